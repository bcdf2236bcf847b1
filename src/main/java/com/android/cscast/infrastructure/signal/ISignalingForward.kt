/*
 * Callback contract through which SignalClient hands socket open, text message, close and failure
 * events to its owner; the message and response arguments may be null.
 */
package com.android.cscast.infrastructure.signal

import okhttp3.Response
import okhttp3.WebSocket

interface ISignalingForward {

    /**
     * 消息
     */
    fun onMessage(message: String?)

    /**
     * 打开
     */
    fun onOpen(webSocket: WebSocket?)

    /**
     * 关闭
     */
    fun onClose(code: Int, reason: String?)

    /**
     * 失败
     */
    fun onError(response: Response?)
}
