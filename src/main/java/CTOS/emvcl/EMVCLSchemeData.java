package CTOS.emvcl;

/**
 * Scheme IDs and the action of each.
 */
public class EMVCLSchemeData {
    public int num;
    /**
     * sid[i] pairs with action[i], for i below num.
     */
    public byte[] sid;
    public byte[] action;
}
