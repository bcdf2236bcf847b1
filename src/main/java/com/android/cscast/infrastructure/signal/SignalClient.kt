/*
 * Wraps an OkHttp WebSocket to socketUrl and forwards its open, text, close and failure events to
 * an ISignalingForward. connect() opens a socket unless one is open, pending or still referenced,
 * and a failure calls reconnect(). reconnect() launches a coroutine on this client's IO scope that
 * drops the old socket, waits reconnectInterval and calls connect() again. isOpen, isReconnecting
 * and webSocket are shared between caller threads, OkHttp listener threads and that coroutine.
 * close() sets isActiveClose, so no retry is scheduled afterwards.
 */
package com.android.cscast.infrastructure.signal

import android.util.Log
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SignalClient(
    private val socketUrl: String,
    private val signalingForward: ISignalingForward
) {

    companion object {
        const val TAG = "SignalingClient"
    }

    /**
     * Set only by close(); once true, reconnect() returns at once, so a failure after a deliberate
     * close starts no retry.
     */
    private var isActiveClose = false
    /**
     * True from onOpen until onClosed or onFailure; send() drops messages while it is false.
     */
    private var isOpen = false
    /**
     * Written from the OkHttp callback thread and the IO coroutine and read in connect(), hence
     * Volatile; true from scheduling a retry until just before its connect().
     */
    @Volatile
    private var isReconnecting = false
    /**
     * Non-null while the socket is still connecting too, which is why connect() checks it besides
     * isOpen.
     */
    private var webSocket: WebSocket? = null
    private val client = OkHttpClient.Builder().retryOnConnectionFailure(true).build()

    // Create a dedicated CoroutineScope tied to this client instance
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; close() cancels job, which
     * also stops a retry still inside delay().
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * In milliseconds: a failure at t=0 leads to a fresh connect() at about t=5s.
     */
    private val reconnectInterval: Long = 5000 // 5 seconds

    fun connect() {
        // Guards against a second socket while one is open, connecting, or a retry is pending.
        if (isOpen || isReconnecting || webSocket != null) {
            Timber.tag("C_P_S").e("connect() called but WebSocket is already open or reconnecting.")
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):connect() called but WebSocket is already open or reconnecting."
            )
            // Returns with no state change, so a repeated call never creates a second socket.
            return
        }

        Timber.tag("C_P_S").i("Initiating WebSocket connection to $socketUrl")
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Initiating WebSocket connection to $socketUrl"
        )
        val request = Request.Builder().url(socketUrl).build()
        // newWebSocket returns at once and the listener runs later on OkHttp threads, so this
        // field is already set when onOpen arrives.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onOpen(webSocket: WebSocket, response: Response) {
                Timber.tag("C_P_S").i("onOpen")
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onOpen"
                )
                // Set before forwarding, so the owner's onOpen handler can call send() right away.
                isOpen = true
                signalingForward.onOpen(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Only text frames are forwarded; binary frames reach the listener's empty default
                // method.
                signalingForward.onMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                isOpen = false
                // Identity check: a late onClosed from an older socket must not clear a newer one
                // created by a later connect().
                if (this@SignalClient.webSocket === webSocket) this@SignalClient.webSocket = null
                Timber.tag("C_P_S").i("onClosed, code: $code, reason: $reason")
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onClosed, code: $code, reason: $reason"
                )
                signalingForward.onClose(code, reason)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // webSocket is left set here; the reconnect coroutine clears it, which is what
                // lets its connect() pass the guard.
                isOpen = false
                Timber.tag("C_P_S").e("onFailure, Throwable: ${t.message}, reason: $response")
                val element = Thread.currentThread().stackTrace[2]
                Log.e(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onFailure, Throwable: ${t.message}, reason: $response"
                )
                signalingForward.onError(response)
                reconnect()
            }
        })
    }

    fun close() {
        Timber.tag("C_P_S").i("Closing WebSocket connection")
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Closing WebSocket connection"
        )
        // Set first, so a failure callback caused by this shutdown can't schedule a retry.
        isActiveClose = true
        job.cancel()
        // 1000 is the WebSocket normal-closure status code.
        webSocket?.close(1000, "Normal closure")
        webSocket = null
        isOpen = false
        // Shut down the dispatcher's executor and evict the pooled connections
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }

    // Private method for reconnection
    private fun reconnect() {
        if (isActiveClose) return

        // At most one retry is pending; a further failure during the wait is ignored.
        if (isReconnecting) {
            return
        }

        isReconnecting = true

        // Launch reconnection attempt within the client's scope
        scope.launch {
            Timber.tag("C_P_S").i("Attempting to reconnect...")
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Attempting to reconnect..."
            )
            // Ensure the old WebSocket is closed before reconnecting
            webSocket?.close(1000, "Reconnecting")
            // Clearing the reference is needed because connect() refuses while webSocket is
            // non-null.
            webSocket = null // Clear the reference

            // Wait for the interval
            delay(reconnectInterval)

            // Reset before connect(), since connect() refuses while isReconnecting is true.
            isReconnecting = false
            connect() // Call the public connect method to re-establish connection
        }
    }

    fun send(message: String) {
        // Messages sent while not open are logged and dropped, not queued for after reconnection.
        if (isOpen) {
            webSocket?.send(message)
        } else {
            Timber.tag("C_P_S").e("send error: socket is close")
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):send error: socket is close"
            )
        }
    }
}
