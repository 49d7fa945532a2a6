package an;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;

/**
 * What each "MF.MFSDKHelper.*" channel asks of the plugin, one method a channel.
 */
public interface c_2 {

    /** initiatePayment */
    void l(MFInitiatePaymentRequest request, String lang, a_2 callback);

    /** loadConfig: the SDK's set-up values, then the country config is loaded. */
    void t(String apiKey, String countryCode, String environment, a_2 callback);

    /** setUpActionBar */
    void f(String title, Integer titleColor, Integer dividerColor, Boolean showBackButton, a_2 callback);

    /** sendPayment */
    void C(MFSendPaymentRequest request, String lang, a_2 callback);

    /** getPaymentStatus */
    void J(MFGetPaymentStatusRequest request, String lang, a_2 callback);

    /** executePayment */
    void T(MFExecutePaymentRequest request, String lang, a_2 callback);

    /** executePaymentWithSavedToken */
    void z(bn.b_2 request, String lang, a_2 callback);

    /** executeDirectPayment */
    void G(bn.a_2 request, String lang, a_2 callback);

    /** cancelToken */
    void Q(String token, String lang, a_2 callback);

    /** cancelRecurringPayment */
    void p(String recurringId, String lang, a_2 callback);

    /** initSession */
    void i(MFInitiateSessionRequest request, String lang, a_2 callback);

    /** load: shows the session in the card view; the flag asks for NFC card reading. */
    void I(MFInitiateSessionResponse session, boolean showNfcReadCardIcon);

    /** initiateSession: the flag asks for the new session to be loaded into the card view. */
    void V(MFInitiateSessionRequest request, boolean loadCardView, a_2 callback);

    /** validate */
    void e(String currency, a_2 callback);

    /** pay */
    void v(MFExecutePaymentRequest request, String lang, String currency, a_2 callback);

    /** googlePayPayment */
    void K(String sessionId, bn.c_2 request, a_2 callback);
}
