/*
 * Serializable app description; the secondary constructor fills it from a DataCollector.
 */
package com.lanlatia.risk

import kotlinx.serialization.Serializable

@Serializable
data class App(
  val name: String,
  val version: String,
  val language: String,
  val sdk: Sdk,
) {

  constructor(dataCollector: DataCollector) : this(dataCollector.appName, dataCollector.versionName, dataCollector.appLanguage, Sdk(dataCollector.sdkVersion))

  @Serializable
  data class Sdk(
    val version: String,
  )
}
