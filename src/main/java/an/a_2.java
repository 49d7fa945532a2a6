package an;

import com.cybefen.sdk.entity.MFError;

/**
 * The reply to one channel call: either the SDK's response object or its error.
 */
public interface a_2 {
    void a(MFError error);

    void success(Object result);
}
