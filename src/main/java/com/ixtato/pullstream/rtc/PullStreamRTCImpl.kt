/*
 * Runs the receiving side of a WebRTC stream from a remote device and draws the remote video into
 * a view container that the host supplies. Signaling messages parsed by signalingForward are
 * collected on the IO scope from construction onward and dispatched to handlers. Those handlers
 * pass offers, answers and ICE candidates to rtcClient and report state to the single
 * StreamListener. setContainer starts the work: on the main scope it builds the factory, the EGL
 * surface and the peer connection, and it opens the signaling socket. peerObserver and
 * dataChannelObserver react to connection, track and data channel callbacks, and host actions go
 * back out as ChannelData over the data channel. dispose signs out and tears all of this down, and
 * it cancels both scopes, so later launches on them do not run.
 */
package com.ixtato.pullstream.rtc

import android.content.Context
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.telribex.view.ActionCommandView
import app.rtc.stats.StatsMonitor

import com.android.cscast.infrastructure.ActionCommand
import com.android.cscast.infrastructure.ActionCommandEventType
import com.android.cscast.infrastructure.ActionCommandEventTypeModel
import com.android.cscast.infrastructure.ActionCommandEventValue
import com.android.cscast.infrastructure.ChannelData
import com.android.cscast.infrastructure.ChannelDataType
import com.android.cscast.infrastructure.CloudDeviceData
import com.android.cscast.infrastructure.TouchData
import com.android.cscast.infrastructure.TrackEventData
import com.android.cscast.infrastructure.signal.SignalPullClient
import com.android.cscast.infrastructure.signal.branch.IdentityType
import com.android.cscast.infrastructure.signal.branch.NotAvailableReason
import com.android.cscast.infrastructure.signal.branch.SignalingForwardImpl
import com.android.cscast.infrastructure.signal.branch.SignalingMessage
import com.android.cscast.infrastructure.util.CloudLoggingTree
import com.android.cscast.infrastructure.util.SurfaceUtils
import com.android.cscast.infrastructure.webrtc.ConnectionConfig
import com.android.cscast.infrastructure.webrtc.PeerObserverEx
import com.android.cscast.infrastructure.webrtc.ProxyVideoSink
import com.google.gson.Gson
import com.ixtato.pullstream.listener.FailCode
import com.ixtato.pullstream.listener.SocketStateType
import com.ixtato.pullstream.listener.WebRTCStateType

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import java.nio.charset.StandardCharsets

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.IceCandidateErrorEvent
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.VideoTrack

import stream.events.StatsListener
import stream.events.StreamEvent
import stream.events.StreamListener

/**
 * Implements the ActionCommandView contract on top of a PeerConnection. setContainer must be
 * called before any stream can start. Events raised while listener is null are dropped, so
 * setListener should come first.
 */
