// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
// The provider of one payment component (card, WeChat, redirect, Google Pay).
package com.lanlatia.android.core;

public class ComponentProvider {
    public final String name;

    public ComponentProvider(String name) {
        this.name = name;
    }
}
