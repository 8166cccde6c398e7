/*
 * Checks that online PIN entry passes its timeout to the PIN stub, and that offlinePin hands every
 * public field of EMVCLGetPinFuncPara to the stub unchanged and starts entry. It also checks that
 * cancelOfflinePin ends that entry.
 */
package CTOS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLGetPinFuncPara;
import terminal.PinStub;
import terminal.TerminalStubs;
import terminal.Tlv;

/** PIN entry (the PIN events are in PinEventsTest). */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    @Test
    public void pinEntryStartsWithItsParametersAndIsCancelled() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        PinStub pin = t.service.pin;

        assertEquals(0, cl.secureDataInputForOnlinePin(45));
        assertEquals(45, pin.onlinePinTimeout);

        EMVCLGetPinFuncPara p = new EMVCLGetPinFuncPara();
        // Each field gets a distinct value, so a field that is dropped or swapped on the way to
        // the terminal fails the comparison below.
        p.version = 1;
        p.action = 2;
        p.lineLeftX = 16;
        p.lineRightX = 304;
        p.linePositionY = 220;
        p.totalTimeout = 60;
        p.noOperationTimeout = 15;
        p.pinDigitMaxLength = 12;
        p.pinDigitMinLength = 4;
        p.isRightToLeft = 1;
        p.isReverseLine = 0;
        p.isEnableNullPIN = 1;
        p.isPinBypassByCancelKey = 0;
        p.pinClearButtonBehavior = 3;
        p.pinBlock = Tlv.unhex("041234FFFFFFFFFF");
        p.pinBlockLength = 8;
        p.pinBlockMaxSize = 32;
        assertEquals(0, cl.offlinePin(p));
        for (Field f : EMVCLGetPinFuncPara.class.getFields()) {
            // Fields are compared by reflection with deepEquals, so the pin block array is
            // compared by content, and any public field added later is covered without changing
            // the test.
            assertTrue(f.getName(), Objects.deepEquals(f.get(p), f.get(pin.offlinePinPara)));
        }
        assertTrue(pin.pinEntry);

        assertEquals(0, cl.cancelOfflinePin());
        assertFalse(pin.pinEntry);
        // nothing left to cancel: the terminal's code comes back
        assertEquals(CtEMVCL.d_EMVCL_OFFLINE_PIN_NOT_REQUEST, cl.cancelOfflinePin());
    }
}
