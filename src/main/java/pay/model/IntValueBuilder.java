/*
 * Holds one zzy made with a null argument; setValue writes through zzy.i0 and chains, and build
 * returns that same instance.
 */
package pay.model;

import com.google.android.gms.pay.zzy;

public final class IntValueBuilder {

    public final zzy data = new zzy(null);

    public final IntValueBuilder setValue(int value) {
        zzy.i0(data, value);
        return this;
    }

    public final zzy build() {
        return data;
    }
}
