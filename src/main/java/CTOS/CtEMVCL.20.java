package CTOS;
import CTOS.emvcl.EMVCLAppListV2;
import CTOS.emvcl.EMVCLAppListV3;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLUIReqData;

/**
 * Groups the callback interfaces for the contactless EMV kernel; each one extends ISpecialEvent,
 * so a handler of any kind can be passed or stored as that one type.
 */
public class CtEMVCL {
    public interface IEventEMVCLCancelPinConfirm extends ISpecialEvent {
        byte eventCancelPinConfirm(byte timeout);
    }

    public interface IEventEMVCLCancelTransaction extends ISpecialEvent {
        int eventEMVCLCancelTransaction();
    }

    public interface IEventEMVCLOfflinePinVerifyResult extends ISpecialEvent {
        void eventOfflinePinVerifyResult(int res);
    }

    public interface IEventEMVCLPinBypass extends ISpecialEvent {
        byte eventPinBypass();
    }

    public interface IEventEMVCLPinTryCounter extends ISpecialEvent {
        void eventPinTryCounter(byte byCount);
    }

    public interface IEventEMVCLShowMessage extends ISpecialEvent {
        int eventEMVCLShowMessage(byte[] inAppName, byte inPriority, EMVCLUIReqData inData);
    }

    public interface IEventEMVCLShowPINDigit extends ISpecialEvent {
        void eventShowPinDigit(byte byType);
    }

    public interface IEventEMVCLGetPINDone extends ISpecialEvent {
        int eventGetPINDone();
    }

    public interface IEventEMVCLShowPinBypass extends ISpecialEvent {
        void eventShowPinBypass();
    }

    public interface IEventEMVCLNonEMVCard extends ISpecialEvent {
        byte eventEMVCLNonEMVCard(short sClssAID);
    }

    public interface IEventEMVCLLEDPicShow extends ISpecialEvent {
        int eventEMVCLLEDPicShow(byte byPicNum, byte byLEDStatus);
    }

    public interface IEventEMVCLRMRDataExchange extends ISpecialEvent {
        /**
         * Both arguments are EMVCLByteBufData holders, so data goes back to the caller through
         * them rather than through the int result.
         */
        int eventEMVCLRMRDataExchange(EMVCLByteBufData outCmdData, EMVCLByteBufData outRspData);
    }

    public interface IEventEMVCLDebugMsg extends ISpecialEvent {
        /**
         * iLen is passed beside the array, so the usable length may be less than sDbgData.length.
         */
        int eventEMVCLDebugMsg(byte[] sDbgData, int iLen);
    }

    public interface IEventEMVCLAEFOnlinePIN extends ISpecialEvent {
        int eventEMVCLAEFOnlPin();
    }

    public interface IEventEMVCLAppListV2 extends ISpecialEvent {
        int eventEMVCLAppListV2(EMVCLAppListV2 outAppListV2);
    }

    public interface IEventEMVCLAppListV3 extends ISpecialEvent {
        int eventEMVCLAppListV3(EMVCLAppListV3 outAppListV3);
    }
    public interface IEventEMVCLAudioIndication extends ISpecialEvent{
        int eventEMVCLAudioIndication(short wIdentify);
    }
    public interface IEventEMVCLCAPK extends ISpecialEvent {
        /**
         * Unlike the other callbacks, this one reports its outcome as a boolean rather than a byte
         * or int code.
         */
        boolean eventEMVCLCAPK(byte[] ridArray, EMVCLCAPublicKey cAPublicKey);
    }

    public interface IEventEMVCLPreNonEMVCard extends ISpecialEvent {
        byte eventEMVCLPreNonEMVCard(short sNonClssAPI);
    }

    public interface IEventEMVCLCPBOnlPin extends ISpecialEvent {
        int eventEMVCLCPBOnlPin(EMVCLByteBufData RSAData);
    }

    /**
     * Marker interface with no methods; it exists only so the callbacks above share a common
     * supertype, and adding a method here would force every callback to implement it.
     */
    public interface ISpecialEvent {}
}
