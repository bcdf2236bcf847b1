package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in routes for the home screen's cloud phones (the missing service.HomeService and the phone services of
 * the telribex area), the SSE task stream and the version check. The checkout names no path for most of these:
 * the paths below are the ones the services must use.
 * Phone status: 7 running, 1 failed, 3 restarting or being renewed as a new device, 5 resetting. When a task ends
 * the phone runs again and the stream sends SseBean {ctrId, ctrAlias, taskId, reset, success}.
 */
public final class HomeRoutes {
    /** Fault reports received, newest last. */
    public final List<Map<String, Object>> faultReports = new ArrayList<>();
    private Map<String, Object> latestVersion;

    HomeRoutes(Backend b) {
        Db db = b.db;
        b.route("app-api/zw/async/subscribe", r -> b.subscribe((String) r.session().get("teamId")));
        // path named by the checkout (TelriBexApi): GET with query versionName
        b.route("app-api/versionManage/getVersionInfo", r -> latestVersion != null ? latestVersion
                : Backend.map("versionName", r.str("versionName"), "versionCode", 0, "downloadUrl", "", "content", "", "forceFlag", false));

        // HomeService.loadPageContainers {pageNo, pageSize} -> PageContainerBean {list, total}
        b.route("app-api/container/pageContainer", r -> Backend.page(db.phones(r.session()), r));
        // HomeService.loadContainers {} or {groupSid} -> List<ContainerBean>; also PhoneSearchService.searchContainers
        b.route("app-api/container/getAllContainer", r -> {
            List<Map<String, Object>> list = db.phones(r.session());
            if (r.str("groupSid", "sid") != null) list.removeIf(p -> !p.get("groupSid").equals(r.str("groupSid", "sid")));
            return list;
        });
        // HomeService.loadUngroupedContainers -> phones still in the team's default group
        b.route("app-api/container/getNoGroupAllContainer", r -> {
            Map<String, Object> s = r.session();
            return Db.all(db.phones(s), "groupSid", db.groupsOf(s.get("teamId")).get(0).get("sid"));
        });
        // HomeService.updateContainerName {sid, name}
        b.route("app-api/container/updateContainerName", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:update");
            Map<String, Object> p = db.phone(s, r.need("sid", "ctrId"));
            String name = r.need("name", "ctrRemark");
            p.put("ctrRemark", name);
            p.put("remark", name);
            p.put("name", name);
            return name;
        });
        // HomeService.restartPhone / resetPhone / quickNew {ctrIdList:[ctrId], (quickNew:) modelId, keepProxy}
        b.route("app-api/container/operate/reStartPhone", r -> task(b, r, "zw:container:restart", 3, false));
        b.route("app-api/container/operate/reSetPhone", r -> task(b, r, "zw:container:reset", 5, true));
        b.route("app-api/container/operate/quickNew", r -> task(b, r, "zw:container:quickNew", 3, true));
        // HomeService.loadModels -> List<ModelBean {id, modelName}>; the app's default is the first, the random model
        b.route("app-api/container/getModel", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String m : MODELS) out.add(Backend.map("id", String.valueOf(out.size()), "modelName", m));
            return out;
        });
        // HomeService.loadScreenHot {ctrIdList} -> List<ScreenHotBean {ctrId, data {screen}}>; the image is served below
        b.route("app-api/container/screenshot", r -> {
            Map<String, Object> s = r.session();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : r.list("ctrIdList")) {
                Map<String, Object> p = db.phone(s, id);
                out.add(Backend.map("ctrId", p.get("ctrId"), "data", Backend.map("screen",
                        b.url() + "app-api/screen/" + p.get("ctrId") + "-" + p.get("status") + "-" + System.currentTimeMillis() + ".png")));
            }
            return out;
        });
        b.route("app-api/screen/", r -> new Backend.Raw("image/png", screen(r.path.hashCode(), r.path.contains("-7-"))));
        // HomeService.loadSkuResourceList -> ArrayList<SkuResourceListBean>: every SKU with the caller's phones of it
        b.route("app-api/container/skuResourceList", r -> {
            List<Map<String, Object>> mine = db.phones(r.session()), out = new ArrayList<>();
            for (int i = 0; i < db.skus.size(); i++) {
                Map<String, Object> sku = db.skus.get(i), up = db.skus.get(Math.min(i + 1, db.skus.size() - 1));
                Map<String, Object> row = new LinkedHashMap<>(sku);
                row.putAll(Backend.map("upgradeSkuCode", up.get("skuCode"), "upgradeSkuName", up.get("skuName"), "upgradeLevel", up.get("level"),
                        "groupUpgradePrice", String.valueOf((int) up.get("price") - (int) sku.get("price")), "saleStock", "100",
                        "list", Db.all(mine, "skuCode", sku.get("skuCode"))));
                out.add(row);
            }
            return out;
        });
        // PhoneParametersService.getContainerInfo {ctrId} -> ContainerInfoBean (all texts, drawn from the device identity)
        b.route("app-api/container/getContainerInfo", r -> {
            Map<String, Object> p = db.phone(r.session(), r.need("ctrId", "sid"));
            int h = Math.abs((p.get("ctrId") + "/" + p.get("generation")).hashCode());
            String n = String.valueOf(h);
            return Backend.map("deviceVendor", "Google", "deviceBrand", "google", "deviceModel", p.get("ctrMobileModel"), "timezone", "Asia/Shanghai",
                    "language", "zh-CN", "androidVersion", "12", "ip", "10." + h % 256 + "." + h / 256 % 256 + "." + h / 65536 % 256, "region", "CN",
                    "state", "Guangdong", "city", "Shenzhen", "postcode", "518000", "wifiName", "wifi-" + n.substring(0, 4), "simStatus", "ready",
                    "simRegion", "CN", "phoneNumber", "138" + String.format("%08d", h % 100000000), "imsi", "46000" + n, "numeric", "46000",
                    "carrierName", "China Mobile", "iccid", "898600" + n, "networkType", "LTE", "mcc", "460", "mnc", "00", "lac", String.valueOf(h % 65535),
                    "cid", String.valueOf(h % 268435455), "longitude", String.valueOf(113.9 + h % 1000 / 10000.0),
                    "latitude", String.valueOf(22.5 + h % 997 / 10000.0), "bluetoothName", p.get("ctrMobileModel"),
                    "bluetoothMac", String.format("02:%02X:%02X:%02X:%02X:%02X", h & 255, h >> 8 & 255, h >> 16 & 255, h >> 24 & 127, h % 251));
        });
        // api.ProxyApi.startProxy {ctrId, proxyHost, proxyPort, userName, password} / stopProxy {ctrId}
        b.route("app-api/container/operate/startProxy", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:startProxy");
            Map<String, Object> p = db.phone(s, r.need("ctrId"));
            p.putAll(Backend.map("cphoneProxyHost", r.need("proxyHost"), "cphoneProxyPort", r.need("proxyPort"), "cphoneProxyUser", r.str("userName")));
            return "";
        });
        b.route("app-api/container/operate/stopProxy", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:stopProxy");
            Map<String, Object> p = db.phone(s, r.need("ctrId"));
            if (p.remove("cphoneProxyHost") == null) throw new Backend.Fail(1101, "no proxy set");
            return "";
        });
        // PhoneTransferService.transferContainers {teamId, sids} -> the phones move to the other team's default group
        b.route("app-api/container/transferTeam", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:transfer");
            Map<String, Object> team = Db.must(Db.find(db.teams, "teamId", r.need("teamId")), "team");
            if (team.get("teamId").equals(s.get("teamId"))) throw new Backend.Fail(1102, "cannot transfer to the same team");
            List<Map<String, Object>> moving = new ArrayList<>();
            for (String sid : r.list("sids")) moving.add(db.phone(s, sid));
            if (moving.isEmpty()) throw new Backend.Fail(400, "sids is required");
            Map<String, Object> group = db.groupsOf(team.get("teamId")).get(0);
            for (Map<String, Object> p : moving) p.putAll(Backend.map("teamId", team.get("teamId"), "groupSid", group.get("sid"),
                    "groupName", group.get("name"), "accountIds", new ArrayList<String>(), "roleSids", new ArrayList<String>()));
            return "";
        });
        // PhoneProblemService.sendProblem {ctrName, ctrId, attachments, step1, step2, step3}
        b.route("app-api/fault-reports/create", r -> {
            Map<String, Object> p = db.phone(r.session(), r.need("ctrId"));
            String id = db.id("F");
            faultReports.add(Backend.map("id", id, "ctrId", p.get("ctrId"), "ctrName", r.str("ctrName"), "attachments", r.list("attachments"),
                    "step1", r.str("step1"), "step2", r.str("step2"), "step3", r.str("step3")));
            return id;
        });
        // HomeService.fetchSettings -> Map<String, String>
        b.route("app-api/system/settings", r -> Backend.map("screenshotInterval", "5000", "serviceUrl", b.url()));
    }

    static final String[] MODELS = {"随机机型", "Pixel 7", "Galaxy S23", "Xiaomi 13", "OnePlus 11"};

    /** Makes a newer version the one the version check offers (a test's call). */
    public void publishVersion(String versionName, String downloadUrl) {
        latestVersion = Backend.map("versionName", versionName, "versionCode", 0, "downloadUrl", downloadUrl, "content", "Version " + versionName, "forceFlag", false);
    }

    /** Starts a restart (reset=false) or reset/new-device task on each phone of ctrIdList; it ends after Backend.taskMs. */
    private static Object task(Backend b, Req r, String permission, int status, boolean reset) {
        Map<String, Object> s = r.session();
        b.db.need(s, permission);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : r.list("ctrIdList", "ctrId")) list.add(b.db.phone(s, id));
        if (list.isEmpty()) throw new Backend.Fail(400, "ctrIdList is required");
        boolean quickNew = r.path.endsWith("quickNew");
        for (Map<String, Object> p : list) {
            int state = (int) p.get("status");
            if (state != 7 && state != 1) throw new Backend.Fail(1103, "cloud phone " + p.get("ctrAlias") + " is busy");
            if (quickNew) {
                Map<String, Object> team = b.db.team(s);
                int free = (int) p.get("refreshCount"), paid = (int) team.get("payRefreshCount");
                if (free + paid <= 0) throw new Backend.Fail(1104, "no refresh count left");
                if (free > 0) p.put("refreshCount", free - 1); else team.put("payRefreshCount", paid - 1);
            }
        }
        String taskId = b.db.id("task");
        for (Map<String, Object> p : list) {
            p.put("status", status);
            if (quickNew) {
                int model = r.num("modelId", 0);
                p.put("ctrMobileModel", MODELS[model > 0 && model < MODELS.length ? model : 1 + Math.abs(taskId.hashCode()) % (MODELS.length - 1)]);
                p.put("generation", taskId);
                if (!r.flag("keepProxy")) p.remove("cphoneProxyHost");
            }
            b.later(() -> {
                p.put("status", 7);
                p.put("bootstrapAt", System.currentTimeMillis());
                b.push((String) p.get("teamId"), Backend.map("ctrId", p.get("ctrId"), "ctrAlias", p.get("ctrAlias"), "taskId", taskId, "reset", reset, "success", true));
            });
        }
        return taskId;
    }

    /** A small phone-shaped PNG: a colour of its own per phone, grey while it is not running. */
    private static byte[] screen(int seed, boolean running) throws Exception {
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = running ? 0x204080 + (seed & 0x3f3f3f) : 0x808080;
        for (int y = 0; y < 160; y++) for (int x = 0; x < 90; x++) img.setRGB(x, y, y < 12 ? 0x101010 : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
