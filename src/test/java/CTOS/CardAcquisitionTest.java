/*
 * Checks card acquisition against the stubbed terminal. AIDs are stored with tag data;
 * performCardAcquisition then yields candidates matching those AIDs, which
 * getCardAcquisitionAppNum counts and getCardAcquisitionAppData fills with each AID, its tags, the
 * PAN and the issuer country code. The second test shows that a failed acquisition drops the
 * previous count and is recorded as the last error.
 */
package CTOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCardAcquisitionData;
import terminal.TerminalStubs;
import terminal.Tlv;

/** Card acquisition. */
@RunWith(RobolectricTestRunner.class)
public class CardAcquisitionTest {
    /**
     * The first tags hold 5A with PAN 4761739001010010 and 5F28 with issuer country 0840, which
     * acquisition splits out. MC_TAGS holds neither.
     */
    static final String VISA_TAGS = "5A0847617390010100109F02060000000010005F28020840";
    static final String MC_TAGS = "9F1A020826";

    static EMVCLAidSetTagData aid(String aid, int kernelId, String tagData) {
        EMVCLAidSetTagData a = new EMVCLAidSetTagData();
        a.aid = Tlv.unhex(aid);
        a.aidLen = (byte) a.aid.length;
        a.kernelId = new byte[]{(byte) kernelId};
        a.kernelIdLen = 1;
        a.tagData = Tlv.unhex(tagData);
        a.tagDataLen = a.tagData.length;
        return a;
    }

    static String hex(EMVCLByteBufData b) {
        return Tlv.hex(b.dataBuf, 0, b.dataLen);
    }

    @Test
    public void acquisitionGivesEveryCandidateOnTheCard() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        cl.aidSetTagData((byte) 0, aid("A0000000031010", 3, VISA_TAGS));
        cl.aidSetTagData((byte) 0, aid("A0000000041010", 2, MC_TAGS));
        // Behavior 1 reaches the stub's acquisition state unchanged.
        assertEquals(0, cl.setReadyToReadBehavior((byte) 1));
        assertEquals(1, t.service.acquisition.readyToReadBehavior);

        assertEquals(0, cl.detectCard());
        assertEquals(0, cl.performCardAcquisition());
        assertEquals(2, cl.getCardAcquisitionAppNum());
        // The caller sizes the array from the application count, and the call fills each slot.
        EMVCLCardAcquisitionData[] acq = new EMVCLCardAcquisitionData[2];
        assertEquals(0, cl.getCardAcquisitionAppData(acq));
        assertEquals("A0000000031010", hex(acq[0].aid));
        assertEquals(VISA_TAGS, hex(acq[0].tlv));
        assertEquals("4761739001010010", hex(acq[0].pan));
        assertEquals("0840", hex(acq[0].issuerCountryCode));
        assertEquals("A0000000041010", hex(acq[1].aid));
        assertEquals(MC_TAGS, hex(acq[1].tlv));
        // The second candidate's tags have no 5A or 5F28, so it gets empty buffers rather than
        // null ones.
        assertEquals(0, acq[1].pan.dataLen);
        assertEquals(0, acq[1].issuerCountryCode.dataLen);
    }

    @Test
    public void failedAcquisitionLeavesNoCandidateAndIsTheLastError() throws Exception {
        TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        cl.aidSetTagData((byte) 0, aid("A0000000031010", 3, VISA_TAGS));
        assertEquals(0, cl.performCardAcquisition());
        assertEquals(1, cl.getCardAcquisitionAppNum());

        // no AID left to match the card: the count from the earlier acquisition is dropped
        cl.aidSetTagData((byte) 2, aid("A0000000031010", 3, ""));
        assertEquals(CtEMVCL.d_EMVCL_APP_LIST_FAILURE, cl.performCardAcquisition());
        assertEquals(0, cl.getCardAcquisitionAppNum());
        assertEquals(CtEMVCL.d_EMVCL_APP_LIST_FAILURE, cl.getLastError());
        // with no candidate nothing is asked for and nothing filled
        EMVCLCardAcquisitionData[] acq = new EMVCLCardAcquisitionData[1];
        // An empty candidate set gives code 0E010001, and acq[0] stays null.
        assertEquals(0x0E010001, cl.getCardAcquisitionAppData(acq));
        assertNull(acq[0]);
    }
}
