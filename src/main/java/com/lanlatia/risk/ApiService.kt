/*
 * Posts a batch of events as a JSON array to a session-specific URL, doing the blocking HTTP work
 * on the IO dispatcher. Errors while opening the connection or encoding the events are logged and
 * end the call quietly. Network failures and responses with status 500 or above are rethrown to
 * the caller, while other IO errors are only logged. Only a completed upload that includes an
 * installation event turns the context on.
 */
package com.lanlatia.risk

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.HttpRetryException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.io.forEachLine

internal class ApiService(
    private val riskContext: RiskContext
) : EventUploader {

    override suspend fun uploadEvents(events: List<Event>) {
        // The session ID is appended directly with nothing between, so the host string must
        // already end with whatever separator the path needs.
        val urlStr = "${riskContext.environment.host}${riskContext.sessionId}"

        withContext(Dispatchers.IO) {
            val connection = try {
                URL(urlStr).openConnection() as HttpURLConnection
            } catch (e: Throwable) {
                Log.d("ExampleRisk", "HttpURLConnection cannot be opened: ${e.message}")
                return@withContext
            }

            val body = try {
                Json.encodeToString(ListSerializer(Event.serializer()), events).toByteArray()
            } catch (e: Throwable) {
                Log.d("ExampleRisk", "Json encoding error: ${e.message}")
                return@withContext
            }

            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                // Sends a Content-Length of body.size and streams the body without buffering it;
                // this has to be set before the output stream is obtained.
                connection.setFixedLengthStreamingMode(body.size)
                connection.setRequestProperty("Content-Type", "application/json")

                // Write the body to the connection
                val out = BufferedOutputStream(connection.outputStream)
                out.write(body)
                out.flush()

                // Server errors are reported before the response body is read,
                // since reading the body of an error response throws a plain IOException.
                if (connection.responseCode >= SERVER_ERROR_CODE) {
                    throw ServerException()
                }

                val responseString = StringBuilder()
                // A 4xx status makes the input stream throw an IOException here, which is logged
                // below but not rethrown.
                BufferedReader(InputStreamReader(connection.inputStream)).forEachLine { responseString.append(it) }
                Log.d("ExampleRisk", "Response body: $responseString")

                // Reached only after the response was fully read; enabled is set to true here and
                // never back to false.
                if (events.any { it.event.type == "installation" }) {
                    riskContext.enabled = true
                }
            } catch (e: IOException) {
                Log.d("ExampleRisk", "HttpURLConnection output error: ${e.message}")
                // Network failures and server errors are rethrown so the caller can retry
                if (e is ConnectException ||
                    e is UnknownHostException ||
                    e is HttpRetryException ||
                    e is NoRouteToHostException ||
                    e is SocketTimeoutException ||
                    e is ServerException)
                    throw e
            } finally {
                // Runs on every outcome of the try block, including rethrown exceptions.
                connection.disconnect()
            }
        }
    }

    companion object {

        const val SERVER_ERROR_CODE = 500
    }
}
