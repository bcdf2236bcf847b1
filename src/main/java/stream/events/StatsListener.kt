package stream.events

/**
 * Receives the connection's network reports.
 */
fun interface StatsListener {
    fun onReport(report: StreamReport)
}
