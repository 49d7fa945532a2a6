/*
 * Rebuilds a zzam from a safe-parcel stream: field 1 is read as a zzcx array through zzcx.CREATOR
 * and every other field is skipped. newArray gives typed zzam arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzam;
import com.google.android.gms.pay.zzcx;

public final class ItemArrayCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzcx[] items = null;
        // Loops until the declared end. A repeated field 1 replaces the earlier array, and a
        // missing one leaves null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                items = SafeParcelReader.createTypedArray(parcel, header, zzcx.CREATOR);
            }
        }
        // Throws unless the position equals end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzam(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzam[size];
    }
}
