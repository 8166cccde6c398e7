/*
 * Passes each event array on to the callback last given to setCallback and returns that callback's
 * result, or -1 when none is set. The version and package-name queries always return -1 and leave
 * the array untouched.
 */
package terminal;

import android.binder.aidl.IEMVCLCallback;
import android.binder.aidl.IEMVCLCallbackService;
import android.os.RemoteException;

/**
 * Stand-in for the terminal's EMVCL callback service ("android.binder.emvclcallback"), a device
 * that cannot run here. It keeps the IEMVCLCallback the library hands it in setCallback and, as
 * the terminal's service does, passes each kernel event frame on to it; the callback writes its
 * answer into the same array. An event with no callback set returns -1.
 */
public class EMVCLCallbackServiceStub extends IEMVCLCallbackService.Stub {
    private IEMVCLCallback callback;
    /** The last debug setting the library sent: level, mode. */
    public byte[] debug;

    public IEMVCLCallback getCallback() {
        return callback;
    }

    @Override
    public void setCallback(IEMVCLCallback cb) {
        callback = cb;
    }

    @Override
    public int setDebug(byte level, byte mode) {
        debug = new byte[]{level, mode};
        return 0;
    }

    @Override
    public int getVersion(byte[] inOut) {
        return -1;
    }

    @Override
    public int getCallbackSrvcVersion(byte[] inOut) {
        return -1;
    }

    @Override
    public int getPackageNameByUid(byte[] inOut) {
        return -1;
    }

    @Override
    public int eventEMVCLAppList(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLAppList(inOut);
    }

    @Override
    public int eventEMVCLAppListV2(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLAppListV2(inOut);
    }

    @Override
    public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLAppSelectionRegisteredProprietaryData(inOut);
    }

    @Override
    public int eventEMVCLAudioIndication(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLAudioIndication(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_001(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_001(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_002(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_002(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_003(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_003(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_004(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_004(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_005(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_005(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_006(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_006(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_007(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_007(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_008(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_008(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_009(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_009(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_010(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_010(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_011(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_011(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_012(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_012(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_013(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_013(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_014(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_014(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_015(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_015(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_016(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_016(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_017(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_017(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_018(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_018(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_019(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_019(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_020(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_020(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_021(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_021(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_022(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_022(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_023(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_023(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_024(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_024(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_025(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_025(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_026(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_026(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_027(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_027(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_028(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_028(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_029(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_029(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_030(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_030(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_031(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_031(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_032(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_032(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_033(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_033(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_034(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_034(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_035(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_035(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_036(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_036(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_037(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_037(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_038(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_038(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_039(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_039(inOut);
    }

    @Override
    public int eventEMVCLCB_Fun_040(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCB_Fun_040(inOut);
    }

    @Override
    public int eventEMVCLCLAPDU(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLAPDU(inOut);
    }

    @Override
    public int eventEMVCLCLActivation(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLActivation(inOut);
    }

    @Override
    public int eventEMVCLCLInit(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLInit(inOut);
    }

    @Override
    public int eventEMVCLCLPolling(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLPolling(inOut);
    }

    @Override
    public int eventEMVCLCLPowerOff(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLPowerOff(inOut);
    }

    @Override
    public int eventEMVCLCLPowerOn(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLPowerOn(inOut);
    }

    @Override
    public int eventEMVCLCLRemoval(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCLRemoval(inOut);
    }

    @Override
    public int eventEMVCLCancelTransaction(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLCancelTransaction(inOut);
    }

    @Override
    public int eventEMVCLDebugMsg(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLDebugMsg(inOut);
    }

    @Override
    public int eventEMVCLEurLEDReadCardOKDone(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLEurLEDReadCardOKDone(inOut);
    }

    @Override
    public int eventEMVCLLEDPicShow(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLLEDPicShow(inOut);
    }

    @Override
    public int eventEMVCLNonEMVCard(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLNonEMVCard(inOut);
    }

    @Override
    public int eventEMVCLPP30DEK(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLPP30DEK(inOut);
    }

    @Override
    public int eventEMVCLPP30DET(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLPP30DET(inOut);
    }

    @Override
    public int eventEMVCLRMRDataExchange(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLRMRDataExchange(inOut);
    }

    @Override
    public int eventEMVCLReadyToReadBehavior(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLReadyToReadBehavior(inOut);
    }

    @Override
    public int eventEMVCLShowContactlessSymbol(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLShowContactlessSymbol(inOut);
    }

    @Override
    public int eventEMVCLShowMessage(byte[] inOut) throws RemoteException {
        return callback == null ? -1 : callback.eventEMVCLShowMessage(inOut);
    }
}
