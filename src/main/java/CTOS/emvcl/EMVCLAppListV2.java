package CTOS.emvcl;

/**
 * Candidate applications the kernel offers for selection (app list version 2); the app sets
 * appSelectedIndex.
 */
public class EMVCLAppListV2 {
    public int version;
    public int appNum;
    public EMVCLAppInfo[] appInfo;
    /**
     * Zero-based index into appInfo: 1 chooses the second application.
     */
    public int appSelectedIndex;
}
