package app.payment.va;

import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.TransactionResponse;

/**
 * Base of the virtual-account views: transactionResponse holds the transaction they read, and
 * getMidtransSdk() gives the Midtrans SDK object, whose merchant data carries the merchant's
 * preferences.
 */
public abstract class VirtualAccountBase {
    protected TransactionResponse transactionResponse;

    protected MidtransSDK getMidtransSdk() {
        return MidtransSDK.getInstance();
    }
}
