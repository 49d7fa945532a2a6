// Plain stand-in for the Midtrans corekit merchant preferences model, which is not served here.
package com.midtrans.sdk.corekit.models;

public class MerchantPreferences {
    private String otherVaProcessor;

    public String getOtherVaProcessor() {
        return otherVaProcessor;
    }

    public void setOtherVaProcessor(String otherVaProcessor) {
        this.otherVaProcessor = otherVaProcessor;
    }
}
