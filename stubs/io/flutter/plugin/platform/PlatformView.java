// Plain stand-in for Flutter's PlatformView, which is not served here.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
