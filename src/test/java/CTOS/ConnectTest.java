/*
 * Checks, against the registered terminal stubs, that initialize opens the kernel service and
 * gives the callback service the library's internal callback class. It also checks that setDebug
 * forwards an accepted setting to both services and that kernel debug frames then reach
 * EMVCLTool's log.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.binder.aidl.IEMVCLCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import terminal.TerminalStubs;

/** Connect and start the kernel. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    @Test
    public void initializeOpensKernelAndHandsOverCallback() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        assertFalse(t.service.opened);
        // initialize returns 0 on success, and the stub's opened flag goes from false to true only
        // through that call.
        assertEquals(0, cl.initialize());
        assertTrue(t.service.opened);
        IEMVCLCallback cb = t.callbackService.getCallback();
        assertEquals("CTOS.CtEMVCL$EMVCLClass$internalCallback", cb.getClass().getName());
    }

    @Test
    public void setDebugRegistersToolAndTellsBothServices() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();

        // A second byte of 0x00 is refused with 0x00F0FFFF, and neither service receives a debug
        // setting, as the two asserts after it check.
        assertEquals(0x00F0FFFF, cl.setDebug((byte) 1, (byte) 0x00));
        assertNull(t.service.debug);
        assertNull(t.callbackService.debug);

        assertEquals(0, cl.setDebug((byte) 1, (byte) 0xF4));
        assertArrayEquals(new byte[]{1, (byte) 0xF4}, t.service.debug);
        assertArrayEquals(new byte[]{1, (byte) 0xF4}, t.callbackService.debug);

        // a kernel debug message now reaches EMVCLTool, which logs it
        ShadowLog.clear();
        byte[] msg = "kernel says hi".getBytes();
        // The frame follows the event layout: a big-endian body length at offset 0, which here
        // fits in byte 3 alone because 2 + 14 = 16. Byte 5 holds the message length, and the text
        // starts at offset 6.
        byte[] frame = new byte[8192];
        frame[3] = (byte) (2 + msg.length);
        frame[5] = (byte) msg.length;
        System.arraycopy(msg, 0, frame, 6, msg.length);
        t.callbackService.eventEMVCLDebugMsg(frame);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("kernel says hi")));
    }
}
