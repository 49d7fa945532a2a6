package app.payment.sdk;

import an.c_2;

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

import yv.b_2;
import yv.h_2;
import yv.m_2;

/**
 * Binds each "MF.MFSDKHelper.*" message channel to a PaymentHandler method, using one shared codec
 * for encoding and decoding.
 */
public abstract class PaymentChannelHelper {

    public interface PaymentHandler extends c_2 {

        /**
         * Every channel is built the same way. With a non-null api a handler is registered; with a
         * null api each channel gets e(null) instead. A new channel needs both branches.
         */
        static void setUpChannels(yv.c_2 binaryMessenger, final PaymentHandler api) {

            b_2 initiatePaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.initiatePayment", getCodec());
            if (api != null) {
                initiatePaymentChannel.e((message, reply) -> {
                    handleInitiatePayment(api, message, reply);
                });
            } else {
                initiatePaymentChannel.e(null);
            }

            b_2 loadConfigChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.loadConfig", getCodec());
            if (api != null) {
                loadConfigChannel.e((message, reply) -> {
                    handleLoadConfig(api, message, reply);
                });
            } else {
                loadConfigChannel.e(null);
            }

            b_2 setUpActionBarChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.setUpActionBar", getCodec());
            if (api != null) {
                setUpActionBarChannel.e((message, reply) -> {
                    handleSetUpActionBar(api, message, reply);
                });
            } else {
                setUpActionBarChannel.e(null);
            }

            b_2 sendPaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.sendPayment", getCodec());
            if (api != null) {
                sendPaymentChannel.e((message, reply) -> {
                    handleSendPayment(api, message, reply);
                });
            } else {
                sendPaymentChannel.e(null);
            }

            b_2 getPaymentStatusChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.getPaymentStatus", getCodec());
            if (api != null) {
                getPaymentStatusChannel.e((message, reply) -> {
                    handleGetPaymentStatus(api, message, reply);
                });
            } else {
                getPaymentStatusChannel.e(null);
            }

            b_2 executePaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.executePayment", getCodec());
            if (api != null) {
                executePaymentChannel.e((message, reply) -> {
                    handleExecutePayment(api, message, reply);
                });
            } else {
                executePaymentChannel.e(null);
            }

            b_2 executePaymentWithSavedTokenChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.executePaymentWithSavedToken", getCodec());
            if (api != null) {
                executePaymentWithSavedTokenChannel.e((message, reply) -> {
                    handleExecutePaymentWithSavedToken(api, message, reply);
                });
            } else {
                executePaymentWithSavedTokenChannel.e(null);
            }


            b_2 executeDirectPaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.executeDirectPayment", getCodec());
            if (api != null) {
                executeDirectPaymentChannel.e((message, reply) -> {
                    handleExecuteDirectPayment(api, message, reply);
                });
            } else {
                executeDirectPaymentChannel.e(null);
            }

            b_2 cancelTokenChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.cancelToken", getCodec());
            if (api != null) {
                cancelTokenChannel.e((message, reply) -> {
                    handleCancelToken(api, message, reply);
                });
            } else {
                cancelTokenChannel.e(null);
            }

            b_2 cancelRecurringPaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.cancelRecurringPayment", getCodec());
            if (api != null) {
                cancelRecurringPaymentChannel.e((message, reply) -> {
                    handleCancelRecurringPayment(api, message, reply);
                });
            } else {
                cancelRecurringPaymentChannel.e(null);
            }

            b_2 initSessionChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.initSession", getCodec());
            if (api != null) {
                initSessionChannel.e((message, reply) -> {
                    handleInitSession(api, message, reply);
                });
            } else {
                initSessionChannel.e(null);
            }

            b_2 loadChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.load", getCodec());
            if (api != null) {
                loadChannel.e((message, reply) -> {
                    handleLoad(api, message, reply);
                });
            } else {
                loadChannel.e(null);
            }

            b_2 initiateSessionChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.initiateSession", getCodec());
            if (api != null) {
                initiateSessionChannel.e((message, reply) -> {
                    handleInitiateSession(api, message, reply);
                });
            } else {
                initiateSessionChannel.e(null);
            }

            b_2 validateChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.validate", getCodec());
            if (api != null) {
                validateChannel.e((message, reply) -> {
                    handleValidate(api, message, reply);
                });
            } else {
                validateChannel.e(null);
            }

            b_2 payChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.pay", getCodec());
            if (api != null) {
                payChannel.e((message, reply) -> {
                    handlePay(api, message, reply);
                });
            } else {
                payChannel.e(null);
            }

            b_2 googlePayPaymentChannel = new b_2(binaryMessenger, "MF.MFSDKHelper.googlePayPayment", getCodec());
            if (api != null) {
                googlePayPaymentChannel.e((message, reply) -> {
                    handleGooglePayPayment(api, message, reply);
                });
            } else {
                googlePayPaymentChannel.e(null);
            }
        }

