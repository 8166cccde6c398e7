package CTOS.emvcl;

/**
 * One candidate application found by performCardAcquisition.
 */
public class EMVCLCardAcquisitionData {
    /**
     * Any of these may come back with dataLen 0 when the card gave no such data.
     */
    public EMVCLByteBufData tlv;
    public EMVCLByteBufData aid;
    public EMVCLByteBufData pan;
    public EMVCLByteBufData issuerCountryCode;
}
