// Plain stand-in for com.google.android.gms.pay.zzam (play-services-pay, which is not served here):
// holds an array of zzcx; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.ItemArrayCreator;

public class zzam {
    public static final ItemArrayCreator CREATOR = new ItemArrayCreator();

    public final zzcx[] items;

    public zzam(zzcx[] items) {
        this.items = items;
    }
}
