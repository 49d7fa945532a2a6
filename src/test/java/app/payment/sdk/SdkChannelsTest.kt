/*
 * Exercises the SDK's request channels against the gateway that PluginTestBase starts. Each test
 * sends tagged JSON and reads either the response JSON through data() or the error triple [code,
 * message, "MF ERROR"]. Several tests pass values from earlier replies, such as an invoice id, a
 * saved token or a session id, into later calls, so the order of sends within a test matters.
 */
package app.payment.sdk

import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SdkChannelsTest : PluginTestBase() {

    /**
     * A card the gateway accepts; the refusal test changes only its last digit to get one it
     * rejects.
     */
    private val card = """{"Number":"4111111111111111","ExpiryMonth":"12","ExpiryYear":"30","SecurityCode":"123"}"""

    @Before
    fun setUpSdk() {
        // A successful loadConfig replies with a one-element list, and every test starts from this
        // configured SDK.
        assertEquals(listOf("https://portal.cybefen.com/"), loadConfig())
    }

    /**
     * Wraps the payment request and the card info in one object under tag 131, the shape
     * executeDirectPayment takes.
     */
    private fun directPayment(request: String, cardInfo: String) =
        send("executeDirectPayment", tagged(131, """{"Request":$request,"CardInfo":$cardInfo}"""), "en")

    @Test
    fun initiateSessionGivesANewSessionEachTime() {
        // Here the third argument is a boolean, where the other calls pass a language code.
        val first = data(send("initiateSession", tagged(138, "{}"), false))
        assertEquals("KWT", first["CountryCode"].asString)
        // Two sessions started from the same empty request must get different ids.
        assertNotEquals(first["SessionId"], data(send("initiateSession", tagged(138, "{}"), false))["SessionId"])
    }

    @Test
    fun initiatePaymentChargesOnTheAmount() {
        val methods = data(send("initiatePayment", tagged(136, """{"InvoiceAmount":10,"CurrencyIso":"KWD"}"""), "en"))
            .getAsJsonArray("PaymentMethods").map { it.asJsonObject }
        // Per-method service charges on an amount of 10; the first method's total is 10 + 0.1 =
        // 10.1, compared with a small tolerance for floating-point error.
        assertEquals(listOf(0.1, 0.25, 0.25), methods.map { it["ServiceCharge"].asDouble })
        assertEquals(10.1, methods[0]["TotalAmount"].asDouble, 1e-9)
    }

    @Test
    fun sendPaymentThenItsStatus() {
        val invoice = data(send("sendPayment", tagged(144, """{"InvoiceValue":7.5,"CustomerName":"Sara","NotificationOption":"LNK"}"""), "en"))
        assertTrue(invoice["InvoiceURL"].asString.endsWith("pay/" + invoice["InvoiceId"].asInt))
        // The JsonElement's text is interpolated inside quotes, so the numeric invoice id is sent
        // as a string Key.
        val status = data(send("getPaymentStatus", tagged(134, """{"Key":"${invoice["InvoiceId"]}","KeyType":"InvoiceId"}"""), "en"))
        // Sending an invoice does not pay it, so its status is still Pending.
        assertEquals("Pending", status["InvoiceStatus"].asString)
        assertEquals(7.5, status["InvoiceValue"].asDouble, 0.0)
    }

    @Test
    fun directPaymentSavesATokenThatPaysAndIsCancelled() {
        val paid = data(directPayment("""{"InvoiceValue":5,"PaymentMethodId":20}""", """{"Card":$card,"SaveToken":true}"""))
        assertEquals("SUCCESS", paid["Status"].asString)
        val token = paid["Token"].asString
        val withToken = send("executePaymentWithSavedToken", tagged(147, """{"Request":{"InvoiceValue":3,"PaymentMethodId":20},"Token":"$token"}"""), "en")
        assertEquals("SUCCESS", data(withToken)["Status"].asString)
        assertEquals(listOf(true), send("cancelToken", token, "en"))
        // A second cancel of the same token is an error reply, which shows the first cancel
        // removed it.
        assertEquals("MF ERROR", send("cancelToken", token, "en")[2])
    }

    @Test
    fun recurringPaymentOnAnUpdatedSessionIsCancelled() {
        val sessionId = newSession("""{"IsRecurring":true}""")
        var updated: MFResult<MFUpdateSessionResponse>? = null
        // updateSession is called on the SDK directly rather than over a channel, and its callback
        // result is awaited like a reply.
        MFSDK.updateSession(MFUpdateSessionRequest(sessionId, "{}", "googlepay")) { updated = it }
        assertEquals(sessionId, (await { updated } as MFResult.Success).response.sessionId)
        // Paying on the recurring session yields a RecurringId, which the cancel call takes.
        val paid = data(directPayment("""{"InvoiceValue":5,"PaymentMethodId":20,"SessionId":"$sessionId"}""", """{"Card":$card}"""))
        assertEquals(listOf(true), send("cancelRecurringPayment", paid["RecurringId"].asString, "en"))
    }

    @Test
    fun aGatewayRefusalRepliesItsMessage() {
        val reply = directPayment("""{"InvoiceValue":5,"PaymentMethodId":20}""", """{"Card":${card.replace("4111111111111111", "4111111111111112")}}""")
        assertEquals(400, reply[0])
        // The refusal message names the offending field.
        assertTrue(reply[1] as String, (reply[1] as String).contains("Card.Number"))
        assertEquals("MF ERROR", reply[2])
    }

    @Test
    fun callsBeforeSetUpFail() {
        // With the countries map emptied, sendPayment replies with the config-not-loaded status
        // code.
        ConfigManager.setCountries(emptyMap())
        val reply = send("sendPayment", tagged(144, """{"InvoiceValue":1,"CustomerName":"A","NotificationOption":"LNK"}"""), "en")
        assertEquals(ErrorsEnum.CONFIG_NOT_LOADED_ERROR.statusCode, reply[0])
    }
}
