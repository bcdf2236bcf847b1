/*
 * Holds an event's type, screen and creation timestamp, serialized with createdAtUtc named
 * createdAtUTC.
 */
package com.lanlatia.risk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventDetails(
    val type: String,
    val screen: Screen,
    @SerialName("createdAtUTC") val createdAtUtc: Long,
)
