/* Stand-in for the WebRTC Android SDK (org.webrtc; its engine is native code that cannot load in a JVM): called members only. */
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Draws a frame only while the view has a surface (shown and attached); each frame listener gets one drawn
 * frame, scaled, and is then dropped, as EglRenderer does.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Map<EglRenderer.FrameListener, Float> frameListeners = new ConcurrentHashMap<>();
    private volatile boolean initialized;

    public SurfaceViewRenderer(Context context) { super(context); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) { initialized = true; }

    public void setScalingType(RendererCommon.ScalingType scalingType) {}

    public void setEnableHardwareScaler(boolean enabled) {}

    public void setMirror(boolean mirror) {}

    public void release() {
        initialized = false;
        frameListeners.clear();
    }

    public void clearImage() {}

    public void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        frameListeners.put(listener, scale);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) { frameListeners.remove(listener); }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized || getVisibility() != VISIBLE || !isAttachedToWindow()) return;
        for (Map.Entry<EglRenderer.FrameListener, Float> e : frameListeners.entrySet()) {
            if (frameListeners.remove(e.getKey()) == null) continue;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (frame.getRotatedWidth() * e.getValue())),
                    Math.max(1, (int) (frame.getRotatedHeight() * e.getValue())), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(frame.getColor());
            e.getKey().onFrame(bitmap);
        }
    }
}
