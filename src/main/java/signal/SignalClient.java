package signal;

import android.content.Context;

import com.android.cscast.infrastructure.signal.branch.IdentityType;
import com.android.cscast.infrastructure.util.TurnServerTester;
import com.android.cscast.infrastructure.webrtc.ConnectionConfig;
import com.ixtato.pullstream.rtc.PullStreamRTCImpl;

import org.webrtc.MediaConstraints;

import java.util.Collections;
import java.util.List;

import app.telribex.view.ActionCommandView;

/**
 * Builds a cast session for one cloud phone from the settings given one by one: the room (ctrId), the
 * signalling address, the TURN server(s) and the sign-in token.
 */
public class SignalClient {
    private String ctrId;
    private String signalServerUrl;
    private String turnServerUrl;
    private List<String> turnServerUrls;
    private String token;
    private IdentityType identityType = IdentityType.Android;

    public SignalClient setCtrId(String ctrId) {
        this.ctrId = ctrId;
        return this;
    }

    public SignalClient setSignalServerUrl(String signalServerUrl) {
        this.signalServerUrl = signalServerUrl;
        return this;
    }

    public SignalClient setTurnServerUrl(String turnServerUrl) {
        this.turnServerUrl = turnServerUrl;
        return this;
    }

    public SignalClient setTurnServerUrls(List<String> turnServerUrls) {
        this.turnServerUrls = turnServerUrls;
        return this;
    }

    public SignalClient setToken(String token) {
        this.token = token;
        return this;
    }

    public SignalClient setIdentityType(IdentityType identityType) {
        this.identityType = identityType;
        return this;
    }

    public ActionCommandView build(Context context) {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        List<String> turnKey = turnServerUrls != null ? turnServerUrls : Collections.singletonList(turnServerUrl);
        return new PullStreamRTCImpl(context, new ConnectionConfig(ctrId, token, turnKey, signalServerUrl, identityType, constraints));
    }

    /** Frees the WebRTC state kept for the TURN probes. */
    public void release() {
        TurnServerTester.INSTANCE.release();
    }
}
