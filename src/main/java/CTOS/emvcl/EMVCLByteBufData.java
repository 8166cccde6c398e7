package CTOS.emvcl;

/**
 * A byte buffer and the number of bytes of it in use.
 */
public class EMVCLByteBufData {
    public int dataLen;
    /**
     * Only the first dataLen bytes of dataBuf count, and a dataLen of 0 means the buffer is empty.
     */
    public byte[] dataBuf;
}
