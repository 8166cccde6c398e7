package CTOS.emvcl;

/**
 * Card result of a transaction: scheme ID, date and time, track 1 and 2, chip data and
 * additional data.
 */
public class EMVCLRcDataEx {
    public byte sid;
    public byte[] dateTime = new byte[15];
    /**
     * The track lengths are signed bytes, so lengths above 127 read negative unless masked. Each
     * track buffer holds 8192 bytes.
     */
    public byte track1Len;
    public byte[] track1Data = new byte[8192];
    public byte track2Len;
    public byte[] track2Data = new byte[8192];
    public int chipDataLen;
    public byte[] chipData = new byte[8192];
    public int additionalDataLen;
    public byte[] additionalData = new byte[8192];
}
