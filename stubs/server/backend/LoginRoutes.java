package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes for sign-in and the account (LoginApi): app-api/auth/*, app-api/userInfo/*, app-api/account-team/*.
 * Body fields read: mobile (or phone), areaCode, email, code, type, password, oldPassword, oldCode, nickname, avatar,
 * account (mobile, email or login name for webLogin), teamId, authKey.
 * Code types: 1 register, 2 forgotten password, 3 login, 4 verify the current phone/email, 6 bind, 7 change the bound
 * one, 8 change password by code, 9 close the account.
 * A login answers LoginBean {access_token, authKey, userId}; an account in several teams first gets no token but an
 * authKey and teamList, and picks its team with auth/teamLogin {authKey, teamId}.
 */
public final class LoginRoutes {
    private final Map<String, String> authKeys = new HashMap<>();

    LoginRoutes(Backend b) {
        Db db = b.db;
        b.route("app-api/auth/sendSms", r -> send(db, r.need("mobile", "phone"), r.num("type", 0)));
        b.route("app-api/auth/sendEmail", r -> send(db, r.need("email"), r.num("type", 0)));
        b.route("app-api/auth/smsLogin", r -> codeLogin(db, r.need("mobile", "phone"), r.str("code")));
        b.route("app-api/auth/emailSmsLogin", r -> codeLogin(db, r.need("email"), r.str("code")));
        b.route("app-api/auth/webLogin", r -> {
            Map<String, Object> a = db.byLogin(r.need("account", "mobile", "email", "userName", "username"));
            if (a == null || a.get("password") == null || !a.get("password").equals(r.str("password", "pwd")))
                throw new Backend.Fail(1003, "wrong account or password");
            return login(db, a);
        });
        b.route("app-api/auth/teamLogin", r -> {
            Map<String, Object> a = Db.must(db.account(authKeys.get(r.need("authKey"))), "login");
            String teamId = r.need("teamId", "text");
            if (db.member(teamId, a.get("userId")) == null) throw new Backend.Fail(403, "not a member of team " + teamId);
            authKeys.remove(r.str("authKey"));
            return Backend.map("access_token", db.signIn(a, teamId), "userId", a.get("userId"));
        });
        b.route("app-api/auth/webRegister", r -> register(db, r.need("mobile", "phone"), r.str("areaCode"), null, r.str("code"), r.need("password")));
        b.route("app-api/auth/emailRegister", r -> register(db, null, null, r.need("email"), r.str("code"), r.need("password")));
        b.route("app-api/auth/forgetPassword", r -> resetPassword(db, r.need("mobile", "phone"), r.str("code"), r.need("password")));
        b.route("app-api/auth/emailForgetPassword", r -> resetPassword(db, r.need("email"), r.str("code"), r.need("password")));

        b.route("app-api/userInfo/getUserInfo", r -> userInfo(db, r.session()));
        b.route("app-api/userInfo/putUserInfo", r -> {
            Map<String, Object> a = me(db, r);
            if (r.str("nickname") != null) a.put("nickname", r.str("nickname"));
            if (r.str("avatar") != null) a.put("avatar", r.str("avatar"));
            return "";
        });
        b.route("app-api/userInfo/setUpPassword", r -> {
            Map<String, Object> a = me(db, r);
            if (a.get("password") != null) throw new Backend.Fail(1004, "password already set");
            a.put("password", r.need("password"));
            return "";
        });
        b.route("app-api/userInfo/putPassword", r -> {
            Map<String, Object> a = me(db, r);
            if (!String.valueOf(a.get("password")).equals(r.str("oldPassword", "oldPwd"))) throw new Backend.Fail(1003, "wrong old password");
            a.put("password", r.need("password", "newPassword"));
            return "";
        });
        Backend.Route byCode = r -> {
            Map<String, Object> a = me(db, r);
            db.checkCode(owned(db, a, r.str("code"), 8), 8, r.str("code"));
            a.put("password", r.need("password", "newPassword"));
            return "";
        };
        b.route("app-api/userInfo/editPasswordByCode", byCode);
        b.route("app-api/userInfo/emailSetUpPassword", byCode);
        b.route("app-api/userInfo/bindMobile", r -> bind(db, me(db, r), "mobile", r.need("mobile", "phone"), r.str("areaCode"), null, r.str("code")));
        b.route("app-api/userInfo/changeBindMobile", r -> bind(db, me(db, r), "mobile", r.need("mobile", "phone"), r.str("areaCode"), r.str("oldCode"), r.str("code")));
        b.route("app-api/userInfo/bindEmail", r -> bind(db, me(db, r), "email", r.need("email"), null, null, r.str("code")));
        b.route("app-api/userInfo/changeBindEmail", r -> bind(db, me(db, r), "email", r.need("email"), null, r.str("oldCode"), r.str("code")));
        b.route("app-api/userInfo/cancelAccount", r -> {
            Map<String, Object> a = me(db, r);
            db.checkCode(owned(db, a, r.str("code"), 9), 9, r.str("code"));
            db.accounts.remove(a);
            db.members.removeIf(m -> m.get("userId").equals(a.get("userId")));
            db.sessions.values().removeIf(s -> s.get("userId").equals(a.get("userId")));
            return "";
        });

        b.route("app-api/account-team/getUserTeamList", r -> teamList(db, r.session().get("userId"), r.session().get("teamId")));
        b.route("app-api/account-team/changeTeam", r -> {
            Map<String, Object> s = r.session();
            String teamId = r.need("teamId");
            if (db.member(teamId, s.get("userId")) == null) throw new Backend.Fail(403, "not a member of team " + teamId);
            s.put("teamId", teamId);
            db.account(s.get("userId")).put("lastTeamId", teamId);
            return s.get("token");
        });
    }

