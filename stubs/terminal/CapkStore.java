package terminal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the CA public keys, by RID and index (setCapk, getCapk,
 * serviceDispatch 5652 setCAPKEx and 5639 listAllCAPKId).
 */
public class CapkStore {
    /** One CA public key. */
    public static final class Capk {
        public byte[] rid;
        public int index;
        public byte[] modulus;
        public byte[] exponent;
        public byte[] hash;
    }

    private final EMVCLServiceStub stub;
    /** Stored keys by Tlv.hex(rid) + index as two hex digits. */
    public final Map<String, Capk> keys = new LinkedHashMap<>();

    CapkStore(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(5652, this::setCapkEx);
        stub.register(5639, this::listCapkIds);
    }

    static String key(byte[] rid, int index) {
        return Tlv.hex(rid, 0, 5) + String.format("%02X", index);
    }

    /** [rid:5][action][index][modulusLen:4][modulus][exponentLen:4][exponent][hash:20]; 0 add, 1 delete, 2 delete all. */
    int setCapk(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        Capk k = new Capk();
        k.rid = in.bytes(5);
        int action = in.u8();
        k.index = in.u8();
        k.modulus = in.bytes(in.u32());
        k.exponent = in.bytes(in.u32());
        k.hash = in.bytes(20);
        int rc = apply(action, k);
        if (rc != 0) return rc;
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    private int apply(int action, Capk k) {
        if (action == 0) keys.put(key(k.rid, k.index), k);
        else if (action == 1) {
            if (keys.remove(key(k.rid, k.index)) == null) return EMVCLServiceStub.NOT_ANSWERED;
        } else if (action == 2) keys.clear();
        else return EMVCLServiceStub.NOT_ANSWERED;
        return 0;
    }

    /**
     * [len:4][num:2] then num times
     * [version:4][action][rid:5][index][modulusLen:2][modulus][exponentLen][exponent][hashLen][hash].
     */
    int setCapkEx(Frame.In in, int len, Frame.Out out) {
        in.u32();
        int num = in.u16();
        for (int i = 0; i < num; i++) {
            in.u32();
            int action = in.u8();
            Capk k = new Capk();
            k.rid = in.bytes(5);
            k.index = in.u8();
            k.modulus = in.bytes(in.u16());
            k.exponent = in.bytes(in.u8());
            k.hash = in.bytes(in.u8());
            int rc = apply(action, k);
            if (rc != 0) return rc;
        }
        return 0;
    }

    /** [rid:5][index]; reply [action][index][modulusLen:4][modulus][exponentLen:4][exponent][hash:20]. */
    int getCapk(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        Capk k = keys.get(key(in.bytes(5), in.u8()));
        if (k == null) return EMVCLServiceStub.DATA_NOT_FOUND;
        // a stored key is one that was added: action 0
        Frame.direct(buf, new Frame.Out().u8(0).u8(k.index).u32(k.modulus.length).bytes(k.modulus)
                .u32(k.exponent.length).bytes(k.exponent).bytes(k.hash));
        return 0;
    }

    int listAllCapkId(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    /** No payload; reply [dataLen:4] then [rid:5][index] per stored key. */
    int listCapkIds(Frame.In in, int len, Frame.Out out) {
        out.u32(keys.size() * 6);
        for (Capk k : keys.values()) out.bytes(k.rid).u8(k.index);
        return 0;
    }
}
