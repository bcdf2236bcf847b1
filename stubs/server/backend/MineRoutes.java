package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in routes for the account section: help (FAQ), feedback, system notices with per-account read state, and
 * the customer-service contact settings.
 */
public final class MineRoutes {
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> faq = new ArrayList<>(), notices = new ArrayList<>();
    private final Set<String> read = new HashSet<>();

    MineRoutes(Backend b) {
        Db db = b.db;
        String[][] q = {{"How do I connect to my cloud phone?", "Tap a running phone on the home screen."},
                {"Why is my phone restarting?", "A restart, reset or new device takes a moment; the card updates when it is done."},
                {"How do I renew a phone?", "Open the phone's settings and choose renew, or use the renew button on the home screen."},
                {"How do I upload files?", "Open the cloud drive, tap upload and pick the files."}};
        for (String[] x : q) faq.add(Backend.map("id", faq.size() + 1, "title", x[0], "content", x[1]));
        publishNotice("Welcome", "Thank you for using cloud phones.");
        publishNotice("Maintenance", "Some phones may restart during planned maintenance this weekend.");

        b.route("app-api/system/faq/list", r -> faq);
        // {contact, attachmentList: [url], feedback}
        b.route("app-api/feedback/create", r -> {
            Map<String, Object> s = r.session();
            String id = db.id("FB");
            feedback.add(Backend.map("id", id, "userId", s.get("userId"), "contact", r.str("contact"), "attachmentList", r.list("attachmentList"),
                    "feedback", r.need("feedback", "content")));
            return id;
        });
        // {pageNo, pageSize} -> NoticePageResult {list: [NoticePageItem {id, title, content, createTime, readStatus}], total}, newest first
        b.route("app-api/system/notice/page", r -> {
            Object userId = r.session().get("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : notices) out.add(0, item(n, userId));
            return Backend.page(out, r);
        });
        // {id}: the notice, now read
        b.route("app-api/system/notice/get", r -> {
            Object userId = r.session().get("userId");
            Map<String, Object> n = Db.must(Db.find(notices, "id", r.num("id", 0)), "notice");
            read.add(userId + "/" + n.get("id"));
            return item(n, userId);
        });
        b.route("app-api/system/notice/unread-count", r -> {
            Object userId = r.session().get("userId");
            int unread = 0;
            for (Map<String, Object> n : notices) if (!read.contains(userId + "/" + n.get("id"))) unread++;
            return unread;
        });
        // -> ContactConfigBean (field names are the mine area's to match)
        b.route("app-api/app/notice/getContactConfig", r -> Backend.map("phone", "400-000-0000", "email", "support@example.com",
                "workTime", "09:00-18:00", "wechat", "cloudphone-support", "kefuUrl", b.url() + "kefu"));
    }

    /** Adds a system notice, unread for everyone (tests and seeding). */
    public void publishNotice(String title, String content) {
        notices.add(Backend.map("id", notices.size() + 1, "title", title, "content", content, "createTime", System.currentTimeMillis()));
    }

    private Map<String, Object> item(Map<String, Object> n, Object userId) {
        Map<String, Object> out = new java.util.LinkedHashMap<>(n);
        out.put("readStatus", read.contains(userId + "/" + n.get("id")) ? 1 : 0);
        return out;
    }
}
