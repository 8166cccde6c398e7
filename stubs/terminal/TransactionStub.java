package terminal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the terminal stand-in: transactions, in one call and step by step. The card it "reads"
 * answers from what the app sent: the transaction data comes back as chip data, under the scheme
 * of the first AID the app set up; its selection answers list the AIDs set up.
 */
public class TransactionStub {
    /** The kernel's d_EMVCL_RC_DATA: a card result is ready. */
    static final int RC_DATA = 0xA0000001;
    /** The kernel's d_EMVCL_APP_LIST_FAILURE: no AID set up to match the card. */
    static final int APP_LIST_FAILURE = 0x80000064;
    /** The kernel's d_EMVCL_TX_CANCEL: a step with no transaction in progress (none or cancelled). */
    static final int TX_CANCEL = 0x80000021;
    static final int OUTCOME_APPROVAL = 2, OUTCOME_DECLINED = 3, OUTCOME_ONL = 4;
    static final int CVM_NONE = 0, CVM_SIGNATURE = 1, CVM_ONLPIN = 2, CVM_NOCVM = 4;

    private final EMVCLServiceStub stub;
    /** The transaction data of the last start. */
    public byte[] transactionData;
    /** The terminal data of the step-by-step transaction in progress; null when none or cancelled. */
    public byte[] terminalData;
    /** The issuer data and issuer scripts of the last completeEx. */
    public byte[] issuerData, issuerScripts;

    TransactionStub(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(0x1626, this::getPPSERsp);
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

    /**
     * Writes the card result of the first AID's scheme over the request,
     * [sid][dateTime:15][t1Len=0][t2Len=0][chipLen:4][chip][addLen:4=0], and returns RC_DATA.
     */
    int cardResult(byte[] buf, byte[] chip) {
        Frame.Out out = new Frame.Out();
        out.u8(schemeOf(stub.aids.aids.get(0).kernelId));
        byte[] dt = new byte[15];
        byte[] now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()).getBytes();
        System.arraycopy(now, 0, dt, 0, now.length);
        out.bytes(dt).u8(0).u8(0).u32(chip.length).bytes(chip).u32(0);
        Frame.direct(buf, out);
        return RC_DATA;
    }

