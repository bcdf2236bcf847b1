package backend;

import java.util.List;
import java.util.Map;

/**
 * Stand-in route for starting a cast session (the missing ConnectPhoneService.connect; the checkout names no
 * path: app-api/container/operate/startCloud {ctrId} is the one the service uses). It answers ConnectConfigBean
 * {signalServerUrl, token, hostTurn, turnServerUri} pointing at {@link SignalPeer} on this machine.
 */
public final class CastRoutes {
    /** The signalling server and the phones' media side; it keeps its ports across Backend.reset(). */
    public final SignalPeer peer;
    /** When false, the TURN servers offered for probing do not answer, and the app falls back to turnServerUri. */
    public boolean turnAnswers = true;

    CastRoutes(Backend b) {
        peer = SignalPeer.shared(b);
        peer.clear();
        b.route("app-api/container/operate/startCloud", r -> {
            Map<String, Object> s = r.session();
            b.db.need(s, "zw:container:connect");
            Map<String, Object> p = b.db.phone(s, r.need("ctrId", "sid"));
            if ((int) p.get("status") != 7) throw new Backend.Fail(1701, "cloud phone not ready");
            if ((long) p.get("expire") < System.currentTimeMillis()) throw new Backend.Fail(1702, "cloud phone expired");
            return Backend.map("signalServerUrl", peer.url(), "token", peer.issue((String) p.get("ctrId")),
                    "hostTurn", List.of(turnAnswers ? peer.turn() : peer.deadTurn()), "turnServerUri", peer.turn());
        });
    }
}
