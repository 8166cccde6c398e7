package CTOS.emvcl;

/**
 * The kernel's user interface type (normal or Europe).
 */
public class EMVCLUIType {
    public byte type;
}
