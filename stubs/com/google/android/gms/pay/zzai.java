// Plain stand-in for com.google.android.gms.pay.zzai (play-services-pay, which is not served here):
// holds an int, a PendingIntent and byte arrays; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import android.app.PendingIntent;

import pay.model.PendingIntentCreator;

public class zzai {
    public static final PendingIntentCreator CREATOR = new PendingIntentCreator();

    public final int intId;
    public final PendingIntent pendingIntent;
    public final byte[][] byteArrays;

    public zzai(int intId, PendingIntent pendingIntent, byte[][] byteArrays) {
        this.intId = intId;
        this.pendingIntent = pendingIntent;
        this.byteArrays = byteArrays;
    }
}
