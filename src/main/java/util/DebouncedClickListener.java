package util;

import android.os.SystemClock;
import android.view.View;

/**
 * Forwards a click, dropping any further click that comes within 500 ms of the last one passed on.
 */
public class DebouncedClickListener implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private final View.OnClickListener listener;
    private long lastClick = -INTERVAL;

    public DebouncedClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            listener.onClick(v);
        }
    }
}
