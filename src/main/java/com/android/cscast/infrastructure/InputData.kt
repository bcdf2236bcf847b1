/*
 * Wraps one mutable text string in a data class.
 */
package com.android.cscast.infrastructure

data class InputData(
    var text: String
)
