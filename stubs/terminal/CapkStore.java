package terminal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the CA public keys, by RID and index.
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
        if (action == 0) keys.put(key(k.rid, k.index), k);
        else if (action == 1) {
            if (keys.remove(key(k.rid, k.index)) == null) return EMVCLServiceStub.NOT_ANSWERED;
        } else if (action == 2) keys.clear();
        else return EMVCLServiceStub.NOT_ANSWERED;
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    int getCapk(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int listAllCapkId(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }
}
