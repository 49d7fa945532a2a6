/*
 * Wraps one zzcd; setFirstValue and setSecondValue write through i0 and j0 and chain, and build
 * hands back the same shared object, so later setter calls still change it.
 */
package pay.model;

import com.google.android.gms.pay.zzcd;

public final class PayDataBuilder {

    public final zzcd data = new zzcd(null);

    public final PayDataBuilder setFirstValue(String value) {
        zzcd.i0(data, value);
        return this;
    }

    public final PayDataBuilder setSecondValue(String value) {
        zzcd.j0(data, value);
        return this;
    }

    public final zzcd build() {
        return data;
    }

}
