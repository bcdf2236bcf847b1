/*
 * Binds native YUV and RGBA conversion, mirroring, rotation and copy routines from the myYuv
 * library, which the object's init block loads before any of them can run. Source planes arrive as
 * ByteBuffers with a stride per plane. Results land in buffers or arrays that the caller passes in
 * and owns.
 */
package com.cloud.base.jni

import java.nio.ByteBuffer

object YuvUtil {
    init {
        // This runs once, on first access to the object. If the library is missing,
        // UnsatisfiedLinkError is thrown and the object fails to initialize.
        System.loadLibrary("myYuv")
    }

    external fun nativeNV12ToI420(
        srcY: ByteBuffer,
        srcStrideY: Int,
        srcUV: ByteBuffer,
        srcStrideUV: Int,
        dstY: ByteBuffer,
        dstU: ByteBuffer,
        dstV: ByteBuffer,
        width: Int,
        height: Int,
    )



    external fun nativeConvertRGBAToNV12(
        src: ByteArray,
        src_strd: Int,
        width: Int,
        height: Int,
        y_buffer: ByteBuffer,
        uv_buffer: ByteBuffer,
    )

    external fun nativeMirrorI420(
        srcY: ByteBuffer,
        srcStrideY: Int,
        srcU: ByteBuffer,
        srcStrideU: Int,
        srcV: ByteBuffer,
        srcStrideV: Int,
        dst: ByteArray,
        width: Int,
        height: Int,
    )

    external fun nativeRotateI420(
        srcY: ByteBuffer, srcStrideY: Int,
        srcU: ByteBuffer, srcStrideU: Int,
        srcV: ByteBuffer, srcStrideV: Int,
        dst: ByteArray,
        width: Int, height: Int, degree: Int,
    )


    external fun nativeCopy2(
        srcY: ByteBuffer, srcStrideY: Int,
        srcU: ByteBuffer, srcStrideU: Int,
        srcV: ByteBuffer, srcStrideV: Int,
        dst: ByteArray,
        width: Int, height: Int,
    )

    external fun nativeCopy(
        yBuffer: ByteBuffer,
        yuvData: ByteArray,
        yuvTotalSize: Int
    )
}
