// Plain stand-in for the Google Pay wallet's PaymentDataRequest, which is not served here.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}
