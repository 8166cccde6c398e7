/*
 * Fields of one candidate application in a kernel application list. Each optional element has a
 * Presented flag beside its bytes, and the length fields give how many bytes of the arrays hold
 * data.
 */
package CTOS.emvcl;

/**
 * One candidate application of an app list event.
 */
public class EMVCLAppInfo {
    public int version;
    public byte appLabelLen;
    public byte[] appLabel;
    public byte aidLen;
    public byte[] aid;
    /**
     * Each Presented flag tells whether the array after it holds data. No length field is kept for
     * issuerIdentificationNumber, so the tests read it by its array length.
     */
    public boolean issuerIdentificationNumberPresented;
    public byte[] issuerIdentificationNumber;
    public boolean issuerCountryCodeAlpha2Presented;
    public byte[] issuerCountryCodeAlpha2;
    public byte applicationPriorityIndicator;
    public boolean bKernelIdentifierPresented;
    public byte bKernelIdentifierLen;
    public byte[] baKernelIdentifier;
    public boolean bASRPDPresented;
    public byte bASRPDLen;
    public byte[] baASRPD;
    public short usDirEntryLen;
    public byte[] baDirEntry;
    public boolean bLanguagePreferencePresented;
    public short bLanguagePreferenceLen;
    public byte[] baLanguagePreference;
}
