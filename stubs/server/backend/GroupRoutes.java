package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes for phone groups (the missing HomeService / PhoneSelectService group calls). The checkout names no
 * path for these: the paths below are the ones the services must use. Each team has a fixed default group (first in
 * every list) holding the phones of no other group; deleting a group moves its phones back there.
 */
public final class GroupRoutes {
    GroupRoutes(Backend b) {
        Db db = b.db;
        // HomeService.loadGroupTree / PhoneSelectService.loadGroupTree -> List<GroupTreeBean {sid, name, sort, containerCount, containers}>
        b.route("app-api/resource-group/getGroupTree", r -> {
            Map<String, Object> s = r.session();
            List<Map<String, Object>> out = new ArrayList<>(), phones = db.phones(s);
            for (Map<String, Object> g : db.groupsOf(s.get("teamId"))) {
                List<Map<String, Object>> in = Db.all(phones, "groupSid", g.get("sid"));
                out.add(Backend.map("sid", g.get("sid"), "name", g.get("name"), "sort", g.get("sort"), "containerCount", in.size(), "containers", in));
            }
            return out;
        });
        // HomeService.loadGroups -> List<GroupBean {sid, groupName}>
        b.route("app-api/resource-group/getGroupList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : db.groupsOf(r.session().get("teamId"))) out.add(Backend.map("sid", g.get("sid"), "groupName", g.get("name"), "type", 0));
            return out;
        });
        // HomeService.createGroup {groupName, sort}
        b.route("app-api/resource-group/createGroup", r -> {
            Map<String, Object> s = r.session();
            String name = unique(db, s, r.need("groupName", "name"), null);
            Map<String, Object> g = Backend.map("sid", db.id("G"), "name", name, "sort", r.num("sort", 1), "teamId", s.get("teamId"), "fixed", false);
            db.groups.add(g);
            return g.get("sid");
        });
        // HomeService.updateResource {sid, groupName, sort}
        b.route("app-api/resource-group/updateResource", r -> {
            Map<String, Object> s = r.session(), g = group(db, s, r.need("sid"));
            g.put("name", unique(db, s, r.need("groupName", "name"), g));
            g.put("sort", r.num("sort", (int) g.get("sort")));
            for (Map<String, Object> p : Db.all(db.phones, "groupSid", g.get("sid"))) p.put("groupName", g.get("name"));
            return "";
        });
        // HomeService.deleteGroup {sid}
        b.route("app-api/resource-group/delResourceGroup", r -> {
            Map<String, Object> s = r.session(), g = group(db, s, r.need("sid")), home = db.groupsOf(s.get("teamId")).get(0);
            if (g == home) throw new Backend.Fail(1201, "the default group cannot be deleted");
            move(db, home, Db.all(db.phones, "groupSid", g.get("sid")));
            db.groups.remove(g);
            return "";
        });
        // HomeService.moveContainers / addContainers {sid: group, containerIds: [phone sid]}
        Backend.Route move = r -> {
            Map<String, Object> s = r.session(), g = group(db, s, r.need("sid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : r.list("containerIds")) list.add(db.phone(s, id));
            if (list.isEmpty()) throw new Backend.Fail(400, "containerIds is required");
            move(db, g, list);
            return "";
        };
        b.route("app-api/resource-group/moveContainer", move);
        b.route("app-api/resource-group/addGroupContainer", move);
    }

    private static Map<String, Object> group(Db db, Map<String, Object> s, String sid) {
        Map<String, Object> g = Db.must(Db.find(db.groups, "sid", sid), "group");
        if (!g.get("teamId").equals(s.get("teamId"))) throw new Backend.Fail(404, "group not found");
        return g;
    }

    private static String unique(Db db, Map<String, Object> s, String name, Map<String, Object> self) {
        Map<String, Object> other = Db.find(db.groupsOf(s.get("teamId")), "name", name);
        if (other != null && other != self) throw new Backend.Fail(1202, "group name already used");
        return name;
    }

    private static void move(Db db, Map<String, Object> g, List<Map<String, Object>> phones) {
        for (Map<String, Object> p : phones) { p.put("groupSid", g.get("sid")); p.put("groupName", g.get("name")); }
    }
}
