// Plain stand-in for com.google.android.gms.pay.zzo (play-services-pay, which is not served here):
// holds a byte array; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.BytesHolderCreator;

public class zzo {
    public static final BytesHolderCreator CREATOR = new BytesHolderCreator();

    public final byte[] bytes;

    public zzo(byte[] bytes) {
        this.bytes = bytes;
    }
}
