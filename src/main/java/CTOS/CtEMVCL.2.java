package CTOS;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCardAcquisitionData;
import CTOS.emvcl.EMVCLDefAIDKenrel;
import CTOS.emvcl.EMVCLDetectTxnData;
import CTOS.emvcl.EMVCLGetCardData;
import CTOS.emvcl.EMVCLGetPinFuncPara;
import CTOS.emvcl.EMVCLParameterData;
import CTOS.emvcl.EMVCLRcDataEx;
import CTOS.emvcl.EMVCLSecureDataInfo;
import CTOS.emvcl.EMVCLUIType;

import android.binder.aidl.IEMVCLAPI;
import android.binder.aidl.IEMVCLCallback;
import android.binder.aidl.IEMVCLCallbackService;
import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Method;

public class CtEMVCL {

    /**
     * Marker type for callbacks passed to specialEventRegister.
     */
    public interface ISpecialEvent {
    }

    public interface IEventEMVCLAudioIndication extends ISpecialEvent {
        int eventEMVCLAudioIndication(short toneID);
    }

    /**
     * Each CtEMVCL owns one EMVCLClass. Every public method below simply delegates to it and
     * returns its code unchanged.
     */
    private CtEMVCL.EMVCLClass emvcl = new CtEMVCL.EMVCLClass();

    public final int getParameter(int type, EMVCLParameterData parameterData) {
        int rtnCode = -1;
        rtnCode = this.emvcl.getParameter(type, parameterData);
        return rtnCode;
    }

    public final int setUIType(EMVCLUIType dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.setUiType(dataPackage);
        return rtnCode;
    }

    public final int getUIType(EMVCLUIType dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.getLocalUiType(dataPackage);
        return rtnCode;
    }

    public int initTransactionEx(short emvProcess, byte[] emvTranData, int emvTranDataLen) {
        int rtnCode = -1;
        rtnCode = this.emvcl.initTransactionEx(emvProcess, emvTranData, emvTranDataLen);
        return rtnCode;
    }

    public final int performTransactionEx(EMVCLRcDataEx dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.performTransactionEx(dataPackage);
        return rtnCode;
    }

    public final int completeEx(byte offlineAuthrResult, byte[] advice, int adviceLen, byte[] issuerScript1, int issuerScript1Len, byte[] issuerScript2, EMVCLRcDataEx dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.completeEx(offlineAuthrResult, advice, adviceLen, issuerScript1, issuerScript1Len, issuerScript2, dataPackage);
        return rtnCode;
    }

    public final int detectTransactionEx(EMVCLDetectTxnData dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.detectTransactionEx(dataPackage);
        return rtnCode;
    }

    public int cancelTransaction() {
        int rtnCode = -1;
        rtnCode = this.emvcl.cancelTransaction();
        return rtnCode;
    }

    public final int getCardData(EMVCLGetCardData dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.getCardData(dataPackage);
        return rtnCode;
    }

    /**
     * Event 15 is refused locally with 0xF0FFFFFF and never reaches the service. Every other ID is
     * forwarded unchanged with its callback.
     */
    public final int specialEventRegister(byte eventID, ISpecialEvent cb) {

        // event 15 cannot be registered through this call
        if (eventID == 15) {
            return 0xF0FFFFFF;
        }
        int rtnCode = -1;

        rtnCode = this.emvcl.specialEventRegister(eventID, cb);

        return rtnCode;
    }

    public final int secureDataEncryptInfoSet(EMVCLSecureDataInfo secureDataInfo) {
        int rtnCode = -1;
        rtnCode = this.emvcl.secureDataEncryptInfoSet(secureDataInfo);
        return rtnCode;
    }

    public final int secureDataWhitelistSet(byte whitelistID, byte[] realData, int realDataLen) {
        int rtnCode = -1;
        rtnCode = this.emvcl.whitelistSet(whitelistID, realData, realDataLen);
        return rtnCode;
    }

    /**
     * The preset 0x00F0FFFF is always overwritten by the delegate's result. The same holds for the
     * other wrappers' initial values, including -1.
     */
    public final int getKernelCoreVersion(String coreVer) {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.getKernelCoreVerINTERNAL(coreVer);
        return rtnCode;
    }

    public final int setMaskChar(byte maskChar) {
        int rtnCode = -1;
        rtnCode = this.emvcl.setMaskChar(maskChar);
        return rtnCode;
    }

