/*
 * Defines the closed set of signaling messages, one subclass per kind, each passing a fixed type
 * tag to the sealed base from the matching SignalingType constant's toString. Because the base is
 * sealed, code that reads a message can branch exhaustively over the subclasses with when, while
 * the type string lets a serialized form name its kind. Most messages name the room they concern.
 */
package com.android.cscast.infrastructure.signal.branch

/**
 * Subclasses supply type through the constructor, so callers never choose it and it always matches
 * the subclass.
 */
sealed class SignalingMessage(val type: String) {

    /**
     * turnKey and turnServerUri are nullable but default to an empty list and empty string, so
     * they are null only when passed explicitly; readers must handle both null and empty.
     */
    data class SignInMessage(
        val identity: IdentityType,
        val roomId: String,
        val turnKey: List<String>? = listOf(),
        val turnServerUri: String? = "",
        val token: String,
        val connectorType: ConnectorType?
    ) : SignalingMessage(SignalingType.SignIn.toString())

    data class PeersMessage(
        val roomId: String,
        val myId: String,
        val turnKey: List<String>? = listOf(),
        val turnServerUri: String?,
        val connections: List<String>?,
    ) : SignalingMessage(SignalingType.Peers.toString())


    data class SwitchControlMessage(
        val identity: IdentityType,
        val roomId: String,
        val turnKey: List<String>? = listOf(),
        val targetId: String,
        val connectorType: ConnectorType,
    ) : SignalingMessage(SignalingType.SwitchControl.toString())

    data class SendActionMessage(
        val action: String,
        val timestamp: Long,
    ) : SignalingMessage(SignalingType.GroupSendAction.toString())

    /**
     * isControl is the only var in the hierarchy, so it can change after construction; as part of
     * the data class it also changes equals and hashCode.
     */
    data class NewPeerMessage(
        val roomId: String,
        val targetId: String,
        val turnKey: List<String>? = listOf(),
        val turnServerUri: String?,
        var isControl: String?,
        val connectorType: ConnectorType?
    ) : SignalingMessage(SignalingType.NewPeer.toString())

    /**
     * Fields match AnswerMessage exactly; data-class equality still treats an offer and an answer
     * with equal fields as unequal because the classes differ.
     */
    data class OfferMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val sdp: String,
        val traceId: String
    ) : SignalingMessage(SignalingType.Offer.toString())


    data class AnswerMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val sdp: String,
        val traceId: String
    ) : SignalingMessage(SignalingType.Answer.toString())

    data class ICEMessage(
        val identity: IdentityType,
        val roomId: String,
        val senderId: String,
        val targetId: String,
        val ice: String,
    ) : SignalingMessage(SignalingType.IceCandidates.toString())


    data class SignOutMessage(
        val identity: IdentityType,
        val roomId: String,
        val myId: String
    ) : SignalingMessage(SignalingType.SignOut.toString())

    data class BreakMessage(
        val identity: IdentityType,
        val roomId: String,
        val myId: String
    ) : SignalingMessage(SignalingType.Break.toString())

    data class LeaveRoomMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String
    ) : SignalingMessage(SignalingType.LeaveRoom.toString())

    /**
     * status defaults to 1 when only error is given.
     */
    data class ErrorMessage(
        val status: Int = 1,
        val error: String
    ) : SignalingMessage(SignalingType.Error.toString())

    data class WebSocketMessage(
        val status: Int
    ) : SignalingMessage(SignalingType.WebSocket.toString())

    data class NotAvailableMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String,
        val reason: NotAvailableReason
    ) : SignalingMessage(SignalingType.NotAvailable.toString())

    data class KickOutMessage(
        val identity: IdentityType,
        val roomId: String,
        val targetId: String
    ) : SignalingMessage(SignalingType.KickOut.toString())

    /**
     * Ping and Pong are plain classes, so two instances compare by identity and are never equal;
     * they carry nothing but the type tag.
     */
    class PingMessage : SignalingMessage(SignalingType.Ping.toString())

    class PongMessage : SignalingMessage(SignalingType.Pong.toString())

    data class GroupRequestScreenMessage(
        val groupId: String
    ) : SignalingMessage(SignalingType.GroupRequestScreen.toString())


    data class RequestScreenshotMessage(
        val visible: Boolean,
        val roomId: String,
        val targetId: String,
    ) : SignalingMessage(SignalingType.RequestScreenshot.toString())

    /**
     * targetId and groupId both default to null and nothing here requires either, so a screenshot
     * may name a target, a group, both or neither.
     */
    data class SendScreenshotMessage(
        val screenshot: String,
        val identity: IdentityType,
        val roomId: String,
        val targetId: String? = null,
        val groupId: String? = null,
    ) : SignalingMessage(SignalingType.SendScreenshot.toString())
}
