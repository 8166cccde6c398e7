package terminal;

import java.io.ByteArrayOutputStream;

/**
 * Part of the terminal stand-in: reads and writes the big-endian frames the library exchanges
 * with the EMVCL service.
 */
public final class Frame {
    private Frame() {
    }

    /** Reads a request frame field by field. */
    public static final class In {
        public final byte[] buf;
        public int pos;

        public In(byte[] buf, int pos) {
            this.buf = buf;
            this.pos = pos;
        }

        public int u8() {
            return buf[pos++] & 0xFF;
        }

        public byte s8() {
            return buf[pos++];
        }

        public int u16() {
            return (u8() << 8) | u8();
        }

        public int u32() {
            return (u16() << 16) | u16();
        }

        public byte[] bytes(int n) {
            byte[] b = new byte[n];
            System.arraycopy(buf, pos, b, 0, n);
            pos += n;
            return b;
        }
    }

    /** Builds a reply body. */
    public static final class Out extends ByteArrayOutputStream {
        public Out u8(int v) {
            write(v);
            return this;
        }

        public Out u16(int v) {
            return u8(v >> 8).u8(v);
        }

        public Out u32(int v) {
            return u16(v >> 16).u16(v);
        }

        public Out bytes(byte[] b) {
            write(b, 0, b.length);
            return this;
        }
    }

    /** Writes a direct call's reply, [length:4][body], over the request. */
    public static void direct(byte[] buf, Out body) {
        byte[] b = body.toByteArray();
        putInt(buf, 0, b.length);
        System.arraycopy(b, 0, buf, 4, b.length);
    }

    /**
     * Writes a serviceDispatch reply over the request:
     * [D+4:4][D:4][2 bytes][R=4][return code:4][payload], D = 7 + payload length.
     */
    public static void dispatch(byte[] buf, int rc, Out payload) {
        byte[] p = payload.toByteArray();
        int d = 7 + p.length;
        putInt(buf, 0, d + 4);
        putInt(buf, 4, d);
        buf[8] = 0;
        buf[9] = 0;
        buf[10] = 4;
        putInt(buf, 11, rc);
        System.arraycopy(p, 0, buf, 15, p.length);
    }

    public static void putInt(byte[] buf, int pos, int v) {
        buf[pos] = (byte) (v >> 24);
        buf[pos + 1] = (byte) (v >> 16);
        buf[pos + 2] = (byte) (v >> 8);
        buf[pos + 3] = (byte) v;
    }
}
