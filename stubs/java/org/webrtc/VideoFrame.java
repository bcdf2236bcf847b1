/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

/** A decoded frame: its size, rotation and one colour standing for its pixels. */
public class VideoFrame {
    private final int width, height, rotation, color;
    private final long timestampNs;

    public VideoFrame(int width, int height, int rotation, int color, long timestampNs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.color = color;
        this.timestampNs = timestampNs;
    }

    public int getRotation() { return rotation; }

    public long getTimestampNs() { return timestampNs; }

    public int getRotatedWidth() { return rotation % 180 == 0 ? width : height; }

    public int getRotatedHeight() { return rotation % 180 == 0 ? height : width; }

    public int getColor() { return color; }
}
