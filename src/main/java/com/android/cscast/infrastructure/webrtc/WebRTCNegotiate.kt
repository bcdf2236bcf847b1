/*
 * Runs WebRTC offer/answer negotiation as chains of asynchronous SDP callbacks on a
 * PeerConnection, and rewrites SDP text to prefer a codec. The offering side calls createOffer; on
 * success the offer is applied as the local description, and only then an OfferMessage goes out
 * through sendSignaling. The answering side calls setRemoteDescriptionWithHandleOffer, which on
 * success starts createAnswer; that applies the answer locally and then sends an AnswerMessage.
 * The offerer finishes with setRemoteDescriptionWithHandleAnswer. A failure at any step is only
 * logged, so the chain stops there and no message is sent.
 */
package com.android.cscast.infrastructure.webrtc

import android.util.Log

import com.android.cscast.infrastructure.signal.branch.SignalingMessage

import timber.log.Timber

import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

import java.util.ArrayList
import java.util.Arrays
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

const val TAG = "WebRTCNegotiate"

const val USE_H264 = false

// 同时输出到 Logger 和 Logcat，Logcat 中附带线程名与调用位置
@Suppress("NOTHING_TO_INLINE")
private inline fun logInfo(message: String) {
    Timber.tag("C_P_S").i(message)
    // Because logInfo is inline, this stack frame belongs to the function that called it, so the
    // Logcat line names the calling callback and its source position.
    val element = Thread.currentThread().stackTrace[2]
    Log.i(
        "C_P_S",
        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$message"
    )
}

// 调整视频发送端的编码比特率
private fun adjustVideoEncoding(
    peerConnection: PeerConnection,
) {
    // For each sender carrying a video track, sets bitrate limits on its first encoding only: 20 *
    // 1024 * 1024 = 20971520 bps maximum and 2 * 1024 * 1024 = 2097152 bps minimum.
    peerConnection.senders.forEach { sender ->
        if (sender.track() is VideoTrack) {
            val parameters = sender.parameters
            val encodings = parameters.encodings
            // A null or empty encodings list is skipped, since there is no index 0 to edit.
            if (encodings != null && encodings.size > 0) {
                // 设置最大比特率为20Mbps
                parameters.encodings[0].maxBitrateBps = 20 * 1024 * 1024
                // 设置最小比特率为2Mbps
                parameters.encodings[0].minBitrateBps = 2 * 1024 * 1024
                // The edited limits are applied by passing the parameters back to the sender.
                sender.setParameters(parameters)
            }
        }
    }
}

/**
 * Answering step, started by setRemoteDescriptionWithHandleOffer after the remote offer is
 * applied; a created answer goes on to setLocalDescriptionWithCreateAnswer.
 */
fun createAnswer(
    targetId: String,
    config: ConnectionConfig,
    peerConnection: PeerConnection,
    sendSignaling: (SignalingMessage) -> Unit,
) {
    // create answer
    val sdpObserver = object : SdpObserverEx() {
        // Only logged; no answer is sent, so the negotiation stops here.
        override fun onCreateFailure(p0: String?) {
            super.onCreateFailure(p0)
            logInfo("createAnswer onCreateFailure: $p0, config: $config")
        }

        override fun onCreateSuccess(p0: SessionDescription?) {
            super.onCreateSuccess(p0)
            if (p0 == null) {
                logInfo("createAnswer error, description is null, config: $config")
                return
            }

            logInfo("createAnswer onCreateSuccess config: $config")
            setLocalDescriptionWithCreateAnswer(
                targetId = targetId,
                config = config,
                peerConnection = peerConnection,
                desc = p0,
                sendSignaling = sendSignaling,
            )
        }
    }
    peerConnection.createAnswer(sdpObserver, config.mediaConstraints)
}

