package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in backend's shared state: accounts, teams and their members, sessions, verification codes,
 * cloud phones, phone groups, user groups (roles) and the SKU catalogue. Area files keep the rest.
 * Records are JSON-shaped maps whose keys are the app's bean field names.
 */
public final class Db {
    /** Every permission code the app checks; a team's owner holds them all. */
    public static final List<String> PERMISSIONS = Arrays.asList(("container:screenReal container:screenshot container:connect"
            + " container:reset container:restart container:quickNew container:startProxy container:stopProxy container:executeShell"
            + " container:queryParam container:updateParam container:query container:buy container:renew container:autoRenew"
            + " container:export container:transfer container:share container:update container:auth application:installApp"
            + " application:startApp application:stopApp application:uninstallApp application:restartApp application:query"
            + " application:delete application:upload application:pre-install file:query file:uploadContainerFile file:delete"
            + " file:upload account:query account:create account:update account:delete account:assignRoles account:editValid"
            + " account:editPwd account:auth account:authCloud role-define:query role-define:create role-define:update"
            + " role-define:delete role-define:editStatus role-define:empowerment role-define:cloudAss account-team:update"
            + " monitor-log:query monitor-log:export subtask:query").replaceAll("(\\S+)", "zw:$1").split(" "));
    public static final long DAY = 24L * 3600 * 1000;

    public final List<Map<String, Object>> accounts = new ArrayList<>(), teams = new ArrayList<>(), members = new ArrayList<>(),
            phones = new ArrayList<>(), groups = new ArrayList<>(), roles = new ArrayList<>(), skus = new ArrayList<>();
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private volatile String lastCode;
    private int seq = 10000;
    private final Backend backend;

    Db(Backend backend) {
        this.backend = backend;
        // extensions: cores and GB as bare numbers, the app adds the units
        String[][] sku = {{"GVIP", "1", "4", "4", "64", "100"}, {"KVIP", "2", "8", "6", "128", "200"}, {"XVIP", "3", "8", "8", "128", "300"},
                {"CVIP", "4", "8", "12", "256", "500"}, {"SVIP", "5", "8", "16", "512", "800"}};
        for (String[] s : sku) skus.add(Backend.map("skuCode", s[0], "skuName", s[0], "level", Integer.parseInt(s[1]),
                "extensions", Backend.map("cpu", s[2], "ram", s[3], "storage", s[4]), "price", Integer.parseInt(s[5]),
                "unitPriceStr", s[5] + "/day", "saleStock", 100, "des", s[0] + " cloud phone", "tagList", Arrays.asList("Android 12", s[3] + "GB")));
    }

    public String id(String prefix) { return prefix + (++seq); }