    /** [start][tagNum:2][transactionDataLen:4][transactionData]. */
    int startTransactionEx(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        in.u8();
        in.u16();
        transactionData = in.bytes(in.u32());
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        // It answers with RC_DATA at once. Nothing is polled, so there is no wait for a card and
        // no card-side error can come back.
        return cardResult(buf, transactionData);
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

    /** [timeout:2][terminalDataLen:4][terminalData]: opens a transaction on these tags. */
    int initTransactionEx(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        // The timeout is read and dropped. No card is waited for, so a step never times out here
        // as it does on a device waiting for a tap.
        in.u16();
        terminalData = in.bytes(in.u32());
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /** Empty request; the card result of the transaction in progress, its tags as chip data. */
    int performTransactionEx(byte[] buf) {
        if (terminalData == null) return TX_CANCEL;
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        return cardResult(buf, terminalData);
    }

    /**
     * [finalStatus][arc:2][issuerDataLen:4][issuerData][scriptsLen:4][scripts]: the card result
     * of the transaction with the authorisation response code (8A), the issuer data's tags, the
     * issuer script results (9F5B) and a TC (9F27 0x40) if the ARC is "00", else an AAC.
     */
    int completeEx(byte[] buf) {
        if (terminalData == null) return TX_CANCEL;
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        Frame.In in = EMVCLServiceStub.body(buf);
        in.u8();
        byte[] arc = in.bytes(2);
        issuerData = in.bytes(in.u32());
        issuerScripts = in.bytes(in.u32());
        Map<String, byte[]> chip = Tlv.parse(terminalData, 0, terminalData.length);
        chip.put("9F27", new byte[]{(byte) (arc[0] == '0' && arc[1] == '0' ? 0x40 : 0x00)});
        chip.put("8A", arc);
        chip.putAll(Tlv.parse(issuerData, 0, issuerData.length));
        // one result per script template (71/72): processed, with its script ID (9F18)
        Frame.Out results = new Frame.Out();
        for (int p = 0; p < issuerScripts.length; ) {
            int l = issuerScripts[p + 1] & 0xFF, h = 2;
            if (l > 0x80) {
                h += l & 0x7F;
                l = 0;
                for (int i = 2; i < h; i++) l = (l << 8) | (issuerScripts[p + i] & 0xFF);
            }
            results.u8(0x20).bytes(Tlv.parse(issuerScripts, p + h, l).getOrDefault("9F18", new byte[4]));
            p += h + l;
        }
        if (results.size() > 0) chip.put("9F5B", results.toByteArray());
        Frame.Out data = new Frame.Out();
        for (Map.Entry<String, byte[]> e : chip.entrySet()) data.bytes(Tlv.encode(e.getKey(), e.getValue()));
        return cardResult(buf, data.toByteArray());
    }

    /**
     * [tagNum:2][dataLen:4][data][selectedAidLen][selectAidRspLen:4][selectPpseRspLen:4]; the
     * card's selection: [aidLen][aid][selectAidRspLen:4][selectAidRsp][selectPpseRspLen:4][selectPpseRsp].
     */
    int detectTransactionEx(byte[] buf) {
        if (terminalData == null) return TX_CANCEL;
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        byte[] aid = stub.aids.aids.get(0).aid;
        byte[] aidRsp = selectAidRsp(aid), ppse = ppseRsp();
        Frame.Out out = new Frame.Out();
        out.u8(aid.length).bytes(aid).u32(aidRsp.length).bytes(aidRsp).u32(ppse.length).bytes(ppse);
        Frame.direct(buf, out);
        return 0;
    }

    /** Empty request: ends the transaction in progress; its next step is refused. */
    int cancelTransaction(byte[] buf) {
        terminalData = null;
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /**
     * [version:4][tagNum:4][dataLen:4][tagListLen:4][data][tagList][four 2-byte lengths]; the
     * requested tags from the transaction's tags: [aidLen:2][aidRspLen:2][ppseRspLen:2]
     * [cardDataLen:2][aid][aidRsp][ppseRsp][cardData].
     */
    int getCardData(byte[] buf) {
        if (terminalData == null) return TX_CANCEL;
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        Frame.In in = EMVCLServiceStub.body(buf);
        in.u32();
        in.u32();
        int dataLen = in.u32();
        int tagListLen = in.u32();
        in.bytes(dataLen);
        byte[] tags = in.bytes(tagListLen);
        Map<String, byte[]> card = Tlv.parse(terminalData, 0, terminalData.length);
        Frame.Out got = new Frame.Out();
        for (int p = 0; p < tags.length; ) {
            int t0 = p;
            if ((tags[p++] & 0x1F) == 0x1F) {
                while ((tags[p++] & 0x80) != 0) {
                }
            }
            String tag = Tlv.hex(tags, t0, p - t0);
            if (card.containsKey(tag)) got.bytes(Tlv.encode(tag, card.get(tag)));
        }
        byte[] aid = stub.aids.aids.get(0).aid;
        byte[] aidRsp = selectAidRsp(aid), ppse = ppseRsp();
        Frame.Out out = new Frame.Out();
        out.u16(aid.length).u16(aidRsp.length).u16(ppse.length).u16(got.size());
        out.bytes(aid).bytes(aidRsp).bytes(ppse).bytes(got.toByteArray());
        Frame.direct(buf, out);
        return 0;
    }

    /** serviceDispatch 0x1626: [maxLen:2]; the card's PPSE response: [len:2][ppseRsp]. */
    int getPPSERsp(Frame.In in, int len, Frame.Out out) {
        in.u16();
        if (terminalData == null) return TX_CANCEL;
        if (stub.aids.aids.isEmpty()) return APP_LIST_FAILURE;
        byte[] ppse = ppseRsp();
        out.u16(ppse.length).bytes(ppse);
        return 0;
    }

    /** The card's answer to SELECT of an AID: FCI 6F with its name (84). */
    static byte[] selectAidRsp(byte[] aid) {
        Frame.Out fci = new Frame.Out();
        fci.bytes(Tlv.encode("84", aid)).bytes(Tlv.encode("A5", new byte[0]));
        return Tlv.encode("6F", fci.toByteArray());
    }

    /** The card's answer to SELECT 2PAY.SYS.DDF01: one directory entry (61, 4F) per AID set up. */
    byte[] ppseRsp() {
        Set<String> seen = new LinkedHashSet<>();
        Frame.Out entries = new Frame.Out();
        for (AidStore.Aid a : stub.aids.aids) {
            if (seen.add(Tlv.hex(a.aid, 0, a.aid.length))) entries.bytes(Tlv.encode("61", Tlv.encode("4F", a.aid)));
        }
        Frame.Out fci = new Frame.Out();
        fci.bytes(Tlv.encode("84", "2PAY.SYS.DDF01".getBytes()));
        fci.bytes(Tlv.encode("A5", Tlv.encode("BF0C", entries.toByteArray())));
        return Tlv.encode("6F", fci.toByteArray());
    }
}
