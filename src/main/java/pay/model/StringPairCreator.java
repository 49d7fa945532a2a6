/*
 * Rebuilds a zzcd, the same type PayDataBuilder fills, from a safe-parcel stream: field 1 becomes
 * the first String and field 2 the second, and other ids are skipped. newArray gives typed zzcd
 * arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzcd;

public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // The id decides the slot, so the fields may arrive in any order; a repeated id keeps
            // its last string.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    second = SafeParcelReader.createString(parcel, header);
                }
            } else {
                first = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Either argument is null when its field is absent.
        return new zzcd(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzcd[size];
    }
}
