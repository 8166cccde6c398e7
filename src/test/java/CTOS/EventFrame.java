package CTOS;

import terminal.Frame;
import terminal.Tlv;

/** Test helper: kernel event frames as the callback service hands them to the library. */
final class EventFrame {
    private EventFrame() {
    }

    /** [length:4][body] in an 8192-byte array, as the kernel passes an event. */
    static byte[] of(Frame.Out body) {
        byte[] b = body.toByteArray();
        // 8192 bytes leaves room for the library to write a reply longer than the event over the
        // same array.
        byte[] buf = new byte[8192];
        Frame.putInt(buf, 0, b.length);
        System.arraycopy(b, 0, buf, 4, b.length);
        return buf;
    }

    /** The body of the answer the library wrote back over the frame, in hex. */
    static String reply(byte[] buf) {
        // The reply uses the same layout, with its length in the first four bytes and the body
        // from byte 4.
        return Tlv.hex(buf, 4, new Frame.In(buf, 0).u32());
    }
}
