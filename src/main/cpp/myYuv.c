/* libmyYuv: the JNI side of com.cloud.base.jni.YuvUtil, converting frames with libyuv. */
#include <jni.h>
#include <string.h>
#include <libyuv.h>

#define BUF(b) ((uint8_t *) (*env)->GetDirectBufferAddress(env, b))
#define CHROMA(n) (((n) + 1) / 2)

JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeNV12ToI420(JNIEnv *env, jobject self,
        jobject srcY, jint srcStrideY, jobject srcUV, jint srcStrideUV,
        jobject dstY, jobject dstU, jobject dstV, jint width, jint height) {
    NV12ToI420(BUF(srcY), srcStrideY, BUF(srcUV), srcStrideUV,
               BUF(dstY), width, BUF(dstU), CHROMA(width), BUF(dstV), CHROMA(width), width, height);
}

/* Android's RGBA byte order is libyuv's ABGR (named by the little-endian word). */
JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeConvertRGBAToNV12(JNIEnv *env, jobject self,
        jbyteArray src, jint srcStride, jint width, jint height, jobject yBuffer, jobject uvBuffer) {
    jbyte *rgba = (*env)->GetByteArrayElements(env, src, NULL);
    ABGRToNV12((const uint8_t *) rgba, srcStride, BUF(yBuffer), width, BUF(uvBuffer), CHROMA(width) * 2, width, height);
    (*env)->ReleaseByteArrayElements(env, src, rgba, JNI_ABORT);
}

/* The I420 result goes to dst as three planes one after another: Y, then U, then V. */
static void toArray(JNIEnv *env, jbyteArray dst, int dstWidth, int dstHeight,
        void (*op)(uint8_t *y, int sy, uint8_t *u, int su, uint8_t *v, int sv, void *arg), void *arg) {
    jbyte *out = (*env)->GetByteArrayElements(env, dst, NULL);
    uint8_t *y = (uint8_t *) out;
    uint8_t *u = y + dstWidth * dstHeight;
    uint8_t *v = u + CHROMA(dstWidth) * CHROMA(dstHeight);
    op(y, dstWidth, u, CHROMA(dstWidth), v, CHROMA(dstWidth), arg);
    (*env)->ReleaseByteArrayElements(env, dst, out, 0);
}

struct Src { const uint8_t *y, *u, *v; int sy, su, sv, w, h, degree; };

static void mirror(uint8_t *y, int sy, uint8_t *u, int su, uint8_t *v, int sv, void *arg) {
    struct Src *s = arg;
    I420Mirror(s->y, s->sy, s->u, s->su, s->v, s->sv, y, sy, u, su, v, sv, s->w, s->h);
}

static void rotate(uint8_t *y, int sy, uint8_t *u, int su, uint8_t *v, int sv, void *arg) {
    struct Src *s = arg;
    I420Rotate(s->y, s->sy, s->u, s->su, s->v, s->sv, y, sy, u, su, v, sv, s->w, s->h, (enum RotationMode) s->degree);
}

static void copy(uint8_t *y, int sy, uint8_t *u, int su, uint8_t *v, int sv, void *arg) {
    struct Src *s = arg;
    I420Copy(s->y, s->sy, s->u, s->su, s->v, s->sv, y, sy, u, su, v, sv, s->w, s->h);
}

#define SRC(degree) { BUF(srcY), BUF(srcU), BUF(srcV), srcStrideY, srcStrideU, srcStrideV, width, height, degree }

JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeMirrorI420(JNIEnv *env, jobject self,
        jobject srcY, jint srcStrideY, jobject srcU, jint srcStrideU, jobject srcV, jint srcStrideV,
        jbyteArray dst, jint width, jint height) {
    struct Src s = SRC(0);
    toArray(env, dst, width, height, mirror, &s);
}

JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeRotateI420(JNIEnv *env, jobject self,
        jobject srcY, jint srcStrideY, jobject srcU, jint srcStrideU, jobject srcV, jint srcStrideV,
        jbyteArray dst, jint width, jint height, jint degree) {
    struct Src s = SRC(degree);
    int turned = degree == 90 || degree == 270;
    toArray(env, dst, turned ? height : width, turned ? width : height, rotate, &s);
}

JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeCopy2(JNIEnv *env, jobject self,
        jobject srcY, jint srcStrideY, jobject srcU, jint srcStrideU, jobject srcV, jint srcStrideV,
        jbyteArray dst, jint width, jint height) {
    struct Src s = SRC(0);
    toArray(env, dst, width, height, copy, &s);
}

JNIEXPORT void JNICALL Java_com_cloud_base_jni_YuvUtil_nativeCopy(JNIEnv *env, jobject self,
        jobject yBuffer, jbyteArray yuvData, jint yuvTotalSize) {
    (*env)->SetByteArrayRegion(env, yuvData, 0, yuvTotalSize, (const jbyte *) BUF(yBuffer));
}
