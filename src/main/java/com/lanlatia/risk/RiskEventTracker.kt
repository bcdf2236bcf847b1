package com.lanlatia.risk

import android.util.Log
import java.util.UUID

/**
 * This tracker is scoped to [RiskContext].
 * An instance of the tracker is expected to be shared across all features in a scope and records
 * risk profiling events for the respective scope.
 */
@Suppress("unused")
class RiskEventTracker(
    val riskContext: RiskContext,
    private val eventManager: EventManager
) {
    /**
     * The header value is the installation ID as a string, fixed when the tracker is created.
     */
    val header = Header("x-risk-device-id", riskContext.installationId.toString())
    val deviceId: UUID = riskContext.installationId

    /**
     * Tracks a risk profiling event, enqueues the event for further processing.
     *
     * @param screen name of a screen enclosing an action.
     */
    fun trackEvent(eventType: String, screen: String?) {
        // The event is built from the context's current state and only handed to eventManager. No
        // upload happens on this call.
        val event = riskContext.createEvent(eventType, screen)
        eventManager.addEvent(event)
    }

    /**
     * Optional ID of a user driving the session.
     */
    fun setUserId(userId: String?) {
        riskContext.userId = userId
    }

    /**
     * Start a new profiling session.
     */
    fun setSessionId(sessionId: String?) {
        riskContext.sessionId = sessionId?.let(UUID::fromString) ?: UUID.randomUUID()
    }

    /**
     * Logs the context description and the event manager's status.
     */
    fun printStatus() {
        Log.d("ExampleRisk", riskContext.description())
        eventManager.printStatus()
    }
}
