package CTOS.emvcl;

/**
 * AID / kernel ID combination the kernel asks the app to confirm; the app may answer with
 * action 1 and updated tag data.
 */
public class EMVCLAidKernelidConfirmation {
    public byte aidLen;
    /**
     * aid holds up to 255 bytes and kernelId one byte. aidLen and kernelIdLen give how much of
     * each is used.
     */
    public byte[] aid = new byte[255];
    public byte kernelIdLen;
    public byte[] kernelId = new byte[1];
    public int tagDataLen;
    public byte[] tagData;
    public byte action;
    public int updteTagDataLen;
    public byte[] updteTagData;
}
