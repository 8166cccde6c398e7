package terminal;

/**
 * Part of the terminal stand-in: secure data encryption, whitelist and masking settings.
 */
public class SecureDataStub {
    private final EMVCLServiceStub stub;

    SecureDataStub(EMVCLServiceStub stub) {
        this.stub = stub;
    }
}
