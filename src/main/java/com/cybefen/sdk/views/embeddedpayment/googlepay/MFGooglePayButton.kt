/*
 * A FrameLayout that hosts one Google Pay PayButton and starts out GONE. Setting the click
 * callback, type, theme or corner radius rebuilds the button. Each rebuild swaps in a new
 * PayButton built from a GooglePayRequest's allowed payment methods and re-registers a global
 * layout listener. Every requestLayout then posts a runnable that re-measures and re-lays out this
 * view at its current bounds.
 */
package com.cybefen.sdk.views.embeddedpayment.googlepay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.google.gson.Gson
import com.cybefen.sdk.entity.googlepay.GooglePayRequest

/**
 * This class create Google Pay button.
 * Set this Button visibility to GONE initially and make visible after check if
 * GooglePay available form the current Device.
 */
class MFGooglePayButton constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * A new instance replaces this on every rebuild, so any reference kept elsewhere goes stale.
     */
    var button: PayButton? = null
    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The PayButton's click handler reads this property at click time, so a null value
            // makes clicks do nothing.
            reDraw()
        }

    // Google Pay button type "pay"
    var type: Int = 6
        set(value) {
            field = value
            reDraw()
        }

    // Google Pay button theme "dark"
    var theme: Int = 1
        set(value) {
            field = value
            reDraw()
        }
    var cornerRadius: Int = 10
        set(value) {
            field = value
            reDraw()
        }

    /**
     * Kept as one instance so the same listener can be removed before it is added again.
     */
    private val relayoutListener = ViewTreeObserver.OnGlobalLayoutListener { requestLayout() }

    init {
        reDraw()
        visibility = View.GONE
    }

    private fun initializeGooglePayButton(): PayButton {
        val payButton = PayButton(context)

        // Only allowedPaymentMethods is read from this request. It is serialized to JSON with
        // Gson.
        val gPayRequest = GooglePayRequest("", "", "", "", "")
        val buttonOptions = ButtonOptions
            .newBuilder()
            .setAllowedPaymentMethods(Gson().toJson(gPayRequest.allowedPaymentMethods))
            .setButtonType(type)
            .setButtonTheme(theme)
            .setCornerRadius(cornerRadius)
            .build()

        payButton.initialize(buttonOptions)
        payButton.setOnClickListener { onClickListener?.invoke() }
        return payButton
    }

    // Rebuilds the PayButton and keeps it measured and laid out after every layout pass
    private fun reDraw() {
        if (button != null) removeView(button)
        button = initializeGooglePayButton()
        addView(button)

        // Removing before adding leaves one registration, however many times reDraw runs.
        viewTreeObserver.removeOnGlobalLayoutListener(relayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(relayoutListener)
    }

    private val mLayoutRunnable = Runnable {
        // EXACTLY specs keep the current size, so a 300x48 view is measured again as 300x48.
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    override fun requestLayout() {
        super.requestLayout()
        // The posted runnable measures and lays out explicitly after this call returns.
        post(mLayoutRunnable)
    }
}
