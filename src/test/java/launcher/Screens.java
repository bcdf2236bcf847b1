package launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Screen helpers for the launcher and the tests: windows on screen, their visible text, views by id name or text, PNGs. */
public final class Screens {
    private Screens() {}

    /** Every window's root view, bottom first: the activity's decor view, then dialogs, sheets and popups. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : (List<View>) f.get(global)) if (v.isShown()) out.add(v);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String describe(String title) {
        return describe(title, null);
    }

    /** As describe(title), from the window base up (all windows if base is null or not shown): the screens under it are stopped. */
    public static String describe(String title, View base) {
        StringBuilder sb = new StringBuilder("=== " + title + "\n");
        List<View> ws = windows();
        for (View w : ws.subList(Math.max(0, ws.indexOf(base)), ws.size())) {
            sb.append("  [").append(w.getClass().getSimpleName()).append(' ').append(w.getWidth()).append('x').append(w.getHeight()).append("]\n");
            for (String t : visibleText(w)) sb.append("  | ").append(t.replace('\n', ' ')).append('\n');
        }
        return sb.toString();
    }

    public static List<String> visibleText(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The topmost shown view whose id has this name, or whose text equals it; null if none. */
    public static View find(String idOrText) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i), idOrText);
            if (v != null) return v;
        }
        return null;
    }

    /**
     * As find(idOrText), where a finger reaches: from the top window down to base, past windows that take no touches
     * (toasts), and no further than the first window that keeps touches from those under it (a dialog or sheet).
     */
    public static View find(String idOrText, View base) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            int flags = ((WindowManager.LayoutParams) ws.get(i).getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            View v = find(ws.get(i), idOrText);
            if (v != null) return v;
            if (ws.get(i) == base || (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return null;
    }

    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (v.getId() != View.NO_ID) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View r = find(g.getChildAt(i), key);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable parent of a text. */
    public static void click(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        (c != null && c.isClickable() ? c : v).performClick();
    }

    /**
     * Draws every window over the first one where the window manager places it (its gravity and offsets on the
     * screen, the dim behind a dialog) and saves it as a PNG under target/screenshots.
     */
    public static File savePng(String name) throws IOException {
        List<View> ws = windows();
        if (ws.isEmpty()) return null;
        View base = ws.get(0);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        for (View w : ws) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, at);
            c.save();
            c.translate(at.left, at.top);
            w.draw(c);
            c.restore();
        }
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(f)) {
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG encoding failed");
        }
        return f;
    }
}
