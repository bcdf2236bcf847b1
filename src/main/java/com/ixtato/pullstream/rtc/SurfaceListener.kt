package com.ixtato.pullstream.rtc

import android.graphics.Bitmap
import com.android.cscast.infrastructure.TouchData
import com.android.cscast.infrastructure.util.SurfaceUtils

/**
 * Connects the render surface to the session: touches go to the cloud over the data channel, and the first
 * drawn frame is reported as FIRST_FRAME.
 */
class SurfaceListener(private val session: PullStreamRTCImpl) : SurfaceUtils.SurfaceListener {
    override fun sendTouchData(touchData: TouchData) {
        session.sendTouch(touchData)
    }

    override fun onLayoutParams(width: Int, height: Int) {
        SurfaceUtils.setSurfaceSize(width, height)
    }

    override fun onFirstFrame(frame: Bitmap) {
        session.onFirstFrame(frame)
    }
}
