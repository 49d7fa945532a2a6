// Plain stand-in for Flutter's MessageCodec, which is not served here.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
