/*
 * Connects Flutter BasicMessageChannels named "MF.MFSDKHelper.<operation>" to a PaymentHandler
 * implementation. setUpChannels registers one handler per operation, or clears them all when the
 * api is null. Each handler casts the incoming positional ArrayList into typed arguments and calls
 * the matching api method with a callback bound to the channel reply. Replies are a one-element
 * list on success or a three-element list from toErrorList on error. PaymentMessageCodec carries
 * request and response objects as a tag byte followed by a JSON string made or parsed by
 * ChannelJson.
 */
package app.payment.sdk;

import com.cybefen.sdk.entity.MFError;
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment_cardinfo.MFDirectPaymentResponse;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentResponse;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * Never instantiated; it only groups the handler interface, the codec and toErrorList.
 */
public abstract class PaymentChannelHelper {

    /**
     * Implementations supply the PaymentApi methods; the static helpers below route channel
     * messages to them.
     */
    public interface PaymentHandler extends PaymentApi {

        /**
         * All sixteen channels share the messenger and PaymentMessageCodec, so request objects
         * arrive already decoded. Passing a null api sets every handler to null, unregistering
         * them; calling again with a new api replaces the earlier handlers on the same names.
         */
        static void setUpChannels(BinaryMessenger binaryMessenger, final PaymentHandler api) {

            // The channel name must match the sending side exactly, or its messages reach no
            // handler.
            BasicMessageChannel initiatePaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.initiatePayment", getCodec());
            if (api != null) {
                initiatePaymentChannel.setMessageHandler((message, reply) -> {
                    handleInitiatePayment(api, message, reply);
                });
            } else {
                initiatePaymentChannel.setMessageHandler(null);
            }

            BasicMessageChannel loadConfigChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.loadConfig", getCodec());
            if (api != null) {
                loadConfigChannel.setMessageHandler((message, reply) -> {
                    handleLoadConfig(api, message, reply);
                });
            } else {
                loadConfigChannel.setMessageHandler(null);
            }

            BasicMessageChannel setUpActionBarChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.setUpActionBar", getCodec());
            if (api != null) {
                setUpActionBarChannel.setMessageHandler((message, reply) -> {
                    handleSetUpActionBar(api, message, reply);
                });
            } else {
                setUpActionBarChannel.setMessageHandler(null);
            }

            BasicMessageChannel sendPaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.sendPayment", getCodec());
            if (api != null) {
                sendPaymentChannel.setMessageHandler((message, reply) -> {
                    handleSendPayment(api, message, reply);
                });
            } else {
                sendPaymentChannel.setMessageHandler(null);
            }

            BasicMessageChannel getPaymentStatusChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.getPaymentStatus", getCodec());
            if (api != null) {
                getPaymentStatusChannel.setMessageHandler((message, reply) -> {
                    handleGetPaymentStatus(api, message, reply);
                });
            } else {
                getPaymentStatusChannel.setMessageHandler(null);
            }

            BasicMessageChannel executePaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.executePayment", getCodec());
            if (api != null) {
                executePaymentChannel.setMessageHandler((message, reply) -> {
                    handleExecutePayment(api, message, reply);
                });
            } else {
                executePaymentChannel.setMessageHandler(null);
            }

            BasicMessageChannel executePaymentWithSavedTokenChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.executePaymentWithSavedToken", getCodec());
            if (api != null) {
                executePaymentWithSavedTokenChannel.setMessageHandler((message, reply) -> {
                    handleExecutePaymentWithSavedToken(api, message, reply);
                });
            } else {
                executePaymentWithSavedTokenChannel.setMessageHandler(null);
            }


            BasicMessageChannel executeDirectPaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.executeDirectPayment", getCodec());
            if (api != null) {
                executeDirectPaymentChannel.setMessageHandler((message, reply) -> {
                    handleExecuteDirectPayment(api, message, reply);
                });
            } else {
                executeDirectPaymentChannel.setMessageHandler(null);
            }

            BasicMessageChannel cancelTokenChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.cancelToken", getCodec());
            if (api != null) {
                cancelTokenChannel.setMessageHandler((message, reply) -> {
                    handleCancelToken(api, message, reply);
                });
            } else {
                cancelTokenChannel.setMessageHandler(null);
            }

            BasicMessageChannel cancelRecurringPaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.cancelRecurringPayment", getCodec());
            if (api != null) {
                cancelRecurringPaymentChannel.setMessageHandler((message, reply) -> {
                    handleCancelRecurringPayment(api, message, reply);
                });
            } else {
                cancelRecurringPaymentChannel.setMessageHandler(null);
            }

            BasicMessageChannel initSessionChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.initSession", getCodec());
            if (api != null) {
                initSessionChannel.setMessageHandler((message, reply) -> {
                    handleInitSession(api, message, reply);
                });
            } else {
                initSessionChannel.setMessageHandler(null);
            }

            // Unlike the others, this operation's handler replies without waiting for the api (see
            // handleLoad).
            BasicMessageChannel loadChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.load", getCodec());
            if (api != null) {
                loadChannel.setMessageHandler((message, reply) -> {
                    handleLoad(api, message, reply);
                });
            } else {
                loadChannel.setMessageHandler(null);
            }

            BasicMessageChannel initiateSessionChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.initiateSession", getCodec());
            if (api != null) {
                initiateSessionChannel.setMessageHandler((message, reply) -> {
                    handleInitiateSession(api, message, reply);
                });
            } else {
                initiateSessionChannel.setMessageHandler(null);
            }

            BasicMessageChannel validateChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.validate", getCodec());
            if (api != null) {
                validateChannel.setMessageHandler((message, reply) -> {
                    handleValidate(api, message, reply);
                });
            } else {
                validateChannel.setMessageHandler(null);
            }

            BasicMessageChannel payChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.pay", getCodec());
            if (api != null) {
                payChannel.setMessageHandler((message, reply) -> {
                    handlePay(api, message, reply);
                });
            } else {
                payChannel.setMessageHandler(null);
            }

            BasicMessageChannel googlePayPaymentChannel = new BasicMessageChannel(binaryMessenger, "MF.MFSDKHelper.googlePayPayment", getCodec());
            if (api != null) {
                googlePayPaymentChannel.setMessageHandler((message, reply) -> {
                    handleGooglePayPayment(api, message, reply);
                });
            } else {
                googlePayPaymentChannel.setMessageHandler(null);
            }
        }

