// Plain stand-in for Flutter's MessageCodec, which is not served here.
package yv;

import java.nio.ByteBuffer;

public interface h_2 {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
