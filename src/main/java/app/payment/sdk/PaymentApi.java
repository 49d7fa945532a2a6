package app.payment.sdk;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;

/**
 * What each "MF.MFSDKHelper.*" channel asks of the plugin, one method a channel, named as the
 * channel.
 */
public interface PaymentApi {

    void initiatePayment(MFInitiatePaymentRequest request, String lang, PaymentCallback callback);

    /** The SDK's set-up values, then the country config is loaded. */
    void loadConfig(String apiKey, String countryCode, String environment, PaymentCallback callback);

    void setUpActionBar(String title, Integer titleColor, Integer dividerColor, Boolean showBackButton,
            PaymentCallback callback);

    void sendPayment(MFSendPaymentRequest request, String lang, PaymentCallback callback);

    void getPaymentStatus(MFGetPaymentStatusRequest request, String lang, PaymentCallback callback);

    void executePayment(MFExecutePaymentRequest request, String lang, PaymentCallback callback);

    void executePaymentWithSavedToken(SavedTokenPaymentRequest request, String lang,
            PaymentCallback callback);

    void executeDirectPayment(DirectPaymentRequest request, String lang, PaymentCallback callback);

    void cancelToken(String token, String lang, PaymentCallback callback);

    void cancelRecurringPayment(String recurringId, String lang, PaymentCallback callback);

    void initSession(MFInitiateSessionRequest request, String lang, PaymentCallback callback);

    /** Shows the session in the card view; the flag asks for NFC card reading. */
    void load(MFInitiateSessionResponse session, boolean showNfcReadCardIcon);

    /** The flag asks for the new session to be loaded into the card view. */
    void initiateSession(MFInitiateSessionRequest request, boolean loadCardView,
            PaymentCallback callback);

    void validate(String currency, PaymentCallback callback);

    void pay(MFExecutePaymentRequest request, String lang, String currency, PaymentCallback callback);

    void googlePayPayment(String sessionId, GooglePayPaymentRequest request, PaymentCallback callback);
}
