package CTOS;
import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV4;
import android.binder.aidl.IEMVCLCallback;
import java.util.Arrays;

/**
 * EMVCL: Contactless EMV Class.
 */
public class CtEMVCL {

    private static byte[] appListWorkingBuf;

    private class EMVCLClass {

        private IEventEMVCLProcState internalEventProcState;
        private IEventEMVCLAppListV4 internalEventAppListV4;

        class internalCallback extends IEMVCLCallback.Stub {

            @Override
            public int eventEMVCLCB_Fun_011(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventProcState(Rsv11) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int procState, addlProcState;
                short len;
                int Len_InputData, Len_OutputData, Len_OutputDataMax;
                byte[] InputData, OutputData;

                try {
                    rp = 0;
                    Len_InputData = 0;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventProcState In", in, Len_InputData);

                    Len_OutputData = 0;
                    Len_OutputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_OutputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    procState = 0;
                    len = 0;
                    InputData = new byte[0];

                    if (Len_OutputData > 0) {
                        procState = 0;
                        procState += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                        procState += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                        procState += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                        procState += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                        len = 0;
                        len += ((short) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                        len += ((short) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                        if (len > 0) {
                            InputData = new byte[len];
                            System.arraycopy(in, rp, InputData, 0, len);
                            rp += len;
                        }
                    }

                    Len_OutputDataMax = 0;
                    Len_OutputDataMax += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_OutputDataMax += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    OutputData = new byte[Len_OutputDataMax + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", Len_OutputDataMax);

                    addlProcState = 0;

                    internalEventProcState.eventEMVCLProcState(procState, InputData, len);

                    wp = 4;
                    in[wp++] = 0;
                    in[wp++] = 0;

                    // additional process state, returned as a TLV
                    len = 0;
                    OutputData[len++] = (byte) 0xAA;
                    OutputData[len++] = (byte) 0xAA;
                    OutputData[len++] = 2;
                    OutputData[len++] = (byte) (addlProcState >> 8);
                    OutputData[len++] = (byte) (addlProcState >> 8);

                    in[wp++] = (byte) ((int) (len >> 8));
                    in[wp++] = (byte) ((int) (len >> 0));
                    if (len <= Len_OutputDataMax) {
                        System.arraycopy(OutputData, 0, in, wp, len);
                        wp += len;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventProcState OutBuf Overflow, MaxSize", Len_OutputDataMax);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventProcState OutBuf Overflow, DataLen", len);

                        in[4] = 0x0F;
                        in[5] = 0x02;
                    }
                    int tmp = wp - 4;
                    in[0] = (byte) (tmp >> 24);
                    in[1] = (byte) (tmp >> 16);
                    in[2] = (byte) (tmp >> 8);
                    in[3] = (byte) (tmp >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventProcState Out", in, wp);
                    return addlProcState;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_012(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_012 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                long Rsv12, Rsv13;
                int len;
                int Len_InputData;

                try {
                    byte[] OutputData = new byte[64];

                    rp = 0;
                    Rsv12 = 0;
                    Rsv13 = 0;
                    Len_InputData = 0;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_012 In", in, Len_InputData);

                    // skip the 2-byte field in front of the reserved values
                    rp += 2;

                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    ret = 0xF0F0;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_012, Rtn", ret);
                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    in[wp++] = (byte) (OutputData[0] >> 8);
                    in[wp++] = (byte) (OutputData[1] >> 0);
                    len = 0;
                    len += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[wp++])) << 8;
                    len += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[wp++])) << 0;
                    System.arraycopy(OutputData, 0, in, wp, len);
                    wp += len;
                    int tmp = wp - 4;
                    in[0] = (byte) (tmp >> 24);
                    in[1] = (byte) (tmp >> 16);
                    in[2] = (byte) (tmp >> 8);
                    in[3] = (byte) (tmp >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_012 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_013(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_013 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                long Rsv12, Rsv13;
                int len;
                int Len_InputData;

                try {
                    byte[] OutputData = new byte[64];

                    rp = 0;
                    Rsv12 = 0;
                    Rsv13 = 0;
                    Len_InputData = 0;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_013 In", in, Len_InputData);

                    // skip the 2-byte field in front of the reserved values
                    rp += 2;

                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv13 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    ret = 0xF0F0;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_013, Rtn", ret);
                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    in[wp++] = (byte) (OutputData[0] >> 8);
                    in[wp++] = (byte) (OutputData[1] >> 0);
                    len = 0;
                    len += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[wp++])) << 8;
                    len += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[wp++])) << 0;
                    System.arraycopy(OutputData, 0, in, wp, len);
                    wp += len;
                    int tmp = wp - 4;
                    in[0] = (byte) (tmp >> 24);
                    in[1] = (byte) (tmp >> 16);
                    in[2] = (byte) (tmp >> 8);
                    in[3] = (byte) (tmp >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_013 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_014(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV4(Rsv14) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                int Rsv11, value12;
                int len;
                int Len_InputData;

                try {
                    rp = 0;
                    len = 0;
                    Len_InputData = 0;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    if (Len_InputData < 0 || Len_InputData > in.length - rp) {
                        throw new IllegalArgumentException("Len_InputData out of range: " + Len_InputData);
                    }
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV4 In", in, rp + Len_InputData);
                    Rsv11 = 0;
                    Rsv11 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv11 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    value12 = 0;
                    value12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    value12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    value12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    value12 += ((int) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    boolean Allow_Parsing = false;

                    switch (value12) {
                        case 11:
                            // start of a list sent in several parts; parsed once the last part has arrived
                            appListWorkingBuf = new byte[Len_InputData - 7];
                            System.arraycopy(in, rp, appListWorkingBuf, 0, Len_InputData - 7);
                            break;
                        case 9:
                        case 10:
                            // further parts are appended; 9 marks the last one
                            int offset;
                            offset = appListWorkingBuf.length - 1;
                            appListWorkingBuf = Arrays.copyOf(appListWorkingBuf, appListWorkingBuf.length + Len_InputData - 9);
                            System.arraycopy(in, rp + 1, appListWorkingBuf, offset, Len_InputData - 9);
                            if (value12 == 9) {
                                Allow_Parsing = true;
                            }
                            break;
                        default:
                            appListWorkingBuf = new byte[Len_InputData - 7];
                            System.arraycopy(in, rp, appListWorkingBuf, 0, Len_InputData - 7);
                            Allow_Parsing = true;
                            break;
                    }

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB appListWorkingBuf", appListWorkingBuf, appListWorkingBuf.length);
                    int selectedIndex = 0;
                    if (Allow_Parsing) {
                        int version = 0;
                        version = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[1]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[2]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[3]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[4]);

                        if (version == 4) {
                            EMVCLTool.Debugger.addStr("EMVCLClass", "EMVCLAppList = V4 ");
                            EMVCLAppListV4 appList = new EMVCLAppListV4();
                            int parser = 0;
                            appList.version = version;
                            appList.appSelectedIndex = 0;
                            appList.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                            appList.appInfo = new EMVCLAppInfo[appList.appNum];
                            for (int i = 0; i < appList.appNum; i++) {
                                appList.appInfo[i] = new EMVCLAppInfo();
                                appList.appInfo[i].version = 0;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 24;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 16;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 8;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 0;
                                len = appListWorkingBuf[parser++];
                                appList.appInfo[i].appLabelLen = (byte) (len);
                                appList.appInfo[i].appLabel = new byte[len + 1];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].appLabel, 0, len);
                                appList.appInfo[i].appLabel[len] = 0;
                                parser += len;
                                appList.appInfo[i].aidLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].aid = new byte[appList.appInfo[i].aidLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].aid, 0, appList.appInfo[i].aidLen);
                                parser += appList.appInfo[i].aidLen;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].issuerIdentificationNumberPresented = true;
                                } else {
                                    appList.appInfo[i].issuerIdentificationNumberPresented = false;
                                }
                                len = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                                appList.appInfo[i].issuerIdentificationNumber = new byte[len];
                                if (len > 0) {
                                    System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].issuerIdentificationNumber, 0, len);
                                }
                                parser += len;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].issuerCountryCodeAlpha2Presented = true;
                                } else {
                                    appList.appInfo[i].issuerCountryCodeAlpha2Presented = false;
                                }
                                len = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                                appList.appInfo[i].issuerCountryCodeAlpha2 = new byte[len];
                                if (len > 0) {
                                    System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].issuerCountryCodeAlpha2, 0, len);
                                }
                                parser += len;
                                appList.appInfo[i].applicationPriorityIndicator = appListWorkingBuf[parser++];
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].bKernelIdentifierPresented = true;
                                } else {
                                    appList.appInfo[i].bKernelIdentifierPresented = false;
                                }
                                appList.appInfo[i].bKernelIdentifierLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baKernelIdentifier = new byte[appList.appInfo[i].bKernelIdentifierLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baKernelIdentifier, 0, appList.appInfo[i].bKernelIdentifierLen);
                                parser += appList.appInfo[i].bKernelIdentifierLen;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].bASRPDPresented = true;
                                } else {
                                    appList.appInfo[i].bASRPDPresented = false;
                                }
                                appList.appInfo[i].bASRPDLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baASRPD = new byte[appList.appInfo[i].bASRPDLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baASRPD, 0, appList.appInfo[i].bASRPDLen);
                                parser += appList.appInfo[i].bASRPDLen;
                                appList.appInfo[i].usDirEntryLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baDirEntry = new byte[appList.appInfo[i].usDirEntryLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baDirEntry, 0, appList.appInfo[i].usDirEntryLen);
                                parser += appList.appInfo[i].usDirEntryLen;
                                if (parser >= appListWorkingBuf.length - 1) {
                                    break;
                                }
                            }

                            ret = internalEventAppListV4.eventEMVCLAppListV4(appList);
                            EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV4, Rtn", ret);
                            selectedIndex = appList.appSelectedIndex;
                        }
                    }

                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    len = 4;
                    in[wp++] = (byte) (len >> 8);
                    in[wp++] = (byte) (len >> 0);
                    in[wp++] = (byte) (selectedIndex >> 24);
                    in[wp++] = (byte) (selectedIndex >> 16);
                    in[wp++] = (byte) (selectedIndex >> 8);
                    in[wp++] = (byte) (selectedIndex >> 0);
                    int tmp = wp - 4;
                    in[0] = (byte) (tmp >> 24);
                    in[1] = (byte) (tmp >> 16);
                    in[2] = (byte) (tmp >> 8);
                    in[3] = (byte) (tmp >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV4 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

        }

    }

}
