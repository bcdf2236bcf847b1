// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
package com.lanlatia.android.core;

import com.lanlatia.android.core.model.PaymentIntent;

public class LanlatiaPaymentSession {
    public final PaymentIntent paymentIntent;
    public final String currency;

    private LanlatiaPaymentSession(PaymentIntent paymentIntent, String currency) {
        this.paymentIntent = paymentIntent;
        this.currency = currency;
    }

    public static class Builder {
        private final PaymentIntent paymentIntent;
        private final String currency;

        public Builder(PaymentIntent paymentIntent, String currency, GooglePayOptions googlePayOptions) {
            this.paymentIntent = paymentIntent;
            this.currency = currency;
        }

        public LanlatiaPaymentSession build() {
            return new LanlatiaPaymentSession(paymentIntent, currency);
        }
    }
}