    public final int maskPANDigits1To6(byte maskPAN1To6) {
        int rtnCode = -1;
        rtnCode = this.emvcl.maskPANDigits1To6(maskPAN1To6);
        return rtnCode;
    }

    public final int maskPANDigits13To16(byte maskPAN13To16) {
        int rtnCode = -1;
        rtnCode = this.emvcl.maskPANDigits13To16(maskPAN13To16);
        return rtnCode;
    }

    public final int maskEXPDigits1To4(byte maskEXP1To4) {
        int rtnCode = -1;
        rtnCode = this.emvcl.maskEXPDigits1To4(maskEXP1To4);
        return rtnCode;
    }

    public final int maskCSCDigits1To3(byte maskCSC1To3) {
        int rtnCode = -1;
        rtnCode = this.emvcl.maskCSCDigits1To3(maskCSC1To3);
        return rtnCode;
    }

    public final int getLastError() {
        int rtnCode = -1;
        rtnCode = this.emvcl.getLastErrorINTERNAL();
        return rtnCode;
    }

    public final int detectCard() {
        int rtnCode = -1;
        rtnCode = this.emvcl.detectCardINTERNAL();
        return rtnCode;
    }

    public final int performCardAcquisition() {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.performCardAcquisitionINTERNAL();
        return rtnCode;
    }

    public final int getCardAcquisitionAppNum() {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.getCardAcquisitionAppNumINTERNAL();
        return rtnCode;
    }

    public final int getCardAcquisitionAppData(EMVCLCardAcquisitionData[] dataPackage) {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.getCardAcquisitionAppDataINTERNAL(dataPackage);
        return rtnCode;
    }

    public final int changeWDBPath(String wdbPath) {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.changeWDBPathINTERNAL(wdbPath);
        return rtnCode;
    }

    public final int getWDBPath() {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.getWDBPathINTERNAL();
        return rtnCode;
    }

    public final String getRtnString() {
        String str = this.emvcl.getRtnStringINTERNAL();
        return str;
    }

    public final int resetWDBPath() {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.resetWDBPathINTERNAL();
        return rtnCode;
    }

    public final int setReadyToReadBehavior(byte option) {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.setReadyToReadBehaviorINTERNAL(option);
        return rtnCode;
    }

    public final int secureDataInputForOnlinePin(int timeoutInSec) {
        int rtnCode = 0x00F0FFFF;
        rtnCode = this.emvcl.secureDataInputForOnlinePinINTERNAL(timeoutInSec);
        return rtnCode;
    }

    public final int offlinePin(EMVCLGetPinFuncPara getPinFuncPara) {
        int rtnCode = -1;
        rtnCode = this.emvcl.offlinePin(getPinFuncPara);
        return rtnCode;
    }

    public final int cancelOfflinePin() {
        int rtnCode = -1;
        rtnCode = this.emvcl.cancelOfflinePinINTERNAL();
        return rtnCode;
    }

    public final int setDefAIDKenrel(byte kenrelID, EMVCLDefAIDKenrel dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.setDefAIDKenrel(kenrelID, dataPackage);
        return rtnCode;
    }

    public final int getPPSERsp(EMVCLByteBufData dataPackage) {
        int rtnCode = -1;
        rtnCode = this.emvcl.getPPSERspInternal(dataPackage);
        return rtnCode;
    }


    /**
     * Builds request frames for the service and decodes its replies. The getters return their
     * values only after an unpack has completed, and fall back to 0, or 0x0E010003 for the return
     * code, before then.
     */
    private class SrvcDispatchPacker {
        static final String TAG = "EMVCLClass";
        private byte[] inPackBuf = new byte[8192];
        private int inPackBufLength;
        private boolean isPack = false;
        private int outDataLength;
        private int outDataIndex;
        private int outRtnLength;
        private int outReturnCode;
        private boolean isUnpack = false;

        public byte[] getPackBuf() {
            return this.inPackBuf;
        }

        public int getPackLen() {
            // Returns 0 until a frame has been packed, so a caller sends nothing before the first
            // pack.
            return this.isPack ? this.inPackBufLength : 0;
        }

