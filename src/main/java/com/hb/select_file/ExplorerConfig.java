package com.hb.select_file;

import android.content.Context;

import com.hb.select_file.explorer.OnFileClickedListener;

import java.io.File;

/**
 * What a FileExplorer shows: the folder it starts in, whether it lists off the main thread, and which
 * entries it adds (home, up, hidden). Mode 0 lists folders only, mode 1 folders and files.
 */
public class ExplorerConfig {
    public static final int MODE_DIR = 0;
    public static final int MODE_FILE = 1;
    private File rootDir;
    private boolean loadAsync;
    private int explorerMode = MODE_FILE;
    private boolean showHomeDir;
    private boolean showUpDir;
    private boolean showHideDir;
    private OnFileClickedListener onFileClickedListener;

    public ExplorerConfig(Context context) {
    }

    public File getRootDir() { return rootDir; }
    public void setRootDir(File rootDir) { this.rootDir = rootDir; }
    public boolean isLoadAsync() { return loadAsync; }
    public void setLoadAsync(boolean loadAsync) { this.loadAsync = loadAsync; }
    public int getExplorerMode() { return explorerMode; }
    public void setExplorerMode(int explorerMode) { this.explorerMode = explorerMode; }
    public boolean isShowHomeDir() { return showHomeDir; }
    public void setShowHomeDir(boolean showHomeDir) { this.showHomeDir = showHomeDir; }
    public boolean isShowUpDir() { return showUpDir; }
    public void setShowUpDir(boolean showUpDir) { this.showUpDir = showUpDir; }
    public boolean isShowHideDir() { return showHideDir; }
    public void setShowHideDir(boolean showHideDir) { this.showHideDir = showHideDir; }
    public OnFileClickedListener getOnFileClickedListener() { return onFileClickedListener; }
    public void setOnFileClickedListener(OnFileClickedListener l) { this.onFileClickedListener = l; }
}
