/*
 * A sealed hierarchy of stream events covering connection and socket state, failures, reconnects,
 * clarity level and frame images, so a when over StreamEvent can be exhaustive. Each case is a
 * data class, so equality and hashing come from the payload fields.
 */
package stream.events

import android.graphics.Bitmap
import com.ixtato.pullstream.listener.FailCode
import com.ixtato.pullstream.listener.SocketStateType
import com.ixtato.pullstream.listener.WebRTCStateType
import org.webrtc.PeerConnection

/**
 * 流相关事件：
 * - OnIceStateChanged(iceStatusMsg:String)：ICE 状态变化
 * - OnWebRTCStateChanged(rtcState:WebRTCStateType)：WebRTC 状态变化
 * - OnSocketStateChanged(socketState:SocketStateType)：Socket 状态变化
 * - Failure(code:FailCode, errorMessage:String)：错误事件
 * - ConnectSuccess(status:Int)：连接成功
 * - CurrentClarity(level:Int)：当前清晰度
 * - FrameBitmap(bitmap:Bitmap)：帧图像
 * - Reconnect(code:FailCode)：重连事件
 * - OnConnectionChange(status:PeerConnectionState?)：PeerConnection 状态变化
 */
sealed class StreamEvent {
    data class OnIceStateChanged(val iceStatusMsg: String) : StreamEvent()
    data class OnWebRTCStateChanged(val rtcState: WebRTCStateType) : StreamEvent()
    data class OnSocketStateChanged(val socketState: SocketStateType) : StreamEvent()
    /**
     * Failure and Reconnect both carry a FailCode, and only Failure adds a message text.
     */
    data class Failure(val code: FailCode, val errorMessage: String) : StreamEvent()
    data class ConnectSuccess(val status: Int) : StreamEvent()
    data class CurrentClarity(val level: Int) : StreamEvent()
    data class FrameBitmap(val bitmap: Bitmap) : StreamEvent()
    data class Reconnect(val code: FailCode) : StreamEvent()
    /**
     * The state is nullable, so this event can arrive without a PeerConnection state.
     */
    data class OnConnectionChange(val status: PeerConnection.PeerConnectionState?) : StreamEvent()
}
