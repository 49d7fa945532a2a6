/*
 * Gson-mapped request for googlePayPayment; PaymentSdkPlugin passes its five string fields, in
 * declared order, to GooglePayRequest, so TotalPrice travels as a string.
 */
package app.payment.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * The googlePayPayment request: the values GooglePayRequest is built from.
 */
public class GooglePayPaymentRequest {
    @SerializedName("TotalPrice")
    public String totalPrice;

    @SerializedName("MerchantId")
    public String merchantId;

    @SerializedName("MerchantName")
    public String merchantName;

    @SerializedName("CountryCode")
    public String countryCode;

    @SerializedName("CurrencyIso")
    public String currencyIso;
}
