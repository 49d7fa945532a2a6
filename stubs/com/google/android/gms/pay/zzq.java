// Plain stand-in for com.google.android.gms.pay.zzq (play-services-pay, which is not served here):
// holds an array of bitmaps; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import android.graphics.Bitmap;

import pay.model.BitmapArrayCreator;

public class zzq {
    public static final BitmapArrayCreator CREATOR = new BitmapArrayCreator();

    public final Bitmap[] bitmaps;

    public zzq(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }
}
