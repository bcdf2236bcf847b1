package com.android.cscast.infrastructure

/**
 * One key press for the cloud phone, sent as JSON by ChannelData.sendAction.
 */
data class ActionCommand(
    val action: ActionCommandType
)
