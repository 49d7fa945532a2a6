/*
 * Bridges the channel calls to the payment SDK and its embedded card view. onAttachedToEngine
 * makes this object the handler of every channel and registers both view factories, and
 * onAttachedToActivity supplies the Activity that the payment, card view and Google Pay calls
 * need. It also routes Activity results to the Google Pay helper. Most SDK callbacks funnel
 * through answer, which moves to the main thread and then calls success with the response or error
 * with the SDK's error. The card view factory's nfcEnabled flag and the current Google Pay helper
 * are state carried from one call to the next.
 */
package app.payment.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo;
import com.cybefen.sdk.entity.googlepay.GooglePayRequest;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;
import com.cybefen.sdk.enums.MFCountry;
import com.cybefen.sdk.enums.MFEnvironment;
import com.cybefen.sdk.views.MFResult;
import com.cybefen.sdk.views.MFSDK;
import com.cybefen.sdk.views.MFSDKMain;
import com.cybefen.sdk.views.embeddedpayment.googlepay.MFGooglePayHelper;
import com.facebook.react.bridge.ActivityResultForwarder;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The plugin that the host engine attaches: it answers the "MF.MFSDKHelper.*" channels with the
 * SDK, registers the card view and Google Pay button factories, and takes its Activity, and that
 * Activity's results, from the host.
 */
public class PaymentSdkPlugin implements PaymentChannelHelper.PaymentHandler {

    /**
     * View type ids under which the two factories are registered; a platform view asked for under
     * any other id will not be created by this plugin.
     */
    public static final String CARD_VIEW_TYPE = "MFCardPaymentView";
    public static final String GOOGLE_PAY_VIEW_TYPE = "MFGooglePayView";
    /**
     * Request code the Google Pay helper is built with; the listener below forwards every Activity
     * result to the helper whatever its code.
     */
    public static final int GOOGLE_PAY_REQUEST_CODE = 9361;

    /**
     * Created once per plugin; the card view, its NFC flag and the Google Pay button held by these
     * factories are read by load, validate, pay, initiateSession and googlePayPayment.
     */
    public final CardPaymentViewFactory cardPaymentViewFactory = new CardPaymentViewFactory();
    public final GooglePayViewFactory googlePayViewFactory = new GooglePayViewFactory();

    /**
     * Null until onAttachedToActivity and again after onDetachedFromActivity; the payment, card
     * view and Google Pay calls pass it on as it stands.
     */
    private Activity activity;
    private ActivityPluginBinding activityPluginBinding;
    /**
     * Replaced by each googlePayPayment, so only the latest Google Pay flow receives Activity
     * results.
     */
    private MFGooglePayHelper googlePayHelper;

    private final ActivityResultForwarder activityResultListener = new ActivityResultForwarder() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results that arrive before any googlePayPayment are ignored, as there is no helper
            // to hand them to.
            if (googlePayHelper != null) {
                googlePayHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    };

    /**
     * Sets this object as the handler of every channel, then registers the two view factories
     * under their type ids.
     */
    public void onAttachedToEngine(BinaryMessenger messenger, PlatformViewRegistry registry) {
        PaymentChannelHelper.PaymentHandler.setUpChannels(messenger, this);
        registry.registerViewFactory(CARD_VIEW_TYPE, cardPaymentViewFactory);
        registry.registerViewFactory(GOOGLE_PAY_VIEW_TYPE, googlePayViewFactory);
    }

    /**
     * Passing null as the handler detaches the channels from this plugin.
     */
    public void onDetachedFromEngine(BinaryMessenger messenger) {
        PaymentChannelHelper.PaymentHandler.setUpChannels(messenger, null);
    }

