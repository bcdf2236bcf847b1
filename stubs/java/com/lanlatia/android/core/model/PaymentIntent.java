// Stand-in for the Lanlatia payment SDK core (not served; a billing service): called members only.
// Only the constructor is called; it keeps the order's id, amount, currency and status.
package com.lanlatia.android.core.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PaymentIntent {
    public final String id;
    public final BigDecimal amount;
    public final String currency;
    public final PaymentIntentStatus status;

    public PaymentIntent(String id, String clientSecret, BigDecimal amount, String currency, String merchantOrderId,
                         Object customerId, Object customer, String descriptor, Map<String, String> metadata,
                         PaymentIntentStatus status, BigDecimal capturedAmount, Object availablePaymentMethodTypes,
                         List<?> paymentAttempts, Object latestPaymentAttempt, Object nextAction, Object cancelledAt,
                         Object cancellationReason, Date createdAt, Date updatedAt, Object returnUrl, Object order) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.status = status;
    }
}
