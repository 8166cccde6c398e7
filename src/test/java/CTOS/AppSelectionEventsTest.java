/*
 * Drives the kernel's application list events through the callback service stub, as frames built
 * with Frame.Out and wrapped by EventFrame. It checks that the listener sees both applications and
 * that its appSelectedIndex comes back in the reply. Each list version needs its own listener,
 * registered by number before the matching callback fires. Versions 4 and 5 arrive as numbered
 * parts. Finally it checks the set of event numbers the stub service recorded as registered.
 */
package CTOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static terminal.Tlv.hex;
import static terminal.Tlv.unhex;

import java.util.Arrays;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV2;
import CTOS.emvcl.EMVCLAppListV3;
import CTOS.emvcl.EMVCLAppListV4;
import CTOS.emvcl.EMVCLAppListV5;
import terminal.EMVCLCallbackServiceStub;
import terminal.Frame;
import terminal.TerminalStubs;

/** The kernel's application lists reach the app, and its choice goes back. */
@RunWith(RobolectricTestRunner.class)
public class AppSelectionEventsTest {
    /** The reply to a list: return code 0, then the 4-byte index of the application chosen. */
    static final String CHOSE_SECOND = "0000" + "0004" + "00000001";

    /** Two applications packed as list version v carries them. */
    static byte[] apps(int v) {
        // A list starts with a one-byte application count, here 2, followed by each application's
        // fields.
        Frame.Out o = new Frame.Out().u8(2);
        app(o, v, "VISA", "A0000000031010", "476173");
        app(o, v, "MASTERCARD", "A0000000041010", "5413");
        return o.toByteArray();
    }

    static void app(Frame.Out o, int v, String label, String aid, String iin) {
        // Each entry is a 4-byte version, then the length-prefixed label and AID. Next come a
        // presence byte and the length-prefixed IIN, then a presence byte, length 2 and the
        // country code US.
        o.u32(v).u8(label.length()).bytes(label.getBytes()).u8(aid.length() / 2).bytes(unhex(aid))
                .u8(1).u8(iin.length() / 2).bytes(unhex(iin)).u8(1).u8(2).bytes("US".getBytes());
        if (v >= 3) o.u8(1); // priority
        // The bytes run: present 1, length 1, ID 02; then ASRPD present 0 and length 0; then dir
        // entry length 1 and the byte 61.
        if (v >= 4) o.u8(1).u8(1).u8(2).u8(0).u8(0).u8(1).u8(0x61); // kernel id 02, no ASRPD, dir entry
        if (v >= 5) o.u8(1).u8(2).bytes("fr".getBytes()); // language preference
    }

    /** Labels, AIDs and IINs the listener got, e.g. "VISA A0000000031010 476173". */
    static String seen(EMVCLAppInfo[] apps) {
        StringBuilder sb = new StringBuilder();
        for (EMVCLAppInfo a : apps) {
            // Label and AID are cut by their length fields, but the IIN is read over its whole
            // array. The assertion therefore passes only if that array holds just the IIN bytes.
            sb.append(new String(a.appLabel, 0, a.appLabelLen)).append(' ').append(hex(a.aid, 0, a.aidLen))
                    .append(' ').append(hex(a.issuerIdentificationNumber, 0, a.issuerIdentificationNumber.length))
                    .append(' ').append(new String(a.issuerCountryCodeAlpha2)).append(';');
        }
        return sb.toString();
    }

    static final String BOTH = "VISA A0000000031010 476173 US;MASTERCARD A0000000041010 5413 US;";

    /** A V4/V5 list part: [2][part:4], a lead byte on later parts, the list bytes, 2 trailing bytes. */
    static byte[] part(int part, byte[] list, int from, int to) {
        Frame.Out o = new Frame.Out().u16(0).u32(part);
        // Parts 9 and 10 carry one extra lead byte before the list bytes; parts 11 and 0 do not.
        if (part == 9 || part == 10) o.u8(0);
        return EventFrame.of(o.bytes(Arrays.copyOfRange(list, from, to)).u16(0));
    }

    @Test
    public void appListsReachListenersAndChoiceGoesBack() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        EMVCLCallbackServiceStub kernel = t.callbackService;
        Object[] got = new Object[1];

