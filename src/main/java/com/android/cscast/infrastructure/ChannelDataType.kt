package com.android.cscast.infrastructure

/**
 * Message types on the data channel; ActionUpdateCloudStatus only comes from the cloud.
 */
enum class ChannelDataType {
    ActionCommandEvent,
    ActionUpdateCloudStatus,
    ActionCommand,
    ActionTouch,
    ActionRequestDeviceInfo,
    ActionStreamStatus,
    ActionClipboard,
    ActionClarityLevel
}
