/*
 * Holds the card layout's LinearLayout root and four child views, each looked up by id once when
 * the binding is built; inflate is the only way to create one.
 */
package com.cybefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cybefen.sdk.R;

/**
 * The views of layout/view_payment_card.xml, bound by id.
 */
public final class ViewPaymentCardBinding {
    private final LinearLayout rootView;
    public final WebView webViewCardView;
    public final ProgressBar icNFCScanningProgress;
    public final View viewNFCTransparentBack;
    public final ImageView icNFCFlag;

    /**
     * findViewById returns null for an id that is not in the layout, so any of these fields may be
     * null.
     */
    private ViewPaymentCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        webViewCardView = rootView.findViewById(R.id.webView_cardView);
        icNFCScanningProgress = rootView.findViewById(R.id.icNFCScanningProgress);
        viewNFCTransparentBack = rootView.findViewById(R.id.viewNFCTransparentBack);
        icNFCFlag = rootView.findViewById(R.id.icNFCFlag);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; in that case
     * parent must be non-null, and the layout root must be a LinearLayout or the cast fails.
     */
    public static ViewPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewPaymentCardBinding((LinearLayout) root);
    }
}
