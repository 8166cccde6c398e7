package terminal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: the kernel parameters, by index.
 */
public class ParameterStore {
    private final EMVCLServiceStub stub;
    /** Stored parameter data by index. */
    public final Map<Integer, byte[]> values = new LinkedHashMap<>();

    ParameterStore(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    /** [num:4] then num times [index:4][len:4][data]. */
    int setParameter(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        int num = in.u32();
        for (int i = 0; i < num; i++) {
            int index = in.u32();
            values.put(index, in.bytes(in.u32()));
        }
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /** [index:4]; reply [num:4] then [index:4][len:4][data], here the one stored entry. */
    int getParameter(byte[] buf) {
        int index = EMVCLServiceStub.body(buf).u32();
        byte[] data = values.get(index);
        if (data == null) return EMVCLServiceStub.DATA_NOT_FOUND;
        Frame.direct(buf, new Frame.Out().u32(1).u32(index).u32(data.length).bytes(data));
        return 0;
    }
}