        /**
         * A success reply is a one-element list [result]. An error reply is the three-element list
         * from toErrorList.
         */
        static an.a_2 createCallback(final b_2.e_2 reply) {
            return new an.a_2() {
                @Override
                public void a(MFError error) {
                    ArrayList<Object> wrapped = toErrorList(error);
                    reply.a(wrapped);
                }

                @Override
                public void success(Object result) {
                    ArrayList<Object> wrapped = new ArrayList<>();
                    wrapped.add(0, result);
                    reply.a(wrapped);
                }
            };
        }

        /**
         * Returns the single codec instance, so custom type tags decode and encode the same way on
         * every channel.
         */
        static h_2 getCodec() {
            return PaymentMessageCodec.instance;
        }

        /**
         * Expects [request, lang]. The request has already been decoded by the codec under tag
         * -120.
         */
        static void handleInitiatePayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiatePaymentRequest request = (MFInitiatePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.l(request, lang, createCallback(reply));
        }

        /**
         * Expects three strings in this order: map JSON URL, cache directory path, package name.
         */
        static void handleLoadConfig(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String mapJsonUrl = (String) args.get(0);
            String cacheDirectoryPath = (String) args.get(1);
            String packageName = (String) args.get(2);
            api.t(mapJsonUrl, cacheDirectoryPath, packageName, createCallback(reply));
        }

        /**
         * Colors arrive as Number, so either Integer or Long is accepted. intValue keeps the low
         * 32 bits of a long, and null stays null.
         */
        static void handleSetUpActionBar(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String title = (String) args.get(0);
            Number titleFontColor = (Number) args.get(1);
            Number divider = (Number) args.get(2);
            Boolean isShowBackButton = (Boolean) args.get(3);
            api.f(title, titleFontColor == null ? null : titleFontColor.intValue(), divider == null ? null : divider.intValue(), isShowBackButton, createCallback(reply));
        }

        /**
         * Expects [request, lang]. The request has already been decoded under tag -112.
         */
        static void handleSendPayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFSendPaymentRequest request = (MFSendPaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.C(request, lang, createCallback(reply));
        }

        /**
         * Expects [request, lang]. The request has already been decoded under tag -122.
         */
        static void handleGetPaymentStatus(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFGetPaymentStatusRequest request = (MFGetPaymentStatusRequest) args.get(0);
            String lang = (String) args.get(1);
            api.J(request, lang, createCallback(reply));
        }

        /**
         * Expects [request, lang]. The request has already been decoded under tag -123.
         */
        static void handleExecutePayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFExecutePaymentRequest request = (MFExecutePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            api.T(request, lang, createCallback(reply));
        }

        static void handleExecutePaymentWithSavedToken(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String lang = (String) args.get(1);
            api.z((bn.b_2) args.get(0), lang, createCallback(reply));
        }

        static void handleExecuteDirectPayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String lang = (String) args.get(1);
            api.G((bn.a_2) args.get(0), lang, createCallback(reply));
        }


        /**
         * Expects [cryptedInputString, lang].
         */
        static void handleCancelToken(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String cryptedInputString = (String) args.get(0);
            String lang = (String) args.get(1);
            api.Q(cryptedInputString, lang, createCallback(reply));
        }

