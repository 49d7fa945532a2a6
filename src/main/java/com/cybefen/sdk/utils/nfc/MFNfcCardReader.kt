/*
 * Reads a contactless payment card's number and expiry date over NFC and reports each stage to a
 * CardReaderListener. enableNfcReaderMode takes the activity's default NFC adapter and reports
 * that NFC is missing or switched off, or else puts the adapter in reader mode with this object as
 * the callback. The system then calls onTagDiscovered for each tag it finds. That method reports
 * started, then success or error, then finished. disableNfcReaderMode acts on the adapter stored
 * by the last enable call, and does nothing before one.
 */
package com.cybefen.sdk.utils.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import com.github.devnied.emvnfccard.parser.EmvTemplate
import java.text.SimpleDateFormat
import java.util.Locale

class MFNfcCardReader(
    private val activity: Activity,
    private val listener: CardReaderListener
) : NfcAdapter.ReaderCallback {

    private var nfcAdapter: NfcAdapter? = null

    /**
     * Every callback has an empty default, so a listener overrides only the ones it needs.
     */
    interface CardReaderListener {
        fun onNfcNotSupported() {}
        fun onNfcNotEnabled() {}
        fun onCardReadStarted() {}
        fun onCardReadFinished() {}
        fun onCardReadError(cardReadError: String?) {}
        fun onCardReadSuccess(cardNumber: String, expireMonth: String, expireYear: String) {}
    }

    fun enableNfcReaderMode() {
        val adapter = NfcAdapter.getDefaultAdapter(activity)
        nfcAdapter = adapter
        when {
            adapter == null -> listener.onNfcNotSupported()
            // The adapter is stored even when it is disabled, so disableNfcReaderMode still calls
            // it.
            !adapter.isEnabled -> listener.onNfcNotEnabled()
            else -> adapter.enableReaderMode(
                activity,
                this,
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                null
            )
        }
    }

    fun disableNfcReaderMode() {
        nfcAdapter?.disableReaderMode(activity)
    }

    override fun onTagDiscovered(tag: Tag) {
        listener.onCardReadStarted()
        val isoDep = IsoDep.get(tag)
        try {
            isoDep.connect()
            // The provider is given the connected IsoDep and is what the EMV parser reads the card
            // through.
            val provider = PcscProvider()
            provider.setmTagCom(isoDep)
            // Contactless mode reads all AIDs and skips the transaction log, because only the
            // number and the expiry date are used.
            val config = EmvTemplate.Config()
                .setContactLess(true)
                .setReadAllAids(true)
                .setReadTransactions(false)
            val card = EmvTemplate.Builder().setProvider(provider).setConfig(config).build()
                .readEmvCard()
            // A read that throws nothing but finds no number still ends as an error, not as a
            // success.
            if (card.cardNumber.isNullOrEmpty()) {
                listener.onCardReadError("No card number found")
            } else {
                val expireDate = card.expireDate
                // The expiry date is split into two-digit month and year: a date in March 2027
                // gives "03" and "27". Locale.US keeps the digits ASCII.
                listener.onCardReadSuccess(
                    card.cardNumber,
                    SimpleDateFormat("MM", Locale.US).format(expireDate),
                    SimpleDateFormat("yy", Locale.US).format(expireDate)
                )
            }
        } catch (e: Exception) {
            listener.onCardReadError(e.message)
        } finally {
            // Finished follows both success and error, and the IsoDep is closed after it.
            listener.onCardReadFinished()
            isoDep?.close()
        }
    }
}
