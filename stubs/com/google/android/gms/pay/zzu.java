// Plain stand-in for com.google.android.gms.pay.zzu (play-services-pay, which is not served here):
// holds an array of zzbg; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.ArrayWrapperCreator;

public class zzu {
    public static final ArrayWrapperCreator CREATOR = new ArrayWrapperCreator();

    public final zzbg[] array;

    public zzu(zzbg[] array) {
        this.array = array;
    }
}
