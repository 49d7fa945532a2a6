// Plain stand-in for the Midtrans corekit merchant data model, which is not served here.
package com.midtrans.sdk.corekit.models.snap;

import com.midtrans.sdk.corekit.models.MerchantPreferences;

public class MerchantData {
    private MerchantPreferences preference;

    public MerchantPreferences getPreference() {
        return preference;
    }

    public void setPreference(MerchantPreferences preference) {
        this.preference = preference;
    }
}
