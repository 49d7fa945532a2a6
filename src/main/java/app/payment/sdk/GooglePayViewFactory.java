/*
 * Builds a Flutter platform view for each create call, each holding a fresh MFGooglePayButton. The
 * button is stored in the shared public googlePayButton field, and getView reads that field, so
 * after a later create an earlier view also returns the newest button.
 */
package app.payment.sdk;

import android.content.Context;
import android.view.View;

import com.cybefen.sdk.views.embeddedpayment.googlepay.MFGooglePayButton;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class GooglePayViewFactory extends PlatformViewFactory {

    /**
     * Null until the first view is constructed; replaced by each new GooglePayView.
     */
    public MFGooglePayButton googlePayButton;


    public GooglePayViewFactory() {
        super(StandardMessageCodec.INSTANCE);

    }

    @Override
    public PlatformView create(Context context, int id, Object args) {

        Map<String, Object> params = (Map<String, Object>) args;
        return new GooglePayView(context, id, params);
    }

    public class GooglePayView implements PlatformView {

        public GooglePayView(Context context, int id, Map<String, Object> params) {
            googlePayButton  = new MFGooglePayButton(context, null);
        }

        @Override
        public View getView() {
            // Reads the shared field rather than a per-view copy.
            return googlePayButton;
        }

        @Override
        public void dispose() {
        }
    }

}
