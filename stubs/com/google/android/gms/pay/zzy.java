// Plain stand-in for com.google.android.gms.pay.zzy (play-services-pay, which is not served here):
// holds an int that IntValueBuilder sets.
package com.google.android.gms.pay;

public class zzy {
    public int value;

    /** A zero value for the builder to set; the argument carries nothing (callers pass null). */
    public zzy(Void unused) {
    }

    public static void i0(zzy data, int value) {
        data.value = value;
    }
}
