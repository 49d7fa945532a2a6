/*
 * Rebuilds a zq from a safe-parcel stream: field 2 is read as a Bitmap array through
 * Bitmap.CREATOR and every other field is skipped. newArray supplies typed zzq arrays.
 */
package pay.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzq;

public final class BitmapArrayCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bitmap[] bitmapArray = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id checked here is 2, not 1, so a field 1 is skipped like any unknown id. A
            // missing field 2 leaves the array null.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bitmapArray = SafeParcelReader.createTypedArray(parcel, header, Bitmap.CREATOR);
            }
        }
        // Fails if the fields overran or stopped short of the declared object size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzq(bitmapArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
