/*
 * Rebuilds a zzs from a safe-parcel stream: field 1 is read as a long and every other field is
 * skipped. newArray gives typed zzs arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzs;

public final class LongValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // 0L is the value passed to zzs when field 1 is absent, so a missing field and a written
        // zero look the same afterwards.
        long longValue = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A repeated field 1 overwrites the earlier value.
                longValue = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
