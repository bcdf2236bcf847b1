// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.card;

import com.lanlatia.android.core.ComponentProvider;

public class CardComponent {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final ComponentProvider provider = new ComponentProvider("card");

        public ComponentProvider getPROVIDER() {
            return provider;
        }
    }
}
