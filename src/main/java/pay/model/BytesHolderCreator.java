/*
 * Rebuilds a zzo from a safe-parcel stream: field 1 is read as a byte array and every other field
 * is skipped. newArray gives typed zzo arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzo;

public final class BytesHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        // Unknown ids are stepped over by their declared size, so extra fields do not break the
        // read. A repeated field 1 keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 1 never appears, bytes is still null here.
        return new zzo(bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
