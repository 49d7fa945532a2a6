package app.payment.sdk

import android.os.Looper
import com.google.gson.JsonObject
import dart.DartSideCodec
import com.google.gson.JsonParser
import gateway.GatewayStandIn
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformViewRegistry
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Plays the engine and the Dart side: attaches the plugin to a hosted activity, sends channel
 * messages and waits for their replies, with the gateway stand-in serving the SDK's calls.
 */
@RunWith(RobolectricTestRunner::class)
abstract class PluginTestBase {
    protected lateinit var activity: FlutterActivity
    protected val messenger = BinaryMessenger()
    protected val registry = PlatformViewRegistry()
    protected val plugin = PaymentSdkPlugin()

    @Before
    fun attach() {
        GatewayStandIn.start()
        activity = Robolectric.buildActivity(FlutterActivity::class.java).setup().get()
        plugin.onAttachedToEngine(messenger, registry)
        plugin.onAttachedToActivity(activity)
    }

    /** A success reply is [response], an error reply [code, message, "MF ERROR"]. */
    @Suppress("UNCHECKED_CAST")
    protected fun send(channel: String, vararg args: Any?): List<Any?> {
        var reply: Any? = null
        sendOnly(channel, *args) { reply = it }
        return await { reply } as List<Any?>
    }

    protected fun sendOnly(channel: String, vararg args: Any?, onReply: (Any?) -> Unit = {}) =
        BasicMessageChannel(messenger, "MF.MFSDKHelper.$channel", DartSideCodec.INSTANCE).send(arrayListOf(*args)) { onReply(it) }

    protected fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no answer in time" }
            Thread.sleep(10)
        }
    }

    protected fun loadConfig() = send("loadConfig", "test-key", "KUWAIT", "TEST")

    /** A request as the Dart side sends it: its type tag and its JSON. */
    protected fun tagged(tag: Int, json: String) = DartSideCodec.Tagged(tag, json)

    /** The JSON of a success reply's response. */
    protected fun data(reply: List<Any?>): JsonObject =
        JsonParser.parseString((reply[0] as DartSideCodec.Tagged).json).asJsonObject

    protected fun newSession(json: String = "{}") = data(send("initSession", tagged(138, json), "en"))["SessionId"].asString
}
