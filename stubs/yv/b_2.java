// Plain stand-in for Flutter's BasicMessageChannel, which is not served here.
package yv;

public class b_2 {
    private final c_2 messenger;
    private final String name;
    private final h_2 codec;

    public interface d_2 {
        void a(Object message, e_2 reply);
    }

    public interface e_2 {
        void a(Object reply);
    }

    public b_2(c_2 messenger, String name, h_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets the handler for this channel's messages; null removes it. */
    public void e(d_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.a(codec.decodeMessage(message), r -> reply.reply(codec.encodeMessage(r))));
    }

    /** The Dart side's send: callback gets the decoded reply. */
    public void send(Object message, e_2 callback) {
        messenger.send(name, codec.encodeMessage(message), reply -> callback.a(codec.decodeMessage(reply)));
    }
}
