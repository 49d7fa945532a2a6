/*
 * Rebuilds a zzai from a safe-parcel stream with up to three fields: 1 is an int, 2 is a
 * PendingIntent decoded by PendingIntent.CREATOR, and 4 is an array of byte arrays. Any other id,
 * including 3, is skipped. newArray gives typed zzai arrays.
 */
package pay.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.pay.zzai;

public final class PendingIntentCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        int intId = 0;
        byte[][] byteArrays = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Nested checks route ids 1, 2 and 4 and send everything else to skipUnknownField. If
            // a field repeats, its last value wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        byteArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                    }
                } else {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
            } else {
                intId = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order is int, PendingIntent, byte arrays, which is not the field-id
        // order. Absent fields arrive as 0 or null.
        return new zzai(intId, pendingIntent, byteArrays);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzai[size];
    }
}