    public static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> m : list) if (value != null && value.toString().equals(String.valueOf(m.get(key)))) return m;
        return null;
    }

    public static List<Map<String, Object>> all(List<Map<String, Object>> list, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) if (String.valueOf(value).equals(String.valueOf(m.get(key)))) out.add(m);
        return out;
    }

    /** Fetches a record or refuses the call. */
    public static Map<String, Object> must(Map<String, Object> record, String what) {
        if (record == null) throw new Backend.Fail(404, what + " not found");
        return record;
    }

    // ---- verification codes (what an SMS or mail would carry)

    /** Issues a 6-digit code for the account (mobile or email) and purpose type. */
    public String issueCode(String account, int type) {
        lastCode = String.format("%06d", random.nextInt(1000000));
        codes.put(type + "|" + account, lastCode);
        return lastCode;
    }

    /** Accepts a code issued for the account and type once, else refuses the call. */
    public void checkCode(String account, int type, String code) {
        if (code == null || account == null || !code.equals(codes.get(type + "|" + account))) throw new Backend.Fail(1002, "wrong verification code");
        codes.remove(type + "|" + account);
    }

    /** The last code issued (read by tests and the launcher, as a user reads the SMS). */
    public String lastCode() { return lastCode; }

    /** The code last issued to the account for the type, or null. */
    public String code(String account, int type) {
        synchronized (backend) { return codes.get(type + "|" + account); }
    }

    // ---- accounts, teams, sessions

    public Map<String, Object> account(Object userId) { return find(accounts, "userId", userId); }

    /** The account whose mobile, email or login name is the given text. */
    public Map<String, Object> byLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        for (Map<String, Object> a : accounts)
            if (login.equals(a.get("mobile")) || login.equalsIgnoreCase(String.valueOf(a.get("email"))) || login.equals(a.get("name"))) return a;
        return null;
    }

    /** A new account with its own team, of which it is the owner. */
    public Map<String, Object> register(String mobile, String areaCode, String email, String password) {
        String userId = id("");
        Map<String, Object> a = Backend.map("userId", userId, "mobile", mobile, "areaCode", areaCode == null ? "86" : areaCode, "email", email,
                "password", password, "nickname", "user" + userId, "avatar", "", "ctime", System.currentTimeMillis());
        accounts.add(a);
        newTeam(a, "team" + userId);
        return a;
    }

    public Map<String, Object> newTeam(Map<String, Object> owner, String name) {
        String teamId = id("T");
        Map<String, Object> t = Backend.map("teamId", teamId, "name", name, "ownerId", owner.get("userId"), "cloudDisk", 1L << 30,
                "cloudDiskExpire", System.currentTimeMillis() + 30 * DAY, "payRefreshCount", 0);
        teams.add(t);
        groups.add(Backend.map("sid", id("G"), "name", "Default group", "sort", 0, "teamId", teamId, "fixed", true));
        addMember(teamId, owner, null);
        return t;
    }

    public Map<String, Object> addMember(String teamId, Map<String, Object> account, String remark) {
        Map<String, Object> m = Backend.map("sid", id("M"), "teamId", teamId, "userId", account.get("userId"), "remark", remark,
                "roleSid", null, "menus", new ArrayList<String>(), "ctime", System.currentTimeMillis());
        members.add(m);
        return m;
    }

    public Map<String, Object> member(Object teamId, Object userId) {
        for (Map<String, Object> m : members) if (m.get("teamId").equals(teamId) && m.get("userId").equals(userId)) return m;
        return null;
    }

    public List<Map<String, Object>> teamsOf(Object userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all(members, "userId", userId)) out.add(find(teams, "teamId", m.get("teamId")));
        return out;
    }

    /** A new session token of the account in the team. */
    public String signIn(Map<String, Object> account, Object teamId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, Backend.map("token", token, "userId", account.get("userId"), "teamId", teamId));
        account.put("lastTeamId", teamId);
        return token;
    }

    public Map<String, Object> session(String token) {
        Map<String, Object> s = token == null ? null : sessions.get(token);
        if (s == null || member(s.get("teamId"), s.get("userId")) == null) throw new Backend.Fail(401, "token invalid, please log in again");
        return s;
    }

    public Map<String, Object> team(Map<String, Object> session) { return find(teams, "teamId", session.get("teamId")); }

    public boolean owner(Map<String, Object> session) { return session.get("userId").equals(team(session).get("ownerId")); }

    /** What the session may do: all for the team owner, else its own and its user group's grants. */
    @SuppressWarnings("unchecked")
    public List<String> permissions(Map<String, Object> session) {
        if (owner(session)) return PERMISSIONS;
        Map<String, Object> m = member(session.get("teamId"), session.get("userId"));
        Set<String> out = new LinkedHashSet<>((List<String>) m.get("menus"));
        Map<String, Object> role = find(roles, "sid", m.get("roleSid"));
        if (role != null) out.addAll((List<String>) role.get("menus"));
        return new ArrayList<>(out);
    }

    public void need(Map<String, Object> session, String permission) {
        if (!permissions(session).contains(permission)) throw new Backend.Fail(403, "no permission " + permission);
    }

    // ---- phones

    /** A new running phone of the team. */
    public Map<String, Object> addPhone(Object teamId, String skuCode, int days) {
        Map<String, Object> sku = must(find(skus, "skuCode", skuCode), "sku");
        String n = id("");
        Map<String, Object> p = Backend.map("sid", "C" + n, "containerSid", "C" + n, "id", "C" + n, "ctrId", "ctr" + n, "ctrAlias", "CP" + n, "ctrName", "phone" + n,
                "name", "phone" + n, "ctrRemark", "phone" + n, "remark", "phone" + n, "status", 7, "expire", System.currentTimeMillis() + days * DAY,
                "skuCode", skuCode, "skuName", sku.get("skuName"), "level", sku.get("level"), "teamId", teamId, "type", 0,
                "groupSid", groupsOf(teamId).get(0).get("sid"), "groupName", groupsOf(teamId).get(0).get("name"), "ctrMobileModel", "Pixel 7",
                "refreshCount", 3, "monthlyGiftCount", 3, "payRefreshCount", 0, "autoRenewFlag", false, "share", false,
                "bootstrapAt", System.currentTimeMillis(), "accountIds", new ArrayList<String>(), "roleSids", new ArrayList<String>());
        phones.add(p);
        return p;
    }

    /** The phones the session sees: all of the team for its owner, else those granted to it or its user group. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> phones(Map<String, Object> session) {
        List<Map<String, Object>> out = all(phones, "teamId", session.get("teamId"));
        for (Map<String, Object> p : out) p.put("payRefreshCount", team(session).get("payRefreshCount")); // bought counts serve the whole team
        if (owner(session)) return out;
        Map<String, Object> m = member(session.get("teamId"), session.get("userId"));
        out.removeIf(p -> !((List<String>) p.get("accountIds")).contains((String) session.get("userId"))
                && !((List<String>) p.get("roleSids")).contains(String.valueOf(m.get("roleSid"))));
        return out;
    }

    /** A phone the session sees, by sid or ctrId, or the call is refused. */
    public Map<String, Object> phone(Map<String, Object> session, String sidOrCtrId) {
        for (Map<String, Object> p : phones(session)) if (p.get("sid").equals(sidOrCtrId) || p.get("ctrId").equals(sidOrCtrId)) return p;
        throw new Backend.Fail(404, "cloud phone not found: " + sidOrCtrId);
    }

    public List<Map<String, Object>> groupsOf(Object teamId) { return all(groups, "teamId", teamId); }

    // ---- seeding, for tests and the launcher

    /** An account (created when missing) with the password, signed in to its team; returns the token. */
    public String seedUser(String mobile, String password) {
        synchronized (backend) {
            Map<String, Object> a = byLogin(mobile);
            if (a == null) a = register(mobile, "86", null, password);
            return signIn(a, teamsOf(a.get("userId")).get(0).get("teamId"));
        }
    }

    /** Running phones for the token's team. */
    public List<Map<String, Object>> seedPhones(String token, int count, String skuCode) {
        synchronized (backend) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < count; i++) out.add(addPhone(session(token).get("teamId"), skuCode, 30));
            return out;
        }
    }
}
