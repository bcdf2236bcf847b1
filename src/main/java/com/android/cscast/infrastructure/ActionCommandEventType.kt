package com.android.cscast.infrastructure

/**
 * What the cloud asks this device to push: camera and microphone, camera only, or microphone only.
 */
enum class ActionCommandEventType {
    ACTION_CONTROL_VIDEO_AND_AUDIO,
    ACTION_CONTROL_VIDEO,
    ACTION_CONTROL_AUDIO
}
