package CTOS;

import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * Helpers of the library: logging (Debugger), unsigned byte conversion and hex strings. An
 * instance is the kernel's debug message listener that setDebug registers as event 15; it
 * writes each message to the log.
 */
public class EMVCLTool implements CtEMVCL.IEventEMVCLDebugMsg {
    private static final String TAG = "EMVCLKernel";

    public int eventEMVCLDebugMsg(byte[] sDbgData, int iLen) {
        // The length is capped at the array, so a longer iLen cannot throw. ISO-8859-1 maps each
        // byte to one char, so no byte is dropped or replaced.
        Log.d(TAG, new String(sDbgData, 0, Math.min(iLen, sDbgData.length), StandardCharsets.ISO_8859_1));
        return 0;
    }

    /**
     * Writes the library's trace to android.util.Log under the caller's tag.
     */
    public static class Debugger {
        public static void c_addStr(String tag, String str) {
            Log.d(tag, "==== " + str + " ====");
        }

        public static void addStr(String tag, String str) {
            Log.d(tag, str);
        }

        public static void addInt(String tag, String name, int value) {
            // The value is logged in decimal and in hex. A negative value shows its two's
            // complement: -1 logs as "-1 (0xFFFFFFFF)".
            Log.d(tag, name + " = " + value + " (0x" + Integer.toHexString(value).toUpperCase() + ")");
        }

        public static void addInt(String tag, String name, short value) {
            // Widening keeps the sign, so short 0x8000 logs as -32768 (0xFFFF8000).
            addInt(tag, name, (int) value);
        }

        public static void addInt(String tag, String name, byte value) {
            // Widening keeps the sign, so byte 0x80 logs as -128 (0xFFFFFF80).
            addInt(tag, name, (int) value);
        }

        /**
         * Logs at most len bytes of data; a length past the array's end is cut to the array.
         */
        public static void addHex(String tag, String name, byte[] data, int len) {
            // Null data or a negative len gives an empty hex string, but the header still shows
            // len as passed.
            int n = data == null ? 0 : Math.max(0, Math.min(len, data.length));
            Log.d(tag, name + " [" + len + "] " + Converter.byteArray2HexString(data, n));
        }
    }

    public static class UnsignedConverter {
        public static int unsignedByteToInt(byte b) {
            // Masking drops the sign: (byte) 0xF0 gives 240, not -16.
            return b & 0xFF;
        }
    }

    public static class Converter {
        public static String byteArray2HexString(byte[] data, int len) {
            // len must lie in 0..data.length, and data must be non-null when len > 0. Each byte
            // becomes two upper-case digits: {0x0A, 0xFF} gives "0AFF".
            StringBuilder sb = new StringBuilder(len * 2);
            for (int i = 0; i < len; i++) {
                sb.append(String.format("%02X", data[i] & 0xFF));
            }
            return sb.toString();
        }
    }
}
