package com.hb.select_file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.select_file.adapter.FileAdapter;
import com.hb.select_file.adapter.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists one folder at a time (folders first, then files, by name). Tapping a folder opens it; tapping a file
 * hands it to the config's OnFileClickedListener.
 */
public class FileExplorer extends FrameLayout {
    private final FileAdapter adapter = new FileAdapter(this::onItemClicked);
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExplorerConfig config;

    public FileExplorer(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FileAdapter getFileAdapter() {
        return adapter;
    }

    public void setConfig(ExplorerConfig config) {
        this.config = config;
        open(config.getRootDir());
    }

    private void open(File dir) {
        if (config.isLoadAsync()) {
            new Thread(() -> {
                List<FileEntity> rows = list(dir);
                main.post(() -> adapter.setItems(rows));
            }).start();
        } else {
            adapter.setItems(list(dir));
        }
    }

    private List<FileEntity> list(File dir) {
        List<FileEntity> rows = new ArrayList<>();
        File root = config.getRootDir();
        if (config.isShowHomeDir() && !dir.equals(root)) rows.add(new FileEntity(root, "~"));
        if (config.isShowUpDir() && !dir.equals(root) && dir.getParentFile() != null) rows.add(new FileEntity(dir.getParentFile(), ".."));
        File[] children = dir.listFiles();
        if (children == null) return rows;
        Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().toLowerCase(Locale.ROOT).compareTo(b.getName().toLowerCase(Locale.ROOT)));
        for (File f : children) {
            if (f.isHidden() && !config.isShowHideDir()) continue;
            if (f.isDirectory() || config.getExplorerMode() == ExplorerConfig.MODE_FILE) rows.add(new FileEntity(f, f.getName()));
        }
        return rows;
    }

    private void onItemClicked(FileEntity item) {
        if (item.getFile().isDirectory()) {
            open(item.getFile());
        } else if (config.getOnFileClickedListener() != null) {
            config.getOnFileClickedListener().onFileClicked(item.getFile(), item);
        }
    }
}
