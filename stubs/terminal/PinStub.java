package terminal;

import CTOS.emvcl.EMVCLGetPinFuncPara;

/**
 * Part of the terminal stand-in: PIN entry (online PIN input, offline PIN and its cancel). An
 * offline PIN entry, once started, is held until cancelOfflinePin ends it.
 */
public class PinStub {
    /** The kernel's d_EMVCL_OFFLINE_PIN_NOT_REQUEST: no offline PIN entry to cancel. */
    static final int OFFLINE_PIN_NOT_REQUEST = 0x80000072;

    private final EMVCLServiceStub stub;
    /** The online PIN input timeout in seconds; -1 before any. */
    public int onlinePinTimeout = -1;
    /** The parameters and PIN block of the last offline PIN entry started. */
    public EMVCLGetPinFuncPara offlinePinPara;
    /** True while an offline PIN entry is held. */
    public boolean pinEntry;

    PinStub(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(0x1616, this::secureDataInputForOnlinePin);
        stub.register(0x1625, this::cancelOfflinePin);
    }

    /** [timeoutInSec:4]. */
    int secureDataInputForOnlinePin(Frame.In in, int len, Frame.Out out) {
        onlinePinTimeout = in.u32();
        return 0;
    }

    /**
     * [version][action][lineLeftX:2][lineRightX:2][linePositionY:2][totalTimeout:2]
     * [noOperationTimeout:2][pinDigitMax][pinDigitMin][isRightToLeft][isReverseLine]
     * [isEnableNullPIN][isPinBypassByCancelKey][pinClearButtonBehavior][pinBlockLen]
     * [pinBlock, sent only for a length of 1 to 63][pinBlockMaxSize]; starts a PIN entry.
     */
    int offlinePin(byte[] buf) {
        Frame.In in = EMVCLServiceStub.body(buf);
        EMVCLGetPinFuncPara p = new EMVCLGetPinFuncPara();
        p.version = in.u8();
        p.action = in.u8();
        p.lineLeftX = in.u16();
        p.lineRightX = in.u16();
        p.linePositionY = in.u16();
        p.totalTimeout = in.u16();
        p.noOperationTimeout = in.u16();
        p.pinDigitMaxLength = in.u8();
        p.pinDigitMinLength = in.u8();
        p.isRightToLeft = in.u8();
        p.isReverseLine = in.u8();
        p.isEnableNullPIN = in.u8();
        p.isPinBypassByCancelKey = in.u8();
        p.pinClearButtonBehavior = in.u8();
        p.pinBlockLength = in.u8();
        p.pinBlock = in.bytes(p.pinBlockLength > 0 && p.pinBlockLength < 64 ? p.pinBlockLength : 0);
        p.pinBlockMaxSize = in.u8();
        offlinePinPara = p;
        // No PIN pad is shown and no key is read. It returns 0 at once, and the entry stays marked
        // as held.
        pinEntry = true;
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /** No payload; ends the PIN entry held. */
    int cancelOfflinePin(Frame.In in, int len, Frame.Out out) {
        if (!pinEntry) return OFFLINE_PIN_NOT_REQUEST;
        pinEntry = false;
        return 0;
    }
}
