// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.redirect;

import com.lanlatia.android.core.ComponentProvider;

public class RedirectComponent {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ComponentProvider provider = new ComponentProvider("redirect");

        public ComponentProvider getPROVIDER() {
            return provider;
        }
    }
}
