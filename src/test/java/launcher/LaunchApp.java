package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;
import backend.Backend;
import com.ixralia.mine.setting.activity.VersionUpdateObserver;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app from the command line:
 *   mvn -q test -Dtest=LaunchApp [-Dactivity=full.ClassName] [-Dsteps=FILE] [-Dseed=MOBILE:PASSWORD] [-Dpublish=VERSION]
 * A steps file has one action a line: "click ID_OR_TEXT", "type ID TEXT", "touch ID X Y" (a finger's down and up
 * at the fractions X, Y of that view), "back" (the Back key), "wait MS" (real
 * and app time), "allow" / "deny" (the pending permission request), "file NAME BYTES" (a file put on the device's
 * storage), "pick NAME" (that file answers the pending gallery or file request); # starts a comment.
 * In typed text, $CODE stands for the verification code the stand-in backend issued last (as read from the SMS).
 * -Dseed makes the backend hold that account with three running cloud phones; -Dpublish makes it announce that
 * version, with a download it serves. The media store keeps saved images under target/media.
 * The screen (every window's visible text), the toasts shown since the step and the intents that left the app
 * are printed after the start and after each step, and the screen is saved as a PNG. The app runs on a phone's
 * screen of 360x640 dp (the tests keep Robolectric's default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {
    private int toasts, intents;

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
        String publish = System.getProperty("publish", "");
        if (!publish.isEmpty()) {
            Backend backend = AppDriver.useBackend();
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(publish.getBytes(StandardCharsets.UTF_8));
            }
            backend.route("static/app-release.apk", r -> new Backend.Raw("application/vnd.android.package-archive", apk.toByteArray()));
            backend.home.publishVersion(publish, backend.url() + "static/app-release.apk");
            VersionUpdateObserver.downloadUrl = backend.url() + "static/app-release.apk";
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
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
                case "click":
                    try {
                        app.click(line.substring(6).trim());
                    } catch (IllegalArgumentException e) {
                        System.out.println("  " + e.getMessage() + ": the tap does nothing"); // covered or not there
                    }
                    break;
                case "type":
                    String text = p.length > 2 ? p[2] : "";
                    // the code is issued when the send request reaches the backend, which may come after the click
                    for (int i = 0; text.contains("$CODE") && Backend.shared().db.lastCode() == null && i < 100; i++) Thread.sleep(100);
                    app.type(p[1], text.replace("$CODE", String.valueOf(Backend.shared().db.lastCode())));
                    break;
                case "touch":
                    String[] xy = p[2].split("\\s+");
                    app.touch(p[1], Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    break;
                case "back": app.back(); break;
                case "wait":
                    for (long left = Long.parseLong(p[1]); left > 0; left -= 50) {
                        Thread.sleep(Math.min(50, left)); // the backend answers on its own threads meanwhile
                        app.waitMs(Math.min(50, left));
                    }
                    break;
                case "allow": app.allow(); break;
                case "deny": app.deny(); break;
                case "file":
                    File file = new File(Environment.getExternalStorageDirectory(), p[1]);
                    file.getParentFile().mkdirs();
                    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                        out.setLength(Long.parseLong(p[2]));
                    }
                    break;
                case "pick": app.pick(new File(Environment.getExternalStorageDirectory(), p[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show(app, ++n, line);
        }
    }

    private void show(AppDriver app, int n, String what) throws Exception {
        String name = app.current() == null ? "none" : app.current().getClass().getSimpleName();
        System.out.print(Screens.describe("step " + n + " (" + what + ") " + name,
                app.current() == null ? null : app.current().getWindow().getDecorView()));
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("  toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
        for (; intents < app.outside.size(); intents++) {
            String[] asked = app.outside.get(intents).getStringArrayExtra(AppDriver.PERMISSION_NAMES);
            System.out.println("  started outside the app: " + app.outside.get(intents).toUri(0) + (asked == null ? "" : " asks " + String.join(", ", asked)));
        }
        File png = Screens.savePng(String.format("launch-%02d-%s", n, name));
        System.out.println("=== screenshot: " + (png == null ? "none" : png.getAbsolutePath()));
    }

    /** The device's media store: each inserted image is written to a file under target/media, listed by its path. */
    public static class MediaProvider extends ContentProvider {
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File("target/media", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            files.add(file);
            Uri item = Uri.withAppendedPath(uri, String.valueOf(files.size()));
            // the item's stream (a file descriptor of a provider cannot be closed in this JVM)
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            return item;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            if (uri.getPath().contains("/images/")) for (File f : files) cursor.addRow(new Object[] {f.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
