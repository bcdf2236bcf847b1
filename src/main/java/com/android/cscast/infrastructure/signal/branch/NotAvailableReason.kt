package com.android.cscast.infrastructure.signal.branch

/**
 * Why the server refuses a room: it is full, or the cloud phone is not running.
 */
enum class NotAvailableReason {
    RoomUpperLimit,
    CloudNotReady
}
