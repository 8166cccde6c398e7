package CTOS.emvcl;

/**
 * One CA public key, with its RID, for setCAPKEx.
 */
public class EMVCLCAPublicKeyEx {
    public int version;
    public byte action;
    /**
     * No array is allocated here, so the caller sizes rid, modulus, exponent and hash.
     */
    public byte[] rid;
    public byte index;
    public int modulusLen;
    public byte[] modulus;
    public int exponentLen;
    public byte[] exponent;
    public byte[] hash;
}
