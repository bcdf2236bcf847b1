/*
 * Sends log batches as JSON over HTTP POST to the URL derived from the environment. post makes one
 * attempt and, on a 5xx status or one of several connectivity exceptions, hands the batch to
 * waitToReconnect, which waits two seconds and tries exactly once more, discarding any failure.
 */
package telrara.logging

import com.lanlatia.telrara.Environment
import model.LogBatch
import model.LogEncodable
import kotlinx.coroutines.delay
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException

// HTTP implementation using HttpURLConnection with coroutine support
class DefaultApiClient(environment: Environment) {
    val url: URL = environment.toLanlatiaUrl()

    suspend fun post(encodable: LogBatch) {
        val conn = url.openConnection() as HttpURLConnection
        conn.apply {
            // IOExceptions outside the listed connectivity types are swallowed without a retry,
            // while other exceptions propagate after disconnect.
            try {
                // The body is encoded before the request is set up so its exact byte length can
                // drive fixed-length streaming mode.
                val body = encodable.encodeToJsonObject().toString().toByteArray(Charsets.UTF_8)
                requestMethod = "POST"
                doOutput = true
                setFixedLengthStreamingMode(body.size)
                setRequestProperty("Content-Type", "application/json")
                val out = BufferedOutputStream(outputStream)
                out.write(body)
                out.flush()
                // Reading responseCode waits for the reply; statuses below 500, including 4xx, are
                // not retried.
                if (responseCode >= 500) { // Retry on server errors
                    waitToReconnect(this@DefaultApiClient, encodable)
                }
            } catch (e: IOException) {
                // Retry on connectivity failures
                if (e is ConnectException || e is UnknownHostException || e is HttpRetryException ||
                    e is NoRouteToHostException || e is SocketTimeoutException
                ) {
                    waitToReconnect(this@DefaultApiClient, encodable)
                }
            } finally {
                // Runs only after any retry has returned, so the first connection stays open
                // during the retry.
                disconnect()
            }
        }
    }

    private suspend fun waitToReconnect(client: DefaultApiClient, encodable: LogEncodable) {
        // A fixed two-second pause; delay suspends without blocking the thread and can be
        // cancelled.
        delay(2000)
        val conn = client.url.openConnection() as HttpURLConnection
        conn.apply {
            try {
                val body = encodable.encodeToJsonObject().toString().toByteArray(Charsets.UTF_8)
                requestMethod = "POST"
                doOutput = true
                setFixedLengthStreamingMode(body.size)
                setRequestProperty("Content-Type", "application/json")
                val out = BufferedOutputStream(outputStream)
                out.write(body)
                out.flush()
                // Reading responseCode waits for the reply before disconnecting.
                responseCode
            } catch (_: Exception) {
                // Ignore operations exceptions
            } finally {
                disconnect()
            }
        }
    }
}
