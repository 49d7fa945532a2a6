/*
 * Adapts an Android IsoDep tag to the EMV parser's IProvider interface. setmTagCom must be called
 * before transceive or getAt, or the lateinit access throws.
 */
package com.cybefen.sdk.utils.nfc

import android.nfc.tech.IsoDep
import com.github.devnied.emvnfccard.exception.CommunicationException
import com.github.devnied.emvnfccard.parser.IProvider
import java.io.IOException

class PcscProvider : IProvider {
    private lateinit var mTagCom: IsoDep

    fun setmTagCom(m: IsoDep) {
        mTagCom = m
    }

    /**
     * {@inheritDoc}
     */
    @Throws(CommunicationException::class)
    override fun transceive(pCommand: ByteArray): ByteArray? {
        try {
            // Returns null when the tag is disconnected; IOExceptions are rethrown as
            // CommunicationException.
            return if (mTagCom.isConnected) {
                mTagCom.transceive(pCommand)
            } else null
        } catch (e: IOException) {
            throw CommunicationException(e.message)
        }
    }

    override fun getAt(): ByteArray? {
        // Historical bytes exist only for NfcA tags and hiLayerResponse only for NfcB tags, so the
        // second is used when the first is null.
        return mTagCom.historicalBytes ?: mTagCom.hiLayerResponse
    }
}
