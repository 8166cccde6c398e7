package terminal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the terminal stand-in: card acquisition (detectCard, performCardAcquisition and the
 * candidate applications, getLastError, ready-to-read behaviour). Its card is always in the field
 * and carries one application per AID the app set up (aidSetTagData); a candidate's data is that
 * AID's tag data, with the PAN (5A) and issuer country code (5F28) found in it.
 */
public class CardAcquisitionStub {
    /** The kernel's d_EMVCL_DATA_NOT_FOUND: no candidate at the index asked for. */
    static final int DATA_NOT_FOUND = 0x80000030;

    private final EMVCLServiceStub stub;
    /** The candidate applications the last performCardAcquisition found. */
    public final List<AidStore.Aid> candidates = new ArrayList<>();
    /** The last non-zero code a card acquisition command returned; 0 before any. */
    public int lastError;
    /** The last ready-to-read behaviour option set; -1 before any. */
    public int readyToReadBehavior = -1;

    CardAcquisitionStub(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(5640, this::getLastError);
        stub.register(5641, this::detectCard);
        stub.register(5642, this::performCardAcquisition);
        stub.register(5644, this::getCandidate);
        stub.register(0x1615, this::setReadyToReadBehavior);
    }

    private int record(int rc) {
        if (rc != 0) lastError = rc;
        return rc;
    }

    /** No payload; the return code is the last error. */
    int getLastError(Frame.In in, int len, Frame.Out out) {
        return lastError;
    }

    int detectCard(Frame.In in, int len, Frame.Out out) {
        return record(stub.opened ? 0 : EMVCLServiceStub.NOT_OPEN);
    }

    /** Reply [candidateNum:4]. */
    int performCardAcquisition(Frame.In in, int len, Frame.Out out) {
        candidates.clear();
        if (!stub.opened) return record(EMVCLServiceStub.NOT_OPEN);
        candidates.addAll(stub.aids.aids);
        if (candidates.isEmpty()) return record(TransactionStub.APP_LIST_FAILURE);
        out.u32(candidates.size());
        return 0;
    }

    /**
     * Request [index:2][1:4]; reply [totalLen:4][tlvLen:4][tlv][aidLen][aid][panLen][pan]
     * [countryLen][country], totalLen counting what follows it.
     */
    int getCandidate(Frame.In in, int len, Frame.Out out) {
        int index = in.u16();
        in.u32();
        if (index >= candidates.size()) return record(DATA_NOT_FOUND);
        AidStore.Aid a = candidates.get(index);
        Map<String, byte[]> tags = Tlv.parse(a.tagData, 0, a.tagData.length);
        byte[] pan = tags.getOrDefault("5A", new byte[0]);
        byte[] country = tags.getOrDefault("5F28", new byte[0]);
        out.u32(7 + a.tagData.length + a.aid.length + pan.length + country.length);
        out.u32(a.tagData.length).bytes(a.tagData).u8(a.aid.length).bytes(a.aid);
        out.u8(pan.length).bytes(pan).u8(country.length).bytes(country);
        return 0;
    }

    /** [option]. */
    int setReadyToReadBehavior(Frame.In in, int len, Frame.Out out) {
        readyToReadBehavior = in.u8();
        return 0;
    }
}
