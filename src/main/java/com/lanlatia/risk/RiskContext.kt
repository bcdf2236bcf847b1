package com.lanlatia.risk

import android.content.SharedPreferences
import java.util.UUID

/**
 * The state one started risk SDK shares between its events, its tracker and its uploads.
 * The installation id and the enabled flag outlive the process.
 */
class RiskContext internal constructor(
    val accountId: String?,
    val tenant: Tenant,
    val environment: Environment,
    private val dataCollector: DataCollector,
    private val prefs: SharedPreferences,
) {
    val installationId: UUID = prefs.getString(KEY_INSTALLATION_ID, null)?.let(UUID::fromString)
        ?: UUID.randomUUID().also { prefs.edit().putString(KEY_INSTALLATION_ID, it.toString()).apply() }
    var sessionId: UUID = UUID.randomUUID()
    var userId: String? = null

    /** Set once the server has taken this installation's "installation" event. */
    var enabled: Boolean
        get() = prefs.getBoolean(KEY_ENABLED, false)
        set(value) = prefs.edit().putBoolean(KEY_ENABLED, value).apply()

    fun isEnabled() = enabled

    fun createEvent(type: String, path: String? = null, createdAtUtc: Long = System.currentTimeMillis()) =
        Event(this, dataCollector, type, path, createdAtUtc)

    fun description() =
        "RiskContext(installationId=$installationId, sessionId=$sessionId, tenant=$tenant, environment=$environment, enabled=$enabled)"

    private companion object {
        const val KEY_INSTALLATION_ID = "installation_id"
        const val KEY_ENABLED = "enabled"
    }
}
