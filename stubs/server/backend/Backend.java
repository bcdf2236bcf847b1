package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's cloud-phone backend (the real service commands other machines and is not rebuilt).
 * An in-memory HTTP server on a loopback port: each call is routed by path to a route of one area file
 * (LoginRoutes, HomeRoutes, ...) and answered as JSON {code, msg, data}, code 0 = success. State lives in
 * {@link Db} (shared: accounts, teams, phones, groups, roles) and in the area files' own fields.
 */
public final class Backend {
    /** One call: returns the data to wrap, a {@link Raw} body, or an {@link Sse} stream. */
    public interface Route { Object handle(Req r) throws Exception; }

    /** A refused call, answered as {code, msg}. */
    public static final class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A body that is not wrapped (file downloads). */
    public static final class Raw {
        final String type; final byte[] bytes;
        public Raw(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }

    /** An open event stream of one team: each queued string goes out as one "data:" line. */
    public static final class Sse {
        final String teamId; final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        Sse(String teamId) { this.teamId = teamId; }
    }

    private static Backend shared;

    /** The one backend of this JVM (class loader), started on first use. */
    public static synchronized Backend shared() {
        if (shared == null) shared = new Backend().start();
        return shared;
    }

    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Sse> streams = new CopyOnWriteArrayList<>();
    private final Map<String, List<String>> undelivered = new HashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(Backend::daemon);
    private ExecutorService pool;
    private HttpServer server;
    /** How long (ms) a restart, reset or new-device task takes before the phone runs again. */
    public long taskMs = 500;

    public Db db;
    public LoginRoutes login;
    public HomeRoutes home;
    public GroupRoutes groups;
    public BuyRoutes buy;
    public DriveRoutes drive;
    public AppStoreRoutes apps;
    public MemberRoutes members;
    public MineRoutes mine;
    public CastRoutes cast;

    /** Binds a free loopback port (serving begins with {@link #start}). */
    public Backend() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
    }

    /** Drops all state and routes and sets them up afresh (the port stays). */
    public synchronized void reset() {
        for (Sse s : streams) s.queue.add(END); // the open streams belong to the old state: end them
        streams.clear();
        routes.clear();
        undelivered.clear();
        db = new Db(this);
        login = new LoginRoutes(this);
        home = new HomeRoutes(this);
        groups = new GroupRoutes(this);
        buy = new BuyRoutes(this);
        drive = new DriveRoutes(this);
        apps = new AppStoreRoutes(this);
        members = new MemberRoutes(this);
        mine = new MineRoutes(this);
        cast = new CastRoutes(this);
    }

    /** Routes calls of the path (without leading '/'; a path ending in '/' takes all paths below it). */
    public void route(String path, Route route) { routes.put(path, route); }

    public Backend start() {
        pool = Executors.newCachedThreadPool(Backend::daemon);
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL for ApiClient.BASE_URL, ending in '/'. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Runs a task after {@link #taskMs}, holding the state lock. */
    public void later(Runnable task) {
        timer.schedule(() -> { synchronized (this) { task.run(); } }, taskMs, TimeUnit.MILLISECONDS);
    }

    /** Sends one event to the team's open streams, or keeps it for the team's next subscriber. */
    public void push(String teamId, Object event) { pushJson(teamId, gson.toJson(event)); }

    private synchronized void pushJson(String teamId, String data) {
        boolean sent = false;
        for (Sse s : streams) if (s.teamId.equals(teamId)) { s.queue.add(data); sent = true; }
        if (!sent) undelivered.computeIfAbsent(teamId, k -> new ArrayList<>()).add(data);
    }

    private static final String END = new String("end of stream");

    /** Opens an event stream for the team, first holding what it missed. */
    public synchronized Sse subscribe(String teamId) {
        Sse s = new Sse(teamId);
        List<String> missed = undelivered.remove(teamId);
        if (missed != null) s.queue.addAll(missed);
        streams.add(s);
        return s;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Route route = routes.get(path);
        for (Map.Entry<String, Route> e : routes.entrySet()) // a path ending in '/' serves all below it
            if (route == null && e.getKey().endsWith("/") && path.startsWith(e.getKey())) route = e.getValue();
        Object out;
        int status = 200;
        try {
            if (route == null) throw new Fail(404, "no route " + path);
            Req req = new Req(this, ex, path);
            Object data;
            synchronized (this) { data = route.handle(req); }
            if (data instanceof Sse) { stream(ex, (Sse) data); return; }
            if (data instanceof Raw) { send(ex, 200, ((Raw) data).type, ((Raw) data).bytes); return; }
            out = map("code", 0, "msg", "success", "data", data);
        } catch (Fail f) {
            if (f.code == 404) status = 404;
            out = map("code", f.code, "msg", f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = map("code", 500, "msg", String.valueOf(e));
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void stream(HttpExchange ex, Sse s) {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        String data = null;
        try (OutputStream os = ex.getResponseBody()) {
            ex.sendResponseHeaders(200, 0);
            os.write(": open\n\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
            while (true) {
                data = s.queue.take();
                if (data == END) { data = null; break; }
                os.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
                data = null;
            }
        } catch (IOException | InterruptedException e) {
            // the client went away: an event it did not get waits for the next subscriber
        } finally {
            streams.remove(s);
            if (data != null) pushJson(s.teamId, data);
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    }

    /** A JSON object from key, value pairs. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page {list, total} of a list; pageNo counts from 1. */
    public static Map<String, Object> page(List<?> all, Req r) {
        int size = r.num("pageSize", 10), no = Math.max(1, r.num("pageNo", 1));
        int from = Math.min(all.size(), (no - 1) * size);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size());
    }
}
