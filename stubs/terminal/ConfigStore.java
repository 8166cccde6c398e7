package terminal;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the kernel's configuration files (serviceDispatch 5922 upload,
 * 5645 select, 5646 select with version, 5924 delete one, 5923 delete all). Each upload's data is
 * kept per file name and stored only when its final SHA-1 message matches the bytes received;
 * only a stored file can be made the active one.
 */
public class ConfigStore {
    /** The kernel's d_EMVCL_RC_INVALID_DATA. */
    static final int INVALID_DATA = 0xA00000F8;

    private final EMVCLServiceStub stub;
    /** Stored files by name ("" for an upload without a name). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Name of the active file, or null. */
    public String active;
    /** Version, selIndex and action of the last setConfigurationEx. */
    public int exVersion;
    public int exSelIndex;
    public int exAction;
    private String uploading;
    private byte[] uploadBase;
    private ByteArrayOutputStream received;

    ConfigStore(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(5922, this::upload);
        stub.register(5645, this::select);
        stub.register(5646, this::selectEx);
        stub.register(5924, this::delete);
        stub.register(5923, this::deleteAll);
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

    /** [name, 0x00]. */
    int select(Frame.In in, int len, Frame.Out out) {
        String name = new String(in.bytes(len - 1));
        if (!files.containsKey(name)) return INVALID_DATA;
        active = name;
        return 0;
    }

    /** [version:4][nameLen:1][name, 0x00][isSelActive:1][selIndex:1][action:1]. */
    int selectEx(Frame.In in, int len, Frame.Out out) {
        int version = in.u32();
        String name = new String(in.bytes(in.u8() - 1));
        in.u8();
        int isSelActive = in.u8();
        int selIndex = in.u8();
        int action = in.u8();
        if (!files.containsKey(name)) return INVALID_DATA;
        exVersion = version;
        exSelIndex = selIndex;
        exAction = action;
        if (isSelActive != 0) active = name;
        return 0;
    }

    /** [name, 0x00]. */
    int delete(Frame.In in, int len, Frame.Out out) {
        String name = new String(in.bytes(len - 1));
        if (files.remove(name) == null) return INVALID_DATA;
        if (name.equals(active)) active = null;
        return 0;
    }

    /** Empty body. */
    int deleteAll(Frame.In in, int len, Frame.Out out) {
        files.clear();
        active = null;
        return 0;
    }
}
