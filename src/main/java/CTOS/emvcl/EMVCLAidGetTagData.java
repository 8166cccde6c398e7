package CTOS.emvcl;

/**
 * Key (AID, kernel ID, transaction type) of aidGetTagData and the tag data it gives back.
 */
public class EMVCLAidGetTagData {
    public byte aidLen;
    public byte[] aid;
    public byte kernelIdLen;
    public byte[] kernelId;
    public byte transactionType;
    public int tagDataLen;
    /**
     * tagData is preallocated at 8192 bytes, and tagDataLen tells how many were filled.
     */
    public byte[] tagData = new byte[8192];
}
