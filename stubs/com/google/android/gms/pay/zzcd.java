// Plain stand-in for com.google.android.gms.pay.zzcd (play-services-pay, which is not served here):
// holds two strings; rebuilt from a parcel by its CREATOR, or filled in by PayDataBuilder.
package com.google.android.gms.pay;

import pay.model.StringPairCreator;

public class zzcd {
    public static final StringPairCreator CREATOR = new StringPairCreator();

    public String first;
    public String second;

    public zzcd(String first, String second) {
        this.first = first;
        this.second = second;
    }

    /** An empty pair for the builder; the argument carries nothing (callers pass null). */
    public zzcd(Void unused) {
    }

    public static void i0(zzcd data, String value) {
        data.first = value;
    }

    public static void j0(zzcd data, String value) {
        data.second = value;
    }
}
