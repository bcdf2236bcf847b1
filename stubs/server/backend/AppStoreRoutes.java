package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in routes for the app store (app-api/application/*) and app operations on phones (app-api/container/operate/*).
 * Official apps are a fixed catalogue by tag; "my apps" are the apks on the team's cloud drive. Each phone keeps its
 * installed apps {md5, packageName, appName, running} and the names of files pushed to it.
 * Bodies: {md5 or md5List, ctrIdList (or ctrSids, sids)}.
 */
public final class AppStoreRoutes {
    private final Map<String, List<Map<String, Object>>> installed = new HashMap<>();
    private final Map<String, List<Object>> pushed = new HashMap<>();
    private final Set<String> preinstalled = new HashSet<>();
    private final List<Map<String, Object>> tags = new ArrayList<>(), catalogue = new ArrayList<>();
    private final Backend b;

    AppStoreRoutes(Backend b) {
        this.b = b;
        Db db = b.db;
        String[][] apps = {{"Social", "WeChat", "Telegram", "WhatsApp"}, {"Tools", "Chrome", "WPS Office", "Clash"}, {"Games", "Genshin", "PUBG Mobile"}};
        for (String[] tag : apps) {
            String tagSid = db.id("TAG");
            tags.add(Backend.map("sid", tagSid, "name", tag[0], "tagName", tag[0]));
            for (int i = 1; i < tag.length; i++) {
                String md5 = Integer.toHexString(tag[i].hashCode()) + "00000000000000000000000000000000";
                catalogue.add(Backend.map("sid", db.id("APP"), "appName", tag[i], "version", "1." + i, "md5", md5.substring(0, 32), "tagSid", tagSid,
                        "packageName", "app." + tag[i].toLowerCase().replaceAll("[^a-z]", ""), "logo", b.url() + "app-api/screen/" + tag[i].hashCode() + "-7-.png"));
            }
        }
        b.route("app-api/application/getAppTags", r -> { r.session(); return tags; });
        // {tagSid, keyword, pageNo, pageSize} -> AppPageResult {list: [AppPageItem], total}
        b.route("app-api/application/getApplicationPage", r -> {
            Map<String, Object> s = r.session();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : catalogue)
                if ((r.str("tagSid") == null || r.str("tagSid").equals(a.get("tagSid"))) && matches(a, r.str("keyword"))) out.add(item(s, a));
            return Backend.page(out, r);
        });
        // {keyword, pageNo, pageSize}: the apks on the team's cloud drive
        b.route("app-api/application/getTeamApplicationPage", r -> {
            Map<String, Object> s = r.session();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : Db.all(b.drive.files, "teamId", s.get("teamId")))
                if ((int) f.get("type") == 1 && matches(app(f), r.str("keyword"))) out.add(item(s, app(f)));
            return Backend.page(out, r);
        });
        b.route("app-api/application/updatePreinstalledFlag", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:application:pre-install");
            String key = s.get("teamId") + "/" + r.need("sid", "appSid");
            if (!preinstalled.remove(key)) preinstalled.add(key);
            return preinstalled.contains(key) ? "1" : "0";
        });
        b.route("app-api/container/operate/install-pkg", r -> operate(r, "zw:application:installApp", 1));
        // also CloudDriveApi.checkMd5AndCtrList {md5List, ctrIdList}
        b.route("app-api/container/operate/batch/installPkg", r -> operate(r, "zw:application:installApp", 1));
        b.route("app-api/container/operate/uninstallApp", r -> operate(r, "zw:application:uninstallApp", 2));
        b.route("app-api/container/operate/startApp", r -> operate(r, "zw:application:startApp", 3));
        b.route("app-api/container/operate/stopApp", r -> operate(r, "zw:application:stopApp", 4));
    }

    /** The apps installed on a phone (tests read it). */
    public List<Map<String, Object>> installed(Map<String, Object> phone) { return installed.computeIfAbsent((String) phone.get("sid"), k -> new ArrayList<>()); }

    /** The names of drive files pushed to a phone. */
    public List<Object> pushed(Map<String, Object> phone) { return pushed.computeIfAbsent((String) phone.get("sid"), k -> new ArrayList<>()); }

    void install(Map<String, Object> phone, Map<String, Object> app) {
        List<Map<String, Object>> list = installed(phone);
        list.removeIf(a -> a.get("packageName").equals(app.get("packageName")));
        list.add(Backend.map("md5", app.get("md5"), "packageName", app.get("packageName"), "appName", app(app).get("appName"), "running", false));
    }

    /** 1 install, 2 uninstall, 3 start, 4 stop the app (by md5) on each phone. */
    private Object operate(Req r, String permission, int op) {
        Map<String, Object> s = r.session();
        b.db.need(s, permission);
        List<Map<String, Object>> phones = new ArrayList<>();
        for (String id : r.list("ctrIdList", "ctrSids", "sids", "ctrId")) phones.add(b.db.phone(s, id));
        if (phones.isEmpty()) throw new Backend.Fail(400, "ctrIdList is required");
        for (String md5 : r.list("md5List", "md5")) {
            Map<String, Object> app = Db.find(catalogue, "md5", md5);
            if (app == null) app = b.drive.mine(s, List.of(md5)).get(0);
            for (Map<String, Object> p : phones) {
                if ((int) p.get("status") != 7) throw new Backend.Fail(1501, "cloud phone " + p.get("ctrAlias") + " is not running");
                Map<String, Object> on = Db.find(installed(p), "md5", md5);
                if (op == 1) install(p, app);
                else if (on == null) throw new Backend.Fail(1502, app(app).get("appName") + " is not installed on " + p.get("ctrAlias"));
                else if (op == 2) installed(p).remove(on);
                else on.put("running", op == 3);
            }
        }
        return "";
    }

    private static Map<String, Object> app(Map<String, Object> f) {
        if (f.containsKey("appName")) return f;
        return Backend.map("sid", f.get("sid"), "appName", String.valueOf(f.get("name")).replaceFirst("\\.apk$", ""), "version", f.get("version"),
                "md5", f.get("md5"), "packageName", f.get("packageName"), "logo", f.get("logo"));
    }

    private Map<String, Object> item(Map<String, Object> s, Map<String, Object> a) {
        Map<String, Object> out = new HashMap<>(a);
        out.put("preinstalledFlag", preinstalled.contains(s.get("teamId") + "/" + a.get("sid")));
        return out;
    }

    private static boolean matches(Map<String, Object> a, String keyword) {
        return keyword == null || keyword.isEmpty() || String.valueOf(a.get("appName")).toLowerCase().contains(keyword.toLowerCase());
    }
}
