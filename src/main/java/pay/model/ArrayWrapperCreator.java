/*
 * Rebuilds a zzu from a safe-parcel stream: field 1 is read as a zzbg array through zzbg.CREATOR
 * and every other field is skipped. newArray supplies the typed array that parcel lists need.
 */
package pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzbg;
import com.google.android.gms.pay.zzu;

public final class ArrayWrapperCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzbg[] array = null;
        // Reads field headers until the object's end position. If field 1 appears twice, the last
        // copy wins; if it is absent, null is passed on.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                array = SafeParcelReader.createTypedArray(parcel, header, zzbg.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzu(array);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzu[size];
    }
}
