package terminal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Part of the terminal stand-in: transactions. The card it "reads" answers from what the app
 * sent: the transaction data comes back as chip data, under the scheme of the first AID the app
 * set up.
 */
public class TransactionStub {
    /** The kernel's d_EMVCL_RC_DATA: a card result is ready. */
    static final int RC_DATA = 0xA0000001;
    /** The kernel's d_EMVCL_APP_LIST_FAILURE: no AID set up to match the card. */
    static final int APP_LIST_FAILURE = 0x80000064;
    static final int OUTCOME_APPROVAL = 2, OUTCOME_DECLINED = 3, OUTCOME_ONL = 4;
    static final int CVM_NONE = 0, CVM_SIGNATURE = 1, CVM_ONLPIN = 2, CVM_NOCVM = 4;

    private final EMVCLServiceStub stub;
    /** The transaction data of the last start. */
    public byte[] transactionData;

    TransactionStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    /** Scheme ID of an EMV kernel ID (C-2 Mastercard, C-3 Visa, C-4 Amex, C-5 JCB, C-6 Discover, C-7 UnionPay). */
    static int schemeOf(byte[] kernelId) {
        switch (kernelId.length > 0 ? kernelId[0] : 0) {
            case 2: return 0x21;
            case 3: return 0x17;
            case 4: return 0x50;
            case 5: return 0x63;
            case 6: return 0x41;
            case 7: return 0x91;
            default: return 0;
        }
    }

    /** Writes a card result: [sid][dateTime:15][t1Len][t1][t2Len][t2][chipLen:4][chip][addLen:4][add]. */
    static void cardResult(Frame.Out out, int sid, byte[] track2, byte[] chip, byte[] additional) {
        out.u8(sid);
        byte[] dt = new byte[15];
        byte[] now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()).getBytes();
        System.arraycopy(now, 0, dt, 0, now.length);
        out.bytes(dt).u8(0).u8(track2.length).bytes(track2);
        out.u32(chip.length).bytes(chip).u32(additional.length).bytes(additional);
    }

    /** [start][tagNum:2][transactionDataLen:4][transactionData]. */
    int startTransactionEx(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        in.u8();
        in.u16();
        transactionData = in.bytes(in.u32());
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        Frame.Out out = new Frame.Out();
        cardResult(out, schemeOf(stub.aids.aids.get(0).kernelId), new byte[0], transactionData, new byte[0]);
        Frame.direct(buf, out);
        return RC_DATA;
    }

    /**
     * Analyses a card result record: the outcome from the cryptogram type (9F27), the CVM from
     * the CVM results (9F34), offline data authentication from the TVR (95), the Visa available
     * offline spending amount (9F5D); an online outcome needs completeEx.
     */
    int analyzeTransactionEx(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        in.u8();
        in.bytes(15);
        in.bytes(Math.max(0, in.s8()));
        in.bytes(Math.max(0, in.s8()));
        int chipLen = in.u32();
        Map<String, byte[]> chip = Tlv.parse(buf, in.pos, chipLen);
        byte[] cid = chip.getOrDefault("9F27", new byte[1]);
        int outcome = (cid[0] & 0xC0) == 0x40 ? OUTCOME_APPROVAL : (cid[0] & 0xC0) == 0x80 ? OUTCOME_ONL : OUTCOME_DECLINED;
        byte[] cvmResults = chip.getOrDefault("9F34", new byte[3]);
        int cvm;
        switch (cvmResults[0] & 0x3F) {
            case 0x02: cvm = CVM_ONLPIN; break;
            case 0x1E: cvm = CVM_SIGNATURE; break;
            case 0x1F: cvm = CVM_NOCVM; break;
            default: cvm = CVM_NONE;
        }
        byte[] tvr = chip.getOrDefault("95", new byte[5]);
        byte[] aosa = chip.get("9F5D");
        Frame.Out out = new Frame.Out();
        out.u16(outcome).u8(cvm).bytes(cvmResults);
        out.u8(aosa != null ? 1 : 0).bytes(aosa != null ? aosa : new byte[6]);
        out.u8((tvr[0] & 0x4C) != 0 ? 1 : 0).u8(outcome == OUTCOME_ONL ? 1 : 0);
        Frame.direct(buf, out);
        return 0;
    }

    int initTransactionEx(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int performTransactionEx(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int completeEx(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int detectTransactionEx(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int cancelTransaction(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int getCardData(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }
}
