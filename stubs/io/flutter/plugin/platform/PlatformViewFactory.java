// Plain stand-in for Flutter's PlatformViewFactory, which is not served here.
package io.flutter.plugin.platform;

import android.content.Context;

import yv.h_2;

public abstract class PlatformViewFactory {
    private final h_2 createArgsCodec;

    public PlatformViewFactory(h_2 createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public h_2 getCreateArgsCodec() {
        return createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
