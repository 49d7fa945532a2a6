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

    public static final String CARD_VIEW_TYPE = "MFCardPaymentView";
    public static final String GOOGLE_PAY_VIEW_TYPE = "MFGooglePayView";
    public static final int GOOGLE_PAY_REQUEST_CODE = 9361;

    public final CardPaymentViewFactory cardPaymentViewFactory = new CardPaymentViewFactory();
    public final GooglePayViewFactory googlePayViewFactory = new GooglePayViewFactory();

    private Activity activity;
    private ActivityPluginBinding activityPluginBinding;
    private MFGooglePayHelper googlePayHelper;

    private final ActivityResultForwarder activityResultListener = new ActivityResultForwarder() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (googlePayHelper != null) {
                googlePayHelper.onActivityResult(requestCode, resultCode, data);
            }
        }
    };

    public void onAttachedToEngine(BinaryMessenger messenger, PlatformViewRegistry registry) {
        PaymentChannelHelper.PaymentHandler.setUpChannels(messenger, this);
        registry.registerViewFactory(CARD_VIEW_TYPE, cardPaymentViewFactory);
        registry.registerViewFactory(GOOGLE_PAY_VIEW_TYPE, googlePayViewFactory);
    }

    public void onDetachedFromEngine(BinaryMessenger messenger) {
        PaymentChannelHelper.PaymentHandler.setUpChannels(messenger, null);
    }

    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
        activityPluginBinding = binding;
        activityResultListener.setActivityRef(new WeakReference<>(activity));
        binding.addActivityResultListener(activityResultListener);
    }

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
    private static void answer(an.a_2 callback, Object result) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> answer(callback, result));
        } else if (result instanceof MFResult.Success) {
            callback.success(((MFResult.Success<?>) result).getResponse());
        } else {
            callback.a(((MFResult.Fail) result).getError());
        }
    }

    private static Function1<Object, Unit> answerTo(an.a_2 callback) {
        return result -> {
            answer(callback, result);
            return Unit.INSTANCE;
        };
    }

    private static Function2<Object, Object, Unit> answerPaymentTo(an.a_2 callback) {
        return (invoiceId, result) -> {
            answer(callback, result);
            return Unit.INSTANCE;
        };
    }

    @Override
    public void t(String apiKey, String countryCode, String environment, an.a_2 callback) {
        MFSDK.INSTANCE.init(apiKey, MFCountry.valueOf(countryCode), MFEnvironment.valueOf(environment), answerTo(callback));
    }

    @Override
    public void f(String title, Integer titleColor, Integer dividerColor, Boolean showBackButton, an.a_2 callback) {
        MFSDK.INSTANCE.setUpActionBar(title, titleColor, dividerColor, showBackButton);
        callback.success(null);
    }

    @Override
    public void i(MFInitiateSessionRequest request, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.initiateSession(request, lang, answerTo(callback));
    }

    @Override
    public void V(MFInitiateSessionRequest request, boolean loadCardView, an.a_2 callback) {
        MFSDK.INSTANCE.initiateSession(request, null, result -> {
            if (loadCardView && result instanceof MFResult.Success) {
                I((MFInitiateSessionResponse) ((MFResult.Success<?>) result).getResponse(), cardPaymentViewFactory.nfcEnabled);
            }
            answer(callback, result);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void l(MFInitiatePaymentRequest request, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.initiatePayment(request, lang, answerTo(callback));
    }

    @Override
    public void T(MFExecutePaymentRequest request, String lang, an.a_2 callback) {
        MFSDKMain.INSTANCE.callExecutePayment(activity, request, lang, true, null, answerPaymentTo(callback));
    }

    @Override
    public void z(bn.b_2 request, String lang, an.a_2 callback) {
        MFCardInfo cardInfo = new MFCardInfo("token", null, request.token, false);
        MFSDK.INSTANCE.executeDirectPayment(request.request, cardInfo, lang, answerTo(callback));
    }

    @Override
    public void G(bn.a_2 request, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.executeDirectPayment(request.request, request.cardInfo, lang, answerTo(callback));
    }

    @Override
    public void J(MFGetPaymentStatusRequest request, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.getPaymentStatus(request, lang, answerTo(callback));
    }

    @Override
    public void C(MFSendPaymentRequest request, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.sendPayment(request, lang, answerTo(callback));
    }

    @Override
    public void Q(String token, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.cancelToken(token, lang, answerTo(callback));
    }

    @Override
    public void p(String recurringId, String lang, an.a_2 callback) {
        MFSDK.INSTANCE.cancelRecurringPayment(recurringId, lang, answerTo(callback));
    }

    @Override
    public void I(MFInitiateSessionResponse session, boolean showNfcReadCardIcon) {
        cardPaymentViewFactory.nfcEnabled = showNfcReadCardIcon;
        cardPaymentViewFactory.cardView.load(session, null, null, showNfcReadCardIcon);
        cardPaymentViewFactory.enableCardNfc(activity);
    }

    @Override
    public void e(String currency, an.a_2 callback) {
        cardPaymentViewFactory.cardView.validate(currency, answerTo(callback));
    }

    @Override
    public void v(MFExecutePaymentRequest request, String lang, String currency, an.a_2 callback) {
        cardPaymentViewFactory.cardView.pay(activity, request, lang, currency, null, answerPaymentTo(callback));
    }

    @Override
    public void K(String sessionId, bn.c_2 request, an.a_2 callback) {
        GooglePayRequest googlePayRequest = new GooglePayRequest(request.totalPrice, request.merchantId,
                request.merchantName, request.countryCode, request.currencyIso);
        googlePayHelper = new MFGooglePayHelper(activity, GOOGLE_PAY_REQUEST_CODE, sessionId, googlePayRequest,
                null, answerPaymentTo(callback));
        googlePayHelper.setGooglePayButton(googlePayViewFactory.googlePayButton);
    }
}
