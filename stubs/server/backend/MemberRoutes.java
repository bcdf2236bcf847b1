package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes for the team's sub-accounts (app-api/account/*) and user groups, i.e. roles (app-api/role-define/*),
 * with their grants of menus (permission codes) and phones. A sub-account signs in with auth/webLogin {account: its
 * name, password} and sees only the phones granted to it or to its user group, with their permissions.
 * An account is named in bodies by its member sid (AccountBean.sid) or its userId, under accountId, userId or sid.
 */
@SuppressWarnings("unchecked")
public final class MemberRoutes {
    private final Db db;

    MemberRoutes(Backend b) {
        db = b.db;
        // {pageNo, pageSize, name?} -> AccountPageBean {list: [AccountBean {sid, userId, name, ctime, roleName, remark}], total}
        b.route("app-api/account/getAccountPage", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:query");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Db.all(db.members, "teamId", s.get("teamId"))) {
                Map<String, Object> a = account(m);
                if (!m.get("userId").equals(db.team(s).get("ownerId")) && (r.str("name") == null || String.valueOf(a.get("name")).contains(r.str("name")))) out.add(a);
            }
            return Backend.page(out, r);
        });
        // {mobile, name, remark} (MemberAddActivity): a new number becomes an account without a password (it logs in by SMS code)
        b.route("app-api/account/addWebAccount", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:create");
            String name = r.need("name", "userName", "account"), mobile = r.str("mobile");
            Map<String, Object> a = db.byLogin(mobile != null ? mobile : name);
            if (a == null) {
                if (db.byLogin(name) != null) throw new Backend.Fail(1601, "account name already used");
                a = Backend.map("userId", db.id(""), "name", name, "nickname", name, "mobile", mobile, "password", r.str("password"), "avatar", "", "ctime", System.currentTimeMillis());
                db.accounts.add(a);
            } else if (db.member(s.get("teamId"), a.get("userId")) != null) throw new Backend.Fail(1602, "already a member of this team");
            Map<String, Object> m = db.addMember((String) s.get("teamId"), a, r.str("remark"));
            if (r.str("roleSid") != null) m.put("roleSid", role(s, r.str("roleSid")).get("sid"));
            return m.get("sid");
        });
        // {sid, name?, password?, remark?} (MemberChangeActivity)
        b.route("app-api/account/updateWebAccount", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:update");
            Map<String, Object> m = member(s, r.need("sid", "accountId", "userId")), a = db.account(m.get("userId"));
            if (r.str("name") != null) { a.put("name", r.str("name")); a.put("nickname", r.str("name")); }
            if (r.str("password") != null) a.put("password", r.str("password"));
            if (r.str("remark") != null) m.put("remark", r.str("remark"));
            return "";
        });
        b.route("app-api/account/delWebAccount", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:delete");
            Map<String, Object> m = member(s, r.need("sid", "accountId", "userId"));
            db.members.remove(m);
            for (Map<String, Object> p : db.phones) ((List<String>) p.get("accountIds")).remove(m.get("userId"));
            if (db.teamsOf(m.get("userId")).isEmpty()) db.accounts.remove(db.account(m.get("userId")));
            return "";
        });
        // {sid} -> WebAccountDetailBean {userId, name, remark, avatar, roleDefine, menuTree, containerList}
        b.route("app-api/account/getWebAccountDetail", r -> {
            Map<String, Object> s = r.session(), m = member(s, r.need("sid", "accountId", "userId")), a = account(m);
            Map<String, Object> role = Db.find(db.roles, "sid", m.get("roleSid"));
            List<Map<String, Object>> phones = new ArrayList<>();
            for (Map<String, Object> p : Db.all(db.phones, "teamId", s.get("teamId"))) if (((List<String>) p.get("accountIds")).contains(m.get("userId"))) phones.add(p);
            a.putAll(Backend.map("avatar", db.account(m.get("userId")).get("avatar"), "roleDefine", role == null ? null : group(role),
                    "menuTree", tree((List<String>) m.get("menus")), "containerList", phones));
            return a;
        });
        // {sid?} -> List<WebAccountMenuAuthBean {aclName, aclCode, hasAuth, count, show, children}>
        b.route("app-api/account/getWebAccountMenuAuth", r -> {
            Map<String, Object> s = r.session();
            String id = r.str("sid", "accountId", "userId");
            return tree(id == null ? new ArrayList<>() : (List<String>) member(s, id).get("menus"));
        });
        // {accountId: [..], sid: [phone sid..]}: adds the phones to each account's grants
        b.route("app-api/account/accountBatchAuth", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:auth");
            List<Map<String, Object>> phones = phones(s, r.list("sid", "containerSids"));
            for (String id : r.list("accountId", "userId")) grant(phones, (String) member(s, id).get("userId"));
            return "";
        });
        // {accountId|userId, sid|containerSids: [..]}: the account's directly granted phones become these
        b.route("app-api/account/accountBatchContainersAuth", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:authCloud");
            String userId = (String) member(s, r.need("accountId", "userId")).get("userId");
            List<Map<String, Object>> phones = phones(s, r.list("sid", "containerSids", "ctrSids"));
            for (Map<String, Object> p : Db.all(db.phones, "teamId", s.get("teamId"))) ((List<String>) p.get("accountIds")).remove(userId);
            grant(phones, userId);
            return "";
        });
        // {accountId|userId, menus: [code..], parentMenus: [..]}: the account's own menus become these
        b.route("app-api/account/accountBatchMenusAuth", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:auth");
            member(s, r.need("accountId", "userId")).put("menus", menus(r.list("menus")));
            return "";
        });
        // {accountId|userId, roleSid|sid}: puts the account in the user group
        b.route("app-api/account/WebAccountRole", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:account:assignRoles");
            member(s, r.need("accountId", "userId")).put("roleSid", role(s, r.need("roleSid", "sid")).get("sid"));
            return "";
        });

        // {pageNo, pageSize} -> UserGroupAccreditPageBean {list: [UserGroupAccreditBean {sid, roleName, remark, accountNum}], total}
        b.route("app-api/role-define/pageWebRole", r -> {
            Map<String, Object> s = r.session();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : Db.all(db.roles, "teamId", s.get("teamId"))) out.add(group(g));
            return Backend.page(out, r);
        });
        b.route("app-api/role-define/addWebUserGroup", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:role-define:create");
            String name = r.need("roleName", "name");
            if (Db.find(Db.all(db.roles, "teamId", s.get("teamId")), "roleName", name) != null) throw new Backend.Fail(1603, "user group name already used");
            Map<String, Object> g = Backend.map("sid", db.id("R"), "roleName", name, "remark", r.str("remark"), "teamId", s.get("teamId"), "menus", new ArrayList<String>());
            db.roles.add(g);
            return g.get("sid");
        });
        b.route("app-api/role-define/putWebUserGroup", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:role-define:update");
            Map<String, Object> g = role(s, r.need("sid"));
            if (r.str("roleName", "name") != null) g.put("roleName", r.str("roleName", "name"));
            if (r.str("remark") != null) g.put("remark", r.str("remark"));
            return "";
        });
        b.route("app-api/role-define/batchDelWebUserGroup", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:role-define:delete");
            for (String sid : r.list("sids", "sid")) {
                Map<String, Object> g = role(s, sid);
                db.roles.remove(g);
                for (Map<String, Object> m : Db.all(db.members, "roleSid", sid)) m.put("roleSid", null);
                for (Map<String, Object> p : db.phones) ((List<String>) p.get("roleSids")).remove(sid);
            }
            return "";
        });
        // {sid, menus, parentMenus}: the group's menus become these
        b.route("app-api/role-define/WebRoleAuth", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:role-define:empowerment");
            role(s, r.need("sid", "roleSid")).put("menus", menus(r.list("menus")));
            return "";
        });
        // {sid, accountId: [..]}: puts the accounts in the group
        b.route("app-api/role-define/AppRoleAuthAccount", r -> {
            Map<String, Object> s = r.session(), g = role(s, r.need("sid", "roleSid"));
            for (String id : r.list("accountId", "userId", "accountIds")) member(s, id).put("roleSid", g.get("sid"));
            return "";
        });
        b.route("app-api/role-define/WebRoleAuthAccountList", r -> {
            Map<String, Object> s = r.session(), g = role(s, r.need("sid", "roleSid"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Db.all(db.members, "roleSid", g.get("sid"))) out.add(account(m));
            return out;
        });
        // {sid: group, accountId}
        b.route("app-api/role-define/WebRoleAuthAccountRemove", r -> {
            Map<String, Object> s = r.session(), g = role(s, r.need("sid", "roleSid"));
            Map<String, Object> m = member(s, r.need("accountId", "userId", "accountSid"));
            if (!g.get("sid").equals(m.get("roleSid"))) throw new Backend.Fail(1604, "account is not in this user group");
            m.put("roleSid", null);
            return "";
        });
        // {sid} -> List<ContainerBean> granted to the group
        b.route("app-api/role-define/roleAuthContainer", r -> {
            Map<String, Object> s = r.session(), g = role(s, r.need("sid", "roleSid"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : Db.all(db.phones, "teamId", s.get("teamId"))) if (((List<String>) p.get("roleSids")).contains(g.get("sid"))) out.add(p);
            return out;
        });
        // {sid: group, containerSids: [..]}
        b.route("app-api/role-define/WebRoleAuthContainerRemove", r -> {
            Map<String, Object> s = r.session(), g = role(s, r.need("sid", "roleSid"));
            for (Map<String, Object> p : phones(s, r.list("containerSids", "ctrSids", "sids"))) ((List<String>) p.get("roleSids")).remove(g.get("sid"));
            return "";
        });
        // {roleSId, sid: [phone sid..]}: grants the phones to the group
        b.route("app-api/container/containerRoleAuth", r -> {
            Map<String, Object> s = r.session();
            db.need(s, "zw:container:auth");
            Map<String, Object> g = role(s, r.need("roleSId", "roleSid"));
            for (Map<String, Object> p : phones(s, r.list("sid", "containerSids"))) {
                List<String> roles = (List<String>) p.get("roleSids");
                if (!roles.contains(g.get("sid"))) roles.add((String) g.get("sid"));
            }
            return "";
        });
    }

    private Map<String, Object> member(Map<String, Object> s, String id) {
        Map<String, Object> m = Db.find(db.members, "sid", id);
        if (m == null) m = db.member(s.get("teamId"), id);
        if (m == null || !m.get("teamId").equals(s.get("teamId"))) throw new Backend.Fail(404, "account not found: " + id);
        if (m.get("userId").equals(db.team(s).get("ownerId"))) throw new Backend.Fail(1605, "the team owner cannot be changed here");
        return m;
    }

    private Map<String, Object> role(Map<String, Object> s, String sid) {
        Map<String, Object> g = Db.find(db.roles, "sid", sid);
        if (g == null || !g.get("teamId").equals(s.get("teamId"))) throw new Backend.Fail(404, "user group not found: " + sid);
        return g;
    }

    private Map<String, Object> account(Map<String, Object> m) {
        Map<String, Object> a = db.account(m.get("userId")), role = Db.find(db.roles, "sid", m.get("roleSid"));
        return Backend.map("sid", m.get("sid"), "userId", a.get("userId"), "name", a.get("name") != null ? a.get("name") : a.get("nickname"),
                "mobile", a.get("mobile"), "remark", m.get("remark"), "ctime", m.get("ctime"), "roleSid", m.get("roleSid"),
                "roleName", role == null ? "" : role.get("roleName"));
    }

    private Map<String, Object> group(Map<String, Object> g) {
        return Backend.map("sid", g.get("sid"), "roleName", g.get("roleName"), "remark", g.get("remark"), "accountNum", Db.all(db.members, "roleSid", g.get("sid")).size(),
                "menus", g.get("menus"));
    }

    private List<Map<String, Object>> phones(Map<String, Object> s, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) out.add(db.phone(s, id));
        if (out.isEmpty()) throw new Backend.Fail(400, "no phones given");
        return out;
    }

    private static void grant(List<Map<String, Object>> phones, String userId) {
        for (Map<String, Object> p : phones) {
            List<String> ids = (List<String>) p.get("accountIds");
            if (!ids.contains(userId)) ids.add(userId);
        }
    }

    /** Known permission codes among the given ones. */
    private static List<String> menus(List<String> given) {
        List<String> out = new ArrayList<>(given);
        out.retainAll(Db.PERMISSIONS);
        return out;
    }

    /** The plain name the service sends for each area (zw:AREA) and function (zw:AREA:action). */
    private static final Map<String, String> NAMES = new HashMap<>();
    static {
        for (String n : ("container=Cloud phones;container:screenReal=Live screen;container:screenshot=Screenshots;container:connect=Connect"
                + ";container:reset=Reset;container:restart=Restart;container:quickNew=One-click new phone;container:startProxy=Start proxy"
                + ";container:stopProxy=Stop proxy;container:executeShell=Run shell commands;container:queryParam=View parameters"
                + ";container:updateParam=Change parameters;container:query=View phones;container:buy=Buy;container:renew=Renew"
                + ";container:autoRenew=Auto-renew;container:export=Export;container:transfer=Transfer;container:share=Share"
                + ";container:update=Rename;container:auth=Authorize phones;application=Apps;application:installApp=Install apps"
                + ";application:startApp=Start apps;application:stopApp=Stop apps;application:uninstallApp=Uninstall apps"
                + ";application:restartApp=Restart apps;application:query=View apps;application:delete=Delete apps;application:upload=Upload apps"
                + ";application:pre-install=Pre-install apps;file=Cloud drive;file:query=View files;file:uploadContainerFile=Push files to phones"
                + ";file:delete=Delete files;file:upload=Upload files;account=Members;account:query=View members;account:create=Add members"
                + ";account:update=Edit members;account:delete=Delete members;account:assignRoles=Assign roles;account:editValid=Enable or disable members"
                + ";account:editPwd=Change passwords;account:auth=Grant features;account:authCloud=Grant phones;role-define=Roles"
                + ";role-define:query=View roles;role-define:create=Add roles;role-define:update=Edit roles;role-define:delete=Delete roles"
                + ";role-define:editStatus=Enable or disable roles;role-define:empowerment=Grant features to roles"
                + ";role-define:cloudAss=Grant phones to roles;account-team=Team;account-team:update=Edit team;monitor-log=Logs"
                + ";monitor-log:query=View logs;monitor-log:export=Export logs;subtask=Tasks;subtask:query=View tasks").split(";")) {
            NAMES.put("zw:" + n.substring(0, n.indexOf('=')), n.substring(n.indexOf('=') + 1));
        }
    }

    /** The permission codes as a tree by area (zw:AREA:action), each marked hasAuth when held. */
    private static List<Map<String, Object>> tree(List<String> held) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String code : Db.PERMISSIONS) {
            String area = code.substring(0, code.lastIndexOf(':'));
            Map<String, Object> parent = Db.find(out, "aclCode", area);
            if (parent == null) out.add(parent = Backend.map("aclCode", area, "aclName", NAMES.get(area), "show", false, "hasAuth", false, "count", 0, "children", new ArrayList<>()));
            boolean has = held.contains(code);
            ((List<Object>) parent.get("children")).add(Backend.map("aclCode", code, "aclName", NAMES.get(code), "show", false, "hasAuth", has, "count", 0, "children", new ArrayList<>()));
            if (has) { parent.put("hasAuth", true); parent.put("count", (int) parent.get("count") + 1); }
        }
        return out;
    }
}
