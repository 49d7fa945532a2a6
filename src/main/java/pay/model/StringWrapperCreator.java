/*
 * Rebuilds a zzbz from a safe-parcel stream: field 1 is read as a String and every other field is
 * skipped. newArray gives typed zzbz arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzbz;

public final class StringWrapperCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        // Reads fields until the declared end. A repeated field 1 overwrites the earlier value; a
        // missing one leaves null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                stringValue = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws if reading ended anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbz(stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbz[size];
    }
}
