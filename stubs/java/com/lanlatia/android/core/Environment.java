// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.core;

public enum Environment {
    DEMO
}
