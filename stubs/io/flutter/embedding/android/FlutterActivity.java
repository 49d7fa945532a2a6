// Plain stand-in for Flutter's FlutterActivity (the host Activity), which is not served here.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

/**
 * Unlike Flutter's FlutterActivity, which does not implement ActivityPluginBinding, this stub is
 * itself the binding, and getActivity returns this same Activity.
 */
public class FlutterActivity extends Activity implements ActivityPluginBinding {
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void addActivityResultListener(ActivityResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(ActivityResultListener listener) {
        listeners.remove(listener);
    }

    /** Stops at the first listener that handles the result. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityResultListener listener : new ArrayList<>(listeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) break;
        }
    }
}
