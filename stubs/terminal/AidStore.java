package terminal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the terminal stand-in: the AIDs the app set up (aidSetTagData), each with its kernel
 * ID, transaction type and tag data.
 */
public class AidStore {
    /** One AID / kernel ID / transaction type and its tag data. */
    public static final class Aid {
        public byte[] aid;
        public byte[] kernelId;
        public int transactionType;
        public byte[] tagData;

        boolean sameKey(Aid o) {
            return Arrays.equals(aid, o.aid) && Arrays.equals(kernelId, o.kernelId)
                    && transactionType == o.transactionType;
        }
    }

    private final EMVCLServiceStub stub;
    /** Stored AIDs, in the order they were set. */
    public final List<Aid> aids = new ArrayList<>();

    AidStore(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    /** [action][aidLen][aid][kernelIdLen][kernelId][txnType][tagDataLen:4][tagData]; 0 add, 1 delete, 2 delete all. */
    int aidSetTagData(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        int action = in.u8();
        Aid a = new Aid();
        a.aid = in.bytes(in.u8());
        a.kernelId = in.bytes(in.u8());
        a.transactionType = in.u8();
        a.tagData = in.bytes(in.u32());
        if (action == 2) {
            aids.clear();
        } else if (action == 1 || action == 0) {
            boolean found = aids.removeIf(a::sameKey);
            if (action == 0) aids.add(a);
            else if (!found) return EMVCLServiceStub.NOT_ANSWERED;
        } else {
            return EMVCLServiceStub.NOT_ANSWERED;
        }
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    int aidGetTagData(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int aidGetCombinationList(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }
}
