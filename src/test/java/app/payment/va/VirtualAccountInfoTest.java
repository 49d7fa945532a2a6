/*
 * Checks how VirtualAccountInfo picks the account number, expiry, bank name and pending state from
 * a transaction response for a given payment type. Each test sets only the response fields it
 * needs and builds the info object directly. The bank-name test also sets merchant data on the SDK
 * singleton, and it shows that this data is read on each getBankName call rather than captured
 * when the info is built.
 */
package app.payment.va;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.MerchantPreferences;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.MerchantData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualAccountInfoTest {

    @Test
    public void eachPaymentTypeReadsItsNumberAndExpiration() {
        TransactionResponse t = new TransactionResponse();
        t.setBcaVaNumber("111");
        t.setBcaExpiration("bca-exp");
        t.setBniVaNumber("222");
        t.setBniExpiration("bni-exp");
        t.setBriVaNumber("333");
        t.setBriExpiration("bri-exp");
        t.setPermataVANumber("444");
        t.setPermataExpiration("permata-exp");
        t.setPaymentCode("555");
        // Each row holds a payment type, the expected number and the expected expiry. other_va
        // reads the BNI fields while a BNI number is set. echannel takes the payment code with an
        // empty expiry, and an unlisted type such as gopay gives empty strings.
        String[][] rows = {{"bca_va", "111", "bca-exp"}, {"bni_va", "222", "bni-exp"},
                {"bri_va", "333", "bri-exp"}, {"permata_va", "444", "permata-exp"},
                {"other_va", "222", "bni-exp"}, {"echannel", "555", ""}, {"gopay", "", ""}};
        for (String[] row : rows) {
            VirtualAccountInfo info = new VirtualAccountInfo(t, row[0]);
            // The payment type is used as the assertion message, so a failure names its row.
            assertEquals(row[0], row[1], info.getVaNumber());
            assertEquals(row[0], row[2], info.getExpiration());
        }
    }

    @Test
    public void otherVaFallsBackToPermataWhenBniIsEmpty() {
        TransactionResponse t = new TransactionResponse();
        // An empty BNI number, not only a missing one, sends other_va to the Permata fields.
        t.setBniVaNumber("");
        t.setPermataVANumber("444");
        t.setPermataExpiration("permata-exp");
        VirtualAccountInfo info = new VirtualAccountInfo(t, "other_va");
        assertEquals("444", info.getVaNumber());
        assertEquals("permata-exp", info.getExpiration());
    }

    @Test
    public void bankNameIsPermataOnlyForThePermataProcessor() {
        MerchantData merchantData = new MerchantData();
        MidtransSDK.getInstance().setMerchantData(merchantData);
        // The info is built once and read again after each preference change, so getBankName looks
        // at the current merchant data every time.
        VirtualAccountInfo info = new VirtualAccountInfo(new TransactionResponse(), "other_va");
        // With no preference object set, other_va names BNI.
        assertEquals("009 (Bank BNI)", info.getBankName());
        MerchantPreferences preferences = new MerchantPreferences();
        merchantData.setPreference(preferences);
        preferences.setOtherVaProcessor("bni_va");
        assertEquals("009 (Bank BNI)", info.getBankName());
        preferences.setOtherVaProcessor("permata_va");
        assertEquals("013 (Bank Permata)", info.getBankName());
    }

    @Test
    public void pendingByStatusOrStatusCode() {
        // Of these three cases, only a settlement status together with code 200 counts as not
        // pending; a pending status with 200 or a settlement with 201 stays pending.
        assertFalse(transaction("pending", "200").isNotPending());
        assertFalse(transaction("settlement", "201").isNotPending());
        assertTrue(transaction("settlement", "200").isNotPending());
        // A null response counts as not pending and yields empty strings rather than throwing.
        VirtualAccountInfo missing = new VirtualAccountInfo(null, "bca_va");
        assertTrue(missing.isNotPending());
        assertEquals("", missing.getVaNumber());
    }

    private static VirtualAccountInfo transaction(String status, String statusCode) {
        TransactionResponse t = new TransactionResponse();
        t.setTransactionStatus(status);
        t.setStatusCode(statusCode);
        return new VirtualAccountInfo(t, "bca_va");
    }
}
