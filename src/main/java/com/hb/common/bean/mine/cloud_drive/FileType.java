/*
 * Maps four file categories to the fixed ints 1 to 4.
 */
package com.hb.common.bean.mine.cloud_drive;

public enum FileType {
    PACKAGE(1), IMAGE(2), VIDEO(3), FILE(4),;
    private int value;

    FileType(int value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, listed in declaration order.
     */
    public static FileType[] getAllTypes() {
        return new FileType[]{
                PACKAGE,
                IMAGE,
                VIDEO,
                FILE
        };
    }

    public int getValue() {
        return value;
    }
}
