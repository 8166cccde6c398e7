/*
 * Sends each PIN-related kernel event through the callback service stub, checks what the
 * registered listener saw, and decodes the reply the library wrote back into the same frame. Each
 * event body starts with a 16-bit count of the bytes of the fields after it, excluding a final
 * 16-bit value. Each reply starts with a 16-bit code and a 16-bit data length. The second test
 * covers the cancel-PIN confirmation, where the app's answer is fetched by polling the same event.
 */
package CTOS;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import terminal.EMVCLCallbackServiceStub;
import terminal.Frame;
import terminal.TerminalStubs;

/** The kernel's PIN events reach the app's listeners. */
@RunWith(RobolectricTestRunner.class)
public class PinEventsTest {
    @Test
    public void pinEventsReachListenersAndAnswersGoBack() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        EMVCLCallbackServiceStub kernel = t.callbackService;
        List<String> seen = new ArrayList<>();
        // This is the reply for events whose listener returns nothing: code 0, data length 3, and
        // three data bytes.
        String noData = "0000" + "0003" + "AAAA00";

        cl.specialEventRegister((byte) 22, (CtEMVCL.IEventEMVCLShowPINDigit) n -> seen.add("digits " + n));
        byte[] f = EventFrame.of(new Frame.Out().u16(5).u32(0).u8(4).u16(16));
        kernel.eventEMVCLCB_Fun_001(f);
        assertEquals(noData, EventFrame.reply(f));

        cl.specialEventRegister((byte) 23, (CtEMVCL.IEventEMVCLGetPINDone) () -> 0x0102);
        f = EventFrame.of(new Frame.Out().u16(4).u32(0).u16(16));
        assertEquals(0x0102, kernel.eventEMVCLCB_Fun_002(f));
        // The listener's 0x0102 is both the event's return value and the last two data bytes,
        // which brings the data length to 5.
        assertEquals("0000" + "0005" + "AAAA02" + "0102", EventFrame.reply(f));

        cl.specialEventRegister((byte) 24, (CtEMVCL.IEventEMVCLShowPinBypass) () -> seen.add("bypass shown"));
        f = EventFrame.of(new Frame.Out().u16(4).u32(1).u16(16));
        kernel.eventEMVCLCB_Fun_003(f);
        assertEquals(noData, EventFrame.reply(f));

        cl.specialEventRegister((byte) 25, (CtEMVCL.IEventEMVCLPinBypass) () -> (byte) 1);
        f = EventFrame.of(new Frame.Out().u16(4).u32(2).u16(16));
        kernel.eventEMVCLCB_Fun_004(f);
        // The listener's byte 1 follows a 0000 field, which gives a data length of 6.
        assertEquals("0000" + "0006" + "AAAA02" + "0000" + "01", EventFrame.reply(f));

        cl.specialEventRegister((byte) 27, (CtEMVCL.IEventEMVCLOfflinePinVerifyResult) r -> seen.add("result " + r));
        f = EventFrame.of(new Frame.Out().u16(6).u32(0).u16(0x63C2).u16(16));
        kernel.eventEMVCLCB_Fun_009(f);
        assertEquals(noData, EventFrame.reply(f));

        cl.specialEventRegister((byte) 28, (CtEMVCL.IEventEMVCLPinTryCounter) n -> seen.add("tries " + n));
        f = EventFrame.of(new Frame.Out().u16(5).u32(0).u8(2).u16(16));
        kernel.eventEMVCLCB_Fun_007(f);
        assertEquals(noData, EventFrame.reply(f));

        cl.specialEventRegister((byte) 0xC2, (CtEMVCL.IEventEMVCLShowVirtualPIN) () ->
                new int[][]{{1, 2, 3, 4, 5}, {6, 7, 8, 9, 10}});
        f = EventFrame.of(new Frame.Out().u16(4).u32(2).u16(64));
        kernel.eventEMVCLCB_Fun_008(f);
        // The two rows of five ints become 0x12 (18) bytes: each of the first four values as two
        // bytes and the fifth as one. Adding the three leading bytes, 0000 and the 0012 count
        // gives 3 + 2 + 2 + 18 = 0x19.
        assertEquals("0000" + "0019" + "AAAA02" + "0000" + "0012" + "000100020003000405" + "00060007000800090A",
                EventFrame.reply(f));

        assertEquals(List.of("digits 4", "bypass shown", "result " + 0x63C2, "tries 2"), seen);
        // The library registers each app event type under a different number with the terminal
        // service, and these seven numbers come from the seven types registered above.
        assertEquals(Set.of(17, 18, 19, 20, 25, 23, 24), t.service.registeredEvents);
    }

    @Test
    public void cancelPinConfirmAnswersOnTheKernelsPoll() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        List<Byte> statuses = new ArrayList<>();
        cl.specialEventRegister((byte) 26, (CtEMVCL.IEventEMVCLCancelPinConfirm) status -> {
            statuses.add(status);
            return 1; // abort the cancel
        });
        assertEquals(Set.of(21), t.service.registeredEvents);

        // the kernel informs, then polls until the app has answered
        byte[] f = EventFrame.of(new Frame.Out().u16(4).u32(2).u8(0).u16(16));
        t.callbackService.eventEMVCLCB_Fun_005(f);
        assertEquals("0000" + "0006" + "AAAA02" + "0000" + "00", EventFrame.reply(f));
        String answer;
        // The listener's answer may not be ready at the first poll, so the poll repeats until the
        // last reply byte is no longer 00 or five seconds have passed.
        long end = System.currentTimeMillis() + 5000;
        do {
            f = EventFrame.of(new Frame.Out().u16(4).u32(2).u8(1).u16(16));
            t.callbackService.eventEMVCLCB_Fun_005(f);
            answer = EventFrame.reply(f);
        } while (answer.endsWith("00") && System.currentTimeMillis() < end);
        assertEquals("0000" + "0006" + "AAAA02" + "0000" + "01", answer);
        // The listener ran exactly once, with the status from the informing call, however many
        // polls were needed.
        assertEquals(List.of((byte) 0), statuses);
    }
}
