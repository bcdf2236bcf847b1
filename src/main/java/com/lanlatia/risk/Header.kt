/*
 * Pairs a header field name with its value.
 */
package com.lanlatia.risk

public data class Header(
    val field: String,
    val value: String,
)
