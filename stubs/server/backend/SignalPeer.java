package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the cloud phones' signalling server and for the phones' WebRTC side (a device and a media
 * engine are not rebuilt). Signalling is a WebSocket (OkHttp's MockWebServer) speaking the app's JSON messages:
 * SignIn with a token from the connect call gets Peers, then the phone's Offer and its ICE candidate (or
 * NotAvailable while the phone is not running, Error for a bad token); an Offer from the app gets an Answer.
 * Media is one loopback TCP port, at once the TURN server the app probes and the phone's candidate; it speaks
 * the line protocol of the org.webrtc stand-in: after "H ufrag" it opens the data channel "cloud", answers
 * device-info and clarity requests with ActionUpdateCloudStatus and streams frames ("V w h rotation rgb").
 * Each signalling message ("SignIn", "SignOut") and each command received from the app is printed as one log line,
 * e.g. "ActionBack", "ActionClarityLevel 3".
 */
public final class SignalPeer {
    static final int WIDTH = 720, HEIGHT = 1280;
    private static SignalPeer shared;

    /** Per room (ctrId): each message the app sent, as JSON text, oldest first. */
    public final Map<String, List<String>> signals = new ConcurrentHashMap<>();
    /** Per room: each data channel message the app sent. */
    public final Map<String, List<String>> channel = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>(), ufrags = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Media> media = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final Backend backend;
    private final MockWebServer server = new MockWebServer();
    private final ServerSocket mediaSocket;
    private final int closedPort;

