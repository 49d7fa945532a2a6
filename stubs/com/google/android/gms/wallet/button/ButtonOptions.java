// Plain stand-in for the Google Pay wallet's ButtonOptions, which is not served here.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    String allowedPaymentMethods;
    int buttonType;
    // Dark, as the real button's default.
    int buttonTheme = 1;
    int cornerRadius;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setButtonTheme(int buttonTheme) {
            options.buttonTheme = buttonTheme;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            options.cornerRadius = cornerRadius;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
