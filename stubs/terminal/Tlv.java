package terminal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the terminal stand-in: reads and writes the BER-TLV tag data the library passes
 * through (transaction data, chip data, AID tag data).
 */
public final class Tlv {
    private Tlv() {
    }

    /** Parses len bytes of TLV from off into tag (hex) to value, in order. */
    public static Map<String, byte[]> parse(byte[] b, int off, int len) {
        Map<String, byte[]> m = new LinkedHashMap<>();
        int p = off, end = off + len;
        while (p < end) {
            int t0 = p;
            if ((b[p++] & 0x1F) == 0x1F) {
                while ((b[p++] & 0x80) != 0) {
                }
            }
            String tag = hex(b, t0, p - t0);
            int l = b[p++] & 0xFF;
            if (l > 0x80) {
                int n = l & 0x7F;
                l = 0;
                for (int i = 0; i < n; i++) l = (l << 8) | (b[p++] & 0xFF);
            }
            byte[] v = new byte[l];
            System.arraycopy(b, p, v, 0, l);
            p += l;
            m.put(tag, v);
        }
        return m;
    }

    /** Encodes one tag (hex) and its value. */
    public static byte[] encode(String tag, byte[] value) {
        Frame.Out o = new Frame.Out();
        o.bytes(unhex(tag));
        if (value.length > 0xFF) o.u8(0x82).u16(value.length);
        else if (value.length > 0x7F) o.u8(0x81).u8(value.length);
        else o.u8(value.length);
        return o.bytes(value).toByteArray();
    }

    public static String hex(byte[] b, int off, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = off; i < off + len; i++) sb.append(String.format("%02X", b[i] & 0xFF));
        return sb.toString();
    }

    public static byte[] unhex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