        // Listener for number 7 takes a V2 list; it keeps the list and chooses index 1.
        cl.specialEventRegister((byte) 7, (CtEMVCL.IEventEMVCLAppListV2) l -> {
            got[0] = l;
            l.appSelectedIndex = 1;
            return 0;
        });
        // The header is a 2-byte zero and the 4-byte version 2, then the list bytes.
        byte[] f = EventFrame.of(new Frame.Out().u16(0).u32(2).bytes(apps(2)));
        kernel.eventEMVCLCB_Fun_020(f);
        EMVCLAppListV2 v2 = (EMVCLAppListV2) got[0];
        assertEquals(2, v2.version);
        assertEquals(BOTH, seen(v2.appInfo));
        assertEquals(CHOSE_SECOND, EventFrame.reply(f));

        cl.specialEventRegister((byte) 21, (CtEMVCL.IEventEMVCLAppListV3) l -> {
            got[0] = l;
            l.appSelectedIndex = 1;
            return 0;
        });
        f = EventFrame.of(new Frame.Out().u16(0).u32(3).bytes(apps(3)));
        // Version 3 arrives on callback 017 and adds the priority byte, read back as 1.
        kernel.eventEMVCLCB_Fun_017(f);
        EMVCLAppListV3 v3 = (EMVCLAppListV3) got[0];
        assertEquals(BOTH, seen(v3.appInfo));
        assertEquals(1, v3.appInfo[1].applicationPriorityIndicator);
        assertEquals(CHOSE_SECOND, EventFrame.reply(f));

        // V4 sent in three parts: 11 starts the list, 10 continues it, 9 ends it
        got[0] = null;
        cl.specialEventRegister((byte) 29, (CtEMVCL.IEventEMVCLAppListV4) l -> {
            got[0] = l;
            l.appSelectedIndex = 1;
            return 0;
        });
        byte[] list = apps(4);
        // Bytes 0 to 20 of the list go as part 11. The reply to this non-final part carries index
        // 0, since no choice has been made yet.
        f = part(11, list, 0, 20);
        kernel.eventEMVCLCB_Fun_014(f);
        assertEquals("0000" + "0004" + "00000000", EventFrame.reply(f));
        // The listener stays uncalled until the last part arrives, so got[0] is still null.
        kernel.eventEMVCLCB_Fun_014(part(10, list, 20, 40));
        assertNull(got[0]);
        f = part(9, list, 40, list.length);
        kernel.eventEMVCLCB_Fun_014(f);
        EMVCLAppListV4 v4 = (EMVCLAppListV4) got[0];
        assertEquals(4, v4.version);
        assertEquals(BOTH, seen(v4.appInfo));
        // The kernel ID and dir entry of the second application, 02 and 61, show that the V4
        // fields were parsed correctly after the list was split.
        assertEquals("02 61", hex(v4.appInfo[1].baKernelIdentifier, 0, 1) + " " + hex(v4.appInfo[1].baDirEntry, 0, 1));
        assertEquals(CHOSE_SECOND, EventFrame.reply(f));

        cl.specialEventRegister((byte) 36, (CtEMVCL.IEventEMVCLAppListV5) l -> {
            got[0] = l;
            l.appSelectedIndex = 1;
            return 0;
        });
        list = apps(5);
        // Version 5 fits in a single part numbered 0, with no lead byte.
        f = part(0, list, 0, list.length);
        kernel.eventEMVCLCB_Fun_030(f);
        EMVCLAppListV5 v5 = (EMVCLAppListV5) got[0];
        assertEquals(5, v5.version);
        assertEquals(BOTH, seen(v5.appInfo));
        // The language preference fr comes from the bytes that only a V5 list carries.
        assertEquals("fr", new String(v5.appInfo[1].baLanguagePreference));
        assertEquals(CHOSE_SECOND, EventFrame.reply(f));

        // These are the numbers the stub recorded, not the listener numbers 7, 21, 29 and 36
        // passed above.
        assertEquals(Set.of(36, 33, 30, 46), t.service.registeredEvents);
    }
}
