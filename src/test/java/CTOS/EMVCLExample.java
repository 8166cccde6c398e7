/*
 * Runs the library's calls in order against the terminal stubs and prints each return code instead
 * of asserting it. The calls are configuration, initialize, AID tag data, a CA public key, one
 * parameter, a one-shot transaction and its analysis. startTransactionEx fills an EMVCLRcDataEx,
 * and analyzeTransactionEx then reads that same object, so the two calls share it.
 */
package CTOS;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLActData;
import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLParameterData;
import CTOS.emvcl.EMVCLRcDataAnalyze;
import CTOS.emvcl.EMVCLRcDataEx;
import terminal.TerminalStubs;
import terminal.Tlv;

/**
 * The example: walks the API workflow of CtEMVCL's Javadoc against the terminal stand-in and
 * prints what each call returns. Run it with: mvn -B test -Dtest=EMVCLExample
 */
@RunWith(RobolectricTestRunner.class)
public class EMVCLExample {
    static void show(String call, int rc) {
        // Pads the call name to 22 columns and prints the code as eight hex digits, so codes with
        // the high bit set, such as 0xF0FFFFFF, show in full.
        System.out.printf("%-22s -> 0x%08X%n", call, rc);
    }

    @Test
    public void workflow() {
        TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();

        byte[] config = "<emvcl><reader cvmLimit=\"000000010000\"/></emvcl>".getBytes();
        show("setConfiguration", cl.setConfiguration(new ByteArrayInputStream(config)));
        show("initialize", cl.initialize());

        EMVCLAidSetTagData aid = new EMVCLAidSetTagData();
        aid.aid = Tlv.unhex("A0000000031010");
        // Length fields are taken from the arrays themselves, so they stay in step with the hex
        // strings they describe.
        aid.aidLen = (byte) aid.aid.length;
        aid.kernelId = new byte[]{3};
        aid.kernelIdLen = 1;
        aid.tagData = Tlv.unhex("9F1B0400001388");
        aid.tagDataLen = aid.tagData.length;
        show("aidSetTagData", cl.aidSetTagData((byte) 0, aid));

        EMVCLCAPublicKey capk = new EMVCLCAPublicKey();
        capk.index = (byte) 0x92;
        capk.modulusLen = 176;
        capk.exponentLen = 1;
        capk.exponent[0] = 3;
        show("setCAPK", cl.setCAPK(Tlv.unhex("A000000003"), capk));

        EMVCLParameterData param = new EMVCLParameterData();
        param.num = 1;
        param.index[0] = 0x1001;
        param.len[0] = 2;
        param.data[0] = Tlv.unhex("0840");
        show("setParameter", cl.setParameter(param));

        EMVCLActData act = new EMVCLActData();
        act.start = 1;
        act.transactionData = Tlv.unhex("9F02060000000015009C01009F270180");
        act.transactionDataLen = act.transactionData.length;
        act.tagNum = 3;
        EMVCLRcDataEx rc = new EMVCLRcDataEx();
        show("startTransactionEx", cl.startTransactionEx(act, rc));
        // sid is masked with 0xFF so that a byte above 0x7F prints as two hex digits rather than a
        // sign-extended int. Only the first 14 bytes of dateTime are printed.
        System.out.println("  card result: sid 0x" + Integer.toHexString(rc.sid & 0xFF) + ", date/time "
                + new String(rc.dateTime, 0, 14) + ", chip data " + Tlv.hex(rc.chipData, 0, rc.chipDataLen));

        EMVCLRcDataAnalyze an = new EMVCLRcDataAnalyze();
        show("analyzeTransactionEx", cl.analyzeTransactionEx(rc, an));
        System.out.println("  outcome " + an.transResult + ", CVM " + an.cvmAnalysis + ", complete required "
                + an.completeFunRequired);
    }
}
