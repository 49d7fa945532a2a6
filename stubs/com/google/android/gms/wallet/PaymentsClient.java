// Plain stand-in for the Google Pay wallet's PaymentsClient, which is not served here. As on a
// device that cannot pay, isReadyToPay answers false until a test calls setReadyToPay.
package com.google.android.gms.wallet;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Action of the payment sheet that AutoResolveHelper.resolveTask starts for result. */
    public static final String ACTION_LOAD_PAYMENT_DATA = "com.google.android.gms.wallet.LOAD_PAYMENT_DATA";
    /** Extra of the payment sheet Intent: the PaymentDataRequest JSON. */
    public static final String EXTRA_PAYMENT_DATA_REQUEST = "com.google.android.gms.wallet.PaymentDataRequest";
    /** Extra of the payment sheet Intent: the WalletOptions environment. */
    public static final String EXTRA_ENVIRONMENT = "com.google.android.gms.wallet.environment";

    private static boolean readyToPay;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Only tests call this; Google Pay is not available otherwise. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    /** The payment sheet must be shown first: the task fails with the sheet that resolves it. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Intent sheet = new Intent(ACTION_LOAD_PAYMENT_DATA)
                .putExtra(EXTRA_PAYMENT_DATA_REQUEST, request.json)
                .putExtra(EXTRA_ENVIRONMENT, environment);
        return Tasks.forException(new SheetRequired(sheet));
    }

    static final class SheetRequired extends ApiException {
        final Intent sheet;

        SheetRequired(Intent sheet) {
            super(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "The payment sheet must be shown"));
            this.sheet = sheet;
        }
    }
}
