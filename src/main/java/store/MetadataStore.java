package store;

import android.content.Context;

import com.hb.common.bean.mine.cloud_drive.AddFileBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import util.FlagStore;

/**
 * The local files picked for upload, kept by path so that every picker tab sees the same choice.
 */
public class MetadataStore {
    private static final String KEY = "select_file_paths";
    private static final MetadataStore INSTANCE = new MetadataStore();

    public static MetadataStore getInstance() {
        return INSTANCE;
    }

    /** The picked files, each typed by its suffix: 1 app (apk), 2 image, 3 video, 4 other. */
    public List<AddFileBean> getSelectedFiles(Context context) {
        List<AddFileBean> list = new ArrayList<>();
        for (String path : paths()) {
            list.add(new AddFileBean(path, true, typeOf(path)));
        }
        return list;
    }

    public void clearSelectedFiles(Context context) {
        FlagStore.remove(KEY);
    }

    public boolean isFileSelected(Context context, String path) {
        return paths().contains(path);
    }

    public void select(Context context, String path) {
        Set<String> paths = paths();
        paths.add(path);
        FlagStore.putStringSet(KEY, paths);
    }

    public void deselect(Context context, String path) {
        Set<String> paths = paths();
        paths.remove(path);
        FlagStore.putStringSet(KEY, paths);
    }

    private Set<String> paths() {
        return new HashSet<>(FlagStore.getStringSet(KEY, new HashSet<>()));
    }

    static int typeOf(String path) {
        String suffix = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (suffix.equals("apk")) return 1;
        if (suffix.matches("png|jpe?g|gif|webp|bmp|heic")) return 2;
        if (suffix.matches("mp4|avi|mov|mkv|3gp|wmv|flv")) return 3;
        return 4;
    }
}
