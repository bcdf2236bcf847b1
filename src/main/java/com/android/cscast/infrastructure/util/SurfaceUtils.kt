/*
 * Holds one WebRTC SurfaceViewRenderer that shows a remote device's video, and turns touches on it
 * into TouchData sent to a listener. The order of use is: init creates the view,
 * setCloudDeviceInfo gives the remote size, rotation and mode, and setStreamInfo derives from the
 * frame size how wide the letterbox strips are in view pixels. Touch handling drops touches inside
 * those strips and stretches the rest to full width in portrait, or rotates the point in
 * landscape. It then filters small moves, clamps the point to the view and reports it as
 * fractions. All state lives in this singleton and is shared by every caller.
 */
package com.android.cscast.infrastructure.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.android.cscast.infrastructure.TouchData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

/**
 * 裁剪黑边，防止映射误差
 *
 * 正常流程
 * 1.初始化surface
 * 2.获得stream的宽，高
 * 3.获得Surface的宽高
 * 4.将宽高传入setStreamInfo()计算：真实视频放大后的宽高
 */
object SurfaceUtils {
    /**
     * These are defaults until setCloudDeviceInfo replaces them; width over height is the remote
     * screen's aspect ratio used by setStreamInfo and rotatePoint90.
     */
    private var currentRotation = Surface.ROTATION_0
    private var cloudDeviceWidth = 1080
    private var cloudDeviceHeight = 2340

    /**
     * Receives touch packets and first-frame bitmaps; after release sets it to null, both are
     * dropped without notice.
     */
    @JvmStatic
    var listener: SurfaceListener? = null

    //    获取surfaceView的宽高
    private var surfaceSize: Pair<Int, Int>? = null

    //    获取实际视频的宽高
    private var frameSize = Pair(0, 0)

    //surfaceView
    private var surfaceView: SurfaceViewRenderer? = null

    //视图的宽高
    private var viewWidth: Float = 0F
    private var viewHeight: Float = 0F

    //真实视频放大后的宽高
    private var realStreamWidth: Float = 0F
    private var realStreamHeight: Float = 0F

    //黑边宽度
    private var blackAreaWidth: Float = 0F

    //    自定义裁剪黑边像素,黑边当前占有的分辨率
    private var invalidWidth = 0F

    /*******************************************处理触摸事件***********************************************/
    private var gestureMode: Int = 0

    // 保存所有指针的状态
    private val pointerList = FloatArray(10 * 2) // 最多支持10个手指点

    //记录手指下屏时间
    private val pointerDownTime = LongArray(10)

    /*******************************************处理触摸事件***********************************************/

    // 移动距离小于该阈值时不发送移动事件
    private var bound = 4

    /**
     * For example, a 1280x720 frame, a 1080x2340 remote screen and a 1080-wide view give
     * realStreamWidth = 720*1080/2340 = 332 in integer math, blackAreaWidth = (1280-332)/2 = 474,
     * and invalidWidth = 474*1080/1280 ≈ 400 view pixels per side. Without init, a parent or a
     * nonzero remote size, it returns with nothing changed.
     */
    fun setStreamInfo(frameWidth: Int, frameHeight: Int) {
        val parent = surfaceView?.parent as ViewGroup?
        val currentSurfaceView = surfaceView ?: return
        parent ?: return
        if (cloudDeviceWidth == 0 || cloudDeviceHeight == 0) return
        if (currentSurfaceView.visibility != View.VISIBLE)
            // Shows the view that init left invisible, after a 30 ms delay.
            surfaceView?.postDelayed({ surfaceView?.visibility = View.VISIBLE }, 30)
        frameSize = Pair(frameWidth, frameHeight)
        viewWidth = surfaceView!!.width.toFloat()
        viewHeight = surfaceView!!.height.toFloat()
        realStreamWidth = (frameSize.second * cloudDeviceWidth / cloudDeviceHeight).toFloat()
        realStreamHeight = frameSize.second.toFloat()
        blackAreaWidth = (frameSize.first - realStreamWidth) / 2
        invalidWidth = (blackAreaWidth * viewWidth / frameSize.first)
        // A frame narrower than the remote aspect gives a negative strip, which is clamped so that
        // no touches are dropped.
        if (invalidWidth < 0) invalidWidth = 0F
    }

    interface SurfaceListener {
        fun sendTouchData(touchData: TouchData)
        fun onLayoutParams(width: Int, height: Int)
        fun onFirstFrame(frame: Bitmap)
    }

    /**
     * Call this before setStreamInfo and before touches arrive, since both read the size and
     * rotation.
     */
    fun setCloudDeviceInfo(rotation: Int, w: Int, h: Int, mode: Int) {
        this.currentRotation = rotation
        this.cloudDeviceWidth = w
        this.cloudDeviceHeight = h
        this.gestureMode = mode
    }

    @JvmStatic
    fun setSurfaceSize(width: Int, height: Int) {
        this.surfaceSize = Pair(width, height)
    }

