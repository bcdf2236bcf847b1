package backend;

import java.util.List;
import java.util.Map;

/**
 * Stand-in route for starting a cast session (the missing ConnectPhoneViewModel.startCloud; the checkout names no
 * path: app-api/container/operate/startCloud {ctrId} is the one its service must use). It answers ConnectConfigBean
 * {signalServerUrl, token, hostTurn, turnServerUri} pointing at this machine; the signalling server itself is the
 * cast area's (set {@link #signalUrl} to where it listens).
 */
public final class CastRoutes {
    /** Base of the signalling WebSocket URL; the room (ctrId) is appended. */
    public String signalUrl;

    CastRoutes(Backend b) {
        b.route("app-api/container/operate/startCloud", r -> {
            Map<String, Object> s = r.session();
            b.db.need(s, "zw:container:connect");
            Map<String, Object> p = b.db.phone(s, r.need("ctrId", "sid"));
            if ((int) p.get("status") != 7) throw new Backend.Fail(1701, "cloud phone not ready");
            if ((long) p.get("expire") < System.currentTimeMillis()) throw new Backend.Fail(1702, "cloud phone expired");
            String base = signalUrl != null ? signalUrl : b.url().replaceFirst("^http", "ws") + "signal/";
            return Backend.map("signalServerUrl", base + p.get("ctrId"), "token", s.get("token"), "hostTurn", List.of("turn:127.0.0.1:3478"),
                    "turnServerUri", "turn:127.0.0.1:3478", "ctrId", p.get("ctrId"));
        });
    }
}
