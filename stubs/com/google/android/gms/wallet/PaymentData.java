// Plain stand-in for the Google Pay wallet's PaymentData, which is not served here.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    /** Extra of the payment sheet's result Intent: the payment data JSON. */
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
