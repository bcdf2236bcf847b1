/*
 * Holds one device's rotation, screen size, gesture mode and clarity settings as mutable fields.
 */
package com.android.cscast.infrastructure

data class CloudDeviceData(
    var rotation: Int,
    var screenWidth: Int,
    var screenHeight: Int,
    var gestureMode: Int,
    var level: Int,
    var isClarity: Boolean
)
