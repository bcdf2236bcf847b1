/*
 * Holds one TURN server's URLs and its optional login credentials.
 */
package com.android.cscast.infrastructure.util

data class TurnServerConfig(
    val urls: String,
    val username: String?,
    val credential: String?
)
