package com.android.cscast.infrastructure

/**
 * Payload of an ActionCommandEvent: the enum names of action and value, and the camera concerned.
 */
data class ActionCommandEventTypeModel(
    val action: String,
    val value: String,
    val cameraId: String? = null
)
