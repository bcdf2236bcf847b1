package com.android.cscast.infrastructure.signal.branch

/**
 * Who speaks on the signalling socket; the constant name is the wire value.
 */
enum class IdentityType {
    Android,
    Cloud
}