        /**
         * Each callback replies through the given reply, so the api must call exactly one of error
         * or success once per request. A null result still produces a one-element list holding
         * null.
         */
        static PaymentCallback createCallback(final BasicMessageChannel.Reply reply) {
            return new PaymentCallback() {
                @Override
                public void error(MFError error) {
                    reply.reply(toErrorList(error));
                }

                @Override
                public void success(Object result) {
                    ArrayList<Object> wrapped = new ArrayList<>();
                    wrapped.add(0, result);
                    reply.reply(wrapped);
                }
            };
        }

        static MessageCodec getCodec() {
            return PaymentMessageCodec.instance;
        }

        /**
         * Every handler relies on positional arguments: a list that is too short throws
         * IndexOutOfBoundsException and a wrongly typed element throws ClassCastException, before
         * any reply is sent. Here index 0 is the request and index 1 the language.
         */
        static void handleInitiatePayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiatePaymentRequest request = (MFInitiatePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.initiatePayment(request, lang, createCallback(reply));
        }

        /**
         * Expects three strings in this order: API key, country code, environment.
         */
        static void handleLoadConfig(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String apiKey = (String) args.get(0);
            String countryCode = (String) args.get(1);
            String environment = (String) args.get(2);
            api.loadConfig(apiKey, countryCode, environment, createCallback(reply));
        }

