/*
 * Holds the result code, CVM results, the Visa AOSA bytes with a presence byte, and two outcome
 * flags.
 */
package CTOS.emvcl;

/**
 * Outcome of analyzeTransactionEx.
 */
public class EMVCLRcDataAnalyze {
    public int transResult;
    public byte cvmAnalysis;
    public byte[] cvmResults = new byte[3];
    public byte visaAOSAPresent;
    public byte[] visaAOSA = new byte[6];
    public boolean odaFail;
    public boolean completeFunRequired;
}
