// Plain stand-in for com.google.android.gms.pay.zzs (play-services-pay, which is not served here):
// holds a long; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.LongValueCreator;

public class zzs {
    public static final LongValueCreator CREATOR = new LongValueCreator();

    public final long value;

    public zzs(long value) {
        this.value = value;
    }
}
