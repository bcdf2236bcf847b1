/*
 * Builds a LogContext describing this client, combining configured ids with a per-instance session
 * id, a device id persisted in private shared preferences, and the SDK level.
 */
package telrara.logging

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import config.LogConfig
import model.LogContext
import util.resolveAppId
import java.util.UUID

class ClientInfoProvider(private val config: LogConfig, private val context: Context) {
    /**
     * Fixed for the lifetime of this instance, so each new provider starts a new session.
     */
    private val sessionId = UUID.randomUUID().toString()
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("telrara_prefs", Context.MODE_PRIVATE)
    }
    private val osVersion = Build.VERSION.SDK_INT.toString()
    private val platform = "android"
    var extraParams: Map<String, Any> = emptyMap()

    fun createInfo(): LogContext =
        LogContext(
            clientId = config.clientId(),
            sessionId = sessionId,
            deviceId = sharedPreferences.getString(".deviceId", null) ?: UUID.randomUUID().toString().also {
                // The first call generates and saves the id; later calls and later instances reuse
                // the stored value.
                sharedPreferences.edit { putString(".deviceId", it) }
            },
            appId = config.appId() ?: context.packageManager?.resolveAppId(context.packageName),
            platform = platform,
            osVersion = osVersion,
            environment = config.environment(),
            extraParams = extraParams,
        )
}
