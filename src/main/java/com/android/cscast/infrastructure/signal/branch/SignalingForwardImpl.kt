/*
 * Turns WebSocket callbacks into a flow of SignalingMessage values. onOpen sends a sign-in through
 * sendSignaling and emits WebSocketMessage(1). onMessage parses JSON into a concrete message
 * subtype, onError emits an ErrorMessage with status 2 or 3, and onClose emits
 * WebSocketMessage(2). All of this work runs in one scope whose coroutines never run at the same
 * time. For the Cloud identity, a ping loop started in onOpen repeats until onClose cancels it.
 */
package com.android.cscast.infrastructure.signal.branch

import android.util.Log

import com.android.cscast.infrastructure.signal.ISignalingForward
import com.google.gson.Gson

import timber.log.Timber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.WebSocket

/**
 * The type value 2 selects the Android identity, and any other value selects Cloud. sendSignaling
 * is the only outbound path and is used for both sign-in and pings.
 */
class SignalingForwardImpl(
    private val roomId: String,
    private val type: Int,
    private val token: String = "",
    private val sendSignaling: (SignalingMessage)-> Unit,
    private val turnKey: List<String>? = listOf(),
) : ISignalingForward {

        /**
         * A parallelism of 1 keeps launched coroutines from running at the same time. The
         * SupervisorJob stops one failed coroutine from cancelling the others.
         */
        private val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())
        /**
         * Holds the current ping loop so a restart or onClose can cancel it.
         */
        private var pingJob: Job? = null
        /**
         * A default MutableSharedFlow has no replay and no buffer. emit suspends until every
         * current collector takes the value, and with no collectors the message is dropped.
         */
        private val _incomingMessages = MutableSharedFlow<SignalingMessage>()
        val signalingFlow = _incomingMessages.asSharedFlow()
        private val gson = Gson()

    private fun loopPingServer() {
        // Cancelling first means repeated onOpen calls leave at most one ping loop running.
        pingJob?.cancel()
        pingJob = scope.launch {
            if(!isActive) return@launch
            // First ping goes out 5 minutes (300,000 ms) after open, then one every 5 minutes
            // until the connection closes.
            delay(5 * 60 * 1000)
            while (true) {
                val pingMessage = SignalingMessage.PingMessage()
                sendSignaling(pingMessage)
                Timber.tag("C_P_S").i("ping signal server ...")
                // Log line prefixed with the calling thread and source position
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):ping signal server ..."
                )
                // Ends the loop before the next wait once the job is cancelled. A cancelled delay
                // would also stop it by throwing CancellationException.
                if(!isActive)  return@launch
                delay(5 * 60 * 1000)
            }

        }
    }

    override fun onOpen(data: WebSocket?){
        // Only the Cloud identity gets the ping loop below.
        val identityType = if (type == 2) IdentityType.Android else IdentityType.Cloud
        // Within this coroutine, the sign-in is sent before collectors see the open state (1).
        scope.launch {
            val signInMessage = SignalingMessage.SignInMessage(identityType, roomId, turnKey, token = token, connectorType = ConnectorType.webrtc)
            sendSignaling(signInMessage)
            _incomingMessages.emit(SignalingMessage.WebSocketMessage(1))
        }

        if (identityType == IdentityType.Cloud) {
            loopPingServer()
        }


    }

    override fun onMessage(message: String?) {
        scope.launch {
            try {
                // A null frame is ignored and emits nothing.
                if (message == null) return@launch
                // An unknown type yields null and is only logged. Exceptions thrown while parsing
                // reach the catch and become an ErrorMessage with status 1.
                val signalingMessage = parseMessage(message)
                if(signalingMessage == null) {
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "YLogger",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onMessage: parseMessage error, signalingMessage == null"
                    )
                    return@launch
                }
                _incomingMessages.emit(signalingMessage)
            } catch (e: Exception) {
                _incomingMessages.emit(SignalingMessage.ErrorMessage(
                    status = 1,
                    error =  "Invalid message format: ${e.message}"
                ))
            }
        }
    }

    override fun onError(response: Response?) {
        scope.launch {
            // Status 3 means there was no response object. Status 2 carries the response's message
            // text.
            val errorMessage: SignalingMessage = if(response == null) {
                SignalingMessage.ErrorMessage(3, "连接已断开")
            } else {
                SignalingMessage.ErrorMessage(
                    status = 2,
                    error = "Invalid message format: " + response.message
                )
            }
            _incomingMessages.emit(errorMessage)
        }
    }

    override fun onClose(code: Int, reason: String?) {
        // Only the ping job is cancelled, not the scope, so a later onOpen can still launch work
        // here.
        pingJob?.cancel()
        scope.launch {
            _incomingMessages.emit(SignalingMessage.WebSocketMessage(2))
        }
    }

    /**
     * Parses in two passes: the first reads only the type field into TypeMessage, and the second
     * parses the whole JSON into the matching class. For example, "type":"Offer" yields an
     * OfferMessage. GroupSendAction maps to SendActionMessage. A missing type, or one with no
     * branch such as SignIn, Pong, SendScreenshot or WebSocket, returns null.
     */
    fun parseMessage(json: String): SignalingMessage? {
        val type = gson.fromJson(json, TypeMessage::class.java).type
        return when(type) {
            SignalingType.Peers.toString() -> gson.fromJson(
                json,
                SignalingMessage.PeersMessage::class.java
            )

            SignalingType.NewPeer.toString() -> gson.fromJson(
                json,
                SignalingMessage.NewPeerMessage::class.java
            )

            SignalingType.Offer.toString() -> gson.fromJson(
                json,
                SignalingMessage.OfferMessage::class.java
            )

            SignalingType.Answer.toString() -> gson.fromJson(
                json,
                SignalingMessage.AnswerMessage::class.java
            )

            SignalingType.IceCandidates.toString() -> gson.fromJson(
                json,
                SignalingMessage.ICEMessage::class.java
            )

            SignalingType.SignOut.toString() -> gson.fromJson(
                json,
                SignalingMessage.SignOutMessage::class.java
            )

            SignalingType.Break.toString() -> gson.fromJson(
                json,
                SignalingMessage.BreakMessage::class.java
            )

            SignalingType.LeaveRoom.toString() -> gson.fromJson(
                json,
                SignalingMessage.LeaveRoomMessage::class.java
            )

            SignalingType.KickOut.toString() -> gson.fromJson(
                json,
                SignalingMessage.KickOutMessage::class.java
            )

            SignalingType.NotAvailable.toString() -> gson.fromJson(
                json,
                SignalingMessage.NotAvailableMessage::class.java
            )

            SignalingType.Ping.toString() -> gson.fromJson(
                json,
                SignalingMessage.PingMessage::class.java
            )


            SignalingType.RequestScreenshot.toString() ->  gson.fromJson(
                json,
                SignalingMessage.RequestScreenshotMessage::class.java
            )

            SignalingType.SwitchControl.toString() -> gson.fromJson(
                json,
                SignalingMessage.SwitchControlMessage::class.java
            )

            SignalingType.GroupRequestScreen.toString() -> gson.fromJson(
                json,
                SignalingMessage.GroupRequestScreenMessage::class.java
            )

            SignalingType.GroupSendAction.toString() -> gson.fromJson(
                json,
                SignalingMessage.SendActionMessage::class.java
            )

            SignalingType.Error.toString() -> gson.fromJson(
                json,
                SignalingMessage.ErrorMessage::class.java
            )

            else -> {
                null
            }
        }
    }
}
