package com.android.cscast.infrastructure.webrtc

import android.os.Handler
import android.os.Looper
import com.android.cscast.infrastructure.util.SurfaceUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Forwards frames to its target. The size of the first frame, and of each later change, is handed to
 * SurfaceUtils.setStreamInfo on the main thread, which shows the renderer and maps touches to the frame.
 */
class ProxyVideoSink : VideoSink {
    @Volatile
    private var target: VideoSink? = null
    private var frameSize = Pair(0, 0)

    fun setTarget(target: VideoSink?) {
        this.target = target
        frameSize = Pair(0, 0)
    }

    override fun onFrame(frame: VideoFrame) {
        val sink = target ?: return
        val size = Pair(frame.rotatedWidth, frame.rotatedHeight)
        if (size != frameSize) {
            frameSize = size
            Handler(Looper.getMainLooper()).post { SurfaceUtils.setStreamInfo(size.first, size.second) }
        }
        sink.onFrame(frame)
    }
}
