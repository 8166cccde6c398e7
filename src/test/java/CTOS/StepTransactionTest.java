/*
 * Runs a transaction step by step against the transaction stub, which echoes the terminal data
 * back as chip data. The steps are initTransactionEx, detectTransactionEx, performTransactionEx,
 * getCardData, getPPSERsp and completeEx. The second test shows that after cancelTransaction the
 * later steps return d_EMVCL_TX_CANCEL. Both tests set TransactionTest's Visa AID before the
 * transaction starts.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLDetectTxnData;
import CTOS.emvcl.EMVCLGetCardData;
import CTOS.emvcl.EMVCLRcDataEx;
import terminal.TerminalStubs;
import terminal.Tlv;

/** The step-by-step transaction. */
@RunWith(RobolectricTestRunner.class)
public class StepTransactionTest {
    /**
     * These three TLV elements are sent as terminal data and come back from the stub as the card's
     * chip data.
     */
    static final String TERMINAL_DATA = "9F0206000000001500" + "5F2A020978" + "9F270180";

    @Test
    public void stepsCarryOneTransactionAndIssuerData() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        cl.aidSetTagData((byte) 0, TransactionTest.visaAid());
        byte[] data = Tlv.unhex(TERMINAL_DATA);
        assertEquals(0, cl.initTransactionEx((short) 30, data, data.length));
        assertArrayEquals(data, t.service.transaction.terminalData);

        EMVCLDetectTxnData det = new EMVCLDetectTxnData();
        assertEquals(0, cl.detectTransactionEx(det));
        // Each buffer that detectTransactionEx fills comes with its own length field, so each one
        // is read only up to that length.
        assertEquals("A0000000031010", Tlv.hex(det.selectedAid, 0, det.selectedAidLen));
        assertEquals("6F0B8407A0000000031010A500", Tlv.hex(det.selectAidRsp, 0, det.selectAidRspLen));
        String ppse = "6F20840E325041592E5359532E4444463031A50EBF0C0B61094F07A0000000031010";
        assertEquals(ppse, Tlv.hex(det.selectPpseRsp, 0, det.selectPpseRspLen));

        EMVCLRcDataEx rc = new EMVCLRcDataEx();
        assertEquals(CtEMVCL.d_EMVCL_RC_DATA, cl.performTransactionEx(rc));
        assertEquals(CtEMVCL.d_EMVCL_SID_VISA_WAVE_QVSDC, rc.sid);
        assertEquals(TERMINAL_DATA, Tlv.hex(rc.chipData, 0, rc.chipDataLen));

        EMVCLGetCardData card = new EMVCLGetCardData();
        card.requestedCardTag = Tlv.unhex("5F2A9F1A9F02");
        card.requestedCardTagLen = card.requestedCardTag.length;
        assertEquals(0, cl.getCardData(card));
        // Of the three requested tags, only 5F2A and 9F02 are in the terminal data. 9F1A is
        // therefore absent, and the other two come back in request order.
        assertEquals("5F2A020978" + "9F0206000000001500", Tlv.hex(card.gotCardData, 0, card.gotCardDataLen));
        assertEquals(ppse, Tlv.hex(card.selectPpseRsp, 0, card.selectPpseRspLen));

        // a caller buffer too small for the reply is replaced by one of the reply's length
        EMVCLByteBufData ppseRsp = new EMVCLByteBufData();
        ppseRsp.dataBuf = new byte[4];
        assertEquals(0, cl.getPPSERsp(ppseRsp));
        assertEquals(ppse, Tlv.hex(ppseRsp.dataBuf, 0, ppseRsp.dataLen));
        // The replacement buffer is exactly as long as the reply, so dataLen and dataBuf.length
        // agree.
        assertEquals(ppseRsp.dataLen, ppseRsp.dataBuf.length);

        // issuer authentication data (10 bytes) and one issuer script with its ID
        byte[] issuerData = Tlv.unhex("910A1122334455667788AA00");
        byte[] scripts = Tlv.unhex("710E9F1804CAFE0001860580CA9F1700");
        // Both issuer blocks are passed with their lengths, and the same rc object is refilled
        // with the chip data after completion.
        assertEquals(CtEMVCL.d_EMVCL_RC_DATA, cl.completeEx((byte) 0, "00".getBytes(), issuerData.length,
                issuerData, scripts.length, scripts, rc));
        assertArrayEquals(issuerData, t.service.transaction.issuerData);
        assertArrayEquals(scripts, t.service.transaction.issuerScripts);
        Map<String, byte[]> chip = Tlv.parse(rc.chipData, 0, rc.chipDataLen);
        // After completion the stub reports 9F27 as 40 and 8A as the two bytes passed to
        // completeEx. It reports 91 as the ten bytes that follow 91 0A in the issuer data, and
        // 9F5B as 20 followed by the script ID CAFE0001 taken from the script.
        assertEquals("40", Tlv.hex(chip.get("9F27"), 0, 1));
        assertArrayEquals("00".getBytes(), chip.get("8A"));
        assertEquals("1122334455667788AA00", Tlv.hex(chip.get("91"), 0, 10));
        assertEquals("20CAFE0001", Tlv.hex(chip.get("9F5B"), 0, 5));
    }

    @Test
    public void stepsAfterCancelAreRefused() throws Exception {
        TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        cl.aidSetTagData((byte) 0, TransactionTest.visaAid());
        byte[] data = Tlv.unhex(TERMINAL_DATA);
        cl.initTransactionEx((short) 30, data, data.length);
        assertEquals(0, cl.cancelTransaction());

        // performTransactionEx parses the reply whatever the result: the refused call leaves none
        EMVCLRcDataEx rc = new EMVCLRcDataEx();
        // A nonzero starting length makes it visible that the refused call reset it to 0.
        rc.chipDataLen = 5;
        assertEquals(CtEMVCL.d_EMVCL_TX_CANCEL, cl.performTransactionEx(rc));
        assertEquals(0, rc.chipDataLen);
        // through serviceDispatch the kernel's code comes back from the reply
        assertEquals(CtEMVCL.d_EMVCL_TX_CANCEL, cl.getPPSERsp(new EMVCLByteBufData()));
    }
}
