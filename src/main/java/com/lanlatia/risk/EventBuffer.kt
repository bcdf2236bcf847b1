package com.lanlatia.risk

/**
 * Keeps insertion order and duplicates.
 */
internal class EventBuffer {
    private val events: MutableList<Event> = ArrayList()

    fun addEvent(event: Event) {
        events.add(event)
    }

    fun addEvents(events: List<Event>) {
        this.events.addAll(events)
    }

    // Returns a snapshot of the buffered events and removes them from the buffer.
    fun drainEvents(): List<Event> {
        val result = ArrayList(events)
        // Removal matches by equality, so duplicates are removed too.
        events.removeAll(result)
        return result
    }
}
