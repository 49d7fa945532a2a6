// Plain stand-in for the Google Pay wallet's PayButton, which is not served here: the word "Pay"
// on the background of the options' theme (1 dark, 2 light).
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PayButton extends FrameLayout {

    public PayButton(Context context) {
        super(context);
    }

    public void initialize(ButtonOptions options) {
        boolean dark = options.buttonTheme != 2;
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? Color.BLACK : Color.WHITE);
        background.setCornerRadius(options.cornerRadius);
        setBackground(background);

        TextView label = new TextView(getContext());
        label.setText("Pay");
        label.setTextColor(dark ? Color.WHITE : Color.BLACK);
        label.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
