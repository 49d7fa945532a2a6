// Plain stand-in for the Google Pay wallet API's entry point, which is not served here.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Builder.build without setEnvironment leaves the environment at 0, and the activity passed to
 * getPaymentsClient is ignored.
 */
public final class Wallet {

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        // The activity is ignored, unlike the real method, which ties the client to it.
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
