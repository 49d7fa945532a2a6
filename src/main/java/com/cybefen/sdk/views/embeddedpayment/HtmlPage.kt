/*
 * generateHTML fills a fixed template with the session and country, the card style and the
 * device's language. It takes the script's location from the embedded-payment base URL in
 * ConfigManager. Each page function that validates or submits waits for the script's promise. It
 * then calls one bridge method on success, passing the brand and/or session id, and another on
 * failure, passing the error converted to a string.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.content.Context
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.enums.MFFontFamily
import com.cybefen.sdk.enums.MFFontWeight
import com.cybefen.sdk.network.ConfigManager

/**
 * The card page: the gateway's card script, started on the session, and the functions that
 * MFPaymentCardView calls through javascript: URLs. Results go back through the "Android" bridge
 * (JavascriptInterface).
 */
class HtmlPage(private val context: Context) {

    /**
     * Font family and weight are mapped through MFFontFamily and MFFontWeight to the values the
     * script takes: the tests expect TimesNewRoman to give "Times New Roman" and 700 to stay 700.
     */
    fun generateHTML(config: PaymentCardViewConfig): String {
        val style = config.cardStyle
        // The page's language follows the device's first locale, not Const.apiLang.
        val language = context.resources.configuration.locales[0].language
        return """<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width, initial-scale=1">
<script src="${ConfigManager.getEmbeddedPaymentBaseURL()}cardview/v2/session.js"></script></head>
<body style="margin:0;background:${style.backgroundColor}">
<div id="card-element"></div>
<script>
var card = CardView.init({
  containerId: "card-element",
  sessionId: "${config.sessionId}",
  countryCode: "${config.countryCode}",
  language: "$language",
  showNfcIcon: ${config.showNFCReadCardIcon},
  style: {
    fontFamily: "${MFFontFamily.getValue(style.fontFamily).value}",
    fontWeight: ${MFFontWeight.getValue(style.fontWeight).value},
    fontSize: ${style.fontSize},
    color: "${style.textColor}",
    borderColor: "${style.borderColor}",
    borderRadius: ${style.borderRadius}
  },
  onBinChanged: function (bin) { Android.onCardBinChanged(bin); },
  onHeightChanged: function (height) { Android.onCardHeightChanged(height); }
});
function fill(number, month, year) { card.fill(number, month, year); }
function validate(currency) {
  card.validate(currency).then(function (r) { Android.callValidate(r.cardBrand, r.sessionId); },
    function (e) { Android.returnValidateFailed(String(e)); });
}
function validateSubmit(currency) {
  card.submit(currency).then(function (r) { Android.callSubmit(r.cardBrand, r.sessionId); },
    function (e) { Android.returnSubmitFailed(String(e)); });
}
function submit(currency) {
  card.submit(currency).then(function (r) { Android.callExecutePayment(r.sessionId); },
    function (e) { Android.returnPaymentFailed(String(e)); });
}
</script></body></html>"""
    }
}
