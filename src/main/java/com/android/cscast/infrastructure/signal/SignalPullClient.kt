/*
 * Keeps one OkHttp WebSocket open to socketUrl and passes its open, message, close and failure
 * events to an ISignalingForward. connect() opens the socket only when none is open and no
 * reconnect is pending. When a connection drops, onFailure calls reconnect(), which starts an IO
 * coroutine that waits reconnectInterval and then calls connect() again. The flags isOpen,
 * isActiveClose and isReconnecting are read and written from caller threads, OkHttp listener
 * threads and that coroutine. close() ends the cycle: it blocks further reconnects, cancels
 * pending coroutines and shuts down the client's executor and connection pool.
 */
package com.android.cscast.infrastructure.signal

import android.util.Log

import timber.log.Timber

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * socketUrl is used unchanged for every connection attempt, and signalingForward receives every
 * listener event in the order OkHttp delivers it.
 */
class SignalPullClient(private val socketUrl: String, private val signalingForward: ISignalingForward) {
    private var webSocket: WebSocket? = null
    /**
     * Becomes true only in onOpen. It is cleared by onClosed, onFailure and close(), and send()
     * refuses to write while it is false.
     */
    private var isOpen = false
    /**
     * Only close() sets this, and nothing resets it, so after close() reconnect() never schedules
     * another attempt.
     */
    private var isActiveClose = false
    /**
     * Set in reconnect() on the caller's thread and cleared inside the IO coroutine, so each side
     * needs to see the other's write.
     */
    @Volatile
    private var isReconnecting = false
    /**
     * One client serves every connect() attempt, so close() shutting down its dispatcher and pool
     * affects all of them.
     */
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(true)
    }
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    // 建立一個 Job 和 CoroutineScope 來管理協程的生命週期
    private val job: CompletableJob = Job()
    /**
     * Tying the scope to job lets close() cancel a reconnect that is still waiting in delay().
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val reconnectInterval: Long = 5000L // 5 seconds

    // 在需要重連的地方呼叫此方法
    private fun reconnect() {
        // The isReconnecting check means failures that arrive during the wait launch no second
        // coroutine, so at most one reconnect is pending.
        if (!isActiveClose && !isReconnecting) {
            isReconnecting = true
            scope.launch {
                Timber.tag("C_P_S").i("Attempting to reconnect...")
                // Frame two of the stack trace gives the calling location for the log line
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Attempting to reconnect..."
                )
                // Closes any socket still held before the wait. onFailure has usually set the
                // reference to null already.
                webSocket?.close(1000, "Reconnecting")
                webSocket = null
                delay(reconnectInterval)
                // This must be cleared before connect(), because connect() refuses to run while
                // isReconnecting is true. Swapping these two lines would stop every reconnect.
                isReconnecting = false
                // If close() cancelled job during delay(), the coroutine ends at the delay and
                // this call is never made.
                connect()
            }
        }
    }

    // 確保在 close() 方法中取消協程
    fun close() {
        Timber.tag("C_P_S").i("Closing WebSocket connection")
        val element = Thread.currentThread().stackTrace[2]
        Log.i(
            "C_P_S",
            "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Closing WebSocket connection"
        )
        // Set before the socket is closed so that any failure raised during shutdown finds
        // isActiveClose true and does not schedule a reconnect.
        isActiveClose = true
        // 取消所有在此 CoroutineScope 中啟動的協程
        job.cancel()
        webSocket?.close(1000, "Normal closure")
        isOpen = false
        // Stops OkHttp's dispatcher threads for this client after the socket close has been
        // requested.
        client.dispatcher.executorService.shutdown()
        client.connectionPool.evictAll()
    }

    fun connect() {
        // For example, a call made during the 5-second reconnect wait only logs an error. The
        // pending coroutine makes the real attempt.
        if (!isOpen && !isReconnecting) {
            Timber.tag("C_P_S")
                .i("Initiating WebSocket connection to $socketUrl")
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):Initiating WebSocket connection to $socketUrl"
            )
            val request = Request.Builder()
                .url(socketUrl)
                .build()
            // The reference is stored at once, but isOpen stays false until onOpen. Until then,
            // send() logs "not open" and drops the message.
            webSocket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    isOpen = false
                    Timber.tag("C_P_S").i("onClosed, code: $code, reason: $reason")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.i(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onClosed, code: $code, reason: $reason"
                    )
                    signalingForward.onClose(code, reason)
                    this@SignalPullClient.webSocket = null
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    isOpen = false
                    Timber.tag("C_P_S").e("onFailure, Throwable: ${t.message}, reason: $response")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onFailure, Throwable: ${t.message}, reason: $response"
                    )
                    // response is null when the failure happened before any HTTP response arrived.
                    signalingForward.onError(response)
                    this@SignalPullClient.webSocket = null
                    // A dropped socket is opened again after reconnectInterval; a close by either side is not.
                    reconnect()
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    signalingForward.onMessage(text)
                }

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    Timber.tag("C_P_S").i("onOpen")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.i(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):onOpen"
                    )
                    // isOpen is set before the event is forwarded, so the forward handler can
                    // already send() from inside onOpen.
                    isOpen = true
                    signalingForward.onOpen(webSocket)
                }
            })
        } else {
            Timber.tag("C_P_S").e("connect() called but WebSocket is already open or reconnecting.")
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):connect() called but WebSocket is already open or reconnecting."
            )
        }
    }

    fun send(message: String) {
        if (isOpen && webSocket != null) {
            try {
                val result = webSocket!!.send(message)
                // OkHttp returns false when the socket is closing or closed, or its outgoing
                // buffer is full. The message is not queued again; it is only logged.
                if (!result) {
                    Timber.tag("C_P_S").e("send error: send() returned false")
                    val element = Thread.currentThread().stackTrace[2]
                    Log.e(
                        "C_P_S",
                        "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):send error: send() returned false"
                    )
                }
            } catch (e: Exception) {
                Timber.tag("C_P_S").e("send error: exception=${e.message}")
                val element = Thread.currentThread().stackTrace[2]
                Log.e(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):send error: exception=${e.message}"
                )
            }
        } else {
            Timber.tag("C_P_S").e("send error: socket is not open or null")
            val element = Thread.currentThread().stackTrace[2]
            Log.e(
                "C_P_S",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):send error: socket is not open or null"
            )
        }
    }

    companion object {
        const val TAG = "SignalingClient"
    }
}
