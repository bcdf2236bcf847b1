package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as Android would under Robolectric: activities started by the app are created and resumed in
 * turn, finished ones are destroyed, and the back stack is kept. Used by LaunchApp and by the job tests.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the manifest's launcher activity (or the given intent) and follows what it opens. */
    public AppDriver start(Intent intent) {
        useBackend();
        freshEventBus();
        Application app = RuntimeEnvironment.getApplication();
        if (intent == null) intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        settle();
        return this;
    }

    /** Starts the stand-in backend (once per JVM) and points the app's ApiClient.BASE_URL at it. */
    public static Backend useBackend() {
        Backend backend = Backend.shared();
        try {
            Class.forName("app.network.ApiClient").getField("BASE_URL").set(null, backend.url());
        } catch (ReflectiveOperationException e) {
            // ApiClient is not built yet: nothing of the app talks to a backend
        }
        return backend;
    }

    /**
     * A new process has a new default bus. The bus's main-thread poster stays "active" for good when the main
     * looper a former test left behind drops its pending delivery, so later MAIN events would never arrive.
     */
    private static void freshEventBus() {
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            stack.push(c);
            c.setup();
            if (!stack.isEmpty() && stack.size() > 1) stack.toArray(new ActivityController<?>[0])[1].stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    /** Runs the main looper and opens what the app started, drops what it finished, until nothing changes. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            for (ActivityController<? extends Activity> c : stack) {
                if (next != null) break;
                next = shadowOf(c.get()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                }
                open(next);
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
                changed = true;
            }
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController<?>[0])) {
                if (c != stack.peek() && c.get().isFinishing()) {
                    stack.remove(c);
                    c.destroy();
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** Waits n ms of app time, running what falls due. */
    public void waitMs(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        SystemClock.sleep(0);
        settle();
    }

    public void click(String idOrText) {
        View v = Screens.find(idOrText);
        if (v == null) throw new IllegalArgumentException("nothing on screen called " + idOrText);
        Screens.click(v);
        settle();
    }

    public void type(String idName, String text) {
        View v = Screens.find(idName);
        if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + idName);
        ((TextView) v).setText(text);
        settle();
    }

    public void back() {
        Activity a = current();
        if (a instanceof androidx.activity.ComponentActivity) ((androidx.activity.ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        else if (a != null) a.onBackPressed();
        settle();
    }
}
