/*
 * Buffers log entries in memory and sends them to an uploader in batches. log appends each entry
 * and flushes at once when five are buffered, or else starts one two-second timer that flushes
 * later. flush cancels that timer, copies the buffer into a batch with fresh client info, clears
 * the buffer, and posts the batch in a new coroutine.
 */
package telrara.logging

import android.content.Context
import manager.LogManager
import model.LogBatch
import model.LogContext
import model.LogEntry
import config.LogConfig
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultLogManager(
    config: LogConfig,
    private val scope: CoroutineScope,
    context: Context,
) : LogManager {
    private val uploader = DefaultApiClient(config.environment())
    private val metadataStore = ClientInfoProvider(config, context)
    private var flushJob: Job? = null

    private val cachedData = Collections.synchronizedList<LogEntry>(mutableListOf())

    override var metadata: Map<String, Any>
        get() = metadataStore.extraParams
        set(value) { metadataStore.extraParams = value }

    @Synchronized
    override fun log(eventName: String, severity: LogSeverity, extraInfo: Map<String, Any>) {
        cachedData.add(LogEntry(severity, eventName, Date(), extraInfo))

        // Reaching five entries flushes right away, and flush resets flushJob, so the block below
        // then starts a new timer.
        if (cachedData.size >= 5) {
            flush()
        }

        if (flushJob == null) {
            flushJob = scope.launch {
                // Здесь return@launch выходит из этого конкретного корутина(воркера)
                try {
                    delay(2000)
                } catch (e: Exception) {
                    // delay throws when flush cancels this timer, so the worker ends here instead
                    // of flushing a second time.
                    return@launch
                }

                try {
                    flush()
                } catch (e: Exception) {
                }
            }
        }
    }

    @Synchronized
    fun flush() {
        flushJob?.cancel()
        flushJob = null

        if (cachedData.isNotEmpty()) {
            val batch = LogBatch(metadataStore.createInfo(), cachedData)
            // Copy the batch so that clearing the cache does not affect the upload
            val logBatch = LogBatch.copyOf(
                LogContext.copyOf(batch.context),
                batch.entries.map { LogEntry.copyOf(it) },
            )
            cachedData.clear()
            // This coroutine is launched on scope, not as a child of the timer, so the timer
            // cancelling itself in flush does not stop the upload.
            scope.launch {
                uploader.post(logBatch)
            }
        }
    }
}
