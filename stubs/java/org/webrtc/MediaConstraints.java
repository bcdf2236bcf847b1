/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key, value;

        public KeyValuePair(String key, String value) { this.key = key; this.value = value; }

        @Override public String toString() { return key + ": " + value; }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    @Override public String toString() { return "mandatory: " + mandatory + ", optional: " + optional; }
}
