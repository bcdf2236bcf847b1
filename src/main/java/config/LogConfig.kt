package config

import com.lanlatia.telrara.Environment

/** What the telemetry logger sends under: the client, the app (null: the installed package's), the environment. */
class LogConfig(
    private val clientId: String,
    private val appId: String? = null,
    private val environment: Environment,
) {
    fun clientId(): String = clientId

    fun appId(): String? = appId

    fun environment(): Environment = environment
}
