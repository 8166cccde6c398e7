package CTOS.emvcl;

/**
 * Selection of a stored configuration file for setConfigurationEx.
 */
public class EMVCLConfigData {
    public int version;
    public String configFilename;
    public byte isSelActive;
    /**
     * With isSelActive 1, setConfigurationEx also makes configFilename the active file.
     */
    public byte selIndex;
    public byte action;
}
