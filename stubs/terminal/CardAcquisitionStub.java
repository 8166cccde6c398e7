package terminal;

/**
 * Part of the terminal stand-in: card acquisition (detectCard, performCardAcquisition and the candidate applications, getLastError, ready-to-read behaviour).
 */
public class CardAcquisitionStub {
    private final EMVCLServiceStub stub;

    CardAcquisitionStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }
}