        // Layout: [0..3] package length after these 4 bytes, [4..7] command,
        // [8..11] data length, [12..] data.
        public int pack(int inCmd, byte[] inBuff, int inBuffLen) {
            int LOCAL_COMMAND = inCmd;
            try {
                int head = 4;
                inPackBuf[head++] = (byte) (LOCAL_COMMAND >> 24);
                inPackBuf[head++] = (byte) (LOCAL_COMMAND >> 16);
                inPackBuf[head++] = (byte) (LOCAL_COMMAND >> 8);
                inPackBuf[head++] = (byte) (LOCAL_COMMAND >> 0);

                int i = 12;
                if (inBuffLen > 0 && inBuff != null) {
                    System.arraycopy(inBuff, 0, inPackBuf, i, inBuffLen);
                    i += inBuffLen;
                }

                this.inPackBufLength = i;

                int inPackDataLen = i - 12;
                // Package length counts everything after the first four bytes. For example, 5 data
                // bytes give inPackBufLength 17, packageLen 13 and inPackDataLen 5. All fields are
                // written big-endian.
                int packageLen = i - 4;

                inPackBuf[0] = (byte) (packageLen >> 24);
                inPackBuf[1] = (byte) (packageLen >> 16);
                inPackBuf[2] = (byte) (packageLen >> 8);
                inPackBuf[3] = (byte) packageLen;

                head = 8;
                inPackBuf[head++] = (byte) (inPackDataLen >> 24);
                inPackBuf[head++] = (byte) (inPackDataLen >> 16);
                inPackBuf[head++] = (byte) (inPackDataLen >> 8);
                inPackBuf[head++] = (byte) (inPackDataLen >> 0);

                // getPackLen() reports 0 until the first pack succeeds.
                this.isPack = true;

                return 0;

            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return 0x0E010002;
            }
        }

        public int getReturnCode() {
            // 0x0E010003 signals that no reply has been unpacked yet. unpack also returns it when
            // reading the buffer throws.
            return this.isUnpack ? this.outReturnCode : 0x0E010003;
        }

        public int getReturnCodeLen() {
            return this.isUnpack ? this.outRtnLength : 0;
        }

        public int getDataIndex() {
            return this.isUnpack ? this.outDataIndex : 0;
        }

        public int getDataLen() {
            return this.isUnpack ? this.outDataLength : 0;
        }

        /**
         * Parses a reply laid out as [0..3] package length, [4..7] data length, then two skipped
         * bytes, a return-code byte count and the return code itself. A nonzero inReturnCode
         * passes through as the result after only the package length is read, with data length and
         * index left at 0 and 4. Always returns 0 unless reading the buffer throws; the decoded
         * result is only reachable through getReturnCode().
         */
        public int unpack(int inReturnCode, byte[] inBuff) {
            int iRetCode = inReturnCode;
            int iDataLen = 0;
            byte btRetLen = 0;
            try {
                int head = 0;
                int iPkgLen = 0;
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);

                if (iRetCode == 0) {
                    if (iPkgLen == 0) {
                        iRetCode = 0x0E010004;
                    } else {
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);

                        // Data length must be exactly package length minus 4. For example, a
                        // package length of 9 requires a data length of 5: two skipped bytes, one
                        // count byte and a two-byte code.
                        if (iDataLen + 4 != iPkgLen) {
                            iRetCode = 0x0E010005;
                        } else if (iDataLen < 3) {
                            iRetCode = 0x0E010006;
                        } else {
                            // two bytes skipped, then the byte count of the return code
                            head += 2;

                            btRetLen = inBuff[head++];

                            iRetCode = 0;

                            if (btRetLen != 0) {
                                if (btRetLen == 1) {
                                    // A one-byte code is taken as a signed byte, so 0xFF becomes
                                    // -1. The two-, three- and four-byte forms are read unsigned
                                    // and big-endian.
                                    iRetCode = inBuff[head++];
                                } else if (btRetLen == 2) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else if (btRetLen == 3) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else if (btRetLen == 4) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else {
                                    // A count above 4 (or a negative count, since btRetLen is a
                                    // signed byte) is not decoded; head only moves past it and the
                                    // result is set to 0x0E010006.
                                    head += btRetLen;

                                    iRetCode = 0x0E010006;
                                }
                            }
                        }
                    }
                }

