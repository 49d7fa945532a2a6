// Plain stand-in for the Google Pay wallet's IsReadyToPayRequest, which is not served here.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
