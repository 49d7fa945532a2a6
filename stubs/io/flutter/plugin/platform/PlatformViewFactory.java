// Plain stand-in for Flutter's PlatformViewFactory, which is not served here.
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
    private final MessageCodec createArgsCodec;

    public PlatformViewFactory(MessageCodec createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public MessageCodec getCreateArgsCodec() {
        return createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
