// Plain stand-in for com.google.android.gms.pay.zzag (play-services-pay, which is not served here):
// holds a string and an int; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.StringIntCreator;

public class zzag {
    public static final StringIntCreator CREATOR = new StringIntCreator();

    public final String stringValue;
    public final int intValue;

    public zzag(String stringValue, int intValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
    }
}
