package sl;

import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.TransactionResponse;

/**
 * Base of the virtual-account views: e_4 holds the transaction they read, and a() gives the
 * Midtrans SDK object, whose merchant data carries the merchant's preferences.
 */
public abstract class c_2 {
    protected TransactionResponse e_4;

    protected MidtransSDK a() {
        return MidtransSDK.getInstance();
    }
}
