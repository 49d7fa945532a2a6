// Plain stand-in for com.google.android.gms.pay.zzcp (play-services-pay, which is not served here):
// the element that ContainerWrapperCreator rebuilds through this CREATOR. No caller reads its
// content, so it holds none: it is written and read as a safe-parcel object with no fields.
package com.google.android.gms.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzcp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzcp> CREATOR = new Parcelable.Creator<zzcp>() {
        @Override
        public zzcp createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Any fields are skipped.
            parcel.setDataPosition(end);
            return new zzcp();
        }

        @Override
        public zzcp[] newArray(int size) {
            return new zzcp[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
