package com.hb.select_file.adapter;

import java.io.File;

/** One row of the explorer: a file or folder, its label ("~" home, ".." up, else the name) and whether it is picked. */
public class FileEntity {
    private final File file;
    private final String name;
    private boolean select;

    public FileEntity(File file, String name) {
        this.file = file;
        this.name = name;
    }

    public File getFile() { return file; }
    public String getName() { return name; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
