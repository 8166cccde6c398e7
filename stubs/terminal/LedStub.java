package terminal;

/**
 * Part of the terminal stand-in: the user interface type and the contactless LEDs.
 */
public class LedStub {
    private final EMVCLServiceStub stub;

    LedStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    int setUiType(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int getUiType(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int setLed(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int startIdleLedBehavior(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }

    int stopIdleLedBehavior(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }
}
