package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in routes for products, prices, orders and pay methods (app-api/product/* of TelriBexApi; the order, pay-way,
 * area, renewal, upgrade and one-click package paths are named nowhere in the checkout: the paths below are the
 * ones the buy area's services must use). Like any billing stand-in it never takes a payment: an order stays
 * unpaid (payStatus 1, orderStatus 1) until a test calls {@link #markPaid}; only then is it fulfilled.
 * Products: CLOUD_PHONE (productType 1), REFRESH_COUNT (3, one-click new device counts), CLOUD_DISK (6).
 * optType: 1 new, 2 renewal, 7 upgrade. orderStatus: 1 waiting, 2 completed, 3 failed, 4 cancelled.
 */
@SuppressWarnings("unchecked")
public final class BuyRoutes {
    public final List<Map<String, Object>> orders = new ArrayList<>();
    private final Backend b;
    private final Db db;

    BuyRoutes(Backend b) {
        this.b = b;
        this.db = b.db;
        db.skus.forEach(s -> s.put("productCode", "CLOUD_PHONE"));
        for (String[] d : new String[][] {{"DISK50", "50"}, {"DISK100", "100"}, {"DISK500", "500"}})
            disks.add(Backend.map("skuCode", d[0], "skuName", d[1] + "GB", "level", 1, "price", Integer.parseInt(d[1]) / 2, "productCode", "CLOUD_DISK",
                    "capacity", Long.parseLong(d[1]) << 30, "saleStock", 100, "des", d[1] + "GB cloud drive", "extensions", Backend.map("storage", d[1])));

        b.route("app-api/product/cloudDeviceSkuList", r -> Backend.map("code", "CLOUD_PHONE", "name", "Cloud phone", "skuVOList", db.skus));
        // CloudDriveApi.getContainerSkuList: the cloud drive's SKUs
        b.route("app-api/product/cloudDiskSkuList", r -> Backend.map("code", "CLOUD_DISK", "name", "Cloud drive", "skuVOList", disks));
        b.route("app-api/product/cloudDevicePackageList", r -> Backend.map("packageVOList", packages(sku(r.need("code", "skuCode")))));
        b.route("app-api/product/price-calc", r -> {
            Map<String, Object> p = pack(r.str("skuCode"), r.need("packageCode"));
            int n = Math.max(1, r.num("quantity", 1));
            return Backend.map("price", p.get("packagePrice"), "finalPrice", yuan((double) p.get("packagePrice") * n));
        });
        // PhoneVip MetadataStore.refreshCountPackageList -> RefreshCountPackageListBean; period = count bought at that unit price
        b.route("app-api/product/refreshCountPackageList", r -> Backend.map("productCode", "REFRESH_COUNT", "skuCode", "REFRESH", "packageVOList", refresh()));
        // MetadataStore.containerAllPackageList -> List<{skuCode, packageList}>
        b.route("app-api/product/allPackageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : db.skus) out.add(Backend.map("skuCode", s.get("skuCode"), "packageList", packages(s)));
            return out;
        });
        // MetadataStore.renewalPrice [{skuCode, packageCode, containerIds}] (or {list: [...]}) -> PhoneRenewPriceBean
        b.route("app-api/product/renewal-price", r -> renewal(r.session(), r.objects("list")));
        // MetadataStore.upgradePrice [{targetSkuCode, containerIds}] -> UpgradePriceBean
        b.route("app-api/product/upgrade-price", r -> upgrade(r.session(), r.objects("list")));

        // PayOrderViewModel.getAreaList -> List<AreaBean {code, name}>; getPayWayList {areaCode} -> List<PayWayBean>
        b.route("app-api/pay/areaList", r -> List.of(Backend.map("code", "CN", "name", "China"), Backend.map("code", "HK", "name", "Hong Kong"),
                Backend.map("code", "US", "name", "United States")));
        b.route("app-api/pay/payWayList", r -> {
            boolean cn = r.str("areaCode") == null || "CN".equals(r.str("areaCode"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (String w : cn ? new String[] {"alipay", "wxpay"} : new String[] {"card", "googlepay"})
                out.add(Backend.map("code", w, "providerCode", "lanlatia", "name", w, "image", b.url() + "app-api/screen/" + w + "-7-.png"));
            return out;
        });
        // PayOrderViewModel.createOrder {payWayCode, providerCode, productCode, skuCode, packageCode, num} -> OrderCreateBean
        b.route("app-api/order/create", r -> {
            Map<String, Object> s = r.session(), p = pack(r.str("skuCode"), r.need("packageCode"));
            int n = Math.max(1, r.num("num", 1));
            String product = r.str("productCode") != null ? r.str("productCode") : (String) p.get("productCode");
            int type = "REFRESH_COUNT".equals(product) ? 3 : "CLOUD_DISK".equals(product) ? 6 : 1;
            if (type == 1) db.need(s, "zw:container:buy");
            double unit = type == 3 ? unitRefreshPrice(n) : (double) p.get("packagePrice");
            Map<String, Object> sku = type == 3 ? Backend.map("skuCode", "REFRESH", "skuName", "refresh count") : sku((String) p.get("skuCode"));
            Map<String, Object> item = item(sku, p, null, unit * n);
            return created(order(s, r, type, 1, n, unit * n, List.of(item)));
        });
        // PayOrderViewModel.createGroupOrder {payWayCode, providerCode, skuGroups: [{skuCode, packageCode, containerSids}]} -> OrderCreateBean
        b.route("app-api/order/createGroupOrder", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:renew");
            List<Map<String, Object>> items = new ArrayList<>();
            double total = 0;
            for (JsonObject g : r.objects("skuGroups")) {
                Map<String, Object> p = pack(str(g, "skuCode"), str(g, "packageCode"));
                for (String sid : strings(g, "containerSids", "containerIds")) {
                    items.add(item(sku((String) p.get("skuCode")), p, db.phone(s, sid), (double) p.get("packagePrice")));
                    total += (double) p.get("packagePrice");
                }
            }
            if (items.isEmpty()) throw new Backend.Fail(400, "skuGroups is required");
            return created(order(s, r, 1, 2, items.size(), total, items));
        });
        // upgrade checkout {payWayCode, providerCode, list: [{targetSkuCode, containerIds}]} -> OrderCreateBean
        b.route("app-api/order/createUpgradeOrder", r -> {
            Map<String, Object> s = r.session();
            Map<String, Object> price = upgrade(s, r.objects("list"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject row : r.objects("list")) for (String id : strings(row, "containerIds", "containerSids")) {
                Map<String, Object> phone = db.phone(s, id), to = sku(str(row, "targetSkuCode"));
                Map<String, Object> i = item(sku((String) phone.get("skuCode")), packages(to).get(0), phone, 0);
                i.putAll(Backend.map("targetSkuCode", to.get("skuCode"), "targetExtensionInfo", to.get("extensions")));
                items.add(i);
            }
            if (items.isEmpty()) throw new Backend.Fail(400, "list is required");
            return created(order(s, r, 1, 7, items.size(), Double.parseDouble((String) price.get("totalUpgradePriceYuan")), items));
        });
        // PayOrderViewModel.getOrderDetail / refreshOrder / loadOrderDetail {orderNo} -> GetOrderDetailBean
        b.route("app-api/order/detail", r -> order(r));
        // PayOrderViewModel.queryOrder {orderNo} -> OrderDetailBean
        b.route("app-api/order/query", r -> {
            Map<String, Object> o = order(r);
            return Backend.map("orderNo", o.get("orderNo"), "merchantOrderId", o.get("orderNo"), "amountYuan", o.get("payAmountYuan"),
                    "currencySymbol", "¥", "currency", "CNY", "payMethod", o.get("payMethod"), "payUrl", o.get("payUrl"), "productType", o.get("productType"),
                    "status", o.get("payStatus"), "createTime", o.get("createTime"), "productName", o.get("productName"));
        });
        // PayOrderViewModel.cancelOrder / refundOrder {orderNo}: only an unpaid order can be withdrawn
        Backend.Route cancel = r -> {
            Map<String, Object> o = order(r);
            if ((int) o.get("orderStatus") != 1) throw new Backend.Fail(1301, "order can no longer be cancelled");
            o.put("orderStatus", 4);
            return "";
        };
        b.route("app-api/order/cancel", cancel);
        b.route("app-api/order/refund", cancel);
        // PayOrderViewModel.retryOrder {orderNo}: what is needed to buy or pay again -> ReOrderBean-like
        b.route("app-api/order/retry", r -> {
            Map<String, Object> o = order(r);
            Map<String, Object> first = ((List<Map<String, Object>>) o.get("subList")).get(0);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> i : (List<Map<String, Object>>) o.get("subList")) if (i.get("containerSid") != null) {
                Map<String, Object> g = Db.find(groups, "skuCode", i.get("skuCode"));
                if (g == null) groups.add(g = Backend.map("skuCode", i.get("skuCode"), "packageCode", i.get("packageCode"), "level", i.get("level"), "containerSids", new ArrayList<>()));
                ((List<Object>) g.get("containerSids")).add(i.get("containerSid"));
            }
            return Backend.map("orderNo", o.get("orderNo"), "productType", String.valueOf(o.get("productType")), "optType", o.get("optType"),
                    "productCode", o.get("productCode"), "skuCode", first.get("skuCode"), "packageCode", first.get("packageCode"), "num", o.get("num"),
                    "skuGroups", groups, "payMethod", o.get("payMethod"), "payUrl", o.get("payUrl"));
        });
        // OrderListFragment {status (0 all), pageNo, pageSize} -> {list: [PageOrderBean], total}
        b.route("app-api/order/page", r -> {
            Map<String, Object> s = r.session();
            int status = r.num("status", r.num("orderStatus", 0));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Map<String, Object> o = orders.get(i), first = ((List<Map<String, Object>>) o.get("subList")).get(0);
                if (!o.get("teamId").equals(s.get("teamId")) || status != 0 && status != (int) o.get("orderStatus")) continue;
                Map<String, Object> row = new LinkedHashMap<>(o);
                row.remove("subList");
                row.putAll(Backend.map("currency", "CNY", "currencyName", "¥", "extensionInfo", first.get("extensionInfo"), "itemProductName", first.get("itemProductName"),
                        "level", String.valueOf(first.get("level")), "period", first.get("period"), "unit", first.get("unit"), "skuCode", first.get("skuCode"),
                        "skuName", first.get("skuName"), "payAmount", (int) Math.round((double) o.get("payAmountYuan") * 100), "payAmountYuan", String.valueOf(o.get("payAmountYuan"))));
                out.add(row);
            }
            return Backend.page(out, r);
        });
        // the pay page an order's payUrl opens: it shows the order and takes no payment
        b.route("pay/", r -> new Backend.Raw("text/html; charset=utf-8", ("<html><body><h3>Order " + r.path.substring(4)
                + "</h3><p>Awaiting payment. This stand-in takes no payments.</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        // an order's qrcodeUrl: a PNG QR code of its pay page's link, drawn with the app's QR library (zxing)
        b.route("pay-qr/", r -> new Backend.Raw("image/png", qr((String) Db.must(Db.find(orders, "orderNo", r.path.substring(7)), "order").get("payUrl"))));
    }

    final List<Map<String, Object>> disks = new ArrayList<>();

    /** Marks an order paid and delivers it (a test's call: nothing in the app can pay). */
    public void markPaid(String orderNo) {
        synchronized (b) {
            Map<String, Object> o = Db.must(Db.find(orders, "orderNo", orderNo), "order");
            if ((int) o.get("orderStatus") != 1) throw new IllegalStateException("order " + orderNo + " is not waiting for payment");
            Map<String, Object> team = Db.find(db.teams, "teamId", o.get("teamId"));
            for (Map<String, Object> i : (List<Map<String, Object>>) o.get("subList")) {
                long days = (int) i.get("period");
                Map<String, Object> phone = Db.find(db.phones, "sid", i.get("containerSid"));
                if ((int) o.get("optType") == 2) phone.put("expire", Math.max(System.currentTimeMillis(), (long) phone.get("expire")) + days * Db.DAY);
                else if ((int) o.get("optType") == 7) {
                    Map<String, Object> to = sku((String) i.get("targetSkuCode"));
                    phone.putAll(Backend.map("skuCode", to.get("skuCode"), "skuName", to.get("skuName"), "level", to.get("level")));
                } else if ((int) o.get("productType") == 3) team.put("payRefreshCount", (int) team.get("payRefreshCount") + (int) o.get("num"));
                else if ((int) o.get("productType") == 6) {
                    team.put("cloudDisk", (long) team.get("cloudDisk") + (long) Db.must(Db.find(disks, "skuCode", i.get("skuCode")), "sku").get("capacity"));
                    team.put("cloudDiskExpire", Math.max(System.currentTimeMillis(), (long) team.get("cloudDiskExpire")) + days * Db.DAY);
                } else for (int n = 0; n < (int) o.get("num"); n++) db.addPhone(o.get("teamId"), (String) i.get("skuCode"), (int) days);
            }
            o.putAll(Backend.map("payStatus", 2, "orderStatus", 2, "payTime", System.currentTimeMillis()));
        }
    }

    /** Marks an order's payment failed, as the billing service would report it (a test's call). */
    public void markFailed(String orderNo) {
        synchronized (b) {
            Db.must(Db.find(orders, "orderNo", orderNo), "order").putAll(Backend.map("payStatus", 3, "orderStatus", 3));
        }
    }

    private Map<String, Object> sku(String code) {
        Map<String, Object> s = Db.find(db.skus, "skuCode", code);
        return Db.must(s != null ? s : Db.find(disks, "skuCode", code), "sku " + code);
    }

    /** The packages of a SKU: 1, 7, 30 and 90 days of a phone, or 30, 90 and 365 days of drive space; cheaper per day when longer; discountPrice is the price a day (the cards' "/Day"). */
    private List<Map<String, Object>> packages(Map<String, Object> sku) {
        boolean disk = "CLOUD_DISK".equals(sku.get("productCode"));
        int[] days = disk ? new int[] {30, 90, 365} : new int[] {1, 7, 30, 90};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            double original = (int) sku.get("price") * days[i] / 100.0, price = yuan(original * (1 - 0.05 * i));
            out.add(Backend.map("code", sku.get("skuCode") + "-" + days[i], "skuCode", sku.get("skuCode"), "productCode", sku.get("productCode"),
                    "packageName", days[i] + " days", "period", days[i], "periodUnit", 3, "packagePrice", price, "originalPrice", yuan(original),
                    "discountPrice", yuan(price / days[i]), "currency", "CNY", "currencySymbol", "¥", "currencyUnit", "CNY", "level", sku.get("level"),
                    "tag", i == 0 ? "" : (100 - 5 * i) + "%", "defaultFlag", days[i] == 30, "selected", days[i] == 30));
        }
        return out;
    }

    private Map<String, Object> pack(String skuCode, String packageCode) {
        if (packageCode != null && packageCode.startsWith("REFRESH-")) return Db.must(Db.find(refresh(), "code", packageCode), "package");
        String sku = skuCode != null ? skuCode : packageCode.substring(0, Math.max(0, packageCode.lastIndexOf('-')));
        return Db.must(Db.find(packages(sku(sku)), "code", packageCode), "package " + packageCode);
    }

    private static List<Map<String, Object>> refresh() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n : new int[] {1, 10, 50, 100}) out.add(Backend.map("code", "REFRESH-" + n, "skuCode", "REFRESH", "productCode", "REFRESH_COUNT",
                "packageName", n + "+", "period", n, "periodUnit", 0, "packagePrice", unitRefreshPrice(n), "originalPrice", 2.0,
                "discountPrice", yuan(2.0 - unitRefreshPrice(n)), "currency", "CNY", "currencySymbol", "¥", "currencyUnit", "CNY", "tag", ""));
        return out;
    }

    /** Unit price of one new-device count when buying n: the tier of the largest period not above n. */
    private static double unitRefreshPrice(int n) { return n >= 100 ? 1.2 : n >= 50 ? 1.5 : n >= 10 ? 1.8 : 2.0; }

    private Map<String, Object> renewal(Map<String, Object> s, List<JsonObject> rows) {
        double total = 0;
        int count = 0;
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonObject row : rows) {
            Map<String, Object> p = pack(str(row, "skuCode"), str(row, "packageCode"));
            List<String> ids = new ArrayList<>();
            for (String id : strings(row, "containerIds", "containerSids")) ids.add((String) db.phone(s, id).get("sid"));
            total += (double) p.get("packagePrice") * ids.size();
            count += ids.size();
            groups.add(Backend.map("skuCode", p.get("skuCode"), "packageCode", p.get("code"), "containerSids", ids));
        }
        return Backend.map("totalFavorablePriceYuan", yuan(total), "totalContainerCount", count, "currencySymbol", "¥", "currencyUnit", "CNY", "skuGroupResults", groups);
    }

    /** Upgrade price: the daily price difference to the target SKU for each phone's remaining days. */
    private Map<String, Object> upgrade(Map<String, Object> s, List<JsonObject> rows) {
        double total = 0;
        List<Map<String, Object>> details = new ArrayList<>();
        for (JsonObject row : rows) {
            Map<String, Object> to = sku(str(row, "targetSkuCode"));
            for (String id : strings(row, "containerIds", "containerSids")) {
                Map<String, Object> p = db.phone(s, id), from = sku((String) p.get("skuCode"));
                if ((int) to.get("level") <= (int) from.get("level")) throw new Backend.Fail(1302, "target SKU is not higher than " + from.get("skuCode"));
                long days = Math.max(1, ((long) p.get("expire") - System.currentTimeMillis() + Db.DAY - 1) / Db.DAY);
                double diff = yuan(((int) to.get("price") - (int) from.get("price")) * days / 100.0);
                total += diff;
                Map<String, Object> d = Db.find(details, "originalSkuCode", from.get("skuCode"));
                if (d == null) details.add(Backend.map("originalSkuCode", from.get("skuCode"), "targetSkuCode", to.get("skuCode"), "groupUpgradePrice", String.valueOf(diff)));
                else d.put("groupUpgradePrice", String.valueOf(yuan(Double.parseDouble((String) d.get("groupUpgradePrice")) + diff)));
            }
        }
        return Backend.map("totalUpgradePriceYuan", String.valueOf(yuan(total)), "currencySymbol", "¥", "upgradeDetails", details);
    }

    private Map<String, Object> item(Map<String, Object> sku, Map<String, Object> p, Map<String, Object> phone, double price) {
        return Backend.map("skuCode", sku.get("skuCode"), "skuName", sku.get("skuName"), "level", sku.get("level"), "packageCode", p.get("code"),
                "period", p.get("period"), "unit", p.get("periodUnit"), "extensionInfo", sku.get("extensions"), "itemProductName", p.get("packageName"),
                "containerSid", phone == null ? null : phone.get("sid"), "ctrAlias", phone == null ? null : phone.get("ctrAlias"),
                "currencySymbol", "¥", "payAmountYuan", yuan(price), "diffPriceYuan", 0.0);
    }

    private Map<String, Object> order(Map<String, Object> s, Req r, int productType, int optType, int num, double total, List<Map<String, Object>> items) {
        String orderNo = "MO" + System.currentTimeMillis() + db.id("");
        Map<String, Object> o = Backend.map("orderNo", orderNo, "teamId", s.get("teamId"), "userId", s.get("userId"), "productType", productType,
                "optType", optType, "productCode", productType == 3 ? "REFRESH_COUNT" : productType == 6 ? "CLOUD_DISK" : "CLOUD_PHONE",
                "productName", items.get(0).get("skuName"), "num", num, "payAmountYuan", yuan(total), "totalAmountYuan", yuan(total), "discountAmount", 0,
                "currencySymbol", "¥", "createTime", System.currentTimeMillis(), "orderStatus", 1, "payStatus", 1,
                "payMethod", r.need("payWayCode", "payMethod"), "providerCode", r.str("providerCode"), "payUrl", b.url() + "pay/" + orderNo, "subList", items);
        orders.add(o);
        return o;
    }

    private Map<String, Object> created(Map<String, Object> o) {
        return Backend.map("orderNo", o.get("orderNo"), "payMethod", o.get("payMethod"), "payUrl", o.get("payUrl"), "qrcodeUrl", b.url() + "pay-qr/" + o.get("orderNo"),
                "payType", 1, "payScene", 1, "transactionId", "TX" + o.get("orderNo"), "payAmountYuan", o.get("payAmountYuan"),
                "payAmount", (int) Math.round((double) o.get("payAmountYuan") * 100), "currency", "CNY", "currencySymbol", "¥", "currencyUnit", "CNY",
                "productName", o.get("productName"), "description", o.get("productName"), "expireTime", (long) o.get("createTime") + 15 * 60 * 1000);
    }

    private Map<String, Object> order(Req r) {
        Map<String, Object> o = Db.must(Db.find(orders, "orderNo", r.need("orderNo")), "order");
        if (!o.get("teamId").equals(r.session().get("teamId"))) throw new Backend.Fail(404, "order not found");
        return o;
    }

    private static byte[] qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static double yuan(double v) { return Math.round(v * 100) / 100.0; }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> strings(JsonObject o, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) if (o.has(n) && o.get(n).isJsonArray()) { o.getAsJsonArray(n).forEach(e -> out.add(e.getAsString())); return out; }
        return out;
    }
}
