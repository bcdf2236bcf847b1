package util

import android.content.pm.PackageManager

/** The app id of an installed package (its package name), or null if it is not installed. */
fun PackageManager.resolveAppId(packageName: String): String? =
    runCatching { getPackageInfo(packageName, 0).packageName }.getOrNull()