fun createOffer(
    targetId: String,
    config: ConnectionConfig,
    peerConnection: PeerConnection,
    sendSignaling: (SignalingMessage) -> Unit,
) {
    // create offer
    val sdpObserver = object : SdpObserverEx() {
        override fun onCreateFailure(p0: String?) {
            super.onCreateFailure(p0)
            logInfo("createOffer onCreateFailure: $p0, config: $config")
        }

        override fun onCreateSuccess(p0: SessionDescription?) {
            super.onCreateSuccess(p0)
            // The safe call covers both a null description object and a null SDP text.
            if (p0?.description == null) {
                logInfo("createOffer error: description is null, config: $config")
                return
            }

            logInfo("createOffer onCreateSuccess config: $config")
            setLocalDescriptionWithCreateOffer(
                targetId = targetId,
                config = config,
                peerConnection = peerConnection,
                desc = p0,
                sendSignaling = sendSignaling,
            )
        }
    }
    // Offering step; a created offer goes on to setLocalDescriptionWithCreateOffer, which sends
    // it.
    peerConnection.createOffer(sdpObserver, config.mediaConstraints)
}

/**
 * Returns the index of the first "m=audio " or "m=video " line, or -1 if there is none.
 */
private fun findMediaDescriptionLine(isAudio: Boolean, sdpLines: Array<String>): Int {
    val mediaDescription = if (isAudio) "m=audio " else "m=video "
    for (i in sdpLines.indices) {
        if (sdpLines[i].startsWith(mediaDescription)) {
            return i
        }
    }
    return -1
}

/**
 * Joins with the delimiter and can add one more delimiter at the end. For example, ["a","b"] with
 * "\r\n" and true gives "a\r\nb\r\n". An empty input gives "" even when delimiterAtEnd is true.
 */
private fun joinString(
    s: Iterable<CharSequence>, delimiter: String, delimiterAtEnd: Boolean
): String {
    val iter = s.iterator()
    if (!iter.hasNext()) {
        return ""
    }
    val buffer = StringBuilder(iter.next())
    while (iter.hasNext()) {
        buffer.append(delimiter)
        buffer.append(iter.next())
    }
    if (delimiterAtEnd) {
        buffer.append(delimiter)
    }
    return buffer.toString()
}

/**
 * Keeps the first three m-line fields and puts the preferred payload types first. For example,
 * "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with [98] becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97".
 * Returns null when the line has no payload types.
 */
private fun movePayloadTypesToFront(
    preferredPayloadTypes: MutableList<String>, mLine: String
): String? {
    // The format of ML should be: m=<media> <port> <proto> <fmt> ...
    val origLineParts = mLine.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    if (origLineParts.size <= 3) {
        return null
    }
    val header: MutableList<String> = ArrayList(
        listOf(
            *Arrays.copyOfRange(
                origLineParts, 0, 3
            )
        )
    )
    val unpreferredPayloadTypes: MutableList<String> =
        ArrayList(listOf(*Arrays.copyOfRange(origLineParts, 3, origLineParts.size)))
    // Removes the preferred types from the remainder so each one appears only once in the rebuilt
    // line.
    unpreferredPayloadTypes.removeAll(preferredPayloadTypes)
    // Reconstruct the line with `preferredPayloadTypes` moved to the beginning of the payload
    // types.
    val newLineParts: MutableList<String> = ArrayList()
    newLineParts.addAll(header)
    newLineParts.addAll(preferredPayloadTypes)
    newLineParts.addAll(unpreferredPayloadTypes)
    return joinString(newLineParts, " ", false)
}

/**
 * Returns the SDP with every payload type mapped to codec moved to the front of the first audio or
 * video m-line. The input comes back unchanged if there is no such m-line, no matching rtpmap, or
 * the m-line has no payload types.
 */
