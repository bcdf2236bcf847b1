package com.hb.select_file.explorer;

import androidx.annotation.NonNull;

import com.hb.select_file.adapter.FileEntity;

import java.io.File;

/** A file (not a folder) of the explorer was tapped. */
public interface OnFileClickedListener {
    void onFileClicked(@NonNull File file, FileEntity item);
}
