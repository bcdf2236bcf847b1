/*
 * Lists room and stream events, from entering a room to the first frame, each with a readable
 * description.
 */
package com.ixtato.pullstream.listener

enum class WebRTCStateType(val description: String) {
    ENTER_ROOM("Enter Room"),
    ROOM_UPPER_LIMIT("Room Upper Limit"),
    KICK_OUT("Kick Out"),
    CLOUD_NOT_AVAILABLE("Cloud Not Available"),
    FIRST_FRAME("On First Frame"),
}
