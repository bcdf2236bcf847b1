package com.lanlatia.risk

/** What the events report about the app and the device ([AndroidDataCollector] reads it from Android). */
interface DataCollector {
    val appName: String
    val versionName: String
    val platform: String
    val deviceModel: String
    val deviceManufacturer: String
    val osVersion: String
    val sdkVersion: String
    val timeZoneId: String
    val appLanguage: String
    val userAgent: String
    fun getSystemLanguage(): String
    fun getNetworkCountryIso(): String
}
