package CTOS.emvcl;

/**
 * A command APDU sent to the card and the card's response, as the kernel reports them.
 */
public class EMVCLOutputCardApdu {
    public int version;
    public int txApduLen;
    /**
     * Only txApduLen bytes of txApdu and rxApduLen bytes of rxApdu are meaningful.
     */
    public byte[] txApdu;
    public int rxApduLen;
    public byte[] rxApdu;
}
