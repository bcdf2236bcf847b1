/*
 * Holds a serializable snapshot of the device's operating system and hardware model, which the
 * secondary constructor fills in one step from a DataCollector.
 */
package com.lanlatia.risk

import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val os: Os,
    val model: Model,
) {
    /**
     * Reads each value from the collector only once, at construction, so later changes in the
     * collector do not reach this immutable snapshot.
     */
    constructor(dataCollector: DataCollector) : this(
        os = Os(
            name = dataCollector.platform,
            version = dataCollector.osVersion,
            region = dataCollector.getNetworkCountryIso(),
            language = dataCollector.getSystemLanguage(),
            timezone = dataCollector.timeZoneId,
        ),
        model = Model(
            name = dataCollector.deviceModel,
            brand = dataCollector.deviceManufacturer,
        ),
    )

    @Serializable
    data class Os(
        val name: String,
        val version: String,
        val region: String,
        val language: String,
        val timezone: String,
    )

    @Serializable
    data class Model(
        val name: String,
        val brand: String,
    )
}
