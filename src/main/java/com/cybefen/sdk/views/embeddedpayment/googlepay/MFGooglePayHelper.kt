package com.cybefen.sdk.views.embeddedpayment.googlepay

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.google.gson.Gson
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.googlepay.GooglePayRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.cybefen.sdk.views.MFSDKMain

/**
 * Helper class for Google payments.
 *
 * The results of the payment data request must be forwarded from
 * [Activity.onActivityResult].
 *
 * @param activity will be used to initialize the paymentsClients api and to resolve the
 * payment data request
 * @param googlePayRequestCODE request code of the payment data request
 * @param sessionId is the id of the session updated with the Google Pay token
 * @param googlePayRequest the Google Pay request
 * @param onInvoiceCreated called when the invoice is created
 * @param callback handle the result
 */
class MFGooglePayHelper constructor(
    private val activity: Activity,
    private val googlePayRequestCODE: Int,
    private var sessionId: String,
    private val googlePayRequest: GooglePayRequest,
    private val onInvoiceCreated: ((String) -> Unit)? = null,
    private val callback: (String, MFResult<*>) -> Unit
) {
    private var paymentsClient: PaymentsClient
    private val TAG = MFGooglePayHelper::class.java.simpleName

    init {
        // Test environment while in testing mode, production otherwise
        val environment = if (ConfigManager.isTestingMode()) 3 else 1
        val walletOptions = Wallet
            .WalletOptions
            .Builder()
            .setEnvironment(environment)
            .build()
        // The client is bound to the activity passed in.
        paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
    }

    private fun checkGooglePayAvailability(onAvailabilityChecked: ((Boolean) -> Unit)? = null) {
        val json = googlePayRequest.toJson()
        val request = IsReadyToPayRequest.fromJson(json)

        val task: Task<Boolean> = paymentsClient.isReadyToPay(request)
        // An activity-scoped listener, so it is detached when the activity stops and the callbacks
        // may then never run.
        task.addOnCompleteListener(activity) {
            if (it.isSuccessful && it.result == true) {
                if (onAvailabilityChecked != null) onAvailabilityChecked(true)
            } else {
                if (onAvailabilityChecked != null) onAvailabilityChecked(false)
                Log.w(TAG, it.exception)
                // A failed check reports through both the availability callback and the main
                // callback, with an empty first argument.
                callback.invoke(
                    "",
                    MFResult.Fail(
                        MFError(
                            ErrorsEnum.GOOGLE_PAY_ERROR.statusCode,
                            activity.getString(R.string.googlepay_status_unavailable)
                        )
                    )
                )
            }
        }
    }

    private fun executePayment(paymentSessionId: String) {
        // The amount comes from the totalPrice string; for example, "10.500" becomes 10.5. A
        // non-numeric value throws NumberFormatException.
        val request = MFExecutePaymentRequest(googlePayRequest.transactionInfo.totalPrice.toDouble())
        // Uses the session id returned by updateSession, not the one passed to the constructor.
        request.sessionId = paymentSessionId
        MFSDKMain.callExecutePayment(
            activity,
            request,
            "en",
            true,
            onInvoiceCreated,
            callback
        )
    }

    internal fun sendPaymentDataRequest() {
        val request = PaymentDataRequest.fromJson(googlePayRequest.toJson())
        val task = paymentsClient.loadPaymentData(request)

        // Shows the payment sheet. The outcome arrives in onActivityResult under
        // googlePayRequestCODE, so the activity must forward it.
        AutoResolveHelper.resolveTask(task, activity, googlePayRequestCODE)
    }

    private val tokenType = "googlepay"

    /**
     * The full PaymentData JSON is sent as the token, tagged with tokenType.
     */
    private fun updateSession(paymentToken: String) {
        val request = MFUpdateSessionRequest(sessionId, paymentToken, tokenType)
        // Only Success and Fail are handled. On success the payment continues with executePayment;
        // any other result leaves the callback uncalled.
        MFSDK.updateSession(request) { result ->
            if (result is MFResult.Success) {
                /** Start MFSDK to process the payment */
                executePayment(result.response.sessionId)
            } else if (result is MFResult.Fail) {
                callback.invoke("", MFResult.Fail(result.error))
            }
        }
    }

    /**
     * You must call this function from
     * [Activity#onActivityResult(int, int, Intent)] :
     *
     * ```
     * override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
     *     super.onActivityResult(requestCode, resultCode, data)
     *
     *     googlePayHelper.onActivityResult(requestCode, resultCode, data)
     * }
     * ```
     *
     * @param resultCode the value returned from setting up payment. Should always be
     *     Activity.RESULT_OK, Activity.RESULT_CANCELED, or
     *     [AutoResolveHelper.RESULT_ERROR].
     * @param intent Carries the [PaymentData] object if a payment method was selected, null
     *     otherwise
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes are ignored, so an activity can forward all of its results here.
        when (requestCode) {
            googlePayRequestCODE -> {
                when (resultCode) {
                    // A null intent or missing PaymentData ends here without any callback.
                    Activity.RESULT_OK -> intent?.let { intent ->
                        val paymentData: PaymentData? = PaymentData.getFromIntent(intent)
                        paymentData?.let {
                            val paymentJson: String = it.toJson()

                            updateSession(paymentJson)
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        val error = ErrorsEnum.GOOGLE_PAY_CANCELLED
                        val mfError = MFError(error.statusCode, error.errorMessage)
                        callback.invoke(
                            "",
                            MFResult.Fail(mfError)
                        )
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The !! below throws if the intent carries no status.
                        val status = AutoResolveHelper.getStatusFromIntent(intent)

                        val mfError = MFError(
                            ErrorsEnum.GOOGLE_PAY_ERROR.statusCode,
                            status!!.statusMessage
                        )

                        callback.invoke(
                            "",
                            MFResult.Fail(mfError)
                        )
                    }
                }
            }
        }
    }

    /**
     * it can be one of the type [PayButton] or  [MFGooglePayButton]
     *
     * call this function when the GooglePay Payment Button has been initialized
     * it will check if GooglePay available then change the visibility to VISIBLE
     */
    fun setGooglePayButton(googlePayButton: View): Unit = checkGooglePayAvailability() { isGooglePayAvailable ->
        if (isGooglePayAvailable) {
            // Made visible before the click handler is attached. The else branch hides the view
            // again for unsupported view types.
            googlePayButton.visibility = View.VISIBLE
            when (googlePayButton) {
                is MFGooglePayButton -> googlePayButton.onClickListener = {
                    sendPaymentDataRequest()
                }

                is PayButton -> {
                    // Initialization errors are only logged. The button then stays visible with no
                    // click handler.
                    try {
                        // Only the allowed payment methods are set, so type and theme keep the
                        // PayButton defaults.
                        val buttonOptions: ButtonOptions = ButtonOptions
                            .newBuilder()
                            .setAllowedPaymentMethods(
                                Gson()
                                    .toJson(googlePayRequest.allowedPaymentMethods)
                            )
                            .build()

                        googlePayButton.initialize(buttonOptions)
                        googlePayButton.setOnClickListener {
                            sendPaymentDataRequest()
                        }
                    } catch (ex: Exception) {
                        Log.e(TAG, "Google PayButton initialization Error!!")
                    }
                }

                else -> {
                    googlePayButton.visibility = View.GONE
                    Log.e(TAG, activity.getString(R.string.googlepay_status_unavailable))
                }
            }
        } else {
            // When unavailable, the failure has already been reported through callback inside
            // checkGooglePayAvailability.
            googlePayButton.visibility = View.GONE
            Log.e(TAG, activity.getString(R.string.googlepay_status_unavailable))
        }
    }
}