        static void handleSetUpActionBar(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String title = (String) args.get(0);
            // Integers come in as Number because the standard codec may decode them as Integer or
            // Long; intValue converts either, truncating a Long outside the int range, and a null
            // stays null.
            Number titleFontColor = (Number) args.get(1);
            Number divider = (Number) args.get(2);
            Boolean isShowBackButton = (Boolean) args.get(3);
            api.setUpActionBar(title, titleFontColor == null ? null : titleFontColor.intValue(), divider == null ? null : divider.intValue(), isShowBackButton, createCallback(reply));
        }

        static void handleSendPayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFSendPaymentRequest request = (MFSendPaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.sendPayment(request, lang, createCallback(reply));
        }

        static void handleGetPaymentStatus(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFGetPaymentStatusRequest request = (MFGetPaymentStatusRequest) args.get(0);
            String lang = (String) args.get(1);
            api.getPaymentStatus(request, lang, createCallback(reply));
        }

        static void handleExecutePayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFExecutePaymentRequest request = (MFExecutePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.executePayment(request, lang, createCallback(reply));
        }

        /**
         * Index 0 holds the request, cast inline, and index 1 the language.
         */
        static void handleExecutePaymentWithSavedToken(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String lang = (String) args.get(1);
            api.executePaymentWithSavedToken((SavedTokenPaymentRequest) args.get(0), lang, createCallback(reply));
        }

        static void handleExecuteDirectPayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String lang = (String) args.get(1);
            api.executeDirectPayment((DirectPaymentRequest) args.get(0), lang, createCallback(reply));
        }


        static void handleCancelToken(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            // Passed through unchanged as a plain string; only its position in the list is checked
            // by the cast.
            String cryptedInputString = (String) args.get(0);
            String lang = (String) args.get(1);
            api.cancelToken(cryptedInputString, lang, createCallback(reply));
        }