    private static Object send(Db db, String account, int type) {
        boolean known = db.byLogin(account) != null;
        if (type == 1 && known) throw new Backend.Fail(1005, "account already registered");
        if ((type == 2 || type == 3) && !known) throw new Backend.Fail(1006, "account not registered");
        if ((type == 6 || type == 7) && known) throw new Backend.Fail(1005, "already bound to an account");
        db.issueCode(account, type);
        return "";
    }

    private Object codeLogin(Db db, String account, String code) {
        db.checkCode(account, 3, code);
        return login(db, Db.must(db.byLogin(account), "account"));
    }

    private Object login(Db db, Map<String, Object> a) {
        List<Map<String, Object>> teams = db.teamsOf(a.get("userId"));
        if (teams.isEmpty()) throw new Backend.Fail(1007, "account belongs to no team");
        if (teams.size() == 1) return Backend.map("access_token", db.signIn(a, teams.get(0).get("teamId")), "userId", a.get("userId"));
        String key = db.id("K");
        authKeys.put(key, (String) a.get("userId"));
        return Backend.map("authKey", key, "userId", a.get("userId"), "teamList", teamList(db, a.get("userId"), a.get("lastTeamId")));
    }

    private static Object register(Db db, String mobile, String areaCode, String email, String code, String password) {
        String account = mobile != null ? mobile : email;
        db.checkCode(account, 1, code);
        if (db.byLogin(account) != null) throw new Backend.Fail(1005, "account already registered");
        Map<String, Object> a = db.register(mobile, areaCode, email, password);
        return Backend.map("access_token", db.signIn(a, db.teamsOf(a.get("userId")).get(0).get("teamId")), "userId", a.get("userId"));
    }

    private static Object resetPassword(Db db, String account, String code, String password) {
        db.checkCode(account, 2, code);
        Db.must(db.byLogin(account), "account").put("password", password);
        return "";
    }

    /** Binds (oldCode null: code type 6) or changes (old code type 4 on the current one, new code type 7) a mobile or email. */
    private static Object bind(Db db, Map<String, Object> a, String key, String value, String areaCode, String oldCode, String code) {
        if (oldCode != null) db.checkCode((String) a.get(key), 4, oldCode);
        db.checkCode(value, oldCode == null ? 6 : 7, code);
        if (db.byLogin(value) != null) throw new Backend.Fail(1005, "already bound to an account");
        a.put(key, value);
        if (areaCode != null) a.put("areaCode", areaCode);
        return "";
    }

    private static Map<String, Object> me(Db db, Req r) { return db.account(r.session().get("userId")); }

    /** The account's mobile or email for which this code was issued with the type (the mobile when neither). */
    private static String owned(Db db, Map<String, Object> a, String code, int type) {
        String email = (String) a.get("email");
        return email != null && code != null && code.equals(db.code(email, type)) ? email : (String) a.get("mobile");
    }

    static Map<String, Object> userInfo(Db db, Map<String, Object> s) {
        Map<String, Object> a = db.account(s.get("userId")), team = db.team(s);
        Map<String, Object> m = db.member(s.get("teamId"), s.get("userId"));
        Map<String, Object> role = Db.find(db.roles, "sid", m.get("roleSid"));
        return Backend.map("userId", a.get("userId"), "nickname", a.get("nickname"), "avatar", a.get("avatar"), "mobile", a.get("mobile"),
                "areaCode", a.get("areaCode"), "email", a.get("email"), "isSetUpPwd", a.get("password") != null, "teamId", team.get("teamId"),
                "teamName", team.get("name"), "rootFlag", db.owner(s) ? 1 : 0, "roleName", role == null ? (db.owner(s) ? "owner" : "") : role.get("roleName"),
                "officeName", team.get("name"), "permission", db.permissions(s), "expires", 7200, "teamAuthFlag", true, "realAuthFlag", false);
    }

    private static List<Map<String, Object>> teamList(Db db, Object userId, Object currentTeam) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.teamsOf(userId)) {
            boolean own = userId.equals(t.get("ownerId")), current = t.get("teamId").equals(currentTeam);
            out.add(Backend.map("teamId", t.get("teamId"), "name", t.get("name"), "root", own, "teamRole", own ? 1 : 2, "status", 1,
                    "rootFlag", current ? 1 : 0, "lastLoginFlag", current ? 1 : 0));
        }
        return out;
    }
}
