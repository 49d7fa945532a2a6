package bn;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.google.gson.annotations.SerializedName;

/**
 * The executePaymentWithSavedToken request: the payment and a token saved by an earlier payment.
 */
public class b_2 {
    @SerializedName("Request")
    public MFExecutePaymentRequest request;

    @SerializedName("Token")
    public String token;
}
