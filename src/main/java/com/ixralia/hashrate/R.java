package com.ixralia.hashrate;

public final class R {

    public static final class drawable {
        public static int a = 2131165260;
        public static int ic_a = 2131165768;
    }

    public static final class id {
        public static int title = 2131297203;
        public static int tvCancel = 2131297243;
        public static int tvConfirm = 2131297248;
        public static int tvContent = 2131297249;
    }

    public static final class layout {
        public static int aaa = 2131492881;
    }

}
