/*
 * Bundles an action, p, float x and y, offsetTime and a type defaulting to "adb".
 */
package com.android.cscast.infrastructure

data class TouchData(
    var action: Int,
    val p: Int,
    val x: Float,
    val y: Float,
    val offsetTime: Int,
    var type: String = "adb",

    )
