/*
 * Declares a byte-array exchange: transceive takes request bytes and returns reply bytes,
 * alongside getAt.
 */
package app.nfc;

public interface CardTransceiver {
    byte[] getAt();

    byte[] transceive(byte[] data);
}
