/*
 * Derives display values for a virtual-account payment from the stored payment-type string and the
 * TransactionResponse held in the inherited transactionResponse field. getExpiration and
 * getVaNumber switch on the payment type to pick the matching response getter, and for other_va
 * they try one bank's field and fall back to another when it is empty. getBankName ignores the
 * response and reads the merchant preferences through the inherited SDK accessor. isNotPending
 * treats a missing response as finished.
 */
package app.payment.va;

import android.text.TextUtils;

import com.midtrans.sdk.corekit.models.MerchantPreferences;
import com.midtrans.sdk.corekit.models.TransactionResponse;

/**
 * Reads virtual-account fields from the kept TransactionResponse. A null response gives "" from
 * most getters instead of throwing.
 */
public class VirtualAccountInfo extends VirtualAccountBase {
    /**
     * Compared against exact, case-sensitive literals; an unknown or empty type makes the
     * type-based getters return "".
     */
    public final String paymentType;

    public VirtualAccountInfo(TransactionResponse transactionResponse, String paymentType) {
        this.paymentType = paymentType;
        // Assigned to the inherited field and may be null; the getters check for that before
        // reading it.
        this.transactionResponse = transactionResponse;
    }

    public String getBankName() {
        // Only a null preference is guarded; the SDK and merchant data are assumed present. The
        // second label is returned only when the other-VA processor equals the compared literal; a
        // null preference, an empty value or any other value gives the first label.
        MerchantPreferences merchantPreferences = getMidtransSdk().getMerchantData().getPreference();
        return (merchantPreferences == null || TextUtils.isEmpty(merchantPreferences.getOtherVaProcessor()) || !merchantPreferences.getOtherVaProcessor().equals("permata_va")) ? "009 (Bank BNI)" : "013 (Bank Permata)";
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public String getCompanyCode() {
        if (transactionResponse == null || TextUtils.isEmpty(transactionResponse.getCompanyCode())) {
            return "";
        }
        return this.transactionResponse.getCompanyCode();
    }

    public String getPdfUrl() {
        // Unlike the other getters, a present response's value is returned as is, so this can
        // return null.
        return transactionResponse == null ? "" : transactionResponse.getPdfUrl();
    }

    public String getMandiriBillExpiration() {
        return (transactionResponse == null || TextUtils.isEmpty(transactionResponse.getMandiriBillExpiration())) ? "" : this.transactionResponse.getMandiriBillExpiration();
    }

    public String getExpiration() {
        if (TextUtils.isEmpty(this.paymentType) || this.transactionResponse == null) {
            return "";
        }
        // Each case returns the response getter's value directly, which may itself be null or
        // empty.
        switch (this.paymentType) {
            case "bca_va":
                return transactionResponse.getBcaExpiration();
            case "bni_va":
                return transactionResponse.getBniExpiration();
            case "bri_va":
                return transactionResponse.getBriExpiration();
            case "other_va":
                // For example, an empty first expiration with a filled second one returns the
                // second; when both are empty the second (empty) value is returned.
                if (TextUtils.isEmpty(transactionResponse.getBniExpiration())) {
                    return transactionResponse.getPermataExpiration();
                }
                return transactionResponse.getBniExpiration();
            case "permata_va":
                return transactionResponse.getPermataExpiration();
            default:
                return "";
        }
    }

    public String getVaNumber() {
        if (TextUtils.isEmpty(this.paymentType) || this.transactionResponse == null) {
            return "";
        }
        switch (this.paymentType) {
            case "bca_va":
                return transactionResponse.getBcaVaNumber();
            case "bni_va":
                return transactionResponse.getBniVaNumber();
            case "bri_va":
                return transactionResponse.getBriVaNumber();
            case "other_va":
                if (TextUtils.isEmpty(transactionResponse.getBniVaNumber())) {
                    return transactionResponse.getPermataVANumber();
                }
                return transactionResponse.getBniVaNumber();
            case "permata_va":
                return transactionResponse.getPermataVANumber();
            // Only the VA number has an echannel case; getExpiration returns "" for that type.
            case "echannel":
                return transactionResponse.getPaymentCode();
            default:
                return "";
        }
    }

    public boolean isNotPending() {
        if (transactionResponse == null) {
            return true;
        }
        // Pending means status "pending" or status code "201"; a null status or code from a
        // present response throws NullPointerException here.
        if (transactionResponse.getTransactionStatus().equals("pending") || this.transactionResponse.getStatusCode().equals("201")) {
            return false;
        }
        return true;
    }
}
