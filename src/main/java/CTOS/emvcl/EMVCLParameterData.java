package CTOS.emvcl;

/**
 * Kernel parameters: num entries of index, length and data.
 */
public class EMVCLParameterData {
    /** Entries the holder can take. */
    public static final int MAX_PARAMETER = 32;

    public int num;
    /**
     * Entry i is index[i] with len[i] bytes of data[i], for i below num. Each data slot starts at
     * 1024 bytes.
     */
    public int[] index = new int[MAX_PARAMETER];
    public int[] len = new int[MAX_PARAMETER];
    public byte[][] data = new byte[MAX_PARAMETER][1024];
}
