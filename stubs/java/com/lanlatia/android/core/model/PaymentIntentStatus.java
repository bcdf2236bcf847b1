// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.core.model;

public enum PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD
}
