package CTOS;
import CTOS.emvcl.EMVCLByteBufData;

import android.binder.aidl.IEMVCLAPI;
import android.util.Log;

public class CtEMVCL {

    /**
     * Each command method below builds its own 8192-byte buffer and passes it to
     * mService.serviceDispatch. The reply is then parsed out of that same buffer, so request and
     * response share one array.
     */
    private class EMVCLClass {
        private IEMVCLAPI mService = null;

        /*  可用的EMVCL ACL List數目 */
        private int acqCandidateNum = 0;


        /**
         *  Sends the EXP digits 1-4 mask setting (sub command 0x03) to the EMVCL service.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int maskEXPDigits1To4(byte v) {
            byte[] iBuf = new byte[8192];
            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = 5636;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskEXPDigits1To4(DP)");

            try {
                // Request frame layout: bytes 0-3 hold the length, 4-7 the command, 8-11 the
                // second int, and the payload starts at 12. The length is written later, once the
                // payload end is known.
                int offset = 4;

                // The command is written big-endian, most significant byte first. For 5636
                // (0x00001604) the bytes are 00 00 16 04.
                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                // Offset jumps past bytes 8-11, which are filled only after the length is
                // computed. The payload must begin at byte 12.
                offset = 12;

                // The payload is the sub command, then a one-byte length, then the value byte.
                iBuf[offset++] = 0x03; // sub command

                // 상세 Data
                iBuf[offset++] = (byte) 0x01; // length 1
                iBuf[offset++] = (byte) v;

                // The same variable is reused for the int stored at bytes 8-11. Here it is 3,
                // which matches the three payload bytes written at 12-14.
                emvclCmdValue = 3;
                // The length counts everything after the length field itself. The payload ends at
                // offset 15, so len = 15 - 4 = 11.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = 8;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                // The service writes its reply into iBuf, overwriting the request in place.
                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                // Reply bytes 0-3 are a big-endian length. They must be read even though the
                // result is not used, so that iIndx advances to byte 4.
                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                // A non-zero dispatch status is returned as-is, and the reply body is not parsed.
                if (status != 0)
                    return status;

                // Reply bytes 4-7 are read as a big-endian int. When it is 0 or negative there is
                // no return-code field, and the method returns 0, which is the status at this
                // point.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                // Bytes 8 and 9 are skipped. Byte 10 gives how many bytes the return code takes.
                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                // The return code is 0 to 4 bytes, big-endian. A length of 0 yields 0. A length of
                // 1 keeps the byte signed, so 0xFF gives -1. A length of 2 with bytes 12 34 gives
                // 0x1234 = 4660.
                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    // Any other length is only logged, and shValue stays 0, so the call reports 0.
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "maskEXPDigits1To4, Rtn", shValue);

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *  Sends the CSC digits 1-3 mask setting (sub command 0x04) to the EMVCL service.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int maskCSCDigits1To3(byte v) {
            byte[] iBuf = new byte[8192];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = 5636;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskCSCDigits1To3(DP)");

            try {
                // Same frame as maskEXPDigits1To4: length at 0-3, command 5636 at 4-7, 3 at 8-11,
                // and the payload at 12.
                int offset = 4;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = 12;

                // Sub command 0x04 is the only byte that differs from the EXP request; the frame
                // is otherwise identical.
                iBuf[offset++] = 0x04; // sub command

                // 상세 Data
                iBuf[offset++] = (byte) 0x01; // length 1
                iBuf[offset++] = (byte) v;

                emvclCmdValue = 3;
                // The payload ends at offset 15, so len = 11, the same as the EXP request.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = 8;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // Bytes 4-7 are read as a big-endian int. When it is 0 or less there is no
                // return-code field to read, and 0 is returned.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                // The return code is 0 to 4 bytes, big-endian. A one-byte code is kept signed.
                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "maskCSCDigits1To3, Rtn", shValue);

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }


        /**
         *  Getting the last error code
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the last error code.
         */
        public final int getLastErrorINTERNAL() {
            byte[] iBuf = new byte[8192];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = 5640;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getLastError(DP)");

            try {
                // No payload is sent. The frame is only the 12-byte header, with command 5640.
                int offset = 4;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = 12;

                // The int at bytes 8-11 is 1 for this parameterless command.
                emvclCmdValue = 1;
                // With no payload, offset stays at 12, so len = 12 - 4 = 8.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = 8;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // When bytes 4-7 read 0 or less, the reply holds no error code, and 0 is returned.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }


                // The log casts to short, so only the low 16 bits are printed. For example, 0x1234
                // prints as 1234.
                Log.d("EMVCLClass", "shRtn : " + String.format("%02X", (short) shValue));

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *  Detect the card that is presented.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int detectCardINTERNAL() {
            byte[] iBuf = new byte[8192];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = 5641;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "detectCard(DP)");

            try {
                // This is the header-only frame again, with command 5641, 1 at bytes 8-11 and len
                // = 8.
                int offset = 4;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = 12;

                emvclCmdValue = 1;
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = 8;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // When bytes 4-7 read 0 or less, no return code follows, and 0 is returned.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }


                // The log shows only the low 16 bits of the returned code.
                Log.d("EMVCLClass", "shRtn : " + String.format("%02X", (short) shValue));

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *   List All CAPK ID
         *
         *  파라메터
         *      Modify
         *          capkIdList.dataLen            OUTPUT: total length of the returned CAPK IDs.
         *          capkIdList.dataBuf            INPUT : capkID buffer, replaced when null or too small.
         *                                       OUTPUT: all values of CAPK ID.
         */
        public final int listAllCapkIdNTERNAL(EMVCLByteBufData capkIdList) {
            byte[] iBuf = new byte[8192];

            /** 通信命令 Command Return 값*/
            int shRtn = -1;

            /** 1 : 有回應資料, 0 : 無 */
            int loId = 0;

            /** 통신명령: Output Data의 Index */
            int oIndx = 0;
            int errStatus = 0;    // 1:pack 단계, 2:unpack 단계

            /** 通信命令 */
            int emvclCmdValue = 5639;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "listAllCapkId(DP)");

            // Framing here goes through SrvcDispatchPacker instead of the hand-built header used
            // above.
            SrvcDispatchPacker aDispatchPacker = new SrvcDispatchPacker();
            // dataLen is cleared first, so any failure path leaves the caller with length 0.
            capkIdList.dataLen = 0;

            try {
                errStatus = 1;
                // Dispatch happens only if packing succeeds and produces a non-empty frame.
                // Otherwise shRtn keeps the pack result.
                shRtn = aDispatchPacker.pack(emvclCmdValue, iBuf, 0);
                if (shRtn == 0) {
                    if (aDispatchPacker.getPackLen() > 0) {
                        // The packed frame is copied into iBuf because the service replies into
                        // the array it is given.
                        System.arraycopy(aDispatchPacker.getPackBuf(), 0, iBuf, 0, aDispatchPacker.getPackLen());
                        shRtn = mService.serviceDispatch(iBuf);
                    }
                }

                if (shRtn == 0) {
                    errStatus = 2;
                    // The dispatch status is handed to unpack, which parses iBuf. It must run
                    // before the getters below are read.
                    shRtn = aDispatchPacker.unpack(shRtn, iBuf);
                    if (shRtn == 0) {
                        // From here shRtn is the service's return code and not a transport status.
                        // Data is read even when that code is non-zero.
                        shRtn = aDispatchPacker.getReturnCode();    // get returnCode
                        if (aDispatchPacker.getDataLen() > 0) {
                            oIndx = aDispatchPacker.getDataIndex();
                            loId = 1;
                        }
                    }
                }

                if (loId == 1) {
                    capkIdList.dataLen = 0;
                    // The first 4 data bytes are a big-endian count of the ID bytes that follow.
                    capkIdList.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 24) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 16) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 8) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 0);
                    // A zero or negative count copies nothing and leaves dataBuf untouched.
                    if (capkIdList.dataLen > 0) {
                        boolean isRenew = false;
                        if (capkIdList.dataBuf == null) {
                            isRenew = true;
                            EMVCLTool.Debugger.addStr("EMVCLClass", "listAllCapkId, dataBuf null");
                        } else {
                            // A caller's buffer is reused when it is large enough. Callers must
                            // read dataLen rather than dataBuf.length, because the buffer may be
                            // longer.
                            if (capkIdList.dataBuf.length < capkIdList.dataLen) {
                                isRenew = true;
                                EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, dataLen     ", capkIdList.dataLen);
                                EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, dataBuf Size", capkIdList.dataBuf.length);
                            }
                        }
                        if (isRenew == true) {
                            // When replaced, the new buffer is exactly dataLen bytes, and the
                            // caller's reference in capkIdList points to the new array.
                            capkIdList.dataBuf = new byte[capkIdList.dataLen];
                            EMVCLTool.Debugger.addStr("EMVCLClass", "listAllCapkId, new capkIdList.dataBuf");
                        }
                        System.arraycopy(iBuf, oIndx, capkIdList.dataBuf, 0, capkIdList.dataLen);
                    } else {
                        if (capkIdList.dataLen != 0)
                            EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, capkIdList.dataLen Err", capkIdList.dataLen);
                    }
                }
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // These fixed codes tell an exception during packing apart from one during
                // unpacking. If errStatus is still 0, shRtn is kept.
                if (errStatus == 1) shRtn = 234946562;
                else if (errStatus == 2) shRtn = 234946563;
            }
            return (shRtn);
        }

        /**
         *   Perform card acquisition and cache the number of available candidates.
         */
        public final int performCardAcquisitionINTERNAL() {
            byte[] iBuf = new byte[8192];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 Command Return 값 */
            int shValue = -1;

            /** 1 : 有回應資料, 0 : 無 */
            int loId = 0;

            /** 통신명령: Output Data의 Index */
            int oIndx = 0;
            int errStatus = 0;    // 1:pack 단계, 2:unpack 단계

            /** 通信命令 */
            int emvclCmdValue = 5642;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "performCardAcquisition(DP)");

            SrvcDispatchPacker aDispatchPacker = new SrvcDispatchPacker();

            try {
                /* 緩存可用ACL List數目 */
                acqCandidateNum = 0;

                errStatus = 1;
                shValue = aDispatchPacker.pack(emvclCmdValue, iBuf, 0);
                if (shValue == 0) {
                    if (aDispatchPacker.getPackLen() > 0) {
                        System.arraycopy(aDispatchPacker.getPackBuf(), 0, iBuf, 0, aDispatchPacker.getPackLen());

                        shValue = mService.serviceDispatch(iBuf);
                    }
                }

                if (shValue == 0) {
                    errStatus = 2;
                    shValue = aDispatchPacker.unpack(shValue, iBuf);

                    if (shValue == 0) {
                        // The return code is what this method returns. The candidate count is
                        // stored separately in acqCandidateNum.
                        shValue = aDispatchPacker.getReturnCode();    // get returnCode
                        if (aDispatchPacker.getDataLen() > 0) {
                            oIndx = aDispatchPacker.getDataIndex();
                            loId = 1;
                        }
                    }
                }

                if (loId == 1) {
                    /* 緩存可用ACL List數目 */
                    acqCandidateNum = 0;
                    // The first 4 data bytes hold the number of candidates, big-endian.
                    acqCandidateNum += (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 24) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 16) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 8) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 0);
                }
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // These are the same pack and unpack failure codes as listAllCapkIdNTERNAL.
                // acqCandidateNum stays 0 in that case only if the failure came before line 597.
                if (errStatus == 1) shValue = 234946562;
                else if (errStatus == 2) shValue = 234946563;
            }
            return (shValue);
        }

        /**
         *  取得執行卡類型選路後可用的卡方案數目(emvcl)
         *
         *  Return:
         *      [int] acqCandidateNum    數量(int)
         *
         */
        public final int getCardAcquisitionAppNumINTERNAL() {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCardAcquisitionAppNum");
            // This returns the value cached by the last performCardAcquisitionINTERNAL call.
            // Nothing is sent to the service.
            return (acqCandidateNum);
        }

    }

}
