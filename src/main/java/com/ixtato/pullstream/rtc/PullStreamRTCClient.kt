package com.ixtato.pullstream.rtc

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.content.ContextCompat
import com.android.cscast.infrastructure.signal.branch.SignalingMessage
import com.android.cscast.infrastructure.webrtc.ConnectionConfig
import com.android.cscast.infrastructure.webrtc.createOffer
import com.android.cscast.infrastructure.webrtc.setRemoteDescriptionWithHandleAnswer
import com.android.cscast.infrastructure.webrtc.setRemoteDescriptionWithHandleOffer
import com.google.gson.Gson
import com.ixtato.pullstream.permission.TransparentPermissionActivity
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpSender
import org.webrtc.SessionDescription

/**
 * Owns the peer connection of one cast session: the factory, the ICE servers from the config, the SDP
 * exchange (answers and candidates go out through sendSignaling) and the local camera and microphone
 * tracks the cloud may ask for.
 */
class PullStreamRTCClient(
    private val context: Context,
    private val config: ConnectionConfig,
    private val sendSignaling: (SignalingMessage) -> Unit
) {
    private var eglBase: EglBase? = null
    private var factory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var targetId = ""
    private var videoSender: RtpSender? = null
    private var audioSender: RtpSender? = null

    fun initializeFactory() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setEnableInternalTracer(false)
                .createInitializationOptions()
        )
        val egl = EglBase.create()
        eglBase = egl
        factory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
            .createPeerConnectionFactory()
    }

    fun getEglBaseContext(): EglBase.Context = eglBase!!.eglBaseContext

    fun createPeerConnection(observer: PeerConnection.Observer): PeerConnection? {
        val iceServers = config.turnKey.orEmpty().map { PeerConnection.IceServer.builder(it).createIceServer() }
        peerConnection = factory?.createPeerConnection(PeerConnection.RTCConfiguration(iceServers), observer)
        return peerConnection
    }

    fun setRemoteOffer(senderId: String, sdp: String) {
        targetId = senderId
        val pc = peerConnection ?: return
        setRemoteDescriptionWithHandleOffer(
            senderId, config, pc, SessionDescription(SessionDescription.Type.OFFER, sdp), sendSignaling
        )
    }

    fun setRemoteAnswer(sdp: String) {
        val pc = peerConnection ?: return
        setRemoteDescriptionWithHandleAnswer(pc, SessionDescription(SessionDescription.Type.ANSWER, sdp))
    }

    fun addIceCandidate(candidate: IceCandidate) {
        peerConnection?.addIceCandidate(candidate)
    }

    fun sendIceCandidate(candidate: IceCandidate, targetId: String) {
        sendSignaling(
            SignalingMessage.ICEMessage(
                config.connectorIdentity, config.roomId, config.myId, targetId, Gson().toJson(candidate)
            )
        )
    }

    fun startPushStream() {
        startPushVideoStream()
        startPushAudioStream()
    }

    fun stopPushStream() {
        stopPushVideoStream()
        stopPushAudioStream()
    }

    /**
     * The camera track goes out once CAMERA is granted. Without it, TransparentPermissionActivity asks, and
     * a grant starts the push again. Both run on the main thread.
     */
    fun startPushVideoStream() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { startPushVideoStream() }
            return
        }
        if (videoSender != null) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    if (resultCode == Activity.RESULT_OK) startPushVideoStream()
                }
            }
            context.startActivity(
                Intent(context, TransparentPermissionActivity::class.java)
                    .putExtra("receiver", receiver)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return
        }
        val f = factory ?: return
        val pc = peerConnection ?: return
        videoSender = pc.addTrack(f.createVideoTrack("camera", f.createVideoSource(false)))
        createOffer(targetId, config, pc, sendSignaling)
    }

    fun stopPushVideoStream() {
        val pc = peerConnection ?: return
        pc.removeTrack(videoSender ?: return)
        videoSender = null
        createOffer(targetId, config, pc, sendSignaling)
    }

    fun startPushAudioStream() {
        if (audioSender != null) return
        val f = factory ?: return
        val pc = peerConnection ?: return
        audioSender = pc.addTrack(f.createAudioTrack("microphone", f.createAudioSource(MediaConstraints())))
        createOffer(targetId, config, pc, sendSignaling)
    }

    fun stopPushAudioStream() {
        val pc = peerConnection ?: return
        pc.removeTrack(audioSender ?: return)
        audioSender = null
        createOffer(targetId, config, pc, sendSignaling)
    }

    fun setSpeakerMute(mute: Boolean) {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = !mute
    }

    fun release() {
        peerConnection?.dispose()
        peerConnection = null
        videoSender = null
        audioSender = null
        factory?.dispose()
        factory = null
        eglBase?.release()
        eglBase = null
    }
}
