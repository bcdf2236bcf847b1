package store;

import android.app.Activity;
import android.os.Environment;

import com.hb.common.bean.mine.cloud_drive.AddFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the app packages (.apk) on external storage, off the main thread, for the picker's app tab.
 */
public class LogUploader {
    public interface Callback {
        void on(List<AddFileBean> files);
    }

    private static final LogUploader INSTANCE = new LogUploader();

    public static LogUploader getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread with every apk found, each marked as picked when the selection holds it. */
    public void loadFiles(Activity activity, Callback callback) {
        new Thread(() -> {
            List<File> apks = new ArrayList<>();
            scan(Environment.getExternalStorageDirectory(), apks, 0);
            List<AddFileBean> files = new ArrayList<>();
            for (File apk : apks) {
                files.add(new AddFileBean(apk.getPath(), MetadataStore.getInstance().isFileSelected(activity, apk.getPath()), 1));
            }
            activity.runOnUiThread(() -> callback.on(files));
        }).start();
    }

    private void scan(File dir, List<File> out, int depth) {
        File[] children = dir == null || depth > 5 ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            if (f.isDirectory()) scan(f, out, depth + 1);
            else if (f.getName().toLowerCase().endsWith(".apk")) out.add(f);
        }
    }
}
