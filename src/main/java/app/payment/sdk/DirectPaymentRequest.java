package app.payment.sdk;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The executeDirectPayment request: the payment, with a direct-payment method id, and the card.
 */
public class DirectPaymentRequest {
    @SerializedName("Request")
    public MFExecutePaymentRequest request;

    @SerializedName("CardInfo")
    public MFCardInfo cardInfo;
}
