// Plain stand-in for Flutter's StandardMessageCodec (its standard little-endian encoding), which is
// not served here.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Flutter's StandardMessageCodec, this stub has no BigInteger or typed-array types (int[],
 * long[], float[], double[]): their type bytes throw "Message corrupted" when decoded, and such
 * values throw "Unsupported value" when encoded.
 */
public class StandardMessageCodec implements MessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        return ByteBuffer.wrap(stream.toByteArray());
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) return null;
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = readValue(message);
        if (message.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        return value;
    }

    /** Reads a type byte, then the value of that type. */
    protected Object readValue(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) throw new IllegalArgumentException("Message corrupted");
        return readValueOfType(buffer.get(), buffer);
    }

    public Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 3: return buffer.getInt();
            case 4: return buffer.getLong();
            case 6:
                readAlignment(buffer, 8);
                return buffer.getDouble();
            case 7: return new String(readBytes(buffer), StandardCharsets.UTF_8);
            case 8: return readBytes(buffer);
            case 12:
                List<Object> list = new ArrayList<>();
                for (int i = readSize(buffer); i > 0; i--) list.add(readValue(buffer));
                return list;
            case 13:
                Map<Object, Object> map = new HashMap<>();
                for (int i = readSize(buffer); i > 0; i--) map.put(readValue(buffer), readValue(buffer));
                return map;
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }

    /**
     * Flutter's codec also writes Short and Byte as ints, Float as a double and any CharSequence
     * as a string, but this stub throws on each of them, since only the exact classes checked
     * below are accepted.
     */
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            stream.write(3);
            writeLittleEndian(stream, (Integer) value, 4);
        } else if (value instanceof Long) {
            stream.write(4);
            writeLittleEndian(stream, (Long) value, 8);
        } else if (value instanceof Double) {
            stream.write(6);
            writeAlignment(stream, 8);
            writeLittleEndian(stream, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof String) {
            stream.write(7);
            writeBytes(stream, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            stream.write(8);
            writeBytes(stream, (byte[]) value);
        } else if (value instanceof List) {
            stream.write(12);
            writeSize(stream, ((List<?>) value).size());
            for (Object element : (List<?>) value) writeValue(stream, element);
        } else if (value instanceof Map) {
            stream.write(13);
            writeSize(stream, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(stream, entry.getKey());
                writeValue(stream, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static void writeLittleEndian(ByteArrayOutputStream stream, long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) stream.write((int) (value >>> (8 * i)));
    }

    /** Sizes below 254 take one byte; up to 0xffff, 254 and two bytes; else 255 and four bytes. */
    private static void writeSize(ByteArrayOutputStream stream, int size) {
        if (size < 254) {
            stream.write(size);
        } else if (size <= 0xffff) {
            stream.write(254);
            writeLittleEndian(stream, size, 2);
        } else {
            stream.write(255);
            writeLittleEndian(stream, size, 4);
        }
    }

    private static int readSize(ByteBuffer buffer) {
        int first = buffer.get() & 0xff;
        if (first < 254) return first;
        return first == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void writeBytes(ByteArrayOutputStream stream, byte[] bytes) {
        writeSize(stream, bytes.length);
        stream.write(bytes, 0, bytes.length);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        byte[] bytes = new byte[readSize(buffer)];
        buffer.get(bytes);
        return bytes;
    }

    /** Pads with zeros up to a multiple of alignment, counted from the message start. */
    private static void writeAlignment(ByteArrayOutputStream stream, int alignment) {
        int mod = stream.size() % alignment;
        if (mod != 0) for (int i = 0; i < alignment - mod; i++) stream.write(0);
    }

    private static void readAlignment(ByteBuffer buffer, int alignment) {
        int mod = buffer.position() % alignment;
        if (mod != 0) buffer.position(buffer.position() + alignment - mod);
    }
}
