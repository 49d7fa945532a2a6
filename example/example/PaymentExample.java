package example;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import app.payment.sdk.PaymentSdkPlugin;

import com.google.gson.JsonParser;

import dart.DartSideCodec;

import gateway.GatewayStandIn;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the engine's part and no more: hosts an Activity (Robolectric is the Android host here),
 * attaches the plugin through the stand-in messenger, sends on the channels what the Dart side
 * would, and prints each reply decoded. The gateway stand-in answers the SDK's calls. Robolectric
 * needs its runner, so this runs as: mvn -q test -Dtest=PaymentExample
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentExample {
    private final BinaryMessenger messenger = new BinaryMessenger();

    @Test
    public void run() throws InterruptedException {
        GatewayStandIn.start();
        FlutterActivity activity = Robolectric.buildActivity(FlutterActivity.class).setup().get();
        PaymentSdkPlugin plugin = new PaymentSdkPlugin();
        plugin.onAttachedToEngine(messenger, new PlatformViewRegistry());
        plugin.onAttachedToActivity(activity);

        send("loadConfig", "example-api-key", "KUWAIT", "TEST");
        send("initiateSession", tagged(138, "{\"CustomerIdentifier\":\"customer-1\"}"), false);
        send("initiatePayment", tagged(136, "{\"InvoiceAmount\":25,\"CurrencyIso\":\"KWD\"}"), "en");
        Object invoice = send("sendPayment",
                tagged(144, "{\"InvoiceValue\":25,\"CustomerName\":\"Sara\",\"NotificationOption\":\"LNK\"}"), "en");
        String invoiceJson = ((DartSideCodec.Tagged) ((ArrayList<?>) invoice).get(0)).json;
        String invoiceId = JsonParser.parseString(invoiceJson).getAsJsonObject().get("InvoiceId").getAsString();
        send("getPaymentStatus", tagged(134, "{\"Key\":\"" + invoiceId + "\",\"KeyType\":\"InvoiceId\"}"), "en");
        // A harmless mistake that the gateway refuses: an empty customer name.
        send("sendPayment", tagged(144, "{\"InvoiceValue\":25,\"CustomerName\":\"\",\"NotificationOption\":\"LNK\"}"), "en");
    }

    private static DartSideCodec.Tagged tagged(int tag, String json) {
        return new DartSideCodec.Tagged(tag, json);
    }

    private Object send(String channel, Object... args) throws InterruptedException {
        Object[] reply = {null};
        new BasicMessageChannel(messenger, "MF.MFSDKHelper." + channel, DartSideCodec.INSTANCE)
                .send(new ArrayList<>(Arrays.asList(args)), answer -> reply[0] = answer);
        while (reply[0] == null) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(channel + " -> " + reply[0]);
        return reply[0];
    }
}
