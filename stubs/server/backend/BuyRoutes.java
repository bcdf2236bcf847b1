package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes for buying, renewing and upgrading cloud phones and for orders (cloudphonebuydata.CloudPhoneBuyApi).
 * Prices are computed from the SKU catalogue of {@link Db}: a package of d days costs the SKU's daily price (its
 * "price" in cents) times d, less 10% from 30 days and 20% from 90 days; an order costs package price x quantity.
 * The payment is a billing service and is not rebuilt: every order stays unpaid (payStatus 1) until a test calls
 * {@link #markPaid} or {@link #markFailed}. Only a paid order delivers what it bought.
 */
public final class BuyRoutes {
    static final String PHONE = "CLOUD_PHONE", REFRESH = "REFRESH_COUNT";
    static final int[] DAYS = {1, 30, 90};
    static final int[][] REFRESH_TIERS = {{1, 200}, {10, 180}, {50, 150}}; // {counts, price per count in cents}
    /** Orders, newest last. orderStatus 1 waiting, 2 completed, 3 failed, 4 cancelled; payStatus 1 unpaid, 2 paid, 3 failed. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    private final Backend b;

    BuyRoutes(Backend b) {
        this.b = b;
        Db db = b.db;
        b.route("app-api/product/cloudDeviceSkuList", r -> Backend.map("code", PHONE, "name", "Cloud phone", "skuVOList", db.skus));
        b.route("app-api/product/cloudDevicePackageList", r -> Backend.map("packageVOList", packages(Db.must(Db.find(db.skus, "skuCode", r.need("code")), "sku"))));
        b.route("app-api/product/cloudDeviceAllPackageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> sku : db.skus) out.add(Backend.map("skuCode", sku.get("skuCode"), "packageList", packages(sku)));
            return out;
        });
        b.route("app-api/product/refreshCountPackageList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] t : REFRESH_TIERS) list.add(Backend.map("code", "RC" + t[0], "skuCode", REFRESH, "packageName", t[0] + " times", "period", t[0],
                    "periodUnit", 6, "packagePrice", t[1] / 100.0, "currencySymbol", "¥", "currencyUnit", "CNY"));
            return Backend.map("productCode", REFRESH, "skuCode", REFRESH, "packageVOList", list);
        });
        b.route("app-api/product/price-calc", r -> {
            double price = unitPrice(r.need("productCode"), r.need("skuCode"), r.need("packageCode"));
            return Backend.map("price", price, "finalPrice", cents(price * r.num("quantity", 1)));
        });
        // body: [{skuCode, packageCode, containerIds}]
        b.route("app-api/product/renewal-price", r -> {
            Map<String, Object> s = r.session();
            double total = 0;
            int count = 0;
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonObject o : r.objects("list")) {
                List<String> ids = phoneSids(s, o.get("containerIds"));
                total += unitPrice(PHONE, text(o, "skuCode"), text(o, "packageCode")) * ids.size();
                count += ids.size();
                groups.add(Backend.map("skuCode", text(o, "skuCode"), "packageCode", text(o, "packageCode"), "containerSids", ids));
            }
            return Backend.map("totalFavorablePriceYuan", cents(total), "totalContainerCount", count, "currencySymbol", "¥", "currencyUnit", "CNY",
                    "skuGroupResults", groups);
        });
        // body: [{targetSkuCode, containerIds}]; a device pays the daily difference for the days it has left
        b.route("app-api/product/upgrade-price", r -> {
            Map<String, Object> s = r.session();
            Map<String, Double> bySku = new LinkedHashMap<>();
            for (JsonObject o : r.objects("list"))
                for (String sid : phoneSids(s, o.get("containerIds"))) {
                    Map<String, Object> p = db.phone(s, sid);
                    bySku.merge((String) p.get("skuCode"), upgradeCost(p, text(o, "targetSkuCode")), Double::sum);
                }
            List<Map<String, Object>> details = new ArrayList<>();
            double total = 0;
            for (Map.Entry<String, Double> e : bySku.entrySet()) {
                details.add(Backend.map("originalSkuCode", e.getKey(), "groupUpgradePrice", String.valueOf(cents(e.getValue()))));
                total += e.getValue();
            }
            return Backend.map("totalUpgradePriceYuan", String.valueOf(cents(total)), "upgradeDetails", details);
        });
        b.route("app-api/pay/areaList", r -> List.of(Backend.map("code", "CN", "name", "China"), Backend.map("code", "HK", "name", "Hong Kong")));
        b.route("app-api/pay/payWayList", r -> "HK".equals(r.str("areaCode"))
                ? List.of(payWay("qrpay", "Scan to pay"))
                : List.of(payWay("wxpay", "WeChat Pay"), payWay("alipay", "Alipay"), payWay("qrpay", "Scan to pay")));
        // {payWayCode, providerCode, productCode, skuCode, packageCode, num}
        b.route("app-api/order/create", r -> {
            Map<String, Object> s = r.session();
            String product = r.need("productCode"), sku = r.need("skuCode"), pkg = r.need("packageCode");
            int num = r.num("num", 0);
            if (num < 1) throw new Backend.Fail(400, "num must be at least 1");
            double price = unitPrice(product, sku, pkg);
            Map<String, Object> skuInfo = PHONE.equals(product) ? Db.find(db.skus, "skuCode", sku) : null;
            Map<String, Object> item = Backend.map("skuName", skuInfo == null ? "Refresh count" : skuInfo.get("skuName"), "level", skuInfo == null ? 0 : skuInfo.get("level"),
                    "period", skuInfo == null ? num : days(pkg), "unit", skuInfo == null ? 6 : 3, "extensionInfo", skuInfo == null ? null : skuInfo.get("extensions"),
                    "itemProductName", PHONE.equals(product) ? "Cloud phone" : "One-click device", "payAmountYuan", String.valueOf(cents(price * num)));
            return created(order(s, r, PHONE.equals(product) ? 1 : 3, 1, num, price * num, product, sku, pkg, List.of(item), null));
        });
        // {payWayCode, providerCode, skuGroups:[{skuCode, packageCode, containerSids}]}: with packageCode a renewal, without an upgrade to skuCode
        b.route("app-api/order/createGroup", r -> {
            Map<String, Object> s = r.session();
            List<JsonObject> groups = r.objects("skuGroups");
            if (groups.isEmpty()) throw new Backend.Fail(400, "skuGroups is required");
            boolean renew = text(groups.get(0), "packageCode") != null;
            double total = 0;
            List<Map<String, Object>> items = new ArrayList<>(), stored = new ArrayList<>();
            for (JsonObject g : groups) {
                List<String> ids = phoneSids(s, g.get("containerSids"));
                String pkg = text(g, "packageCode");
                Map<String, Object> target = Db.must(Db.find(db.skus, "skuCode", text(g, "skuCode")), "sku");
                for (String sid : ids) {
                    Map<String, Object> p = db.phone(s, sid), old = Db.find(db.skus, "skuCode", p.get("skuCode"));
                    double cost = renew ? unitPrice(PHONE, (String) p.get("skuCode"), pkg) : upgradeCost(p, (String) target.get("skuCode"));
                    total += cost;
                    items.add(Backend.map("skuName", p.get("skuName"), "level", p.get("level"), "period", renew ? days(pkg) : 0, "unit", 3,
                            "extensionInfo", old.get("extensions"), "targetExtensionInfo", renew ? null : target.get("extensions"), "ctrAlias", p.get("ctrAlias"),
                            "itemProductName", target.get("skuName"), "currencySymbol", "¥", "payAmountYuan", String.valueOf(cents(cost)),
                            "diffPriceYuan", String.valueOf(cents(cost))));
                }
                stored.add(Backend.map("skuCode", target.get("skuCode"), "skuName", target.get("skuName"), "level", target.get("level"),
                        "packageCode", pkg, "containerSids", ids));
            }
            return created(order(s, r, 1, renew ? 2 : 7, items.size(), total, PHONE, null, null, items, stored));
        });
        b.route("app-api/order/get", r -> order(r));
        b.route("app-api/order/page", r -> {
            Map<String, Object> s = r.session();
            int status = r.num("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = orders.get(i);
                if (o.get("teamId").equals(s.get("teamId")) && (status == 0 || status == (int) o.get("orderStatus"))) list.add(pageRow(o));
            }
            return Backend.page(list, r);
        });
        b.route("app-api/order/cancel", r -> close(order(r)));
        b.route("app-api/order/refund", r -> close(order(r)));
        b.route("app-api/order/reOrder", r -> {
            Map<String, Object> o = order(r);
            return Backend.map("productType", String.valueOf(o.get("productType")), "productCode", o.get("productCode"), "skuCode", o.get("skuCode"),
                    "packageCode", o.get("packageCode"), "skuGroups", (int) o.get("optType") == 2 ? o.get("skuGroups") : null);
        });
        b.route("app-api/order/repay", r -> {
            Map<String, Object> o = order(r);
            if ((int) o.get("orderStatus") != 1) throw new Backend.Fail(1201, "the order is not waiting for payment");
            return Backend.map("orderNo", o.get("orderNo"), "payMethod", o.get("payMethod"), "payUrl", o.get("payUrl"), "qrCodeUrl", o.get("qrcodeUrl"),
                    "merchantOrderId", o.get("orderNo"), "amountYuan", o.get("payAmountYuan"), "currencySymbol", "¥", "status", 1);
        });
    }

    /** Marks the order paid, as the billing service would report it, and delivers what it bought (a test's call). */
    @SuppressWarnings("unchecked")
    public void markPaid(String orderNo) {
        synchronized (b) {
            Map<String, Object> o = Db.must(Db.find(orders, "orderNo", orderNo), "order");
            o.put("payStatus", 2);
            o.put("orderStatus", 2);
            Object teamId = o.get("teamId");
            if ((int) o.get("productType") == 3) {
                Map<String, Object> team = Db.find(b.db.teams, "teamId", teamId);
                team.put("payRefreshCount", (int) team.get("payRefreshCount") + (int) o.get("num"));
            } else if ((int) o.get("optType") == 1) {
                for (int i = 0; i < (int) o.get("num"); i++) b.db.addPhone(teamId, (String) o.get("skuCode"), days((String) o.get("packageCode")));
            } else {
                for (Map<String, Object> g : (List<Map<String, Object>>) o.get("skuGroups"))
                    for (String sid : (List<String>) g.get("containerSids")) {
                        Map<String, Object> p = Db.find(b.db.phones, "sid", sid);
                        if ((int) o.get("optType") == 2) {
                            p.put("expire", Math.max((long) p.get("expire"), System.currentTimeMillis()) + days((String) g.get("packageCode")) * Db.DAY);
                        } else {
                            Map<String, Object> sku = Db.find(b.db.skus, "skuCode", g.get("skuCode"));
                            p.putAll(Backend.map("skuCode", sku.get("skuCode"), "skuName", sku.get("skuName"), "level", sku.get("level")));
                        }
                    }
            }
        }
    }

    /** Marks the order's payment failed (a test's call). */
    public void markFailed(String orderNo) {
        synchronized (b) {
            Map<String, Object> o = Db.must(Db.find(orders, "orderNo", orderNo), "order");
            o.put("payStatus", 3);
            o.put("orderStatus", 3);
        }
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> o = Db.must(Db.find(orders, "orderNo", r.need("orderNo")), "order");
        if (!o.get("teamId").equals(r.session().get("teamId"))) throw new Backend.Fail(404, "order not found");
        return o;
    }

    private Map<String, Object> order(Map<String, Object> s, Req r, int productType, int optType, int num, double amount, String product, String sku,
                                      String pkg, List<Map<String, Object>> items, List<Map<String, Object>> groups) {
        String payWay = r.need("payWayCode"), orderNo = b.db.id("MO");
        Map<String, Object> o = Backend.map("orderNo", orderNo, "teamId", s.get("teamId"), "productType", productType, "optType", optType,
                "orderStatus", 1, "payStatus", 1, "num", num, "currencySymbol", "¥", "payAmountYuan", String.valueOf(cents(amount)),
                "totalAmountYuan", String.valueOf(cents(amount)), "discountAmount", "0", "createTime", System.currentTimeMillis(),
                "productCode", product, "skuCode", sku, "packageCode", pkg, "subList", items, "skuGroups", groups, "payMethod", payWay,
                "payUrl", "qrpay".equals(payWay) ? null : b.url() + "pay/" + payWay + "?orderNo=" + orderNo,
                "qrcodeUrl", "qrpay".equals(payWay) ? b.url() + "pay/qr/" + orderNo + ".png" : null);
        orders.add(o);
        return o;
    }

    private static Map<String, Object> created(Map<String, Object> o) {
        return Backend.map("orderNo", o.get("orderNo"), "payMethod", o.get("payMethod"), "payUrl", o.get("payUrl"), "qrcodeUrl", o.get("qrcodeUrl"),
                "payAmountYuan", Double.parseDouble((String) o.get("payAmountYuan")), "currencySymbol", "¥", "currency", "CNY", "transactionId", "T" + o.get("orderNo"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pageRow(Map<String, Object> o) {
        Map<String, Object> first = ((List<Map<String, Object>>) o.get("subList")).get(0);
        return Backend.map("orderNo", o.get("orderNo"), "productType", o.get("productType"), "optType", o.get("optType"), "orderStatus", o.get("orderStatus"),
                "payStatus", o.get("payStatus"), "num", o.get("num"), "currencyName", "¥", "payAmountYuan", o.get("payAmountYuan"), "discountAmount", 0,
                "skuCode", o.get("skuCode"), "skuName", first.get("skuName"), "level", String.valueOf(first.get("level")), "period", first.get("period"),
                "unit", first.get("unit"), "extensionInfo", first.get("extensionInfo"), "itemProductName", first.get("itemProductName"));
    }

    private static Object close(Map<String, Object> o) {
        if ((int) o.get("orderStatus") != 1) throw new Backend.Fail(1201, "the order is not waiting for payment");
        o.put("orderStatus", 4);
        return "";
    }

    private List<Map<String, Object>> packages(Map<String, Object> sku) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int d : DAYS) {
            double price = phonePackage(sku, d);
            out.add(Backend.map("code", sku.get("skuCode") + "-D" + d, "skuCode", sku.get("skuCode"), "packageName", d + " days", "period", d, "periodUnit", 3,
                    "packagePrice", price, "originalPrice", cents((int) sku.get("price") * d / 100.0), "discountPrice", cents(price / d),
                    "currencySymbol", "¥", "currencyUnit", "CNY", "level", sku.get("level"), "tag", d >= 30 ? "Save" : "", "defaultFlag", d == 30));
        }
        return out;
    }

    private static double phonePackage(Map<String, Object> sku, int days) {
        return cents((int) sku.get("price") * days / 100.0 * (days >= 90 ? 0.8 : days >= 30 ? 0.9 : 1));
    }

    /** The price of one unit of a package: a phone package, or one refresh count at its tier. */
    private double unitPrice(String product, String skuCode, String packageCode) {
        if (REFRESH.equals(product)) {
            for (int[] t : REFRESH_TIERS) if (("RC" + t[0]).equals(packageCode)) return t[1] / 100.0;
            throw new Backend.Fail(404, "package not found");
        }
        Map<String, Object> sku = Db.must(Db.find(b.db.skus, "skuCode", skuCode), "sku");
        int d = days(packageCode);
        if (packageCode == null || !packageCode.equals(skuCode + "-D" + d)) throw new Backend.Fail(404, "package not found");
        return phonePackage(sku, d);
    }

    private double upgradeCost(Map<String, Object> phone, String targetSku) {
        Map<String, Object> from = Db.find(b.db.skus, "skuCode", phone.get("skuCode")), to = Db.must(Db.find(b.db.skus, "skuCode", targetSku), "sku");
        if ((int) to.get("level") <= (int) from.get("level")) throw new Backend.Fail(1202, "choose a higher version");
        long daysLeft = Math.max(1, ((long) phone.get("expire") - System.currentTimeMillis() + Db.DAY - 1) / Db.DAY);
        return ((int) to.get("price") - (int) from.get("price")) * daysLeft / 100.0;
    }

    private static int days(String packageCode) {
        try { return Integer.parseInt(packageCode.substring(packageCode.lastIndexOf("-D") + 2)); } catch (RuntimeException e) { return 0; }
    }

    /** The sids of the session's phones named in a JSON array (by sid, container sid or ctrId). */
    private List<String> phoneSids(Map<String, Object> s, JsonElement ids) {
        List<String> out = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) out.add((String) b.db.phone(s, id.getAsString()).get("sid"));
        if (out.isEmpty()) throw new Backend.Fail(400, "containerIds is required");
        return out;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static Map<String, Object> payWay(String code, String name) {
        return Backend.map("code", code, "providerCode", code, "name", name, "image", "");
    }

    private static double cents(double yuan) { return Math.round(yuan * 100) / 100.0; }
}