                // Payload after the code is the data length less the 3 header bytes and the code
                // bytes. For example, a data length of 10 with a 4-byte code leaves 3 payload
                // bytes starting at outDataIndex.
                if (iDataLen > 3 + (int) btRetLen) {
                    this.outDataLength = iDataLen - (3 + (int) btRetLen);
                } else {
                    this.outDataLength = 0;
                }

                // With a count of 1 to 4 this points just past the return code, where any payload
                // begins. On error paths it points wherever parsing stopped.
                this.outDataIndex = head;

                this.outReturnCode = iRetCode;

                this.outRtnLength = btRetLen;

                // Set even when the decoded result is an error code, so the getters then report
                // that code rather than 0x0E010003.
                this.isUnpack = true;

                return 0;

            } catch (Exception e) {
                return 0x0E010003;
            }
        }

    }

    private class EMVCLClass {
        private IEMVCLAPI mService = null;
        private IEMVCLCallbackService mCBService = null;
        private static final String TAG = "EMVCLClass";
        static final String SERVICE_NAME = "android.binder.emvcl";
        static final String SERVICE_EMVCLCALLBACK_NAME_NAME = "android.binder.emvclcallback";
        static final byte d_TYPE_MASK_CHAR = 0;
        static final byte d_TYPE_MASK_PAN_1_TO_6 = 1;
        static final byte d_TYPE_MASK_PAN_13_TO_16 = 2;
        static final byte d_TYPE_MASK_EXP = 3;
        static final byte d_TYPE_MASK_CSC = 4;
        private static final byte d_EMVCL_EVENTID_CB_FUN_001 = 17;
        private static final byte d_EMVCL_EVENTID_CB_FUN_002 = 18;
        private static final byte d_EMVCL_EVENTID_CB_FUN_003 = 19;
        private static final byte d_EMVCL_EVENTID_CB_FUN_004 = 20;
        private static final byte d_EMVCL_EVENTID_CB_FUN_005 = 21;
        private static final byte d_EMVCL_EVENTID_CB_FUN_006 = 22;
        private static final byte d_EMVCL_EVENTID_CB_FUN_007 = 23;
        private static final byte d_EMVCL_EVENTID_CB_FUN_008 = 24;
        private static final byte d_EMVCL_EVENTID_CB_FUN_009 = 25;
        private static final byte d_EMVCL_EVENTID_CB_FUN_010 = 26;
        private static final byte d_EMVCL_EVENTID_CB_FUN_011 = 27;
        private static final byte d_EMVCL_EVENTID_CB_FUN_012 = 28;
        private static final byte d_EMVCL_EVENTID_CB_FUN_013 = 29;
        private static final byte d_EMVCL_EVENTID_CB_FUN_014 = 30;
        private static final byte d_EMVCL_EVENTID_CB_FUN_015 = 31;
        private static final byte d_EMVCL_EVENTID_CB_FUN_016 = 32;
        private static final byte d_EMVCL_EVENTID_CB_FUN_017 = 33;
        private static final byte d_EMVCL_EVENTID_CB_FUN_018 = 34;
        private static final byte d_EMVCL_EVENTID_CB_FUN_019 = 35;
        private static final byte d_EMVCL_EVENTID_CB_FUN_020 = 36;
        private static final byte d_EMVCL_EVENTID_CB_FUN_021 = 37;
        private static final byte d_EMVCL_EVENTID_CB_FUN_022 = 38;
        private static final byte d_EMVCL_EVENTID_CB_FUN_023 = 39;
        private static final byte d_EMVCL_EVENTID_CB_FUN_024 = 40;
        private static final byte d_EMVCL_EVENTID_CB_FUN_025 = 41;
        private static final byte d_EMVCL_EVENTID_CB_FUN_026 = 42;
        private static final byte d_EMVCL_EVENTID_CB_FUN_027 = 43;
        private static final byte d_EMVCL_EVENTID_CB_FUN_028 = 44;
        private static final byte d_EMVCL_EVENTID_CB_FUN_029 = 45;
        private static final byte d_EMVCL_EVENTID_CB_FUN_030 = 46;
        private static final byte d_EMVCL_EVENTID_CB_FUN_031 = 47;
        private static final byte d_EMVCL_EVENTID_CB_FUN_032 = 48;
        private static final byte d_EMVCL_EVENTID_CB_FUN_033 = 49;
        private static final byte d_EMVCL_EVENTID_CB_FUN_034 = 50;
        private static final byte d_EMVCL_EVENTID_CB_FUN_035 = 51;
        private static final byte d_EMVCL_EVENTID_CB_FUN_036 = 52;
        private static final byte d_EMVCL_EVENTID_CB_FUN_037 = 53;
        private static final byte d_EMVCL_EVENTID_CB_FUN_038 = 54;
        private static final byte d_EMVCL_EVENTID_CB_FUN_039 = 55;
        private static final byte d_EMVCL_EVENTID_CB_FUN_040 = 56;
        static final int d_CMD_EMVCL_SECURE_DATA_ENCRYPT_INFO_SET = 5633;
        static final int d_CMD_EMVCL_SECURE_DATA_WHITE_LIST_SET = 5634;
        static final int d_CMD_EMVCL_SECURE_DATA_MASK_CHAR_SET = 5635;
        static final int d_CMD_EMVCL_SECURE_DATA_MASK_SET = 5636;
        static final int d_CMD_EMVCL_LIST_ALL_CAPKID = 5639;
        static final int d_CMD_EMVCL_GET_LAST_ERROR = 5640;
        static final int d_CMD_EMVCL_DETECT_CARD = 5641;
        static final int d_CMD_EMVCL_PERFORM_CARD_ACQUISITION = 5642;
        static final int d_CMD_EMVCL_GET_CARD_ACQUISITION = 5643;
        static final int d_CMD_EMVCL_SEL_CARD_ACQUISITION = 5644;
        static final int d_CMD_EMVCL_SET_CONFIGURATION = 5645;
        static final int d_CMD_EMVCL_SET_CONFIGURATION_EX = 5646;
        static final int d_CMD_EMVCL_GET_KERNEL_CORE_VERSION = 5648;
        static final int d_CMD_EMVCL_CHANGE_WDB_PATH = 5649;
        static final int d_CMD_EMVCL_GET_WDB_PATH = 5650;
        static final int d_CMD_EMVCL_RESET_WDB_PATH = 5651;
        static final int d_CMD_EMVCL_SET_CAPK_EX = 5652;
        static final int d_CMD_EMVCL_SET_READY_TO_READ_BEHAVIOR = 5653;
        static final int d_CMD_EMVCL_SECURE_DATA_INPUT_FOR_ONLINE_PIN = 5654;
        static final int d_CMD_EMVCL_CANCEL_OFFLINE_PIN = 5669;
        static final int d_CMD_EMVCL_GET_PPSE_RSP = 5670;
        static final int d_CMD_EMVCL_AID_SET_DEF_KERNEL_ID = 5671;
        static final int d_CMD_EMVCL_SET_CONFIGURATION_FILE = 5922;
        static final int d_CMD_EMVCL_DEL_CONFIGURATION_FILE_ALL = 5923;
        static final int d_CMD_EMVCL_DEL_CONFIGURATION_FILE = 5924;

        /**
         * Polls ServiceManager.getService through reflection every 3000 ms until a binder is
         * returned. The loop gives up after 120000 ms when inKeepFind is 0, or after 30000 ms
         * otherwise, leaving mService null. That makes the actual wait about 123 s or 33 s,
         * because the limit is checked only after each sleep.
         */
        private void getAPIService(int inKeepFind) {
            int i = 0;
            int serviceConnectTime = 3000;
            int maxConnectTime = 40 * 3000 * 1;
            int connectTime = 0;
            if (inKeepFind != 0) {
                maxConnectTime = 10 * serviceConnectTime * 1;
            }
            IBinder ctosServiceBinder = null;
            while (true) {
                if (i == 0) {
                    Log.d(TAG, "Find EMVCL_APIService");
                } else {
                    Log.d(TAG, "Find EMVCL_APIService, Retry : " + String.valueOf(i));
                }
                try {
                    {
                        Object serviceInstance = new Object();
                        Method ctosService_GetService =
                                Class.forName("android.os.ServiceManager").getMethod("getService",
                                        new Class[]{String.class});
                        String ctosServiceName = new String(SERVICE_NAME);
                        // The Method is static, so the receiver object passed to invoke is
                        // ignored. Any reflection failure is logged, and the attempt counts as a
                        // miss.
                        ctosServiceBinder = (IBinder) ctosService_GetService.invoke(serviceInstance,
                                new Object[]{ctosServiceName});
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
                if (ctosServiceBinder == null) {
                    Log.d(TAG, "EMVCL service is null.");
                } else {
                    this.mService = IEMVCLAPI.Stub.asInterface(ctosServiceBinder);
                    Log.d(TAG, "Got EMVCL binder");
                    return;
                }
                // This branch is never taken, since a non-null binder has already returned above.
                if (ctosServiceBinder != null) {
                    continue;
                }
                try {
                    Thread.sleep(serviceConnectTime * 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connectTime += serviceConnectTime;
                if (connectTime > maxConnectTime) {
                    break;
                }
                i++;
            }
            Log.d(TAG, "Find EMVCL_APIService Fail");
        }

        /**
         * Same polling scheme as getAPIService, but for the callback service; on timeout it leaves
         * mCBService null.
         */
        private void getCallbackService(int isMarkTimer) {
            int i = 0;
            int serviceConnectTime = 3000;
            int maxConnectTime = 40 * 3000 * 1;
            int connectTime = 0;
            if (isMarkTimer != 0) {
                maxConnectTime = 10 * serviceConnectTime * 1;
            }
            IBinder ctosServiceBinder = null;
            while (true) {
                if (i == 0) {
                    Log.d(TAG, "Find EMVCL_Callback_Service");
                } else {
                    Log.d(TAG, "Find EMVCL_Callback_Service, Retry : " + String.valueOf(i));
                }
                try {
                    {
                        Object serviceInstance = new Object();
                        Method ctosService_GetService =
                                Class.forName("android.os.ServiceManager").getMethod("getService",
                                        new Class[]{String.class});
                        String ctosServiceName = new String(SERVICE_EMVCLCALLBACK_NAME_NAME);
                        ctosServiceBinder = (IBinder) ctosService_GetService.invoke(serviceInstance,
                                new Object[]{ctosServiceName});
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
                if (ctosServiceBinder == null) {
                    Log.d(TAG, "EMVCL callback service is null.");
                } else {
                    this.mCBService = IEMVCLCallbackService.Stub.asInterface(ctosServiceBinder);
                    Log.d(TAG, "Got EMVCL callback binder");
                    return;
                }
                if (ctosServiceBinder != null) {
                    continue;
                }
                try {
                    Thread.sleep(serviceConnectTime * 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connectTime += serviceConnectTime;
                if (connectTime > maxConnectTime) {
                    break;
                }
                i++;
            }
            Log.d(TAG, "Find EMVCL_Callback_Service Fail");
        }


        /**
         * The constructor blocks while both lookups run, the callback service first, for up to
         * about 123 s each when a service never appears. Because CtEMVCL creates this instance in
         * its field initializer, building a CtEMVCL can stall its caller for that long.
         */
        public EMVCLClass() {

            getCallbackService(0);
            getAPIService(0);
        }

        /**
         * Fallback audio handler that only logs tone 1 as success and tone 2 as failure; any other
         * value is logged as unknown. It always returns 0.
         */
        class DefaultCallback implements IEventEMVCLAudioIndication {
            public int eventEMVCLAudioIndication(short audioType) {
                EMVCLTool.Debugger.addStr(TAG, "default eventEMVCLAudioIndication >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                switch (audioType) {
                    case 1:
                        EMVCLTool.Debugger.addStr(TAG, "success tone");
                        break;
                    case 2:
                        EMVCLTool.Debugger.addStr(TAG, "failed tone");
                        break;
                    default:
                        EMVCLTool.Debugger.addStr(TAG, "unknow sound");
                }
                return 0;
            }
        }

        private DefaultCallback defaultEvent = new CtEMVCL.EMVCLClass.DefaultCallback();

        /**
         * Binder stub for service events; every handler ignores its payload and returns 0.
         */
        class internalCallback extends IEMVCLCallback.Stub {
            public int eventEMVCLCLInit(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPowerOn(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPowerOff(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPolling(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLActivation(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLAPDU(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLRemoval(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLEurLEDReadCardOKDone(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLShowContactlessSymbol(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLPP30DEK(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLPP30DET(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLNonEMVCard(byte[] noUnderstand) {
                return 0;
            }


            public int eventEMVCLAppList(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLAppListV2(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLReadyToReadBehavior(byte[] noUnderstand) {
                return 0;
            }

            public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] noUnderstand) {
                return 0;
            }
        }
    }

}
