package com.android.cscast.infrastructure.util

/**
 * All probe results, and the fastest reachable server (null when none answered).
 */
data class TurnTestSummary(
    val best: TurnTestResult?,
    val results: List<TurnTestResult>
)
