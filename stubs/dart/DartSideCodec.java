// Plain stand-in for the Dart side's codec, which is not served here: its custom types are a tag
// byte (128 and up) followed by the object's JSON as a standard string.
package dart;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class DartSideCodec extends StandardMessageCodec {
    public static final DartSideCodec INSTANCE = new DartSideCodec();

    public static final class Tagged {
        public final int tag;
        public final String json;

        public Tagged(int tag, String json) {
            this.tag = tag;
            this.json = json;
        }

        @Override
        public String toString() {
            return tag + ":" + json;
        }
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        if ((type & 0xff) >= 128) return new Tagged(type & 0xff, (String) readValue(buffer));
        return super.readValueOfType(type, buffer);
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof Tagged) {
            stream.write(((Tagged) value).tag);
            writeValue(stream, ((Tagged) value).json);
        } else {
            super.writeValue(stream, value);
        }
    }
}