    private SignalPeer(Backend backend) throws IOException {
        this.backend = backend;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        mediaSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket s = mediaSocket.accept();
                    new Thread(() -> new Media(s).run(), "cloud-media").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "cloud-media-accept");
        accept.setDaemon(true);
        accept.start();
    }

    static synchronized SignalPeer shared(Backend backend) {
        try {
            if (shared == null) shared = new SignalPeer(backend);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return shared;
    }

    public String url() { return "ws://127.0.0.1:" + server.getPort() + "/signal"; }

    /** The TURN server and the phones' media address. */
    public String turn() { return "turn:127.0.0.1:" + mediaSocket.getLocalPort(); }

    /** A TURN address where nothing answers. */
    public String deadTurn() { return "turn:127.0.0.1:" + closedPort; }

    /** A sign-in token for the room. */
    public String issue(String ctrId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, ctrId);
        return token;
    }

    /** The types of the messages the app sent in the room. */
    public List<String> types(String room) {
        List<String> out = new ArrayList<>();
        for (String m : signals.getOrDefault(room, List.of())) out.add(JsonParser.parseString(m).getAsJsonObject().get("type").getAsString());
        return out;
    }

    /** Sends a message to the app in the room. */
    public void send(String room, Object message) {
        Session s = sessions.get(room);
        if (s != null) s.socket.send(message instanceof String ? (String) message : gson.toJson(message));
    }

    /** Tells the app it is kicked out, then closes its socket and stream. */
    public void kickOut(String room) {
        Session s = sessions.remove(room);
        if (s == null) return;
        s.socket.send(gson.toJson(Backend.map("type", "KickOut", "identity", "Cloud", "roomId", room, "targetId", s.myId)));
        s.socket.close(1000, "kicked out");
        Media m = media.remove(room);
        if (m != null) m.close();
    }

    /** Drops every signalling socket without a close handshake, as a lost network does. */
    public void drop() {
        sessions.clear();
        try {
            java.lang.reflect.Field f = MockWebServer.class.getDeclaredField("openClientSockets");
            f.setAccessible(true);
            for (Object socket : new ArrayList<>((java.util.Set<?>) f.get(server))) ((Socket) socket).close();
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a data channel message from the phone. */
    public void command(String room, String type, Object data) {
        Media m = media.get(room);
        if (m != null) m.message(type, data);
    }

    void clear() {
        drop();
        for (Media m : media.values()) m.close();
        media.clear();
        signals.clear();
        channel.clear();
        tokens.clear();
    }

    private boolean running(String ctrId) {
        synchronized (backend) {
            Map<String, Object> phone = Db.find(backend.db.phones, "ctrId", ctrId);
            return phone != null && Integer.valueOf(7).equals(phone.get("status"));
        }
    }

    /** A command as a log line: its type (for a key press, its key) and the values of its data. */
    private static String logLine(JsonObject m) {
        StringBuilder line = new StringBuilder(m.get("type").getAsString().equals("ActionCommand") ? "" : m.get("type").getAsString());
        JsonElement data = m.has("data") && m.get("data").isJsonPrimitive() ? JsonParser.parseString(m.get("data").getAsString()) : null;
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                line.append(line.length() == 0 ? "" : " ").append(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return line.toString();
    }

    private static String sdp(String ufrag, String mLines) {
        return "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-ufrag:" + ufrag + "\r\n" + mLines;
    }

    /** One signalling socket. */
    private final class Session extends WebSocketListener {
        WebSocket socket;
        String room, myId;

        @Override
        public void onOpen(WebSocket webSocket, Response response) { socket = webSocket; }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            String type = m.get("type").getAsString();
            if (type.equals("SignIn")) room = m.get("roomId").getAsString();
            if (room == null) return;
            System.out.println("[signal peer " + room + "] " + type);
            signals.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(text);
            String cloud = "cloud-" + room;
            if (type.equals("SignIn")) {
                String token = m.has("token") ? m.get("token").getAsString() : "";
                if (!room.equals(tokens.get(token))) {
                    webSocket.send(gson.toJson(Backend.map("type", "Error", "status", 1, "error", "token 验证失败")));
                    webSocket.close(1000, "bad token");
                    return;
                }
                myId = "android-" + Math.abs(UUID.randomUUID().hashCode() % 100000);
                Session old = sessions.put(room, this);
                if (old != null && old != this) old.socket.close(1000, "replaced");
                if (!running(room)) {
                    webSocket.send(gson.toJson(Backend.map("type", "NotAvailable", "identity", "Cloud", "roomId", room, "targetId", myId, "reason", "CloudNotReady")));
                    return;
                }
                String ufrag = UUID.randomUUID().toString().substring(0, 8);
                ufrags.put(ufrag, room);
                webSocket.send(gson.toJson(Backend.map("type", "Peers", "roomId", room, "myId", myId, "turnKey", List.of(), "turnServerUri", "", "connections", List.of())));
                webSocket.send(gson.toJson(Backend.map("type", "Offer", "identity", "Cloud", "roomId", room, "senderId", cloud, "targetId", myId,
                        "sdp", sdp(ufrag, "m=video 9 UDP/TLS/RTP/SAVPF 96\r\nm=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n"), "traceId", ufrag)));
                String candidate = "candidate:1 1 tcp 2122260223 127.0.0.1 " + mediaSocket.getLocalPort() + " typ host";
                webSocket.send(gson.toJson(Backend.map("type", "IceCandidates", "identity", "Cloud", "roomId", room, "senderId", cloud, "targetId", myId,
                        "ice", gson.toJson(Backend.map("sdpMid", "0", "sdpMLineIndex", 0, "sdp", candidate)))));
            } else if (type.equals("Offer")) {
                String mLines = m.get("sdp").getAsString().replaceAll("(?m)^(?!m=).*\r?\n", "");
                webSocket.send(gson.toJson(Backend.map("type", "Answer", "identity", "Cloud", "roomId", room, "senderId", cloud,
                        "targetId", m.get("senderId").getAsString(), "sdp", sdp("answer", mLines), "traceId", m.get("traceId").getAsString())));
            } else if (type.equals("SignOut")) {
                sessions.remove(room, this);
                Media md = media.remove(room);
                if (md != null) md.close();
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (room != null) sessions.remove(room, this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (room != null) sessions.remove(room, this);
        }
    }

    /** One phone's media transport. */
    private final class Media {
        final Socket socket;
        OutputStream out;
        String room;
        int level = 2;

        Media(Socket socket) { this.socket = socket; }

        void run() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String hello = in.readLine();
                room = hello == null || !hello.startsWith("H ") ? null : ufrags.get(hello.substring(2));
                if (room == null) {
                    close(); // a TURN probe, or a stranger
                    return;
                }
                out = socket.getOutputStream();
                Media old = media.put(room, this);
                if (old != null) old.close();
                line("O cloud");
                Thread frames = new Thread(() -> {
                    int rgb = 0x204080 + (room.hashCode() & 0x3f3f3f);
                    while (!socket.isClosed() && line("V " + WIDTH + " " + HEIGHT + " 0 " + Integer.toHexString(rgb))) sleep();
                }, "cloud-frames");
                frames.setDaemon(true);
                frames.start();
                for (String l; (l = in.readLine()) != null; ) {
                    String[] f = l.split(" ");
                    if (!f[0].equals("D") || f.length < 3) continue;
                    String text = new String(Base64.getDecoder().decode(f[2]), StandardCharsets.UTF_8);
                    channel.computeIfAbsent(room, k -> new CopyOnWriteArrayList<>()).add(text);
                    JsonObject m = JsonParser.parseString(text).getAsJsonObject();
                    String type = m.get("type").getAsString();
                    System.out.println("[signal peer " + room + "] " + logLine(m));
                    if (type.equals("ActionClarityLevel")) level = JsonParser.parseString(m.get("data").getAsString()).getAsJsonObject().get("level").getAsInt();
                    if (type.equals("ActionClarityLevel") || type.equals("ActionRequestDeviceInfo"))
                        message("ActionUpdateCloudStatus", Backend.map("rotation", 0, "screenWidth", WIDTH, "screenHeight", HEIGHT, "gestureMode", 0, "level", level, "isClarity", true));
                }
            } catch (IOException | RuntimeException e) {
                // the app went away
            }
            close();
        }

        void message(String type, Object data) {
            String json = gson.toJson(Backend.map("type", type, "data", gson.toJson(data)));
            line("D cloud " + Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
        }

        synchronized boolean line(String text) {
            try {
                out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException | NullPointerException e) {
                return false;
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (room != null) media.remove(room, this);
        }

        private void sleep() {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
