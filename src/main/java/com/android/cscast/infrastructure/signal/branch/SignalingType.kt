/*
 * Lists the signaling message kinds, and parseMessage compares an incoming type field against
 * these names exactly.
 */
package com.android.cscast.infrastructure.signal.branch

enum class SignalingType {
    SignIn,
    Peers,
    NewPeer,
    Offer,
    Answer,
    IceCandidates,
    SignOut,
    Break,
    LeaveRoom,
    Error,
    NotAvailable,
    KickOut,
    Ping,
    Pong,
    RequestScreenshot,
    GroupRequestScreen,
    SendScreenshot,
    SwitchControl,
    GroupSendAction,
    WebSocket
}
