package manager

import telrara.logging.LogSeverity

/** Logs events with the metadata that goes with every upload. */
interface LogManager {
    var metadata: Map<String, Any>

    fun log(eventName: String, severity: LogSeverity, extraInfo: Map<String, Any>)
}
