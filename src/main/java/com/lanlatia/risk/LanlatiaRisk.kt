package com.lanlatia.risk

import android.content.Context
import android.util.Log

/**
 * The entry object: [start] once (it reports "installation" the first time, "open" later), then
 * record events through [tracker].
 */
object LanlatiaRisk {
    private var tracker: RiskEventTracker? = null

    @JvmStatic
    @Synchronized
    fun start(context: Context, accountId: String?, config: SdkConfig) {
        if (tracker != null) {
            Log.d(Constants.TAG, Constants.ALREADY_STARTED)
            return
        }
        val appContext = context.applicationContext
        val riskContext = RiskContext(
            accountId, config.tenant, config.environment, AndroidDataCollector(appContext),
            appContext.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE),
        )
        val buffer = EventBuffer()
        val eventManager = EventManager(buffer, ApiService(riskContext))
        Reporter(buffer, riskContext).stop()
        eventManager.upload()
        tracker = RiskEventTracker(riskContext, eventManager)
    }

    @JvmStatic
    @Synchronized
    fun tracker(): RiskEventTracker = tracker ?: throw IllegalStateException(Constants.NOT_STARTED)
}
