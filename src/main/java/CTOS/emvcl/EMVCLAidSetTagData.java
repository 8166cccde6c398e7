package CTOS.emvcl;

/**
 * AID, kernel ID, transaction type and the tag data aidSetTagData stores for them.
 */
public class EMVCLAidSetTagData {
    public byte aidLen;
    /**
     * Each length field gives how many bytes of the array after it are used.
     */
    public byte[] aid;
    public byte kernelIdLen;
    public byte[] kernelId;
    public byte transactionType;
    public int tagDataLen;
    public byte[] tagData;
}
