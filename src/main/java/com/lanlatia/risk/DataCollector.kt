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
    fun getLanguage2(): String
    fun getNetworkCountryIso(): String
}

/** Readable names for the build facts that [g] (minified) reads once. */
internal object DeviceInfo {
    fun isNougatOrLater() = g.a.e()
    fun isTiramisuOrLater() = g.a.f()
    fun getOsVersion() = g.a.c()
    fun getModel() = g.a.b()
    fun getBrand() = g.a.a()
}
