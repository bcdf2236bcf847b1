package com.hb.common.bean.telribex;

/**
 * The latest screenshot of one phone: data.screen is the image address.
 */
public class ScreenHotBean {
    private String ctrId;
    private Data data;

    public String getCtrId() {
        return ctrId;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String screen;

        public String getScreen() {
            return screen;
        }
    }
}