class PullStreamRTCImpl(
    private val context: Context,
    private val config: ConnectionConfig
) : ActionCommandView {
    /**
     * rtcClient and signalingForward both get sendSignaling as their outbound path, so the answers
     * and candidates they produce are serialized by sendMessage. They only leave the device once
     * signalClient exists.
     */
    private val rtcClient = PullStreamRTCClient(context, config, ::sendSignaling)
    /**
     * The same instance is handed to SignalPullClient in setContainer, and collectSignaling
     * consumes its signalingFlow. The constructor arguments are passed through unchanged from
     * config.
     */
    private val signalingForward = SignalingForwardImpl(
        config.roomId, 2, config.token, ::sendSignaling, config.turnKey
    )
    /**
     * Assigned inside a viewScope coroutine in setContainer, so it stays null until that coroutine
     * has run. setVisible, handleOffer and the ICE CONNECTED branch read it at that moment,
     * whatever its state is then.
     */
    private var peerConnection: PeerConnection? = null
    /**
     * lateinit and assigned only by setContainer. dispose checks isInitialized before clearing it,
     * while closeConnection and onTrack read it directly.
     */
    private lateinit var surfaceViewContainer: ViewGroup
    /**
     * Never created here: it is the channel the remote peer opens, stored by
     * peerObserver.onDataChannel. Every outgoing ChannelData call passes it, possibly still null,
     * to sendToTarget.
     */
    private var dataChannel: DataChannel? = null

    /**
     * Id of the peer whose offer arrived last. Outgoing ICE candidates are addressed to it, so any
     * candidate gathered before an offer arrives carries the empty initial id.
     */
    private var senderId = ""
    private var listener: StreamListener? = null

    /**
     * The IO scope runs signaling collection and setVisible, and viewScope runs all view, surface
     * and EGL work. SupervisorJob keeps one failed child from cancelling its siblings, and dispose
     * cancels both scopes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val viewScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var signalClient: SignalPullClient? = null
    private var cloudLoggingTree: CloudLoggingTree? = null

    /**
     * Forwards frames from the remote video track to the target set in onTrack, which is
     * SurfaceUtils' surface view. dispose detaches it from the track and clears the target.
     */
    private val videoSink = ProxyVideoSink()

    private var videoTrack: VideoTrack? = null

    /**
     * Public image view that starts transparent and GONE. Nothing in this class adds it to a
     * container or changes its visibility.
     */
    val videoView = AppCompatImageView(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        visibility = View.GONE
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Collection starts at construction, before any socket exists, and runs until dispose cancels
     * scope.
     */
    init {
        scope.launch {
            collectSignaling()
        }
    }

    // Dispatches every incoming signaling message to its handler.
    private suspend fun collectSignaling() {
        // Each message is handled inline in this collector, so a slow handler delays the next
        // message. Handlers that touch views hop to viewScope themselves, and message types not
        // listed fall into the empty else branch.
        signalingForward.signalingFlow.collect(object : FlowCollector<SignalingMessage> {
            override suspend fun emit(value: SignalingMessage) {
                when (value) {
                    is SignalingMessage.AnswerMessage -> {
                        handleAnswer(value)
                    }

                    is SignalingMessage.ErrorMessage -> {
                        onErrorMessage(value)
                    }

                    is SignalingMessage.KickOutMessage -> {
                        onKickedFromRoom()
                    }

                    is SignalingMessage.PingMessage -> {
                        sendPong()
                    }

                    is SignalingMessage.ICEMessage -> {
                        handleIce(value)
                    }

                    is SignalingMessage.LeaveRoomMessage -> {
                        handleLeaveRoom(value)
                    }

                    is SignalingMessage.NotAvailableMessage -> {
                        handleNotAvailable(value)
                    }

                    is SignalingMessage.OfferMessage -> {
                        handleOffer(value)
                    }

                    is SignalingMessage.PeersMessage -> {
                        handlePeers(value)
                    }

                    is SignalingMessage.WebSocketMessage -> {
                        onWebSocketMessage(value)
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * The status is checked before the text. Status 3 becomes a Reconnect with code 10007, and
     * status 2 becomes a Failure carrying the server's own error text. Otherwise each of two fixed
     * substrings maps to its own code and a fixed message. For example, status 2 reports 10001
     * even when the text also contains one of the substrings. A message that matches none of these
     * cases is ignored, and nothing is emitted when FailCode.fromCode returns null.
     */
    private fun onErrorMessage(value: SignalingMessage.ErrorMessage) {
        if (value.status == 3) {
            FailCode.fromCode(10007)?.let {
                listener?.onEvent(StreamEvent.Reconnect(it))
            }
        } else if (value.status == 2) {
            FailCode.fromCode(10001)?.let {
                listener?.onEvent(StreamEvent.Failure(it, value.error))
            }
        } else if (value.error.contains("云手机没有就绪")) {
            FailCode.fromCode(10004)?.let {
                listener?.onEvent(StreamEvent.Failure(it, "当前云机不可用"))
            }
        } else if (value.error.contains("token 验证失败")) {
            FailCode.fromCode(10006)?.let {
                listener?.onEvent(StreamEvent.Failure(it, "token 验证失败"))
            }
        }
    }


    /**
     * Only reports code 10005 as a Failure; nothing is torn down here, so the host decides how to
     * react.
     */
    private fun onKickedFromRoom() {
        FailCode.fromCode(10005)?.let {
            listener?.onEvent(StreamEvent.Failure(it, "已被踢出房间"))
        }
    }

    /**
     * Answers a server ping. setVisible also calls it when the stream becomes visible.
     */
    private fun sendPong() {
        sendMessage(SignalingMessage.PongMessage())
    }

    /**
     * Only status 1 reports CONNECT; every other status value reports CLOSE.
     */
    private fun onWebSocketMessage(value: SignalingMessage.WebSocketMessage) {
        if (value.status == 1) {
            listener?.onEvent(StreamEvent.OnSocketStateChanged(SocketStateType.CONNECT))
        } else {
            listener?.onEvent(StreamEvent.OnSocketStateChanged(SocketStateType.CLOSE))
        }
    }

    /**
     * Target of the method references given to rtcClient and signalingForward, so all outbound
     * signaling goes through sendMessage.
     */
    private fun sendSignaling(message: SignalingMessage) {
        sendMessage(message)
    }

    /**
     * Serializes the message to JSON with a new Gson and sends it as text. Before setContainer
     * creates signalClient, the safe call sends nothing.
     */
    fun sendMessage(message: SignalingMessage) {
        val json = Gson().toJson(message)
        signalClient?.send(json)
    }

    /**
     * SurfaceUtils holds a single listener, so installing one here replaces any earlier one. It is
     * installed when an offer arrives, and dispose clears it.
     */
    private fun registerSurfaceListener() {
        SurfaceUtils.listener = SurfaceListener(this)
    }

    /**
     * Stats callbacks go to the shared StatsMonitor listener rather than to this instance.
     */
    override fun setConfig(l: StatsListener) {
        StatsMonitor.listener = l
    }

    /**
     * Order matters here. The sign-out is sent before closeConnection closes signalClient. The
     * video sink is detached from the track before closeConnection releases rtcClient. listener is
     * cleared only after closeConnection, so the host still receives its CLOSE event. Any
     * exception skips the rest of the teardown and is only logged.
     */
    override fun dispose() {
        try {
            sendMessage(
                SignalingMessage.SignOutMessage(
                    identity = IdentityType.Android, roomId = config.roomId, myId = config.myId
                )
            )
            StatsMonitor.stop()
            // Guards the case where dispose runs without setContainer ever having assigned the
            // container.
            if (::surfaceViewContainer.isInitialized) {
                surfaceViewContainer.removeAllViews()
            }
            videoTrack?.removeSink(videoSink)
            videoSink.setTarget(null)
            videoTrack = null
            // The observer is unregistered before close so that no further messages reach
            // dataChannelObserver during shutdown.
            dataChannel?.unregisterObserver()
            dataChannel?.close()
            dataChannel = null
            closeConnection()
            listener = null
            SurfaceUtils.listener = null
            SurfaceUtils.release()
            // The tree is uprooted before it is closed, so Timber stops routing logs into it
            // first.
            cloudLoggingTree?.let {
                Timber.uproot(it)
                it.close()
            }
            peerConnection = null

            // Cancelling viewScope here can keep the removeAllViews launched by closeConnection
            // from running; the direct removeAllViews above already cleared the container.
            scope.cancel()
            viewScope.cancel()
            // Index 2 of the current thread's stack trace is the frame that called the current
            // method. These log lines print that frame's method name, file and line.
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):PullStreamRTCImpl disposed."
            )
        } catch (e: Exception) {
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "YLogger",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):dispose() failed: ${e.message}"
            )
            e.printStackTrace()
        }
    }

    /**
     * Each host call in this group wraps its argument as ChannelData and pushes it over the data
     * channel. Until the peer opens the channel, the target passed is null.
     */
    override fun onEvent(
        action: ActionCommandEventType,
        value: ActionCommandEventValue,
        cameraId: String
    ) {
        ChannelData.sendActionCommandEvent(action, value, cameraId).sendToTarget(dataChannel)
    }


    internal fun sendTouch(touchData: TouchData) {
        ChannelData.touch(touchData).sendToTarget(dataChannel)
    }

    /**
     * The bitmap event is emitted before the FIRST_FRAME state, so a listener receives the image
     * first.
     */
    internal fun onFirstFrame(frame: Bitmap) {
        listener?.onEvent(StreamEvent.FrameBitmap(frame))
        listener?.onEvent(StreamEvent.OnWebRTCStateChanged(WebRTCStateType.FIRST_FRAME))
    }

    override fun sendCommand(command: ActionCommand) {
        ChannelData.sendAction(command).sendToTarget(dataChannel)
    }

    override fun setListener(l: StreamListener) {
        listener = l
    }

    /**
     * Views, EGL and the peer connection are built in a coroutine dispatched to the main thread,
     * while the socket connects at once on the calling thread. Because of this, signaling can
     * start before peerConnection exists. A null signalServerUrl becomes an empty string.
     */
    override fun setContainer(surfaceViewContainer: ViewGroup) {
        this.surfaceViewContainer = surfaceViewContainer

        viewScope.launch {
            rtcClient.initializeFactory()
            SurfaceUtils.init(context, rtcClient.getEglBaseContext())
            peerConnection = rtcClient.createPeerConnection(peerObserver)
            surfaceViewContainer.addView(SurfaceUtils.getSurfaceView())
            SurfaceUtils.setSurfaceViewTouchListener(viewScope)
        }
        signalClient = SignalPullClient(config.signalServerUrl ?: "", signalingForward)
        signalClient?.connect()

        // dispose uproots and closes the tree stored here.
        cloudLoggingTree = CloudLoggingTree(context)
        Timber.plant(cloudLoggingTree!!)
    }

    /**
     * Acts only while ICE is CONNECTED; otherwise the request is dropped, not queued. When
     * visible, it tells the peer, sends a pong and unmutes the speaker; when hidden, it tells the
     * peer and mutes.
     */
    override fun setVisible(visible: Boolean) {
        scope.launch {
            peerConnection?.let {
                if (it.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED) {
                    ChannelData.streamStatus(TrackEventData(visible)).sendToTarget(dataChannel)
                    if (visible) {
                        sendPong()
                        rtcClient.setSpeakerMute(false)
                    } else {
                        rtcClient.setSpeakerMute(true)
                    }
                }
            }
        }
    }

    /**
     * Sends the text of the first clipboard item to the peer. An item with no text sends an empty
     * string, and an empty or missing clip sends nothing.
     */
    override fun show() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = clipboard.primaryClip
        if (data != null && data.itemCount > 0) {
            val value = data.getItemAt(0).text?.toString() ?: ""
            ChannelData.clipboard(value).sendToTarget(dataChannel)
        }
    }

    /**
     * The integer is forwarded unchanged as a clarity-level message.
     */
    override fun setOrientation(orientation: Int) {
        ChannelData.sendClarityLevel(orientation).sendToTarget(dataChannel)
    }

    /**
     * Releases the WebRTC resources, closes the socket, clears the container on the main thread
     * and reports CLOSE. It does not null dataChannel or peerConnection; dispose does that.
     * handleLeaveRoom also calls it.
     */
    fun closeConnection() {
        rtcClient.release()
        signalClient?.close()
        viewScope.launch {
            surfaceViewContainer.removeAllViews()
        }
        listener?.onEvent(StreamEvent.OnSocketStateChanged(SocketStateType.CLOSE))
    }

    /**
     * The answer SDP is handed to rtcClient as-is.
     */
    fun handleAnswer(value: SignalingMessage.AnswerMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        rtcClient.setRemoteAnswer(value.sdp)
    }

    /**
     * The ice field holds JSON that Gson maps onto IceCandidate's fields. A parse failure prints
     * the stack trace and skips the candidate, and a null result adds nothing.
     */
    fun handleIce(value: SignalingMessage.ICEMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        val candidate = try {
            Gson().fromJson(value.ice, IceCandidate::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        candidate?.let {
            rtcClient.addIceCandidate(it)
        }
    }

    /**
     * Only a leave aimed at this client's myId, the id that handlePeers stored, closes the
     * connection. Leaves naming other peers are only logged.
     */
    fun handleLeaveRoom(value: SignalingMessage.LeaveRoomMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        if (value.targetId == config.myId) {
            closeConnection()
        }
    }

    /**
     * RoomUpperLimit maps to ROOM_UPPER_LIMIT; any other reason maps to CLOUD_NOT_AVAILABLE.
     */
    fun handleNotAvailable(value: SignalingMessage.NotAvailableMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        if (value.reason == NotAvailableReason.RoomUpperLimit) {
            listener?.onEvent(StreamEvent.OnWebRTCStateChanged(WebRTCStateType.ROOM_UPPER_LIMIT))
        } else {
            listener?.onEvent(StreamEvent.OnWebRTCStateChanged(WebRTCStateType.CLOUD_NOT_AVAILABLE))
        }
    }

    /**
     * senderId is stored before the hop to the main thread, so candidates gathered during
     * negotiation are addressed to this sender. On the main thread the surface listener is
     * installed and StatsMonitor is pointed at the current peerConnection before the remote offer
     * is applied.
     */
    fun handleOffer(value: SignalingMessage.OfferMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        senderId = value.senderId
        viewScope.launch {
            registerSurfaceListener()
            StatsMonitor.connection = peerConnection
            rtcClient.setRemoteOffer(senderId, value.sdp)
        }
    }

    /**
     * Stores the server-assigned id into the shared config, replacing the configured one. The
     * sign-out in dispose and the check in handleLeaveRoom use this value.
     */
    fun handlePeers(value: SignalingMessage.PeersMessage) {
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):$value"
        )
        config.myId = value.myId
        listener?.onEvent(StreamEvent.OnWebRTCStateChanged(WebRTCStateType.ENTER_ROOM))
    }

    /**
     * Passed to createPeerConnection. It runs view work through viewScope and reports every state
     * change to listener.
     */
    private val peerObserver = object : PeerObserverEx() {
        // OnConnectionChange is emitted for every state first. CONNECTED then starts stats polling
        // and reports success, DISCONNECTED stops stats and reports 10003, and FAILED reports
        // 10002 without stopping stats.
        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)
            Timber.tag("C_P_S").i("WebRTC, PeerObserverEx: onConnectionChange: $newState")
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx: onConnectionChange: $newState"
            )
            listener?.onEvent(StreamEvent.OnConnectionChange(newState))
            if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                StatsMonitor.start()
                listener?.onEvent(StreamEvent.ConnectSuccess(1))
            } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
                StatsMonitor.stop()
                FailCode.fromCode(10003)?.let {
                    listener?.onEvent(StreamEvent.Failure(it, "投屏以断开连接"))
                }
            } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                FailCode.fromCode(10002)?.let {
                    listener?.onEvent(StreamEvent.Failure(it, "连接失败，请稍后重试"))
                }
            }
        }

        // Each locally gathered candidate is sent through rtcClient to the peer that sent the
        // offer.
        override fun onIceCandidate(candidate: IceCandidate?) {
            super.onIceCandidate(candidate)
            candidate?.let {
                rtcClient.sendIceCandidate(it, senderId)
            }
        }

        // The error text is logged and reported with a fixed prefix. A null event puts null into
        // that text.
        override fun onIceCandidateError(event: IceCandidateErrorEvent?) {
            super.onIceCandidateError(event)
            Timber.tag("C_P_S").e("WebRTC, PeerObserverEx: ICE candidate error: ${event?.errorText}")
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx: ICE candidate error: ${event?.errorText}"
            )
            listener?.onEvent(StreamEvent.OnIceStateChanged("onIceCandidateError: " + event?.errorText))
        }

        override fun onIceConnectionChange(p0: PeerConnection.IceConnectionState?) {
            super.onIceConnectionChange(p0)
            Timber.tag("C_P_S").i("WebRTC, PeerObserverEx:onIceConnectionChange: $p0")
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx:onIceConnectionChange: $p0"
            )
            listener?.onEvent(StreamEvent.OnIceStateChanged("onIceConnectionChange: " + p0))
            // On FAILED, StatsMonitor is asked for stats to explain the failure. On CONNECTED, one
            // report is fetched and passed to logStats to record the connection type.
            when (p0) {
                PeerConnection.IceConnectionState.FAILED -> {
                    Timber.tag("C_P_S").e("WebRTC, PeerObserverEx: ICE connection failed: reason follow")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx: ICE connection failed: reason follow"
                    )
                    StatsMonitor.requestStats()
                }

                PeerConnection.IceConnectionState.CONNECTED -> {
                    Timber.tag("C_P_S").e("WebRTC, PeerObserverEx: ICE connection success")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx: ICE connection success"
                    )
                    peerConnection?.getStats {
                        logStats(it)
                    }
                }

                else -> {}
            }
        }

        // This only logs the standardized ICE state and forwards it as text; no action depends on
        // it.
        override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
            super.onStandardizedIceConnectionChange(newState)
            Timber.tag("C_P_S").i("WebRTC, PeerObserverEx:onStandardizedIceConnectionChange: $newState")
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):WebRTC, PeerObserverEx:onStandardizedIceConnectionChange: $newState"
            )
            listener?.onEvent(StreamEvent.OnIceStateChanged("onStandardizedIceConnectionChange: " + newState))
        }

        // Stores the channel the remote peer opened and attaches dataChannelObserver. It then
        // requests device info from the main thread over that same channel.
        override fun onDataChannel(p0: DataChannel?) {
            super.onDataChannel(p0)
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "YLogger",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive one DataChannel create. channelId: ${p0?.id()}"
            )
            dataChannel = p0
            dataChannel?.registerObserver(dataChannelObserver)
            viewScope.launch {
                ChannelData.requestDeviceInfo().sendToTarget(dataChannel)
            }
        }

        override fun onRemoveTrack(p0: RtpReceiver?) {
            super.onRemoveTrack(p0)
        }

        // Non-video tracks are ignored. The sizing and attachment run on viewScope because they
        // read the container's current pixel size before the sink starts feeding the surface view.
        override fun onTrack(p0: RtpTransceiver?) {
            super.onTrack(p0)
            p0?.receiver?.track()?.let { track ->
                if (track is VideoTrack) {
                    viewScope.launch {
                        SurfaceUtils.setSurfaceSize(
                            surfaceViewContainer.width,
                            surfaceViewContainer.height
                        )
                        videoTrack = track
                        videoTrack?.addSink(videoSink)
                        videoSink.setTarget(SurfaceUtils.getSurfaceView())
                    }
                }
            }
        }

        // Delegates to StatsMonitor, which reads the connection type from the report.
        private fun logStats(p0: RTCStatsReport) {
            StatsMonitor.logConnectionType(p0)
        }
    }

    /**
     * Parses each message as UTF-8 JSON into ChannelData, then parses its data field again
     * according to its type. ActionCommandEvent toggles the outgoing streams on rtcClient.
     * ActionUpdateCloudStatus updates the device geometry in SurfaceUtils and reports the clarity
     * level. All other types are ignored.
     */
    val dataChannelObserver = object : DataChannel.Observer {
        override fun onBufferedAmountChange(p0: Long) {}

        override fun onStateChange() {}

        override fun onMessage(p0: DataChannel.Buffer?) {
            p0?.let {
                // Decoding reads from the buffer's current position up to its limit and advances
                // the position.
                val data = StandardCharsets.UTF_8.decode(p0.data).toString()
                val channelData = try {
                    Gson().fromJson(data, ChannelData::class.java)
                } catch (e: Exception) {
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "YLogger",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):DataChannel data resolve failed: ${e.message}"
                    )
                    null
                }
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "YLogger",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):data channel received data: onMessage: $channelData"
                )

                // A malformed JSON body and a body with no type end up in the same error branch.
                val type = channelData?.type
                if (channelData == null || type == null) {
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "YLogger",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):DataChannel data resolve failed: unknown data type"
                    )
                } else {
                    // A message with no data payload exits onMessage here through a non-local
                    // return.
                    channelData.data ?: return
                    when (type) {
                        ChannelDataType.ActionCommandEvent -> {
                            try {
                                val value = Gson().fromJson(
                                    channelData.data, ActionCommandEventTypeModel::class.java
                                )

                                // Action and value are compared as enum name strings. For example,
                                // ACTION_CONTROL_VIDEO with ENABLE calls startPushVideoStream. Any
                                // value other than ENABLE counts as disable, and unrecognized
                                // actions do nothing.
                                if (value.action == ActionCommandEventType.ACTION_CONTROL_VIDEO_AND_AUDIO.name) {
                                    if (value.value == ActionCommandEventValue.ENABLE.name) {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_VIDEO_AND_AUDIO -> ENABLE: rtc pull stream client open video and audio"
                                        )
                                        rtcClient.startPushStream()
                                    } else {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_VIDEO_AND_AUDIO -> DISABLE: rtc pull stream client close video and audio"
                                        )
                                        rtcClient.stopPushStream()
                                    }
                                } else if (value.action == ActionCommandEventType.ACTION_CONTROL_VIDEO.name) {
                                    if (value.value == ActionCommandEventValue.ENABLE.name) {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_VIDEO -> ENABLE: rtc pull stream client open video"
                                        )
                                        rtcClient.startPushVideoStream()
                                    } else {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_VIDEO -> DISABLE: rtc pull stream client close video"
                                        )
                                        rtcClient.stopPushVideoStream()
                                    }
                                } else if (value.action == ActionCommandEventType.ACTION_CONTROL_AUDIO.name) {
                                    if (value.value == ActionCommandEventValue.ENABLE.name) {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_AUDIO -> ENABLE: rtc pull stream client open audio"
                                        )
                                        rtcClient.startPushAudioStream()
                                    } else {
                                        val element = Thread.currentThread().stackTrace[2]
                                        Log.i(
                                            "YLogger",
                                            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):receive ACTION_CONTROL_AUDIO -> DISABLE: rtc pull stream client close audio"
                                        )
                                        rtcClient.stopPushAudioStream()
                                    }
                                }

                            } catch (e: Exception) {
                                val element = Thread.currentThread().stackTrace[2]
                                Log.e(
                                    "YLogger",
                                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):DataChannel ActionCommandEvent resolve failed: ${e.message}"
                                )
                            }
                        }

                        // Passes rotation, screen size and gesture mode to SurfaceUtils, then
                        // reports the level as CurrentClarity. A malformed payload is logged and
                        // skipped.
                        ChannelDataType.ActionUpdateCloudStatus -> {
                            try {
                                val data = Gson().fromJson(
                                    channelData.data, CloudDeviceData::class.java
                                )
                                SurfaceUtils.setCloudDeviceInfo(
                                    data.rotation,
                                    data.screenWidth,
                                    data.screenHeight,
                                    data.gestureMode
                                )
                                listener?.onEvent(StreamEvent.CurrentClarity(data.level))
                            } catch (e: Exception) {
                                val element = Thread.currentThread().stackTrace[2]
                                Log.e(
                                    "YLogger",
                                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):DataChannel ActionCommandEvent resolve failed: ${e.message}"
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }
                // Makes the let block evaluate to a non-null Unit, so the run branch below runs
                // only when the buffer itself is null.
                Unit
            } ?: run {
                val element = Thread.currentThread().stackTrace[2]
                Log.e(
                    "YLogger",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):data channel buffer is NULL!!!"
                )
            }
        }
    }
}