        /**
         * The first string goes to sdkVersion and the second to request. Swapping them on the
         * sending side is not detected.
         */
        static void handleCancelRecurringPayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String sdkVersion = (String) args.get(0);
            String request = (String) args.get(1);
            api.p(sdkVersion, request, createCallback(reply));
        }

        /**
         * Same request type as initiateSession, but here the second element is the language, not a
         * boolean.
         */
        static void handleInitSession(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionRequest request = (MFInitiateSessionRequest) args.get(0);
            String lang = (String) args.get(1);
            api.i(request, lang, createCallback(reply));
        }

        static void handleLoad(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionResponse sessionResponse = (MFInitiateSessionResponse) args.get(0);
            // The second element must be a non-null Boolean. Unboxing null throws
            // NullPointerException.
            boolean embedPaymentRequest = ((Boolean) args.get(1)).booleanValue();
            api.I(sessionResponse, embedPaymentRequest);
            createCallback(reply).success(null);
        }

        static void handleInitiateSession(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFInitiateSessionRequest request = (MFInitiateSessionRequest) args.get(0);
            // The second element must be a non-null Boolean, as in handleLoad.
            boolean embedPaymentRequest = ((Boolean) args.get(1)).booleanValue();
            api.V(request, embedPaymentRequest, createCallback(reply));
        }

        static void handleValidate(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            // A null or empty message is accepted and validates the token "".
            String token = args != null && !args.isEmpty() ? (String) args.get(0) : "";
            api.e(token, createCallback(reply));
        }

        static void handlePay(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            MFExecutePaymentRequest request = (MFExecutePaymentRequest) args.get(0);
            String lang = (String) args.get(1);
            // appName is an optional third element and defaults to "" when absent.
            String appName = args.size() > 2 ? (String) args.get(2) : "";
            api.v(request, lang, appName, createCallback(reply));
        }

        static void handleGooglePayPayment(PaymentHandler api, Object message, b_2.e_2 reply) {
            ArrayList<Object> args = (ArrayList<Object>) message;
            String patToken = (String) args.get(0);
            api.K(patToken, (bn.c_2) args.get(1), createCallback(reply));
        }
    }

    public static class PaymentMessageCodec extends m_2 {
        public static final PaymentMessageCodec instance = new PaymentMessageCodec();

        /**
         * Tags compare as signed bytes. Each known tag reads a string with f and passes it with
         * its target class to cn.a_2.a. Unknown tags are decoded by the base codec.
         */
        @Override
        public Object g(byte type, ByteBuffer buffer) {

            switch (type) {
                case -117:
                    String response = (String) f(buffer);
                    // -117 is the same byte as the 139 that p writes for
                    // MFInitiateSessionResponse, so this type round-trips.
                    return cn.a_2.a(response, MFInitiateSessionResponse.class);
                case -126:
                    String patToken = (String) f(buffer);
                    return cn.a_2.a(patToken, bn.c_2.class);
                case -125:
                    String a = (String) f(buffer);
                    return cn.a_2.a(a, bn.a_2.class);
                case -123:
                    String executePaymentRequest = (String) f(buffer);
                    return cn.a_2.a(executePaymentRequest, MFExecutePaymentRequest.class);
                case -122:
                    String b = (String) f(buffer);
                    return cn.a_2.a(b, MFGetPaymentStatusRequest.class);
                case -120:
                    String initiatePaymentRequest = (String) f(buffer);
                    return cn.a_2.a(initiatePaymentRequest, MFInitiatePaymentRequest.class);
                case -118:
                    String x = (String) f(buffer);
                    return cn.a_2.a(x, MFInitiateSessionRequest.class);
                case -112:
                    String mfSendPaymentRequest = (String) f(buffer);
                    return cn.a_2.a(mfSendPaymentRequest, MFSendPaymentRequest.class);
                case -109:
                    String mfBinCodesRequest = (String) f(buffer);
                    return cn.a_2.a(mfBinCodesRequest, bn.b_2.class);
                default:
                    return super.g(type, buffer);
            }
        }

        /**
         * Writes one tag byte, then the value returned by cn.a_2.k, through p again. Types not
         * matched here go to the base codec.
         */
        @Override
        public void p(ByteArrayOutputStream stream, Object value) {

            if (value instanceof MFDirectPaymentResponse) {
                stream.write(132);
                p(stream, cn.a_2.k(value));
            } else if (value instanceof MFGetPaymentStatusResponse) {
                stream.write(135);
                p(stream, cn.a_2.k(value));
            } else if (value instanceof MFInitiatePaymentResponse) {
                stream.write(137);
                p(stream, cn.a_2.k(value));
            } else if (value instanceof MFInitiateSessionResponse) {
                stream.write(139);
                p(stream, cn.a_2.k(value));
            } else if (value instanceof MFSendPaymentResponse) {
                stream.write(145);
                p(stream, cn.a_2.k(value));
            } else if (value instanceof MFError) {
                stream.write(999);
                p(stream, cn.a_2.k(value));
            } else {
                super.p(stream, value);
            }
        }
    }

    /**
     * Order is fixed as code, message, "MF ERROR". A null error throws NullPointerException.
     */
    public static ArrayList<Object> toErrorList(MFError error) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(error.getCode());
        errorList.add(error.getMessage());
        errorList.add("MF ERROR");
        return errorList;
    }
}
