/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) { super(id); }

    @Override public String kind() { return "audio"; }
}
