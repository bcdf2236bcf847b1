// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
// No payment is ever made: every payment asked for ends with the unpaid status (CANCEL), unless a
// test itself sets another answer through setResultForTest.
package com.lanlatia.android.core;

import android.app.Activity;
import android.app.Application;

import com.lanlatia.android.core.model.LanlatiaPaymentRequestFlow;

import java.util.Map;

public class Lanlatia {
    public static final Companion Companion = new Companion();
    private static LanlatiaPaymentStatus result = LanlatiaPaymentStatus.CANCEL;
    private final Activity activity;

    public Lanlatia(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the status every later payment ends with. */
    public static void setResultForTest(LanlatiaPaymentStatus status) {
        result = status;
    }

    public void startRedirectPay(LanlatiaPaymentSession session, String paymentMethodType, Map<String, String> params,
                                 LanlatiaPaymentRequestFlow flow, PaymentResultListener listener) {
        LanlatiaPaymentStatus status = result;
        activity.runOnUiThread(() -> listener.onCompleted(status));
    }

    public interface PaymentResultListener {
        void onCompleted(LanlatiaPaymentStatus status);
    }

    public static final class Companion {
        private LanlatiaConfiguration configuration;

        public void initialize(Application application, LanlatiaConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