        /**
         * The first string is the recurring id and the second the language. Swapping them on the
         * sending side is not detected.
         */
        static void handleCancelRecurringPayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String recurringId = (String) args.get(0);
            String lang = (String) args.get(1);
            api.cancelRecurringPayment(recurringId, lang, createCallback(reply));
        }

        static void handleInitSession(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionRequest request = (MFInitiateSessionRequest) args.get(0);
            String lang = (String) args.get(1);
            api.initSession(request, lang, createCallback(reply));
        }

        /**
         * api.load takes no callback, so the reply is a success list holding null sent right after
         * load returns, even if load starts work that finishes later.
         */
        static void handleLoad(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionResponse sessionResponse = (MFInitiateSessionResponse) args.get(0);
            // Unboxing a null flag throws NullPointerException; the Dart side must always send a
            // boolean here.
            boolean showNfcReadCardIcon = ((Boolean) args.get(1)).booleanValue();
            api.load(sessionResponse, showNfcReadCardIcon);
            createCallback(reply).success(null);
        }

        static void handleInitiateSession(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionRequest request = (MFInitiateSessionRequest) args.get(0);
            // Same unboxing rule as in handleLoad: a missing flag throws NullPointerException.
            boolean loadCardView = ((Boolean) args.get(1)).booleanValue();
            api.initiateSession(request, loadCardView, createCallback(reply));
        }

        static void handleValidate(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            // A null or empty message is accepted and validates with the currency "".
            String currency = args != null && !args.isEmpty() ? (String) args.get(0) : "";
            api.validate(currency, createCallback(reply));
        }

        static void handlePay(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFExecutePaymentRequest request = (MFExecutePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            // The currency is an optional third element and defaults to "" when absent.
            String currency = args.size() > 2 ? (String) args.get(2) : "";
            api.pay(request, lang, currency, createCallback(reply));
        }

        static void handleGooglePayPayment(PaymentHandler api, Object message, BasicMessageChannel.Reply reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            // Order differs from the other handlers: the session id comes first, the request
            // second, and no language is sent.
            String sessionId = (String) args.get(0);
            api.googlePayPayment(sessionId, (GooglePayPaymentRequest) args.get(1), createCallback(reply));
        }
    }

    /**
     * Shared singleton; values the base codec already knows (strings, numbers, lists, maps) are
     * left to StandardMessageCodec, and only SDK objects get the tag-plus-JSON form.
     */
    public static class PaymentMessageCodec extends StandardMessageCodec {
        public static final PaymentMessageCodec instance = new PaymentMessageCodec();

        /**
         * Tags compare as signed bytes. Each known tag reads a string with readValue and passes it
         * with its target class to ChannelJson.fromJson. Unknown tags are decoded by the base
         * codec.
         */
        @Override
        public Object readValueOfType(byte type, ByteBuffer buffer) {

            switch (type) {
                case -117:
                    String response = (String) readValue(buffer);
                    // -117 is the same byte as the 139 that writeValue writes for
                    // MFInitiateSessionResponse, so this type round-trips.
                    return ChannelJson.fromJson(response, MFInitiateSessionResponse.class);
                // -126 is the signed form of the unsigned tag 130 (256 - 126 = 130); every case
                // below maps a signed tag to the request class its JSON is parsed into.
                case -126:
                    return ChannelJson.fromJson((String) readValue(buffer), GooglePayPaymentRequest.class);
                case -125:
                    return ChannelJson.fromJson((String) readValue(buffer), DirectPaymentRequest.class);
                case -123:
                    return ChannelJson.fromJson((String) readValue(buffer), MFExecutePaymentRequest.class);
                case -122:
                    return ChannelJson.fromJson((String) readValue(buffer), MFGetPaymentStatusRequest.class);
                case -120:
                    return ChannelJson.fromJson((String) readValue(buffer), MFInitiatePaymentRequest.class);
                case -118:
                    return ChannelJson.fromJson((String) readValue(buffer), MFInitiateSessionRequest.class);
                case -112:
                    return ChannelJson.fromJson((String) readValue(buffer), MFSendPaymentRequest.class);
                case -109:
                    return ChannelJson.fromJson((String) readValue(buffer), SavedTokenPaymentRequest.class);
                // Among the tags writeValue emits, only 139 (read as -117) has a case above, so
                // the other response types cannot be read back by this codec.
                default:
                    return super.readValueOfType(type, buffer);
            }
        }

        /**
         * Writes one tag byte, then the value returned by ChannelJson.toJson, through writeValue
         * again. Types not matched here go to the base codec.
         */
        @Override
        public void writeValue(ByteArrayOutputStream stream, Object value) {

            // The recursive writeValue call gets a String from ChannelJson.toJson, which falls to
            // the base codec's string encoding, so the payload is tag byte, then string.
            if (value instanceof MFDirectPaymentResponse) {
                // ByteArrayOutputStream.write keeps only the low eight bits of its argument, so
                // 132 goes out as one byte that reads back as -124 when compared as a signed byte.
                stream.write(132);
                writeValue(stream, ChannelJson.toJson(value));
            } else if (value instanceof MFGetPaymentStatusResponse) {
                stream.write(135);
                writeValue(stream, ChannelJson.toJson(value));
            } else if (value instanceof MFInitiatePaymentResponse) {
                stream.write(137);
                writeValue(stream, ChannelJson.toJson(value));
            } else if (value instanceof MFInitiateSessionResponse) {
                stream.write(139);
                writeValue(stream, ChannelJson.toJson(value));
            } else if (value instanceof MFSendPaymentResponse) {
                stream.write(145);
                writeValue(stream, ChannelJson.toJson(value));
            } else if (value instanceof MFError) {
                stream.write(999);
                writeValue(stream, ChannelJson.toJson(value));
            } else {
                super.writeValue(stream, value);
            }
        }
    }

    /**
     * Produces [code, message, "MF ERROR"], a fixed three-element shape that a success reply (one
     * element) never has; a null error throws NullPointerException.
     */
    public static ArrayList<Object> toErrorList(MFError error) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(error.getCode());
        errorList.add(error.getMessage());
        errorList.add("MF ERROR");
        return errorList;
    }
}
