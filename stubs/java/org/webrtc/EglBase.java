/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

/** No GL here: only the context handle the callers pass around. */
public class EglBase {
    public interface Context {}

    private final Context context = new Context() {};

    public static EglBase create() { return new EglBase(); }

    public Context getEglBaseContext() { return context; }

    public void release() {}
}
