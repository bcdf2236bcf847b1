package backend;

import java.util.List;
import java.util.Map;

/**
 * Stand-in route for the cast screen: the connection config of a running phone (the missing
 * ConnectPhoneService.connect). The checkout names no path: the one below is the one the service uses.
 */
public final class CastRoutes {
    /** The signalling server and the phones' media side; it keeps its ports across Backend.reset(). */
    public final SignalPeer peer;
    /** When false, the TURN servers offered for probing do not answer, and the app falls back to turnServerUri. */
    public boolean turnAnswers = true;

    CastRoutes(Backend b) {
        peer = SignalPeer.shared(b);
        peer.clear();
        // ConnectPhoneService.connect {ctrId} -> ConnectConfigBean {signalServerUrl, token, hostTurn, turnServerUri}
        b.route("app-api/container/connect", r -> {
            Map<String, Object> s = r.session();
            b.db.need(s, "zw:container:connect");
            Map<String, Object> p = b.db.phone(s, r.need("ctrId"));
            if (!Integer.valueOf(7).equals(p.get("status"))) throw new Backend.Fail(1105, "cloud phone " + p.get("ctrAlias") + " is not running");
            return Backend.map("signalServerUrl", peer.url(), "token", peer.issue((String) p.get("ctrId")),
                    "hostTurn", List.of(turnAnswers ? peer.turn() : peer.deadTurn()), "turnServerUri", peer.turn());
        });
    }
}
