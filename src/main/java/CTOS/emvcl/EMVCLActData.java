package CTOS.emvcl;

/**
 * Start data for startTransactionEx: the start byte, then the transaction tags as TLV.
 */
public class EMVCLActData {
    public byte start;
    public int tagNum;
    /**
     * transactionDataLen gives how many bytes of transactionData are sent.
     */
    public int transactionDataLen;
    public byte[] transactionData;
}
