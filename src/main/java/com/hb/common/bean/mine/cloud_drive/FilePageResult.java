package com.hb.common.bean.mine.cloud_drive;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cloud-drive files (app-api/file/page).
 */
public class FilePageResult implements Serializable {
    private int total;
    private List<FilePageItem> list;

    public int getTotal() {
        return total;
    }

    public List<FilePageItem> getList() {
        return list;
    }
}
