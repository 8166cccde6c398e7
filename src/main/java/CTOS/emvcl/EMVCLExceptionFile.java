package CTOS.emvcl;

/**
 * Card the kernel asks the app to check against its exception file; the app sets
 * isExceptionFile to 1 when the card is listed.
 */
public class EMVCLExceptionFile {
    public int version;
    public byte panLen;
    public byte[] pan = new byte[255];
    public boolean isPanSnPresent;
    /**
     * panSn counts only when isPanSnPresent is true.
     */
    public byte panSn;
    public int isExceptionFile;
}
