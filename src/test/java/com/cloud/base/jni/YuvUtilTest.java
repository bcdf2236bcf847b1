package com.cloud.base.jni;

import static org.junit.Assert.assertArrayEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

/** libmyYuv converts frames for real, as a frame consumer would call it. */
public class YuvUtilTest {
    private static ByteBuffer direct(byte... bytes) {
        ByteBuffer b = ByteBuffer.allocateDirect(bytes.length);
        b.put(bytes).flip();
        return b;
    }

    @Test
    public void nv12SplitsIntoI420Planes() {
        ByteBuffer y = direct(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        ByteBuffer uv = direct(new byte[] {10, 20, 11, 21});
        ByteBuffer dy = ByteBuffer.allocateDirect(8), du = ByteBuffer.allocateDirect(2), dv = ByteBuffer.allocateDirect(2);
        YuvUtil.INSTANCE.nativeNV12ToI420(y, 4, uv, 4, dy, du, dv, 4, 2);
        byte[] u = new byte[2], v = new byte[2];
        du.get(u);
        dv.get(v);
        assertArrayEquals(new byte[] {10, 11}, u);
        assertArrayEquals(new byte[] {20, 21}, v);
    }

    @Test
    public void rotateTurnsTheLumaPlane() {
        ByteBuffer y = direct(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
        ByteBuffer u = direct(new byte[] {9, 9}), v = direct(new byte[] {7, 7});
        byte[] out = new byte[12];
        YuvUtil.INSTANCE.nativeRotateI420(y, 4, u, 2, v, 2, out, 4, 2, 90);
        // 4x2 turned clockwise is 2x4: each new row reads a source column from the bottom up
        assertArrayEquals(new byte[] {5, 1, 6, 2, 7, 3, 8, 4}, java.util.Arrays.copyOf(out, 8));
    }
}
