package CTOS.emvcl;

/**
 * AIDs and the default kernel ID of each, for setDefAIDKenrel.
 */
public class EMVCLDefAIDKenrel {
    /**
     * These are parallel arrays, and only the first aidNum entries are used.
     */
    public int aidNum;
    public byte[] aidLen;
    public byte[][] aid;
    public byte[] kernelIdLen;
    public byte[][] kernelId;
}
