/*
 * Data class wrapping one mutable visibility flag, with value equality and copy.
 */
package com.android.cscast.infrastructure

data class TrackEventData(
    var visible: Boolean,
)
