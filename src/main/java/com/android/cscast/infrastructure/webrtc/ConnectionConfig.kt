package com.android.cscast.infrastructure.webrtc

import com.android.cscast.infrastructure.signal.branch.IdentityType
import org.webrtc.MediaConstraints

/**
 * One cast session: the room (the cloud phone's ctrId), the sign-in token, the TURN URLs used as ICE servers
 * and the signalling address. myId is given by the server in Peers.
 */
data class ConnectionConfig(
    val roomId: String,
    val token: String,
    val turnKey: List<String>?,
    val signalServerUrl: String?,
    val connectorIdentity: IdentityType,
    val mediaConstraints: MediaConstraints
) {
    var myId: String = ""
}
