/*
 * Holds the key type, key set and index, cipher method, ICV and session key of the data
 * encryption, with checksum, padding and inclusion flags, then the matching settings of the MAC
 * key.
 */
package CTOS.emvcl;

/**
 * How the kernel encrypts sensitive card data, and from version 3 on how it MACs it.
 */
public class EMVCLSecureDataInfo {
    public int version;
    public byte keyType;
    public int cipherKeySet;
    public int cipherKeyIndex;
    public byte cipherMethod;
    public byte ICVLen;
    public byte[] ICV;
    public byte SKLen;
    public byte[] SK;
    public byte checksumType;
    public byte paddingMethod;
    public byte LRCIncluded;
    public byte SS_ESIncluded;
    public byte isKSNFixed;
    public int derivedKeyUsage;
    public int derivedKeyType;
    /**
     * The mac-prefixed fields from here on mirror the cipher fields above, for the MAC key.
     */
    public byte macPara;
    public int macCipherKeySet;
    public int macCipherKeyIndex;
    public byte macCipherMethod;
    public byte macICVLen;
    public byte[] macICV;
    public byte macIsKSNFixed;
    public int macDerivedKeyUsage;
    public int macDerivedKeyType;
}