    /**
     * The Activity is held strongly in the field but only through a WeakReference in the result
     * listener, so the listener alone does not keep it reachable; adding the listener lets
     * Activity results reach the Google Pay helper.
     */
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        activityPluginBinding = binding;
        activityResultListener.setActivityRef(new WeakReference<>(activity));
        binding.addActivityResultListener(activityResultListener);
    }

    /**
     * Turns card NFC off while the Activity is still set, then removes the listener from the
     * binding saved at attach time; this needs a prior onAttachedToActivity, since the saved
     * binding is used without a null check.
     */
    public void onDetachedFromActivity() {
        cardPaymentViewFactory.disableCardNfc();
        activityPluginBinding.removeActivityResultListener(activityResultListener);
        activityPluginBinding = null;
        activity = null;
    }

    /**
     * Replies on the main thread, as the engine requires; the card page's bridge calls come from
     * the WebView's own thread.
     */
    private static void answer(PaymentCallback callback, Object result) {
        // Off the main thread the same call is re-posted to the main looper, and that second run
        // takes one of the branches below. For example, a validate result from the WebView thread
        // is posted and then answered on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> answer(callback, result));
        } else if (result instanceof MFResult.Success) {
            callback.success(((MFResult.Success<?>) result).getResponse());
        } else {
            callback.error(((MFResult.Fail) result).getError());
        }
    }

    /**
     * Adapts a callback to the SDK's one-argument Kotlin callback; Function1 requires the lambda
     * to return Unit.
     */
    private static Function1<Object, Unit> answerTo(PaymentCallback callback) {
        return result -> {
            answer(callback, result);
            return Unit.INSTANCE;
        };
    }

    /**
     * For the SDK calls whose callback supplies an invoice id and a result: the invoice id is
     * dropped and only the result is answered.
     */
    private static Function2<Object, Object, Unit> answerPaymentTo(PaymentCallback callback) {
        return (invoiceId, result) -> {
            answer(callback, result);
            return Unit.INSTANCE;
        };
    }

    @Override
    public void loadConfig(String apiKey, String countryCode, String environment, PaymentCallback callback) {
        // The country and environment strings must match the enum constant names exactly, for
        // example KUWAIT and TEST; any other string makes valueOf throw before the SDK is called.
        MFSDK.INSTANCE.init(apiKey, MFCountry.valueOf(countryCode), MFEnvironment.valueOf(environment), answerTo(callback));
    }

    @Override
    public void setUpActionBar(String title, Integer titleColor, Integer dividerColor, Boolean showBackButton,
            PaymentCallback callback) {
        // The SDK call takes no callback, so success is sent directly with null, without the
        // main-thread hop done by answer.
        MFSDK.INSTANCE.setUpActionBar(title, titleColor, dividerColor, showBackButton);
        callback.success(null);
    }

    @Override
    public void initSession(MFInitiateSessionRequest request, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.initiateSession(request, lang, answerTo(callback));
    }

    @Override
    public void initiateSession(MFInitiateSessionRequest request, boolean loadCardView,
            PaymentCallback callback) {
        // No language is passed here. When loadCardView is set and the call succeeds, the new
        // session is loaded into the card view before the reply is sent, using the NFC flag stored
        // by the last load.
        MFSDK.INSTANCE.initiateSession(request, null, result -> {
            if (loadCardView && result instanceof MFResult.Success) {
                load((MFInitiateSessionResponse) ((MFResult.Success<?>) result).getResponse(), cardPaymentViewFactory.nfcEnabled);
            }
            answer(callback, result);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void initiatePayment(MFInitiatePaymentRequest request, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.initiatePayment(request, lang, answerTo(callback));
    }

    @Override
    public void executePayment(MFExecutePaymentRequest request, String lang, PaymentCallback callback) {
        // Passes the attached Activity; the invoice id the SDK reports alongside the result is
        // dropped by answerPaymentTo.
        MFSDKMain.INSTANCE.callExecutePayment(activity, request, lang, true, null, answerPaymentTo(callback));
    }

    @Override
    public void executePaymentWithSavedToken(SavedTokenPaymentRequest request, String lang,
            PaymentCallback callback) {
        // Builds a token-type card info with PaymentType "token", no card, the saved token and
        // SaveToken false, then charges it through the same direct-payment call that
        // executeDirectPayment uses.
        MFCardInfo cardInfo = new MFCardInfo("token", null, request.token, false);
        MFSDK.INSTANCE.executeDirectPayment(request.request, cardInfo, lang, answerTo(callback));
    }

    @Override
    public void executeDirectPayment(DirectPaymentRequest request, String lang, PaymentCallback callback) {
        // The card info is passed exactly as it was sent, whatever PaymentType it names.
        MFSDK.INSTANCE.executeDirectPayment(request.request, request.cardInfo, lang, answerTo(callback));
    }

    @Override
    public void getPaymentStatus(MFGetPaymentStatusRequest request, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.getPaymentStatus(request, lang, answerTo(callback));
    }

    @Override
    public void sendPayment(MFSendPaymentRequest request, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.sendPayment(request, lang, answerTo(callback));
    }

    @Override
    public void cancelToken(String token, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.cancelToken(token, lang, answerTo(callback));
    }

    @Override
    public void cancelRecurringPayment(String recurringId, String lang, PaymentCallback callback) {
        MFSDK.INSTANCE.cancelRecurringPayment(recurringId, lang, answerTo(callback));
    }

    @Override
    public void load(MFInitiateSessionResponse session, boolean showNfcReadCardIcon) {
        // The flag is stored first, so a later initiateSession with loadCardView reuses it.
        cardPaymentViewFactory.nfcEnabled = showNfcReadCardIcon;
        cardPaymentViewFactory.cardView.load(session, null, null, showNfcReadCardIcon);
        // Card NFC is enabled only after the session has been loaded, and it uses the current
        // Activity.
        cardPaymentViewFactory.enableCardNfc(activity);
    }

    @Override
    public void validate(String currency, PaymentCallback callback) {
        // The result may arrive on the WebView's thread, which answer handles by re-posting to the
        // main thread.
        cardPaymentViewFactory.cardView.validate(currency, answerTo(callback));
    }

    @Override
    public void pay(MFExecutePaymentRequest request, String lang, String currency, PaymentCallback callback) {
        // Needs the attached Activity; the card view pays with the session loaded into it, and the
        // invoice id it reports is dropped.
        cardPaymentViewFactory.cardView.pay(activity, request, lang, currency, null, answerPaymentTo(callback));
    }

    @Override
    public void googlePayPayment(String sessionId, GooglePayPaymentRequest request,
            PaymentCallback callback) {
        // The arguments must follow GooglePayRequest's constructor order: price, merchant id,
        // merchant name, country, currency.
        GooglePayRequest googlePayRequest = new GooglePayRequest(request.totalPrice, request.merchantId,
                request.merchantName, request.countryCode, request.currencyIso);
        // Kept in the field so the Activity-result listener can forward the Google Pay result to
        // this helper.
        googlePayHelper = new MFGooglePayHelper(activity, GOOGLE_PAY_REQUEST_CODE, sessionId, googlePayRequest,
                null, answerPaymentTo(callback));
        // Hands the helper the button held by the Google Pay view factory.
        googlePayHelper.setGooglePayButton(googlePayViewFactory.googlePayButton);
    }
}
