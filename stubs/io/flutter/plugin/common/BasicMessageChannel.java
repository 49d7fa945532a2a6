// Plain stand-in for Flutter's BasicMessageChannel, which is not served here.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec codec;

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets the handler for this channel's messages; null removes it. */
    public void setMessageHandler(MessageHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMessage(codec.decodeMessage(message), r -> reply.reply(codec.encodeMessage(r))));
    }

    /** The Dart side's send: callback gets the decoded reply. */
    public void send(Object message, Reply callback) {
        messenger.send(name, codec.encodeMessage(message), reply -> callback.reply(codec.decodeMessage(reply)));
    }
}
