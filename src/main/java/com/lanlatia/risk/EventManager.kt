package com.lanlatia.risk

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.IOException

/**
 * Buffers the events and uploads them in order, one batch at a time. A batch that fails on the
 * network or the server goes back into the buffer and leaves with the next one.
 */
class EventManager internal constructor(
    private val buffer: EventBuffer,
    private val uploader: EventUploader,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private val sending = Mutex()
    private var sent = 0
    private var failed = 0

    fun addEvent(event: Event) {
        scope.launch {
            buffer.addEvent(event)
            upload()
        }
    }

    internal fun upload() {
        scope.launch {
            sending.withLock {
                val events = buffer.drainEvents()
                if (events.isEmpty()) return@launch
                try {
                    uploader.uploadEvents(events)
                    sent += events.size
                } catch (e: IOException) {
                    failed++
                    buffer.addEvents(events)
                }
            }
        }
    }

    fun printStatus() {
        Log.d(Constants.TAG, "EventManager(sent=$sent, failedBatches=$failed)")
    }
}

/** Sends one batch of events. */
interface EventUploader {
    suspend fun uploadEvents(events: List<Event>)
}
