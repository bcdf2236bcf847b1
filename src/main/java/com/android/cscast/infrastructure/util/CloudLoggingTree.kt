/*
 * Buffers Timber messages in memory and appends them to cloud.log in the app's external files
 * directory. Each log call runs on an IO coroutine that stamps the message and adds it to the
 * buffer under the mutex. It flushes once 60 seconds have passed since the last successful write,
 * but there is no timer, so a flush only happens when a later call arrives. Flushing and trimming
 * share one writer that either may close and reopen.
 */
package com.android.cscast.infrastructure.util

import android.content.Context
import timber.log.Timber
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CloudLoggingTree(context: Context) : Timber.Tree() {

    private val logDir = File(context.getExternalFilesDir(null), "logs")
    private val logFile = File(logDir, "cloud.log")

    /**
     * This is 52,428,800 bytes. It is checked only before a flush, so one flush can push the file
     * past it.
     */
    private val maxFileSize = 50 * 1024 * 1024

    private val logBuffer = mutableListOf<String>()
    private var lastWriteTime = System.currentTimeMillis()
    private val writeInterval = TimeUnit.SECONDS.toMillis(60L)

    private val mutex = Mutex()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private var writer: BufferedWriter? = null

    init {
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        writer = BufferedWriter(FileWriter(logFile, true))
    }

    private suspend fun flushBufferToFile() {
        mutex.withLock {
            // An empty buffer returns without touching the file or resetting lastWriteTime.
            if (logBuffer.isEmpty()) return
            try {
                // Trim the oldest entries once the log reaches its size limit
                if (logFile.length() >= maxFileSize) removeOldestLines(linesToRemove = 5000)
                if (writer == null) {
                    writer = BufferedWriter(FileWriter(logFile, true))
                }

                writer?.let { bw ->
                    logBuffer.forEach { bw.write(it) }
                    bw.flush()
                }
                logBuffer.clear()
                lastWriteTime = System.currentTimeMillis()
            } catch (e: Exception) {
                // The buffer is not cleared on failure, so its entries are retried on the next
                // flush with a new writer.
                writer?.close()
                writer = null
            }
        }
    }

    /**
     * This runs inside flushBufferToFile's lock. Closing the writer first pushes its buffered text
     * to disk before the file is read. With 12,000 lines, the first 5000 are dropped and 7000
     * kept. With 5000 or fewer, the file is emptied and the writer left null for the caller to
     * reopen.
     */
    private fun removeOldestLines(linesToRemove: Int) {
        try {
            writer?.close()
            writer = null
            val lines = logFile.readLines()
            if (lines.size <= linesToRemove) {
                logFile.writeText("")
                return
            }
            val newLines = lines.drop(linesToRemove)
            logFile.writeText(newLines.joinToString("\n", postfix = "\n"))
            writer = BufferedWriter(FileWriter(logFile, true))
        } catch (e: Exception) {
            writer?.close()
            writer = null
        }
    }

    /**
     * The flush is launched on the scope, so this returns before the buffer is written or the
     * writer closed.
     */
    fun close() {
        coroutineScope.launch {
            try {
                flushBufferToFile()
                try {
                    writer?.close()
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        coroutineScope.launch {
            try {
                // SimpleDateFormat is not thread-safe, and these coroutines can run on several IO
                // threads at once.
                val timestamp = synchronized(dateFormat) { dateFormat.format(Date()) }

                mutex.withLock {
                    logBuffer.add("$timestamp - $message\n")
                }

                val currentTime = System.currentTimeMillis()
                // lastWriteTime starts at construction, so the first flush comes from the first
                // call made at least 60 seconds later.
                if (currentTime - lastWriteTime >= writeInterval) {
                    flushBufferToFile()
                }
            } catch (e: Exception) {

            }
        }
    }
}
