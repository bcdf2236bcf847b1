package com.android.cscast.infrastructure.util

/**
 * Being a fun interface, Kotlin callers can pass a lambda.
 */
fun interface TurnTestCallback {
    /**
     * @param result TURN 服务器的检测结果
     */
    fun onComplete(result: TurnTestSummary)
}
