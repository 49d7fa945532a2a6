package app.payment.sdk;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.google.gson.annotations.SerializedName;

/**
 * The executePaymentWithSavedToken request: the payment and a token saved by an earlier payment.
 */
public class SavedTokenPaymentRequest {
    @SerializedName("Request")
    public MFExecutePaymentRequest request;

    @SerializedName("Token")
    public String token;
}
