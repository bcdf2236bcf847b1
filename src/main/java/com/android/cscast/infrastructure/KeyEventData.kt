/*
 * Pairs a key code with its meta state integer as mutable fields.
 */
package com.android.cscast.infrastructure

data class KeyEventData(
    var keyCode: Int,
    var meta: Int
)
