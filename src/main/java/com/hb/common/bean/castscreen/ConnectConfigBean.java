package com.hb.common.bean.castscreen;

import java.io.Serializable;
import java.util.List;

/**
 * How to reach a running cloud phone: the signalling WebSocket, the sign-in token, the TURN servers to probe
 * and the TURN URI(s, comma separated) to use when none of them answers.
 */
public class ConnectConfigBean implements Serializable {
    private String signalServerUrl;
    private String token;
    private List<String> hostTurn;
    private String turnServerUri;

    public String getSignalServerUrl() {
        return signalServerUrl;
    }

    public String getToken() {
        return token;
    }

    public List<String> getHostTurn() {
        return hostTurn;
    }

    public String getTurnServerUri() {
        return turnServerUri;
    }
}
