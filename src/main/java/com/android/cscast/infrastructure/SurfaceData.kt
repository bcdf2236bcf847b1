/*
 * Records rotated, drawn-frame, surface and final dimensions with layout and frame aspect ratios;
 * toString serializes every field to JSON through a new Gson instance.
 */
package com.android.cscast.infrastructure

import com.google.gson.Gson

data class SurfaceData(
    val rotatedWidth: Int,
    val rotatedHeight: Int,
    val layoutAspectRatio: Float,
    val frameAspectRatio: Float,
    val drawnFrameWidth: Int,
    val drawnFrameHeight: Int,
    val surfaceWidth: Int,
    val surfaceHeight: Int,
    val finalWidth: Int,
    val finalHeight: Int,
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
