package CTOS.emvcl;

/**
 * Transaction tags sent to detectTransactionEx and the selection responses it gives back.
 */
public class EMVCLDetectTxnData {
    public int tagNum;
    public int transactionDataLen;
    public byte[] transactionData;
    public byte selectedAidLen;
    /**
     * The response buffers are preallocated. selectedAidLen, selectAidRspLen and selectPpseRspLen
     * say how much of each is filled.
     */
    public byte[] selectedAid = new byte[127];
    public int selectAidRspLen;
    public byte[] selectAidRsp = new byte[8192];
    public int selectPpseRspLen;
    public byte[] selectPpseRsp = new byte[8192];
}
