package CTOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLUIType;
import terminal.LedStub;
import terminal.TerminalStubs;

/** UI type and LEDs. */
@RunWith(RobolectricTestRunner.class)
public class LedTest {
    /** What the app's LED listener was shown, "red blue" in hex; the Europe LEDs come from threads. */
    final BlockingQueue<String> shown = new LinkedBlockingQueue<>();
    CtEMVCL cl;

    /** Opens the kernel, registers the LED listener and sets the UI type; returns the type read back. */
    byte open(int type) throws Exception {
        cl = new CtEMVCL();
        assertEquals(0, cl.initialize());
        assertEquals(0, cl.specialEventRegister((byte) 1, (CtEMVCL.IEventEMVCLLEDPicShow) (led, pic) -> {
            shown.add(String.format("%02X %02X", led, pic));
            return 0;
        }));
        EMVCLUIType ui = new EMVCLUIType();
        ui.type = (byte) type;
        assertEquals(0, cl.setUIType(ui));
        // Set to 9 before reading back, so the returned type can only come from getUIType.
        ui.type = 9;
        assertEquals(0, cl.getUIType(ui));
        return ui.type;
    }

    String next() throws InterruptedException {
        // Waits up to 10 s because Europe LEDs arrive from other threads. A null means nothing was
        // shown in time.
        String s = shown.poll(10, TimeUnit.SECONDS);
        assertNotNull("no LED shown", s);
        return s;
    }

    @Test
    public void normalUiTypePassesLedsAsSent() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        assertEquals(0, open(0));
        // In normal mode the kernel is set to the same type, 0.
        assertEquals(0, t.service.led.uiType);

        assertEquals(0, cl.setLED((byte) 3, (byte) 1));
        assertEquals("03 01", next());
        assertEquals(0, cl.startIdleLEDBehavior(null));
        assertEquals("0F 08", next());
        // the kernel's LED events reach the listener as sent, repeats included
        assertEquals(0, t.service.led.ledPicShow(0x08, 0x00));
        // Sent twice on purpose: unlike Europe mode, both copies must reach the listener.
        assertEquals(0, t.service.led.ledPicShow(0x08, 0x00));
        assertEquals("08 00", next());
        assertEquals("08 00", next());
        assertEquals(0, cl.stopIdleLEDBehavior(null));
        // Holds only while nothing else is queued when this runs; stop must not produce a further
        // LED.
        assertTrue(shown.isEmpty());
    }

    @Test
    public void europeUiTypeConvertsLeds() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        LedStub led = t.service.led;
        // the library keeps Europe itself and sets the kernel back to normal
        assertEquals(1, open(1));
        // The library reports 1 while the kernel's type stays 0.
        assertEquals(0, led.uiType);

        // idle shows red; after a stop, a new start shows it again
        assertEquals(0, cl.startIdleLEDBehavior(null));
        assertEquals("0F 00", next());
        assertEquals(0, cl.stopIdleLEDBehavior(null));
        assertEquals(0, cl.startIdleLEDBehavior(null));
        assertEquals("0F 00", next());
        // ready to read ends the idle blink; processing shows the same, a repeat nothing
        assertEquals(0, led.ledPicShow(0x08, 0x00));
        assertEquals("0F 08", next());
        // Two identical processing events yield a single "0F 08"; a second one would be left in
        // the queue.
        led.ledPicShow(0x04, 0x04);
        led.ledPicShow(0x04, 0x04);
        assertEquals("0F 08", next());
        // card read: the sweep, then red
        led.ledPicShow(0x02, 0x02);
        assertEquals("04 04", next());
        assertEquals("02 02", next());
        assertEquals("01 01", next());
        assertEquals("0F 00", next());
        // processing error: red
        led.ledPicShow(0x01, 0x01);
        assertEquals("0F 00", next());
        // Every LED produced by the conversions above was consumed; none is left over.
        assertTrue(shown.isEmpty());
    }
}
