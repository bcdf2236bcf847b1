package model

import com.lanlatia.telrara.Environment
import org.json.JSONArray
import org.json.JSONObject
import telrara.logging.LogSeverity
import java.util.Date

/** Something the log uploader can send as a JSON body. */
interface LogEncodable {
    fun encodeToJsonObject(): JSONObject
}

/** Who sends the logs: one per session of one client on one device. */
data class LogContext(
    val clientId: String,
    val sessionId: String,
    val deviceId: String,
    val appId: String?,
    val platform: String,
    val osVersion: String,
    val environment: Environment,
    val extraParams: Map<String, Any>,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("clientId", clientId).put("sessionId", sessionId).put("deviceId", deviceId)
        .put("appId", appId).put("platform", platform).put("osVersion", osVersion)
        .put("environment", environment.name).put("extraParams", JSONObject(extraParams))

    companion object {
        fun copyOf(context: LogContext): LogContext = context.copy(extraParams = HashMap(context.extraParams))
    }
}

/** One logged event. */
data class LogEntry(
    val severity: LogSeverity,
    val eventName: String,
    val date: Date,
    val extraInfo: Map<String, Any>,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("severity", severity.name).put("eventName", eventName).put("date", date.time)
        .put("extraInfo", JSONObject(extraInfo))

    companion object {
        fun copyOf(entry: LogEntry): LogEntry = entry.copy(date = Date(entry.date.time), extraInfo = HashMap(entry.extraInfo))
    }
}

/** The entries of one upload, with the context they were logged in. */
class LogBatch(val context: LogContext, val entries: List<LogEntry>) : LogEncodable {
    override fun encodeToJsonObject(): JSONObject =
        JSONObject().put("context", context.toJson()).put("entries", JSONArray(entries.map { it.toJson() }))

    override fun toString(): String = encodeToJsonObject().toString()

    companion object {
        fun copyOf(context: LogContext, entries: List<LogEntry>): LogBatch = LogBatch(context, ArrayList(entries))
    }
}
