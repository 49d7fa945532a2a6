// Plain stand-in for Flutter's PlatformViewRegistry, which is not served here. createView makes a
// view as the engine would, passing the args through the factory's create-args codec.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MessageCodec;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** False when the view type is already registered. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    public PlatformView createView(String viewTypeId, Context context, int viewId, Object args) {
        PlatformViewFactory factory = factories.get(viewTypeId);
        MessageCodec codec = factory.getCreateArgsCodec();
        return factory.create(context, viewId, codec.decodeMessage(codec.encodeMessage(args)));
    }
}
