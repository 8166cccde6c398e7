/*
 * Holds the screen line layout, both timeouts, the digit limits, the text direction and the key
 * behaviour of an offline PIN entry, together with pinBlock, pinBlockLength and pinBlockMaxSize
 * for the PIN block.
 */
package CTOS.emvcl;

/**
 * Parameters of the offline PIN entry started by offlinePin.
 */
public class EMVCLGetPinFuncPara {
    public int version;
    public int action;
    public int lineLeftX;
    public int lineRightX;
    public int linePositionY;
    public int totalTimeout;
    public int noOperationTimeout;
    public int pinDigitMaxLength;
    public int pinDigitMinLength;
    public int isRightToLeft;
    public int isReverseLine;
    public int isEnableNullPIN;
    public int isPinBypassByCancelKey;
    public int pinClearButtonBehavior;
    public int pinBlockLength;
    public byte[] pinBlock;
    public int pinBlockMaxSize;
}
