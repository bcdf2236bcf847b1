package com.lanlatia.risk

import kotlinx.serialization.Serializable

/** The screen an event happened on. */
@Serializable
data class Screen(val path: String?)
