// Plain stand-in for com.google.android.gms.pay.zzbg (play-services-pay, which is not served here):
// the element that ArrayWrapperCreator rebuilds through this CREATOR. No caller reads its
// content, so it holds none: it is written and read as a safe-parcel object with no fields.
package com.google.android.gms.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzbg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbg> CREATOR = new Parcelable.Creator<zzbg>() {
        @Override
        public zzbg createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Any fields are skipped.
            parcel.setDataPosition(end);
            return new zzbg();
        }

        @Override
        public zzbg[] newArray(int size) {
            return new zzbg[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
