package CTOS.emvcl;

/**
 * One CA public key of a RID.
 */
public class EMVCLCAPublicKey {
    public byte action;
    public byte index;
    public int modulusLen;
    /**
     * The buffers are fixed in size. modulusLen and exponentLen give how many bytes are in use.
     */
    public byte[] modulus = new byte[255];
    public int exponentLen;
    public byte[] exponent = new byte[3];
    public byte[] hash = new byte[20];
}
