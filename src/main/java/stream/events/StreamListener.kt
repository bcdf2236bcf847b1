package stream.events

/**
 * Receives the session's state changes and failures.
 */
fun interface StreamListener {
    fun onEvent(event: StreamEvent)
}
