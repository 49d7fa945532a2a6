// Plain stand-in for Flutter's ActivityPluginBinding, which is not served here: the host's side of
// a plugin's activity, the Activity it runs in and the registration through which that Activity's
// results reach the plugin.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {

    Activity getActivity();

    void addActivityResultListener(PluginRegistry.ActivityResultListener listener);

    void removeActivityResultListener(PluginRegistry.ActivityResultListener listener);
}
