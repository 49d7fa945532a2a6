/*
 * Rebuilds a zzak from a safe-parcel stream: field 1 holds one nested zzcp, which zzcp.CREATOR
 * decodes, and every other field is skipped. newArray gives typed zzak arrays.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzak;
import com.google.android.gms.pay.zzcp;

public final class ContainerWrapperCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzcp data = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // The nested object carries its own header and size, so zzcp.CREATOR reads only
                // its slice. Without field 1, data stays null.
                data = SafeParcelReader.createParcelable(parcel, header, zzcp.CREATOR);
            }
        }
        // Throws on a size mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzak(data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzak[size];
    }
}
