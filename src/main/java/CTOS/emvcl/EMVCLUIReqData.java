package CTOS.emvcl;

/**
 * User interface request data of a show message event.
 */
public class EMVCLUIReqData {
    public byte messageIdentifier;
    public byte status;
    public byte[] holdTime = new byte[3];
    public byte[] languagePreference = new byte[8];
    public byte valueQualifier;
    public byte[] Value = new byte[6];
    public byte[] currencyCode = new byte[2];
}
