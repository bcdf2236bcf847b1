// Stand-in for LogX (com.king.logx, not served): called members only, on android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private LogX() {
    }

    public static void w(Throwable t) {
        Log.w("LogX", t);
    }
}
