/*
 * Sends the transaction, UI and card events through the callback service stub, with listeners
 * registered through specialEventRegister. It then checks the fields each listener received and
 * the reply body the library wrote back into the frame. Most replies carry a 16-bit code, a 16-bit
 * data length and the data, while the CancelTransaction and ShowMessage replies are shorter. The
 * last test shows that registration refuses a listener of the wrong type and the app-side debug
 * event, and that setDebug registers the debug event itself.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static terminal.Tlv.hex;
import static terminal.Tlv.unhex;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLExceptionFile;
import CTOS.emvcl.EMVCLOutputCardApdu;
import CTOS.emvcl.EMVCLUIReqData;
import terminal.EMVCLCallbackServiceStub;
import terminal.Frame;
import terminal.TerminalStubs;

/** The kernel's transaction, UI and card events reach the app's listeners. */
@RunWith(RobolectricTestRunner.class)
public class TransactionEventsTest {
    @Test
    public void uiEventsReachListenersAndAnswersGoBack() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        EMVCLCallbackServiceStub kernel = t.callbackService;

        // with no app listener the tone goes to the library's default handler
        ShadowLog.clear();
        byte[] f = EventFrame.of(new Frame.Out().u16(1));
        assertEquals(0, kernel.eventEMVCLAudioIndication(f));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("success tone")));

        cl.specialEventRegister((byte) 4, (CtEMVCL.IEventEMVCLAudioIndication) tone -> tone + 1);
        // A registered listener replaces the default handler, and its return value, 300 + 1,
        // becomes the event's result.
        assertEquals(301, kernel.eventEMVCLAudioIndication(EventFrame.of(new Frame.Out().u16(300))));

        cl.specialEventRegister((byte) 0xC0, (CtEMVCL.IEventEMVCLCancelTransaction) () -> 7);
        f = EventFrame.of(new Frame.Out());
        kernel.eventEMVCLCancelTransaction(f);
        // The listener's 7 does not appear in the reply, whose body is the two bytes 0001.
        assertEquals("0001", EventFrame.reply(f));

        EMVCLUIReqData[] msg = new EMVCLUIReqData[1];
        cl.specialEventRegister((byte) 0xC1, (CtEMVCL.IEventEMVCLShowMessage) (kernelId, kernelIdLen, m) -> {
            msg[0] = m;
            return hex(kernelId, 0, kernelIdLen).equals("03") ? 9 : -9;
        });
        // The fields, in the order the asserts read them back, are: kernel ID length 1, kernel ID
        // 03, message identifier 0x17, status 2, three hold-time bytes, eight language bytes,
        // value qualifier 1, six value bytes and two currency bytes.
        f = EventFrame.of(new Frame.Out().u8(1).u8(3).u8(0x17).u8(2).bytes(unhex("000005"))
                .bytes(unhex("656E000000000000")).u8(1).bytes(unhex("000000001500")).bytes(unhex("0978")));
        assertEquals(9, kernel.eventEMVCLShowMessage(f));
        assertEquals(0x17, msg[0].messageIdentifier);
        assertEquals(2, msg[0].status);
        assertEquals(1, msg[0].valueQualifier);
        assertEquals("000005 656E000000000000 000000001500 0978", hex(msg[0].holdTime, 0, 3) + " "
                + hex(msg[0].languagePreference, 0, 8) + " " + hex(msg[0].Value, 0, 6) + " " + hex(msg[0].currencyCode, 0, 2));
        // This event writes no reply body, so the listener's answer comes back only as the return
        // value.
        assertEquals("", EventFrame.reply(f));

        cl.specialEventRegister((byte) 16, (CtEMVCL.IEventEMVCLRMRDataExchange) (cmd, rsp) -> {
            assertEquals("00A40400", hex(cmd.dataBuf, 0, cmd.dataLen));
            // Only the first byte is written, and the second reads back as 00, so the response is
            // 9000 with dataLen 2.
            rsp.dataBuf[0] = (byte) 0x90;
            rsp.dataLen = 2;
            return 0x6A;
        });
        f = EventFrame.of(new Frame.Out().u16(4).bytes(unhex("00A40400")));
        assertEquals(0x6A, kernel.eventEMVCLRMRDataExchange(f));
        // The reply holds the listener's 0x6A as its code, then length 2, then the two response
        // bytes.
        assertEquals("006A" + "0002" + "9000", EventFrame.reply(f));

        // a response after an empty command still reaches the app
        EMVCLOutputCardApdu[] apdu = new EMVCLOutputCardApdu[1];
        cl.specialEventRegister((byte) 30, (CtEMVCL.IEventEMVCLOutputCardApdu) a -> {
            apdu[0] = a;
            return 0x0102;
        });
        // After the leading 0 come version 1, a command length of 0, a response length of 2 and
        // the two response bytes.
        f = EventFrame.of(new Frame.Out().u16(0).u32(1).u32(0).u32(2).bytes(unhex("6A82")));
        assertEquals(0x0102, kernel.eventEMVCLCB_Fun_010(f));
        assertEquals(1, apdu[0].version);
        assertEquals(0, apdu[0].txApdu.length);
        assertEquals("6A82", hex(apdu[0].rxApdu, 0, apdu[0].rxApduLen));
        // no data goes back, whatever the version
        assertEquals("0102" + "0000" + "0000", EventFrame.reply(f));

        cl.specialEventRegister((byte) 31, (CtEMVCL.IEventEMVCLProcState) (state, info, len) ->
                state == 0x0301 && hex(info, 0, len).equals("0102") ? 0x1234 : -1);
        // The leading 8 covers the four-byte state, the two-byte info length and the two info
        // bytes; the final 16 is not counted.
        f = EventFrame.of(new Frame.Out().u16(8).u32(0x0301).u16(2).bytes(unhex("0102")).u16(16));
        assertEquals(0x1234, kernel.eventEMVCLCB_Fun_011(f));
        // The listener's 0x1234 comes back both as the return value and as the last two data
        // bytes, which makes the length 5.
        assertEquals("0000" + "0005" + "AAAA02" + "1234", EventFrame.reply(f));

        cl.specialEventRegister((byte) 35, (CtEMVCL.IEventEMVCLDDPDataStorageProcess) (in, out) -> {
            assertEquals("112233", hex(in.dataBuf, 0, in.dataLen));
            out.dataBuf[0] = 0x44;
            out.dataBuf[1] = 0x55;
            out.dataLen = 2;
            return 0;
        });
        f = EventFrame.of(new Frame.Out().u16(3).bytes(unhex("112233")).u16(32));
        assertEquals(0, kernel.eventEMVCLCB_Fun_028(f));
        // The length of 9 counts three header bytes, a 0000 field, the 0002 output length and the
        // two output bytes.
        assertEquals("0000" + "0009" + "AAAA02" + "0000" + "0002" + "4455", EventFrame.reply(f));
        // a block larger than the kernel allows is refused with 0F02
        cl.specialEventRegister((byte) 35, (CtEMVCL.IEventEMVCLDDPDataStorageProcess) (in, out) -> {
            out.dataLen = 40;
            return 0;
        });
        // The final 8 is the room the kernel gives the reply, and the listener's 40 bytes exceed
        // it.
        f = EventFrame.of(new Frame.Out().u16(0).u16(8));
        assertEquals(0, kernel.eventEMVCLCB_Fun_028(f));
        assertEquals("0F02" + "002F", EventFrame.reply(f));

        // events with nothing to hand the app answer F0F0 and no data, whatever the amount
        f = EventFrame.of(new Frame.Out().u16(0).u32(1500).u32(0));
        assertEquals(0xF0F0, kernel.eventEMVCLCB_Fun_023(f));
        assertEquals("F0F0" + "0000" + "0000", EventFrame.reply(f));
        f = EventFrame.of(new Frame.Out().u16(0).u32(1500).u32(0));
        assertEquals(0xF0F0, kernel.eventEMVCLCB_Fun_031(f));
        assertEquals("F0F0" + "0000" + "0000", EventFrame.reply(f));

        // Seven listener types were registered (4, 0xC0, 0xC1, 16, 30, 31 and 35, the last one
        // twice), and the service holds seven numbers. Some match the app's type and others are
        // translated.
        assertEquals(Set.of(0xC0, 0xC1, 4, 16, 26, 27, 44), t.service.registeredEvents);
    }

    @Test
    public void cardAndCvmEventsReachListenersAndAnswersGoBack() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        EMVCLCallbackServiceStub kernel = t.callbackService;

        cl.specialEventRegister((byte) 5, (CtEMVCL.IEventEMVCLNonEMVCard) type -> (byte) (type + 1));
        // The listener receives 5, the last of the three bytes, and its 6 becomes the last reply
        // byte.
        byte[] f = EventFrame.of(new Frame.Out().u16(3).bytes(unhex("000105")).u16(16));
        kernel.eventEMVCLCB_Fun_018(f);
        assertEquals("0000" + "0004" + "AAAA0006", EventFrame.reply(f));

        cl.specialEventRegister((byte) 12, (CtEMVCL.IEventEMVCLPreNonEMVCard) type -> (byte) (type + 2));
        f = EventFrame.of(new Frame.Out().u16(3).bytes(unhex("000107")).u16(16));
        kernel.eventEMVCLCB_Fun_019(f);
        // The frame's 7 plus the listener's 2 gives 09.
        assertEquals("0000" + "0004" + "AAAA0009", EventFrame.reply(f));

        cl.specialEventRegister((byte) 34, (CtEMVCL.IEventEMVCLForcedCVM) () -> (byte) 1);
        f = EventFrame.of(new Frame.Out().u16(0).u32(1500));
        kernel.eventEMVCLCB_Fun_022(f);
        // The listener's byte 1 is the whole reply data, so the length is 1.
        assertEquals("0000" + "0001" + "01", EventFrame.reply(f));

        EMVCLByteBufData[] pin = new EMVCLByteBufData[1];
        cl.specialEventRegister((byte) 13, (CtEMVCL.IEventEMVCLCPBOnlPin) p -> {
            pin[0] = p;
            return 0x0102;
        });
        f = EventFrame.of(new Frame.Out().u16(2).bytes(unhex("ABCD")));
        assertEquals(0x0102, kernel.eventEMVCLCB_Fun_016(f));
        assertEquals("ABCD", hex(pin[0].dataBuf, 0, pin[0].dataLen));
        // The bytes ABCD reach the listener as a buffer, and its 0x0102 is returned and also ends
        // the reply after three header bytes.
        assertEquals("0000" + "0005" + "200002" + "0102", EventFrame.reply(f));

        cl.specialEventRegister((byte) 18, (CtEMVCL.IEventEMVCLAEFOnlinePIN) () -> 0x0203);
        f = EventFrame.of(new Frame.Out().u16(0));
        assertEquals(0x0203, kernel.eventEMVCLCB_Fun_021(f));
        // The frame carries no input for the listener, and the listener's 0x0203 ends five bytes
        // of reply data.
        assertEquals("00000005" + "1D0002" + "0203", EventFrame.reply(f));

        EMVCLExceptionFile[] file = new EMVCLExceptionFile[1];
        cl.specialEventRegister((byte) 32, (CtEMVCL.IEventEMVCLExceptionFileCheck) e -> {
            file[0] = e;
            e.isExceptionFile = 1;
        });
        // After the leading 0 come version 1, a zero byte, PAN length 8, the PAN, a
        // sequence-present flag of 1 and the sequence number 2.
        f = EventFrame.of(new Frame.Out().u16(0).u16(1).u8(0).u8(8).bytes(unhex("4761739001010010")).u8(1).u8(2));
        kernel.eventEMVCLCB_Fun_025(f);
        assertEquals(1, file[0].version);
        assertEquals("4761739001010010", hex(file[0].pan, 0, file[0].panLen));
        assertTrue(file[0].isPanSnPresent);
        assertEquals(2, file[0].panSn);
        // The listener's isExceptionFile of 1 comes back as four bytes.
        assertEquals("0000" + "0004" + "00000001", EventFrame.reply(f));

        cl.specialEventRegister((byte) 11, (CtEMVCL.IEventEMVCLCAPK) (rid, capk) -> {
            if (!hex(rid, 0, 5).equals("A000000003") || capk.index != (byte) 0x92) return false;
            capk.modulusLen = 4;
            System.arraycopy(unhex("C1D2E3F4"), 0, capk.modulus, 0, 4);
            capk.exponentLen = 1;
            capk.exponent[0] = 3;
            return true;
        });
        // The leading 8 counts a two-byte zero, the five-byte RID and the one-byte key index.
        f = EventFrame.of(new Frame.Out().u16(8).u16(0).bytes(unhex("A000000003")).u8(0x92));
        assertEquals(0, kernel.eventEMVCLCB_Fun_015(f));
        // The twelve data bytes are three header bytes, 0000, the modulus with its one-byte length
        // 04, and the exponent as length 01 and value 03.
        assertEquals("0000" + "000C" + "AAAA02" + "0000" + "04C1D2E3F4" + "0103", EventFrame.reply(f));

        EMVCLAidKernelidConfirmation[] conf = new EMVCLAidKernelidConfirmation[1];
        cl.specialEventRegister((byte) 33, (CtEMVCL.IEventEMVCLAIDKenrelIDCombinationConfirm) c -> {
            conf[0] = c;
            c.action = 1;
            c.updteTagData = unhex("9F1A020840");
            c.updteTagDataLen = 5;
            return 0;
        });
        f = EventFrame.of(new Frame.Out().u16(0).u32(0).u8(7).bytes(unhex("A0000000031010")).u8(3)
                .u16(9).bytes(unhex("9F0206000000001500")).u16(64));
        assertEquals(0, kernel.eventEMVCLCB_Fun_027(f));
        assertEquals("A0000000031010", hex(conf[0].aid, 0, conf[0].aidLen));
        assertArrayEquals(new byte[]{3}, conf[0].kernelId);
        assertEquals("9F0206000000001500", hex(conf[0].tagData, 0, conf[0].tagDataLen));
        // The thirteen data bytes are three header bytes, 0000, action 01, and then the listener's
        // tag data as length 0005 followed by its five bytes.
        assertEquals("0000" + "000D" + "AAAA02" + "0000" + "01" + "0005" + "9F1A020840", EventFrame.reply(f));

        // Eight listener types were registered, and they give eight service numbers.
        assertEquals(Set.of(34, 35, 38, 32, 37, 41, 31, 43), t.service.registeredEvents);
    }

    @Test
    public void wrongListenerTypeAndAppDebugEventAreRefused() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        // Type 4 takes an IEventEMVCLAudioIndication listener, as the first test registers, so a
        // CancelTransaction listener under it is refused with -1.
        assertEquals(-1, cl.specialEventRegister((byte) 4, (CtEMVCL.IEventEMVCLCancelTransaction) () -> 0));
        // Type 15 is refused with 0xF0FFFFFF even when given an EMVCLTool, and neither refusal
        // registers anything with the service.
        assertEquals(0xF0FFFFFF, cl.specialEventRegister((byte) 15, new EMVCLTool()));
        assertTrue(t.service.registeredEvents.isEmpty());
        // the library registers its own debug listener
        assertEquals(0, cl.setDebug((byte) 1, (byte) 0xF4));
        assertEquals(Set.of(15), t.service.registeredEvents);
    }
}
