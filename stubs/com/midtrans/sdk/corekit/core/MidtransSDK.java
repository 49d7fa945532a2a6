// Plain stand-in for the Midtrans corekit SDK object, which is not served here: one shared
// instance holding the merchant data that the payment flow sets.
package com.midtrans.sdk.corekit.core;

import com.midtrans.sdk.corekit.models.snap.MerchantData;

public class MidtransSDK {
    private static final MidtransSDK instance = new MidtransSDK();

    private MerchantData merchantData;

    public static MidtransSDK getInstance() {
        return instance;
    }

    public MerchantData getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(MerchantData merchantData) {
        this.merchantData = merchantData;
    }
}
