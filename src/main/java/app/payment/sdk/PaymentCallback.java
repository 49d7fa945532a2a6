package app.payment.sdk;

import com.cybefen.sdk.entity.MFError;

/**
 * The reply to one channel call: either the SDK's response object or its error.
 */
public interface PaymentCallback {
    void error(MFError error);

    void success(Object result);
}
