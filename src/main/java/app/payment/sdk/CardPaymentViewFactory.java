/*
 * Builds Flutter platform views that each wrap a new MFPaymentCardView, styled from an optional
 * JSON string passed at creation. Every create call replaces the public cardView field, so
 * disableCardNfc and enableCardNfc always act on the most recently created card view. Both NFC
 * methods also require the public nfcEnabled flag, which starts false and is never set here. When
 * the "cardViewStyle" parameter is absent or empty, a default MFCardViewStyle is applied instead
 * of a decoded one.
 */
package app.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cybefen.sdk.R;
import com.cybefen.sdk.entity.MFCardViewStyle;
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class CardPaymentViewFactory extends PlatformViewFactory {

    /**
     * Null until the first view is created, then overwritten by each later one; earlier views keep
     * their own reference in CardPaymentView.view.
     */
    public MFPaymentCardView cardView;
    /**
     * Gates both NFC methods: while false they do nothing, even when a card view exists.
     */
    public boolean nfcEnabled = false;


    public CardPaymentViewFactory() {
        super(StandardMessageCodec.INSTANCE);

    }

    public void disableCardNfc() {
        if (cardView != null && nfcEnabled) {
            cardView.disableCardNFC();
        }
    }

    /**
     * The Activity is passed straight to the card view; nothing happens if no view exists yet or
     * nfcEnabled is false.
     */
    public void enableCardNfc(Activity activity) {
        if (cardView != null && nfcEnabled) {
            cardView.enableCardNFC(activity);
        }
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // Creation params must be a Map (or null) as decoded by StandardMessageCodec; any other
        // type throws ClassCastException here.
        Map<String, Object> params = (Map<String, Object>) args;
        return new CardPaymentView(context, id, params);
    }

    public class CardPaymentView implements PlatformView {

        private final MFPaymentCardView view;

        public CardPaymentView(Context context, int id, Map<String, Object> params) {
            // Each new view replaces the shared cardView; getView returns this platform view's own.
            view = cardView = new MFPaymentCardView(context);
            // Both the web view's parent and the web view get MATCH_PARENT in both directions, so
            // the web view can fill the card view's layout.
            WebView webView = cardView.findViewById(R.id.webView_cardView);
            ((View) webView.getParent()).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            String cardViewStyleJson = null;
            if (params != null) {
                cardViewStyleJson = (String) params.get("cardViewStyle");
            }
            // Null params, a missing key or an empty string all fall back to the default style.
            if(cardViewStyleJson != null && !cardViewStyleJson.isEmpty()) {
                // fromJson returns Object, so the result is cast to the requested class.
                MFCardViewStyle cardViewStyle = (MFCardViewStyle) ChannelJson.fromJson(cardViewStyleJson, MFCardViewStyle.class);
                ChannelJson.log(cardViewStyle);
                cardView.setCardStyle(cardViewStyle);
            } else {
                cardView.setCardStyle(new MFCardViewStyle());
            }
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void dispose() {
        }
    }

}
