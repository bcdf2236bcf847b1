/*
 * Routes each signaling message collected from a flow to the matching handler on a
 * PullStreamRTCImpl. emit receives each flow item, casts it to SignalingMessage and passes it to
 * handleMessage. handleMessage tests the message type and calls one static handler with the shared
 * rtc instance. It returns Unit.INSTANCE without using the continuation.
 */
package com.ixtato.pullstream.rtc;

import annotations.Nonnull;
import annotations.Nullable2;

import com.android.cscast.infrastructure.signal.branch.SignalingMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SignalingCollector<T> implements FlowCollector {
    /**
     * Every handler acts on this instance, which is passed as the first argument to static methods
     * rather than having methods called on it.
     */
    public final PullStreamRTCImpl rtc;

    public SignalingCollector(PullStreamRTCImpl rtc) {
        this.rtc = rtc;
    }

    @Nullable2
    public final Object handleMessage(@Nonnull SignalingMessage msg, @Nonnull Continuation<? super Unit> continuation) {
        // The checks run in order and the first matching type wins. A message of any type not
        // listed falls through, is ignored and still returns Unit.INSTANCE.
        if (msg instanceof SignalingMessage.PeersMessage) {
            PullStreamRTCImpl.onPeersMessage(this.rtc, (SignalingMessage.PeersMessage) msg);
        } else if (msg instanceof SignalingMessage.OfferMessage) {
            PullStreamRTCImpl.onOfferMessage(this.rtc, (SignalingMessage.OfferMessage) msg);
        } else if (msg instanceof SignalingMessage.AnswerMessage) {
            PullStreamRTCImpl.onAnswerMessage(this.rtc, (SignalingMessage.AnswerMessage) msg);
        } else if (msg instanceof SignalingMessage.ICEMessage) {
            PullStreamRTCImpl.onIceMessage(this.rtc, (SignalingMessage.ICEMessage) msg);
        } else if (msg instanceof SignalingMessage.LeaveRoomMessage) {
            PullStreamRTCImpl.onLeaveRoomMessage(this.rtc, (SignalingMessage.LeaveRoomMessage) msg);
        } else if (msg instanceof SignalingMessage.NotAvailableMessage) {
            PullStreamRTCImpl.onNotAvailableMessage(this.rtc, (SignalingMessage.NotAvailableMessage) msg);
        } else if (msg instanceof SignalingMessage.PingMessage) {
            // A ping is answered with a pong, and the message itself is not passed on; the
            // kick-out case below likewise passes only rtc.
            PullStreamRTCImpl.sendPong(this.rtc);
        } else if (msg instanceof SignalingMessage.KickOutMessage) {
            PullStreamRTCImpl.onKickedFromRoom(this.rtc);
        } else if (msg instanceof SignalingMessage.ErrorMessage) {
            PullStreamRTCImpl.onErrorMessage(this.rtc, (SignalingMessage.ErrorMessage) msg);
        } else if (msg instanceof SignalingMessage.WebSocketMessage) {
            PullStreamRTCImpl.onWebSocketMessage(this.rtc, (SignalingMessage.WebSocketMessage) msg);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return handleMessage((SignalingMessage) value, continuation);
    }
}
