// Plain stand-in for Flutter's PluginRegistry, which is not served here: only its activity-result
// listener.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface ActivityResultListener {
        /**
         * Returns true when the result was handled.
         */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