    @JvmStatic
    fun init(context: Context, eglBaseContext: EglBase.Context) {
        // The view starts invisible until setStreamInfo shows it; getSurfaceView throws until this
        // has run.
        surfaceView = SurfaceViewRenderer(context)
        surfaceView?.visibility = View.INVISIBLE
        surfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        surfaceView?.setEnableHardwareScaler(true)
        surfaceView?.setMirror(false)
        surfaceView?.setZOrderMediaOverlay(true)
        surfaceView?.setKeepScreenOn(true)
        surfaceView?.init(eglBaseContext, null)
    }

    /**
     * Installs touch handling plus a one-shot listener that passes the next rendered frame to
     * onFirstFrame.
     */
    fun setSurfaceViewTouchListener(mainScope: CoroutineScope) {
        setTouchListener()
        setFirstFrameListener(mainScope, true)
    }

    /**
     * Uses the same one-shot listener, but with isFirstFrame false, so onFirstFrame is not called.
     */
    fun getLastFrame(mainScope: CoroutineScope) {
        setFirstFrameListener(mainScope, false)
    }

    /**
     * Only ROTATION_90 counts as landscape; every other rotation takes the portrait path in
     * createTouchPacket.
     */
    private fun isLandscape(): Boolean {
        return currentRotation == Surface.ROTATION_90
    }

    @JvmStatic
    fun removeSurfaceView() {
        if (surfaceView?.parent != null) {
            (surfaceView?.parent as ViewGroup).removeView(surfaceView)
        }
    }

    /**
     * Remote device info, invalidWidth and the pointer history are not reset here and keep their
     * values until set again.
     */
    fun release() {
        surfaceView?.release()
        surfaceView?.clearImage()
        surfaceView?.setOnTouchListener(null)
        surfaceView = null
        listener = null
        surfaceSize = null
        frameSize = Pair(0, 0)
        viewWidth = 0F
        viewHeight = 0F
    }

    @JvmStatic
    fun getSurfaceView(): SurfaceViewRenderer {
        return surfaceView ?: throw RuntimeException("必须先初始化SurfaceView")
    }

