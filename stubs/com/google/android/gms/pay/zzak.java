// Plain stand-in for com.google.android.gms.pay.zzak (play-services-pay, which is not served here):
// holds one zzcp; rebuilt from a parcel by its CREATOR.
package com.google.android.gms.pay;

import pay.model.ContainerWrapperCreator;

public class zzak {
    public static final ContainerWrapperCreator CREATOR = new ContainerWrapperCreator();

    public final zzcp data;

    public zzak(zzcp data) {
        this.data = data;
    }
}
