package launcher;

import android.content.Intent;
import backend.Backend;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from the command line:
 *   mvn -q test -Dtest=LaunchApp [-Dactivity=full.ClassName] [-Dsteps=FILE] [-Dseed=MOBILE:PASSWORD]
 * A steps file has one action a line: "click ID_OR_TEXT", "type ID TEXT", "back", "wait MS" (# starts a comment).
 * In typed text, $CODE stands for the verification code the stand-in backend issued last (as read from the SMS).
 * -Dseed makes the backend hold that account with three running cloud phones.
 * The screen (every window's visible text) is printed after the start and after each step, and saved as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String cls = System.getProperty("activity", "");
        Intent intent = null;
        if (!cls.isEmpty()) intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), cls);
        String[] seed = System.getProperty("seed", "").split(":", 2);
        if (seed.length == 2) {
            Backend backend = AppDriver.useBackend();
            backend.db.seedPhones(backend.db.seedUser(seed[0], seed[1]), 3, "GVIP");
        }
        AppDriver app = new AppDriver().start(intent);
        show(app, 0, "start");
        String steps = System.getProperty("steps", "");
        if (steps.isEmpty()) return;
        List<String> lines = Files.readAllLines(new File(steps).toPath());
        int n = 0;
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+", 3);
            switch (p[0]) {
                case "click": app.click(line.substring(6).trim()); break;
                case "type":
                    String text = p.length > 2 ? p[2] : "";
                    // the code is issued when the send request reaches the backend, which may come after the click
                    for (int i = 0; text.contains("$CODE") && Backend.shared().db.lastCode() == null && i < 100; i++) Thread.sleep(100);
                    app.type(p[1], text.replace("$CODE", String.valueOf(Backend.shared().db.lastCode())));
                    break;
                case "back": app.back(); break;
                case "wait": app.waitMs(Long.parseLong(p[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show(app, ++n, line);
        }
    }

    private static void show(AppDriver app, int n, String what) throws Exception {
        String name = app.current() == null ? "none" : app.current().getClass().getSimpleName();
        System.out.print(Screens.describe("step " + n + " (" + what + ") " + name));
        File png = Screens.savePng(String.format("launch-%02d-%s", n, name));
        System.out.println("=== screenshot: " + (png == null ? "none" : png.getAbsolutePath()));
    }
}
