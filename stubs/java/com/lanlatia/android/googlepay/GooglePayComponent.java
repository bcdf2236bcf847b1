// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.googlepay;

import com.lanlatia.android.core.ComponentProvider;

public class GooglePayComponent {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ComponentProvider provider = new ComponentProvider("googlepay");

        public ComponentProvider getPROVIDER() {
            return provider;
        }
    }
}
