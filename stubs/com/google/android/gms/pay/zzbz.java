// Plain stand-in for com.google.android.gms.pay.zzbz (play-services-pay, which is not served here):
// holds a string; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.StringWrapperCreator;

public class zzbz {
    public static final StringWrapperCreator CREATOR = new StringWrapperCreator();

    public final String value;

    public zzbz(String value) {
        this.value = value;
    }
}
