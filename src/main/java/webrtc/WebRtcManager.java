package webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

/**
 * Keeps watch over a running cast: while started it posts EventMessage("web_rtc_service") once a minute,
 * so the cast screen can check how long it has been in the background.
 */
public class WebRtcManager {
    private static final long INTERVAL_MS = 60 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new EventMessage<>("web_rtc_service"));
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public WebRtcManager(Context context) {
    }

    public void start() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
