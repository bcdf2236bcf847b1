/*
 * Gathers app and device facts from the Android context and platform APIs and exposes them through
 * the DataCollector interface. Package info, the telephony manager, the app name, version and
 * device fields are read once at construction, while the time zone is read again on each access.
 * The system locale and app locale default to the platform configuration and the JVM default, but
 * callers can pass their own.
 */
package com.lanlatia.risk

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.TimeZone

class AndroidDataCollector
@JvmOverloads
constructor(
  applicationContext: Context,
  val systemLocale: Locale = when {
    // Nougat and later expose a locale list, whose first entry is the primary system locale; older
    // releases have only the single locale field.
    BuildInfo.INSTANCE.isNougatOrLater() -> Resources.getSystem().configuration.locales[0]
    else -> Resources.getSystem().configuration.locale
  },
  val appLocale: Locale = Locale.getDefault()
) : DataCollector {
  // Tiramisu and later need the PackageInfoFlags overload; flags of 0 ask for no extra package
  // details.
  private val packageInfo = when {
    BuildInfo.INSTANCE.isTiramisuOrLater() -> {
      applicationContext.packageManager.getPackageInfo(applicationContext.packageName, PackageManager.PackageInfoFlags.of(0))
    }

    else -> {
      @Suppress("DEPRECATION")
      applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
    }
  }

  private val telephonyManager =
    applicationContext.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  val packageName = packageInfo.packageName!!
  override val appName = when {
    // A labelRes of 0 means no string resource, so the non-localized label is used instead.
    applicationContext.applicationInfo.labelRes != 0 -> {
      applicationContext.getString(applicationContext.applicationInfo.labelRes)
    }

    else -> {
      applicationContext.applicationInfo.nonLocalizedLabel.toString()
    }
  }

  override val versionName = packageInfo.versionName ?: ""

  override fun getSystemLanguage() = systemLocale.language

  override val platform = "Android"

  override val deviceModel = BuildInfo.INSTANCE.getModel()

  override val deviceManufacturer = BuildInfo.INSTANCE.getBrand()

  override val osVersion = BuildInfo.INSTANCE.getOsVersion()

  override val sdkVersion = "1.0.9"

  // A getter, so changes to the default time zone after construction are still seen.
  override val timeZoneId: String
    get() = TimeZone.getDefault().id

  override fun getNetworkCountryIso() = telephonyManager.networkCountryIso ?: ""

  override val appLanguage: String
    get() = appLocale.language

  // Built once from the fields above, for example "Shop/2.1 (com.example.shop)".
  override val userAgent: String = "$appName/$versionName ($packageName)"

}
