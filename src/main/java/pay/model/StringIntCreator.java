/*
 * Rebuilds a zzag from a safe-parcel stream in which field 2 is a String and field 3 is an int.
 * Ids 1 and anything else are skipped. newArray gives typed zzag arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzag;

public final class StringIntCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is not read here, so a writer that puts data in id 1 has that data skipped
            // silently.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                stringValue = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The String comes first and the int second, matching zzag's constructor. A missing string
        // is null and a missing int is 0.
        return new zzag(stringValue, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzag[size];
    }
}
