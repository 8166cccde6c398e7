package terminal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the kernel's working database path (serviceDispatch 5649
 * change, 5650 get, 5651 reset to the default) and the core version of each kernel it holds
 * (5648), by the kernel names of the library's d_CLKNL_NAME_* constants.
 */
public class KernelStore {
    /** The kernel's d_EMVCL_KERNEL_NOT_FOUND. */
    static final int KERNEL_NOT_FOUND = 0x80000067;

    private final EMVCLServiceStub stub;
    /** The path the kernel starts with and goes back to on reset. */
    public final String defaultWdbPath = "/data/emvcl/wdb";
    public String wdbPath = defaultWdbPath;
    /** Core version by kernel name. */
    public final Map<String, String> versions = new LinkedHashMap<>();

    KernelStore(EMVCLServiceStub stub) {
        this.stub = stub;
        String[] names = {"CLENTRY", "VAP", "MPP", "VPW", "AEP", "JCT", "DDP", "DZP", "CQP", "IFH", "MMS",
                "CPB", "RMR", "ECP", "AVS", "AST", "AEF", "PMB", "CLNTT", "GGR"};
        // These versions are fixed strings, CLENTRY 1.0.0 to GGR 1.0.19, not read from installed
        // kernels.
        for (int i = 0; i < names.length; i++) versions.put(names[i], "1.0." + i);
        stub.register(5648, this::coreVersion);
        stub.register(5649, this::changeWdbPath);
        stub.register(5650, this::getWdbPath);
        stub.register(5651, this::resetWdbPath);
    }

    /** [nameLen:1][name][option:4]; reply [len:4][version]. */
    int coreVersion(Frame.In in, int len, Frame.Out out) {
        String name = new String(in.bytes(in.u8()));
        in.u32();
        String version = versions.get(name);
        if (version == null) return KERNEL_NOT_FOUND;
        out.u32(version.length()).bytes(version.getBytes());
        return 0;
    }

    /** [len:4][path]. */
    int changeWdbPath(Frame.In in, int len, Frame.Out out) {
        wdbPath = new String(in.bytes(in.u32()));
        return 0;
    }

    /** [limit:4]; reply [len:4][path]. */
    int getWdbPath(Frame.In in, int len, Frame.Out out) {
        in.u32();
        out.u32(wdbPath.length()).bytes(wdbPath.getBytes());
        return 0;
    }

    /** Empty body. */
    int resetWdbPath(Frame.In in, int len, Frame.Out out) {
        wdbPath = defaultWdbPath;
        return 0;
    }
}
