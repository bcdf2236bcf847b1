/*
 * Defines the serializable risk event record, grouping account, user, device and session
 * identifiers with tenant, app, device and event details. UUID fields are encoded through
 * UuidSerializer.
 */
package com.lanlatia.risk

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
public data class Event(
    @Serializable(with = UuidSerializer::class)
    val eventId: UUID,
    val accountId: String?,
    val userId: String?,
    @Serializable(with = UuidSerializer::class)
    val deviceId: UUID,
    @Serializable(with = UuidSerializer::class)
    val sessionId: UUID,
    val tenant: Tenant,
    val app: App,
    val device: Device,
    val event: EventDetails,
) : RiskEvent {
    /**
     * Builds an event from the current risk context and data collector. A fresh random UUID
     * becomes eventId, and the context's installationId fills deviceId. App and device details
     * come from the collector, and the type, screen path and timestamp are wrapped into
     * EventDetails.
     */
    internal constructor(
        riskContext: RiskContext,
        dataCollector: DataCollector,
        eventType: String,
        path: String?,
        createdAtUtc: Long,
    ) : this(
        eventId = UUID.randomUUID(),
        accountId = riskContext.accountId,
        userId = riskContext.userId,
        deviceId = riskContext.installationId,
        sessionId = riskContext.sessionId,
        tenant = riskContext.tenant,
        app = App(dataCollector),
        device = Device(dataCollector),
        event =
            EventDetails(
                type = eventType,
                screen = Screen(path),
                createdAtUtc = createdAtUtc,
            ),
    )
}
