package CTOS.emvcl;

/**
 * Request of getCardData (transaction tags and the card tags wanted) and the card data it
 * gives back.
 */
public class EMVCLGetCardData {
    public int version;
    public int tagNum;
    public int transactionDataLen;
    public byte[] transactionData;
    public int requestedCardTagLen;
    public byte[] requestedCardTag;
    public int selectedAidLen;
    /**
     * Four response buffers of 65535 bytes each take 262140 bytes per instance. Each Len field
     * gives the bytes actually filled.
     */
    public byte[] selectedAid = new byte[65535];
    public int selectAidRspLen;
    public byte[] selectAidRsp = new byte[65535];
    public int selectPpseRspLen;
    public byte[] selectPpseRsp = new byte[65535];
    public int gotCardDataLen;
    public byte[] gotCardData = new byte[65535];
}
