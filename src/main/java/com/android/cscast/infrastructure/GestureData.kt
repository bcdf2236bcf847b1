/*
 * Wraps a single mutable gesture mode integer in a data class.
 */
package com.android.cscast.infrastructure

data class GestureData(
    var mode: Int
)
