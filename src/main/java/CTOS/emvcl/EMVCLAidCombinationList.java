package CTOS.emvcl;

/**
 * AID / kernel ID / transaction type combinations listed by aidGetCombinationList.
 */
public class EMVCLAidCombinationList {
    /** Entries the list can hold. */
    public static final int MAX_COMBINATION = 64;

    public int version;
    public int combinationNum;
    /**
     * These are parallel arrays. Only the first combinationNum slots are valid, with AIDs up to 16
     * bytes and kernel IDs up to 8.
     */
    public byte[] aidLen = new byte[MAX_COMBINATION];
    public byte[][] aid = new byte[MAX_COMBINATION][16];
    public byte[] kernelIdLen = new byte[MAX_COMBINATION];
    public byte[][] kernelId = new byte[MAX_COMBINATION][8];
    public byte[] transactionType = new byte[MAX_COMBINATION];
}
