/*
 * Data class wrapping one mutable integer axis value, with value equality and copy.
 */
package com.android.cscast.infrastructure

data class WheelData(
    var axis: Int,
)
