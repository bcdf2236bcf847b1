package com.android.cscast.infrastructure

import com.google.gson.Gson
import org.webrtc.DataChannel
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/**
 * One data channel message: its type, and its payload as a JSON string.
 */
data class ChannelData(
    val type: ChannelDataType?,
    val data: String?
) {
    /**
     * Sends this message as UTF-8 JSON text. Without a channel nothing is sent.
     */
    fun sendToTarget(dataChannel: DataChannel?) {
        val bytes = Gson().toJson(this).toByteArray(StandardCharsets.UTF_8)
        dataChannel?.send(DataChannel.Buffer(ByteBuffer.wrap(bytes), false))
    }

    companion object {
        private fun of(type: ChannelDataType, payload: Any) = ChannelData(type, Gson().toJson(payload))

        fun sendActionCommandEvent(action: ActionCommandEventType, value: ActionCommandEventValue, cameraId: String) =
            of(ChannelDataType.ActionCommandEvent, ActionCommandEventTypeModel(action.name, value.name, cameraId))

        fun sendAction(command: ActionCommand) = of(ChannelDataType.ActionCommand, command)

        fun touch(touchData: TouchData) = of(ChannelDataType.ActionTouch, touchData)

        fun requestDeviceInfo() = of(ChannelDataType.ActionRequestDeviceInfo, Any())

        fun streamStatus(trackEventData: TrackEventData) = of(ChannelDataType.ActionStreamStatus, trackEventData)

        fun clipboard(text: String) = of(ChannelDataType.ActionClipboard, InputData(text))

        fun sendClarityLevel(level: Int) = of(ChannelDataType.ActionClarityLevel, mapOf("level" to level))
    }
}
