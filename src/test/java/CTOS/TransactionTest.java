/*
 * Exercises CtEMVCL end to end against the terminal stubs: each test calls TerminalStubs.register
 * before constructing CtEMVCL, then checks what the kernel returns. The first test calls
 * initialize, sets one AID, starts a transaction with a TLV string and analyzes the result. The
 * second checks that the kernel refuses calls while it is not open and when no AID has been set.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLActData;
import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLRcDataAnalyze;
import CTOS.emvcl.EMVCLRcDataEx;
import terminal.TerminalStubs;
import terminal.Tlv;

/** The one-call transaction. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
    /**
     * Both length fields are taken from their arrays, so they always match: the AID hex is 7
     * bytes, giving aidLen 7, and the tag data 9F02 06 plus 6 value bytes is 9 bytes.
     */
    static EMVCLAidSetTagData visaAid() {
        EMVCLAidSetTagData aid = new EMVCLAidSetTagData();
        aid.aid = Tlv.unhex("A0000000031010");
        aid.aidLen = (byte) aid.aid.length;
        aid.kernelId = new byte[]{3};
        aid.kernelIdLen = 1;
        aid.tagData = Tlv.unhex("9F0206000000010000");
        aid.tagDataLen = aid.tagData.length;
        return aid;
    }

    /**
     * tagNum is the number of entries Tlv.parse finds. For the five-tag string in the first test
     * that is 5, and transactionDataLen is 9+4+6+7+9 = 35 bytes.
     */
    static EMVCLActData actData(String tlvHex) {
        EMVCLActData act = new EMVCLActData();
        act.start = 1;
        act.transactionData = Tlv.unhex(tlvHex);
        act.transactionDataLen = act.transactionData.length;
        act.tagNum = Tlv.parse(act.transactionData, 0, act.transactionDataLen).size();
        return act;
    }

    @Test
    public void startThenAnalyzeCarriesOneTransaction() throws Exception {
        TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        assertEquals(0, cl.initialize());
        assertEquals(0, cl.aidSetTagData((byte) 0, visaAid()));

        // amount, ARQC, online PIN, CDA failed in the TVR, Visa offline spending amount
        String sent = "9F0206000000001500" + "9F270180" + "9F3403420300" + "95050400000000"
                + "9F5D06000000005000";
        EMVCLActData act = actData(sent);
        EMVCLRcDataEx rc = new EMVCLRcDataEx();
        // The test expects the kernel to hand back the sent TLV unchanged, 35 bytes, as chip data,
        // with no track 1, track 2 or additional data.
        assertEquals(CtEMVCL.d_EMVCL_RC_DATA, cl.startTransactionEx(act, rc));
        assertEquals(CtEMVCL.d_EMVCL_SID_VISA_WAVE_QVSDC, rc.sid);
        // Only the first 14 characters are checked: they must all be digits and begin with "20".
        assertTrue(new String(rc.dateTime, 0, 14).matches("20\\d{12}"));
        assertEquals(0, rc.track1Len);
        assertEquals(0, rc.track2Len);
        assertEquals(act.transactionDataLen, rc.chipDataLen);
        assertEquals(sent, Tlv.hex(rc.chipData, 0, rc.chipDataLen));
        assertEquals(0, rc.additionalDataLen);

        EMVCLRcDataAnalyze an = new EMVCLRcDataAnalyze();
        // The analysis is read from the chip data. 9F27 value 80 is expected to give the online
        // outcome, 9F34 beginning 42 online PIN, and TVR byte 04 odaFail. The 9F5D value is
        // expected to be copied into visaAOSA.
        assertEquals(0, cl.analyzeTransactionEx(rc, an));
        assertEquals(CtEMVCL.d_EMVCL_OUTCOME_ONL, an.transResult);
        assertEquals(CtEMVCL.d_EMVCL_CVM_REQUIRED_ONLPIN, an.cvmAnalysis);
        assertArrayEquals(Tlv.unhex("420300"), an.cvmResults);
        assertEquals(1, an.visaAOSAPresent);
        assertArrayEquals(Tlv.unhex("000000005000"), an.visaAOSA);
        assertTrue(an.odaFail);
        assertTrue(an.completeFunRequired);
    }

    @Test
    public void kernelRefusalsLeaveResultsUntouched() throws Exception {
        TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        EMVCLRcDataEx rc = new EMVCLRcDataEx();
        // The length 4 is the full size of 9F27 01 40.
        rc.chipData = Tlv.unhex("9F270140");
        rc.chipDataLen = 4;
        EMVCLRcDataAnalyze an = new EMVCLRcDataAnalyze();
        // 99 marks the field, so the next assertion can show that a refused call wrote nothing
        // into the analysis.
        an.transResult = 99;
        // before initialize the kernel is not open, and the analysis is not parsed
        assertEquals(CtEMVCL.d_EMVCL_NOT_OPEN, cl.analyzeTransactionEx(rc, an));
        assertEquals(99, an.transResult);

        cl.initialize();
        // rc is unchanged from before initialize. With 9F27 value 40, the test expects an approval
        // with no completion call.
        assertEquals(0, cl.analyzeTransactionEx(rc, an));
        assertEquals(CtEMVCL.d_EMVCL_OUTCOME_APPROVAL, an.transResult);
        assertFalse(an.completeFunRequired);
        // no AID set up: no application matches the card
        assertEquals(CtEMVCL.d_EMVCL_APP_LIST_FAILURE, cl.startTransactionEx(actData("9F0206000000001500"), rc));
    }
}
