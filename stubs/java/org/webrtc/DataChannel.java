/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

import java.nio.ByteBuffer;

/** A data channel carried by its PeerConnection's transport. */
public class DataChannel {
    public static class Init {}

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final PeerConnection connection;
    private final String label;
    private final int id;
    private volatile State state;
    private volatile Observer observer;

    DataChannel(PeerConnection connection, String label, int id, State state) {
        this.connection = connection;
        this.label = label;
        this.id = id;
        this.state = state;
    }

    public String label() { return label; }

    public int id() { return id; }

    public State state() { return state; }

    public void registerObserver(Observer observer) { this.observer = observer; }

    public void unregisterObserver() { observer = null; }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) return false;
        byte[] bytes = new byte[buffer.data.remaining()];
        buffer.data.get(bytes);
        return connection.send(label, bytes);
    }

    public void close() { setState(State.CLOSED); }

    public void dispose() { close(); }

    void setState(State newState) {
        if (state == newState) return;
        state = newState;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }

    void receive(byte[] bytes) {
        Observer o = observer;
        if (o != null && state == State.OPEN) o.onMessage(new Buffer(ByteBuffer.wrap(bytes), false));
    }
}
