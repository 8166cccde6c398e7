package terminal;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the kernel's configuration files (serviceDispatch 5922 upload).
 * Each upload's data is kept per file name and stored only when its final SHA-1 message matches
 * the bytes received.
 */
public class ConfigStore {
    /** The kernel's d_EMVCL_RC_INVALID_DATA. */
    static final int INVALID_DATA = 0xA00000F8;

    private final EMVCLServiceStub stub;
    /** Stored files by name ("" for an upload without a name). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private String uploading;
    private byte[] uploadBase;
    private ByteArrayOutputStream received;

    ConfigStore(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(5922, this::upload);
    }

    /** [type:1][nameLen:1][name, 0x00][dataLen:4][data]; type 3 new, 0 append, 1 more, 2 SHA-1. */
    int upload(Frame.In in, int len, Frame.Out out) throws Exception {
        int type = in.u8();
        int nameLen = in.u8();
        String name = nameLen > 0 ? new String(in.bytes(nameLen - 1)) : "";
        if (nameLen > 0) in.u8();
        byte[] data = in.bytes(in.u32());
        if (type == 0x03 || type == 0x00) {
            uploading = name;
            uploadBase = type == 0x00 ? files.getOrDefault(name, new byte[0]) : new byte[0];
            received = new ByteArrayOutputStream();
        } else if (received == null || !name.equals(uploading)) {
            return INVALID_DATA;
        }
        if (type != 0x02) {
            received.write(data);
            return 0;
        }
        byte[] got = received.toByteArray();
        received = null;
        if (!Arrays.equals(MessageDigest.getInstance("SHA-1").digest(got), data)) return INVALID_DATA;
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(uploadBase);
        file.write(got);
        files.put(name, file.toByteArray());
        return 0;
    }
}
