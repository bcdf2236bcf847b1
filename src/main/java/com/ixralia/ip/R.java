package com.ixralia.ip;

public final class R {

    public static final class drawable {
        public static int a = 2131165260;
        public static int ic_a = 2131165768;
    }

    public static final class layout {
        public static int fragment_ip = 2131493108;

    }

}