fun preferCodec(sdpDescription: String, codec: String, isAudio: Boolean): String {
    // Splitting drops the empty piece after the final CRLF. Rejoining with delimiterAtEnd true
    // restores that trailing CRLF.
    val lines = sdpDescription.split("\r\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val mLineIndex: Int = findMediaDescriptionLine(isAudio, lines)
    if (mLineIndex == -1) {
        return sdpDescription
    }
    // A list with all the payload types with name `codec`, stored as strings here.
    val codecPayloadTypes: MutableList<String> = ArrayList()
    // Matches lines such as "a=rtpmap:96 H264/90000" for codec "H264", capturing "96". The extra
    // "/\d+" groups allow a channel count, and an optional trailing \r is accepted.
    val codecPattern: Pattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
    for (line in lines) {
        val codecMatcher: Matcher = codecPattern.matcher(line)
        if (codecMatcher.matches()) {
            codecPayloadTypes.add(codecMatcher.group(1))
        }
    }
    if (codecPayloadTypes.isEmpty()) {
        return sdpDescription
    }
    val newMLine: String = movePayloadTypesToFront(codecPayloadTypes, lines[mLineIndex])
        ?: return sdpDescription
    lines[mLineIndex] = newMLine
    return joinString(lines.toList(), "\r\n", true)
}

/**
 * The answer is sent only after it has been applied locally, so the peer never receives an answer
 * this side failed to set.
 */
private fun setLocalDescriptionWithCreateAnswer(
    targetId: String,
    config: ConnectionConfig,
    peerConnection: PeerConnection,
    desc: SessionDescription,
    sendSignaling: (SignalingMessage) -> Unit,
) {
    val sdpObserver = object : SdpObserverEx() {
        override fun onSetFailure(p0: String?) {
            super.onSetFailure(p0)
            logInfo(
                "setLocalDescriptionWithCreateAnswer onSetFailure: $p0, config: $config"
            )
        }

        override fun onSetSuccess() {
            super.onSetSuccess()

            logInfo(
                "setLocalDescriptionWithCreateAnswer onSetSuccess config: $config"
            )
            // Built from config identities plus targetId and the answer SDP, with a fresh random
            // UUID for each message.
            val answerMessage = SignalingMessage.AnswerMessage(
                config.connectorIdentity,
                config.roomId,
                config.myId,
                targetId,
                desc.description,
                UUID.randomUUID().toString(),
            )
            sendSignaling(answerMessage)
        }
    }
    peerConnection.setLocalDescription(sdpObserver, desc)
}

/**
 * Applies the created offer locally and then sends it in the same way as the answer path, as an
 * OfferMessage with its own random UUID.
 */
fun setLocalDescriptionWithCreateOffer(
    targetId: String,
    config: ConnectionConfig,
    peerConnection: PeerConnection,
    desc: SessionDescription,
    sendSignaling: (SignalingMessage) -> Unit,
) {
    val sdpObserver = object : SdpObserverEx() {
        override fun onSetFailure(p0: String?) {
            super.onSetFailure(p0)
            logInfo(
                "setLocalDescriptionWithCreateOffer onSetFailure: $p0, config: $config"
            )
        }

        override fun onSetSuccess() {
            super.onSetSuccess()

            logInfo(
                "setLocalDescriptionWithCreateOffer onSetSuccess config: $config"
            )
            val offerMessage = SignalingMessage.OfferMessage(
                config.connectorIdentity,
                config.roomId,
                config.myId,
                targetId,
                desc.description,
                UUID.randomUUID().toString(),
            )
            sendSignaling(offerMessage)
        }
    }
    peerConnection.setLocalDescription(sdpObserver, desc)
}

/**
 * Last step for the offering side: applies the peer's answer. The outcome is only logged, and
 * nothing further is sent.
 */
fun setRemoteDescriptionWithHandleAnswer(
    peerConnection: PeerConnection,
    sessionDescription: SessionDescription,
) {
    val sdpObserver = object : SdpObserverEx() {
        override fun onSetFailure(p0: String?) {
            super.onSetFailure(p0)
            logInfo("setRemoteDescriptionWithHandleAnswer onSetFailure: $p0")
        }

        override fun onSetSuccess() {
            logInfo("setRemoteDescriptionWithHandleAnswer onSetSuccess")
        }
    }
    peerConnection.setRemoteDescription(sdpObserver, sessionDescription)
}

fun setRemoteDescriptionWithHandleOffer(
    targetId: String,
    config: ConnectionConfig,
    peerConnection: PeerConnection,
    sessionDescription: SessionDescription,
    sendSignaling: (SignalingMessage) -> Unit,
) {
    val sdpObserver = object : SdpObserverEx() {
        override fun onSetFailure(p0: String?) {
            super.onSetFailure(p0)

            logInfo(
                "setRemoteDescriptionWithHandleOffer onSetFailure: $p0, config: $config"
            )
        }

        // An answer can only be created once the remote offer is applied, so createAnswer is
        // started from this callback rather than right after the call below.
        override fun onSetSuccess() {
            logInfo(
                "setRemoteDescriptionWithHandleOffer onSetSuccess config: $config"
            )
            createAnswer(targetId, config, peerConnection, sendSignaling)
        }
    }
    peerConnection.setRemoteDescription(sdpObserver, sessionDescription)
}
