package terminal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the terminal stand-in: the AIDs the app set up (aidSetTagData), each with its kernel
 * ID, transaction type and tag data, and the default kernel ID per AID (serviceDispatch 0x1627,
 * setDefAIDKenrel).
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
    /** Default kernel ID by Tlv.hex(aid), in the order they were set. */
    public final Map<String, byte[]> defaultKernels = new LinkedHashMap<>();

    AidStore(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(0x1627, this::setDefAidKernel);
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

    /**
     * [aidLen][aid][kernelIdLen][kernelId][txnType][tagDataLen:4] (the caller's length, not used);
     * reply [tagDataLen:4][tagData].
     */
    int aidGetTagData(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        Aid k = new Aid();
        k.aid = in.bytes(in.u8());
        k.kernelId = in.bytes(in.u8());
        k.transactionType = in.u8();
        for (Aid a : aids) {
            if (a.sameKey(k)) {
                Frame.direct(buf, new Frame.Out().u32(a.tagData.length).bytes(a.tagData));
                return 0;
            }
        }
        return EMVCLServiceStub.DATA_NOT_FOUND;
    }

    /** [version:4]; reply [num:4] then num times [aidLen][aid][kernelIdLen][kernelId][txnType]. */
    int aidGetCombinationList(byte[] buf) {
        EMVCLServiceStub.body(buf).u32();
        Frame.Out out = new Frame.Out().u32(aids.size());
        for (Aid a : aids) {
            out.u8(a.aid.length).bytes(a.aid).u8(a.kernelId.length).bytes(a.kernelId).u8(a.transactionType);
        }
        Frame.direct(buf, out);
        return 0;
    }

    /** [len:4][status][aidNum:2] then aidNum times [aidLen][aid][kernelIdLen][kernelId]; 0 set, 1 delete, 2 delete all. */
    int setDefAidKernel(Frame.In in, int len, Frame.Out out) {
        in.u32();
        int status = in.u8();
        int num = in.u16();
        if (status == 2) defaultKernels.clear();
        else if (status != 0 && status != 1) return EMVCLServiceStub.NOT_ANSWERED;
        for (int i = 0; i < num; i++) {
            byte[] b = in.bytes(in.u8());
            String aid = Tlv.hex(b, 0, b.length);
            byte[] kernelId = in.bytes(in.u8());
            if (status == 0) defaultKernels.put(aid, kernelId);
            else if (status == 1 && defaultKernels.remove(aid) == null) return EMVCLServiceStub.NOT_ANSWERED;
        }
        return 0;
    }
}
