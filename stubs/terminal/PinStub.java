package terminal;

/**
 * Part of the terminal stand-in: PIN entry (online PIN input, offline PIN and its cancel).
 */
public class PinStub {
    private final EMVCLServiceStub stub;

    PinStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }

    int offlinePin(byte[] buf) {
        return EMVCLServiceStub.NOT_ANSWERED;
    }
}
