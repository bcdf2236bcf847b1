/*
 * Pairs a tested TURN server's URLs with its measured round-trip time.
 */
package com.android.cscast.infrastructure.util

data class TurnTestResult(
    val urls: String,
    val rtt: Long // 往返时间
)
