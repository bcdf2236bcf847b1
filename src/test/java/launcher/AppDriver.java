package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as Android would under Robolectric: activities started by the app are created and resumed in
 * turn, finished ones are destroyed, and the back stack is kept. Intents that no screen of the app takes
 * (settings pages, pickers, the installer) are kept for the user's answer. Used by LaunchApp and the job tests.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app started that no screen of its own takes, oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** Of those, the ones still waiting for an answer, each with the screen that started it. */
    private final Map<Intent, Activity> pending = new LinkedHashMap<>();
    /** The system's permission request (PackageManager's hidden action and extras) that Activity.requestPermissions starts. */
    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS",
            PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
            PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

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
            if (next != null && next.getComponent() == null) {
                outside.add(next);
                pending.put(next, current());
                changed = true;
            } else if (next != null) {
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

    /** The view by id name or text in the top screen's window or the dialogs, sheets and popups over it. */
    private View find(String idOrText) {
        return Screens.find(idOrText, current() == null ? null : current().getWindow().getDecorView());
    }

    /** As find(idOrText), for a finger: there is none to touch if nothing it reaches has that name. */
    private View reach(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new IllegalArgumentException("nothing a finger reaches is called " + idOrText);
        return v;
    }

    public void click(String idOrText) {
        Screens.click(reach(idOrText));
        settle();
    }

    /** A finger's down and up at the fractions fx, fy of the view, through its window as the screen sends them. */
    public void touch(String idName, float fx, float fy) {
        View v = reach(idName);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + fx * v.getWidth(), at[1] + fy * v.getHeight(), 0);
            if (root == current().getWindow().getDecorView()) current().dispatchTouchEvent(e);
            else root.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new IllegalArgumentException("no text field " + idName);
        ((TextView) v).setText(text);
        settle();
    }

    /**
     * Presses the Back key: the topmost dialog, sheet or popup over the top screen gets it, else the screen's own key
     * handling (onKeyDown, onKeyUp, then its back callbacks), as a key past the views of its window.
     */
    public void back() {
        Activity a = current();
        if (a != null) {
            List<View> ws = Screens.windows();
            View decor = a.getWindow().getDecorView();
            View top = ws.contains(decor) ? ws.get(ws.size() - 1) : decor;
            KeyEvent.DispatcherState state = new KeyEvent.DispatcherState();
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
                if (top == decor) key.dispatch(a, state, a);
                else top.dispatchKeyEvent(key);
            }
        }
        settle();
    }

    /** Grants what the pending permission request asks for: the runtime dialog's permissions or the settings page's. */
    public void allow() {
        answerPermission(true);
    }

    /** Refuses what the pending permission request asks for. */
    public void deny() {
        answerPermission(false);
    }

    /**
     * Answers the latest permission request as the system does: the runtime dialog's result reaches the screen through
     * its own activity result dispatch (which ends the request, so the screen may ask again), a settings page's as
     * the page closes.
     */
    private void answerPermission(boolean grant) {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = latestPending(REQUEST_PERMISSIONS, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        if (request == null) throw new IllegalStateException("no permission request pending");
        if (REQUEST_PERMISSIONS.equals(request.getAction())) {
            String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
            if (grant) shadowOf(app).grantPermissions(names);
            else shadowOf(app).denyPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            answer(request, Activity.RESULT_OK, new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results));
            return;
        }
        if (Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(request.getAction())) shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(grant);
        else if (grant) shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        else shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        answer(request, Activity.RESULT_CANCELED, null);
    }

    /** Answers the pending gallery or file request with the file, as the user picks it. */
    public void pick(File file) {
        Intent request = latestPending(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT);
        if (request == null) throw new IllegalStateException("no pick request pending");
        answer(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private Intent latestPending(String... actions) {
        Intent found = null;
        for (Intent i : pending.keySet()) if (Arrays.asList(actions).contains(i.getAction())) found = i;
        return found;
    }

    private void answer(Intent request, int resultCode, Intent data) {
        shadowOf(pending.remove(request)).receiveResult(request, resultCode, data);
        settle();
    }
}
