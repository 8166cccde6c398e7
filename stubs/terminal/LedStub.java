package terminal;

import android.os.RemoteException;

/**
 * Part of the terminal stand-in: the user interface type and the contactless LEDs. It keeps the
 * UI type setUiType sends and answers getUiType from it, and raises the kernel's LED picture
 * events through the stand-in callback service.
 */
public class LedStub {
    private final EMVCLServiceStub stub;
    /** The UI type last sent with setUiType: 0 normal, 1 Europe. */
    public byte uiType;
    /** Carries the LED events to the library; set by TerminalStubs.register. */
    EMVCLCallbackServiceStub callbackService;

    LedStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    /** Request [1:4][type]. */
    int setUiType(byte[] buf) {
        uiType = EMVCLServiceStub.body(buf).s8();
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /** Reply [1:4][type]. */
    int getUiType(byte[] buf) {
        Frame.direct(buf, new Frame.Out().u8(uiType));
        return 0;
    }

    /**
     * No LED is driven. These calls return NOT_ANSWERED without writing a reply frame.
     */
    int setLed(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int startIdleLedBehavior(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int stopIdleLedBehavior(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    /**
     * Raises the kernel's LED picture event, frame [2:4][LED index][on/off], and returns what the
     * library's callback returned.
     */
    public int ledPicShow(int ledIndex, int onOff) throws RemoteException {
        byte[] frame = new byte[8192];
        Frame.direct(frame, new Frame.Out().u8(ledIndex).u8(onOff));
        return callbackService.eventEMVCLLEDPicShow(frame);
    }
}