    private var frameListener: EglRenderer.FrameListener? = null
    /**
     * The listener removes itself on the main dispatcher after its first frame, so it fires once;
     * scale 0.5 halves the bitmap's width and height.
     */
    private fun setFirstFrameListener(mainScope: CoroutineScope, isFirstFrame: Boolean) {
        frameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap) {
                val element = Thread.currentThread().stackTrace[2]
                Log.i(
                    "C_P_S",
                    "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):First frame rendered."
                )
                // 第一帧到来时回调
                if (isFirstFrame) listener?.onFirstFrame(bitmap)
                mainScope.launch(Dispatchers.Main) {
                    // 第一帧渲染之后移除监听器
                    surfaceView?.removeFrameListener(frameListener)
                }
            }
        }
        surfaceView?.addFrameListener(frameListener, 0.5f, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        // Always consumes the event. Down and pointer-down record the down time and send DOWN for
        // the acting pointer, and up and pointer-up send UP for it. Any other action, including
        // MOVE and CANCEL, sends MOVE for every pointer.
        surfaceView?.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Down time is keyed by pointer id and read back by the same id in
                    // createTouchPacket; an id of 10 or more overflows the arrays.
                    val pointerIndex = event.actionIndex
                    pointerDownTime[event.getPointerId(pointerIndex)] = event.eventTime
                    createTouchPacket(event, MotionEvent.ACTION_DOWN, pointerIndex)
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP -> {
                    createTouchPacket(event, MotionEvent.ACTION_UP, event.actionIndex)
                    return@setOnTouchListener true
                }

                else -> {
                    for (i in 0 until event.pointerCount) {
                        createTouchPacket(event, MotionEvent.ACTION_MOVE, i)
                    }
                    return@setOnTouchListener true
                }
            }
        }
    }

    /**
     * Coordinates go through strip rejection, the portrait stretch or landscape rotation, the move
     * filter, clamping and then normalisation, in that order. The stored last position is updated
     * only for packets that pass the filter.
     */
    private fun createTouchPacket(event: MotionEvent, moveAction: Int, index: Int) {
        if (surfaceSize == null) return
        //处理真实数据
        val duration = (event.eventTime - pointerDownTime[event.getPointerId(index)]).toInt()
        var action = moveAction
        var rawX = event.getX(index)
        var rawY = event.getY(index)
        // Touches inside either strip are dropped; the test uses raw view x before any mapping.
        if (rawX < invalidWidth || rawX > viewWidth - invalidWidth) return
        if (!isLandscape()) {
            rawX = fixOffsetByBlackArea(rawX)
        } else {
            // 竖屏转横屏，需要将坐标进行转换
            val fixOffsetPointF = rotatePoint90(rawX, rawY)
            rawX = fixOffsetPointF.first ?: 0f
            rawY = fixOffsetPointF.second ?: 0f
        }
        val pointerIndex = event.getPointerId(index)
        // Moves of less than bound (4 px) on both axes from the last stored point are dropped,
        // while down and up always pass.
        if (moveAction == MotionEvent.ACTION_MOVE) {
            val flagY = pointerList[pointerIndex + 10] - rawY
            val flagX = pointerList[pointerIndex] - rawX
            if ((flagY > -bound && flagY < bound) && (flagX > -bound && flagX < bound)) return
        }
        // 屏幕左上角为原点，需要校准坐标防止越界
        if (isLandscape()) {
            // 防止越界
            if (rawX < 0 || rawX > viewHeight || rawY < 0 || rawY > viewWidth) {
                // A point past the edge is clamped and sent as UP, which ends the remote gesture
                // at the border.
                action = MotionEvent.ACTION_UP
                // 防止向左越界
                rawX = if (rawX < 0) 0f else rawX
                // 防止向右越界
                rawX = if (rawX > viewHeight) viewHeight else rawX
                // 防止向上越界
                rawY = if (rawY < 0) 0f else rawY
                // 防止向下越界
                rawY = if (rawY > viewWidth) viewWidth else rawY
            }
        } else {
            // 防止越界
            if (rawX < 0 || rawX > viewWidth || rawY < 0 || rawY > viewHeight) {
                // Same clamp-and-release as landscape, but against the unrotated view size.
                action = MotionEvent.ACTION_UP
                // 防止向左越界
                rawX = if (rawX < 0) 0f else rawX
                // 防止向右越界
                rawX = if (rawX > viewWidth) viewWidth else rawX
                // 防止向上越界
                rawY = if (rawY < 0) 0f else rawY
                // 防止向下越界
                rawY = if (rawY > viewHeight) viewHeight else rawY
            }
        }
        // 更新坐标
        pointerList[pointerIndex] = rawX
        pointerList[pointerIndex + 10] = rawY
        // Nothing is sent while the view is unmeasured.
        if (surfaceView != null && surfaceView!!.width != 0 && surfaceView!!.height != 0) {
            val element = Thread.currentThread().stackTrace[2]
            Log.i(
                "YLogger",
                "Thread:[${Thread.currentThread().name}] -> ${element.methodName}(${element.fileName}:${element.lineNumber}):" +
                    "x = $rawX, y = $rawY, surfaceSize = $surfaceSize, surfaceView.width = ${surfaceView?.width}, surfaceView.height = ${surfaceView?.height}"
            )
            // Positions go out as fractions of the view: x 540 on a 1080-wide portrait view gives
            // 0.5.
            val xPercentage = rawX / (if (isLandscape()) viewHeight else viewWidth)
            val yPercentage = rawY / (if (isLandscape()) viewWidth else viewHeight)
            val touchPackage = TouchData(
                action = action,
                p = pointerIndex,
                x = xPercentage,
                y = yPercentage,
                offsetTime = duration
            )
            listener?.sendTouchData(touchPackage)
        }
    }

    /**
     * 校准坐标，防止因黑边原因造成偏移量过大，越向边界走偏移量越大，走到边界时偏移量最大
     */
    private fun fixOffsetByBlackArea(offset: Float): Float {
        // Stretches the span between the strips to the full width around the middle. With
        // viewWidth 1000 and invalidWidth 100, middle is 500 and validDistance 400, so x 300
        // becomes (300-100)*500/400 = 250 and x 900 becomes 1000. Points within 0.1 px of the
        // middle, other than the exact middle, come back unchanged.
        var offset = offset
        val middlePoint = viewWidth / 2
        val leftPoint = invalidWidth
        val rightPoint = (viewWidth - leftPoint)
        val validDistance = (middlePoint - leftPoint)
        if (offset >= leftPoint && offset <= middlePoint - 0.1f) { //左边部分
            offset = (offset - leftPoint) * middlePoint / validDistance
        } else if (offset == middlePoint) { //中点部分
            offset = middlePoint
        } else if (offset >= middlePoint + 0.1f && offset <= rightPoint) { //右边部分
            offset = middlePoint + (offset - middlePoint) * middlePoint / validDistance
        }
        return offset
    }

    /**
     * 竖屏转横屏：
     */
    private fun rotatePoint90(xInVertical: Float, yInVertical: Float): Pair<Float?, Float?> {
        // Overwrites viewWidth from the remote aspect and view height; the new value stays in use
        // for later bounds checks and fractions until setStreamInfo runs again.
        viewWidth = cloudDeviceWidth.toFloat() / cloudDeviceHeight * viewHeight
        if (viewHeight != 0f && viewWidth != 0f) {
            val cx = viewHeight / 2
            val cy = viewWidth / 2
            // 竖屏坐标偏移到中心处
            val yTrans = yInVertical - cx
            val xTrans = xInVertical - cy
            // 旋转90°
            val xRot = yTrans
            // The net result is (y, viewWidth - x). With viewHeight 2000 and a 1080x2340 remote,
            // viewWidth ≈ 923, so (100, 500) maps to (500, 823).
            val yRot = -xTrans
            // 坐标转换到横屏坐标系
            val xLand = xRot + cx
            val yLand = yRot + cy
            return Pair(xLand, yLand)
        }
        // Without a measured size the point is returned unrotated.
        return Pair(xInVertical, yInVertical)
    }
}
