/*
 * Round-trips each pay model creator through a safe-parcel Parcel. rebuild writes one object
 * header, an extra string in field 9, and then the test's fields, closes the header and rewinds
 * before createFromParcel. The assertions show each creator reading its fields by id, skipping ids
 * it does not know, accepting fields in any order and leaving absent ones null. The last test
 * checks that a builder's build returns the very instance it fills, so a later setter changes an
 * object already handed out.
 */
package pay.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.pay.zzag;
import com.google.android.gms.pay.zzai;
import com.google.android.gms.pay.zzak;
import com.google.android.gms.pay.zzam;
import com.google.android.gms.pay.zzbg;
import com.google.android.gms.pay.zzbz;
import com.google.android.gms.pay.zzcd;
import com.google.android.gms.pay.zzcp;
import com.google.android.gms.pay.zzcx;
import com.google.android.gms.pay.zzo;
import com.google.android.gms.pay.zzq;
import com.google.android.gms.pay.zzs;
import com.google.android.gms.pay.zzu;
import com.google.android.gms.pay.zzy;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayModelTest {

    /** Writes the fields as one safe-parcel object after an unknown field 9, and reads it back. */
    private static Object rebuild(Parcelable.Creator<?> creator, Consumer<Parcel> fields) {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader later
        // writes the object's length there, which the creator uses to find the object's end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Written ahead of the real fields, so every creator must skip an id it does not read.
        SafeParcelWriter.writeString(parcel, 9, "from a later version", false);
        fields.accept(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds to the header so the creator reads from the start of the object.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void eachCreatorRebuildsItsObject() {
        // Each typed-array element is written with its own object header, which zzbg's creator
        // validates and then skips to that element's end.
        zzu wrapper = (zzu) rebuild(new ArrayWrapperCreator(),
                p -> SafeParcelWriter.writeTypedArray(p, 1, new zzbg[]{new zzbg(), new zzbg()}, 0,
                        false));
        assertEquals(2, wrapper.array.length);
        assertEquals(zzbg.class, wrapper.array[1].getClass());

        // A 3 by 4 bitmap in field 2; reading back a height of 4 shows the bitmap kept its size.
        Bitmap bitmap = Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888);
        zzq bitmaps = (zzq) rebuild(new BitmapArrayCreator(),
                p -> SafeParcelWriter.writeTypedArray(p, 2, new Bitmap[]{bitmap}, 0, false));
        assertEquals(4, bitmaps.bitmaps[0].getHeight());

        zzo bytes = (zzo) rebuild(new BytesHolderCreator(),
                p -> SafeParcelWriter.writeByteArray(p, 1, new byte[]{7, 8}, false));
        assertArrayEquals(new byte[]{7, 8}, bytes.bytes);

        zzak container = (zzak) rebuild(new ContainerWrapperCreator(),
                p -> SafeParcelWriter.writeParcelable(p, 1, new zzcp(), 0, false));
        assertEquals(zzcp.class, container.data.getClass());

        zzam items = (zzam) rebuild(new ItemArrayCreator(),
                p -> SafeParcelWriter.writeTypedArray(p, 1, new zzcx[]{new zzcx()}, 0, false));
        assertEquals(zzcx.class, items.items[0].getClass());

        // 1L << 40 = 1099511627776 does not fit in an int, so the field must be read back as a
        // full 64-bit long.
        zzs longValue = (zzs) rebuild(new LongValueCreator(),
                p -> SafeParcelWriter.writeLong(p, 1, 1L << 40));
        assertEquals(1L << 40, longValue.value);

        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("pay"), PendingIntent.FLAG_IMMUTABLE);
        // Fields 1, 2 and 4 are written and field 3 is left out, so the creator must tolerate gaps
        // in the ids.
        zzai pending = (zzai) rebuild(new PendingIntentCreator(), p -> {
            SafeParcelWriter.writeInt(p, 1, 5);
            SafeParcelWriter.writeParcelable(p, 2, intent, 0, false);
            SafeParcelWriter.writeByteArrayArray(p, 4, new byte[][]{{1}, {2, 3}}, false);
        });
        assertEquals(5, pending.intId);
        assertEquals(intent, pending.pendingIntent);
        assertArrayEquals(new byte[][]{{1}, {2, 3}}, pending.byteArrays);

        // Field 3 is written before field 2, so the creator must match fields by id, not by
        // position.
        zzag stringInt = (zzag) rebuild(new StringIntCreator(), p -> {
            SafeParcelWriter.writeInt(p, 3, 42);
            SafeParcelWriter.writeString(p, 2, "card", false);
        });
        assertEquals("card", stringInt.stringValue);
        assertEquals(42, stringInt.intValue);

        zzcd pair = (zzcd) rebuild(new StringPairCreator(), p -> {
            SafeParcelWriter.writeString(p, 1, "first", false);
            SafeParcelWriter.writeString(p, 2, "second", false);
        });
        assertEquals("first", pair.first);
        assertEquals("second", pair.second);

        zzbz string = (zzbz) rebuild(new StringWrapperCreator(),
                p -> SafeParcelWriter.writeString(p, 1, "s", false));
        assertEquals("s", string.value);
    }

    @Test
    public void anAbsentFieldStaysNull() {
        // Only field 2 is written, so field 1 keeps its default of null.
        zzcd pair = (zzcd) rebuild(new StringPairCreator(),
                p -> SafeParcelWriter.writeString(p, 2, "second", false));
        assertNull(pair.first);
    }

    @Test
    public void buildersFillTheInstanceTheyHandOut() {
        // The builder sets both strings of the pair it holds, and build returns that pair.
        zzcd pair = new PayDataBuilder().setFirstValue("a").setSecondValue("b").build();
        assertEquals("a", pair.first);
        assertEquals("b", pair.second);
        IntValueBuilder builder = new IntValueBuilder();
        // Setting 4 after build still changes value, because build returns the same instance the
        // builder keeps filling.
        zzy value = builder.setValue(3).build();
        builder.setValue(4);
        assertSame(builder.build(), value);
        assertEquals(4, value.value);
    }
}
