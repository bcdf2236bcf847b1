/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

/** A legacy stats report. */
public class StatsReport {
    public static class Value {
        public final String name, value;

        public Value(String name, String value) { this.name = name; this.value = value; }
    }

    public final String id, type;
    public final Value[] values;

    public StatsReport(String id, String type, Value[] values) {
        this.id = id;
        this.type = type;
        this.values = values;
    }
}
