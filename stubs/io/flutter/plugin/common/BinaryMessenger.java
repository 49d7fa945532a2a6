// Plain stand-in for Flutter's BinaryMessenger (the engine's side), which is not served here. It
// runs on the calling thread.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    public interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    public interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /** With no handler for the channel, callback gets null. */
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) callback.reply(null);
        else handler.onMessage(message, callback);
    }
}
