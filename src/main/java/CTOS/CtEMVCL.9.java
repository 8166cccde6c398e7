package CTOS;
import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLByteBufData;
import android.binder.aidl.IEMVCLCallback;

/**
 * Bridges the native EMV contactless callbacks onto Java handlers. Every callback gets one buffer
 * holding a 4-byte big-endian length and the request, and writes its reply back into the same
 * buffer.
 */
public class CtEMVCL {

    /**
     * Holds the handlers that the Fun_027 and Fun_028 callbacks forward to. Each one must be set
     * before its callback fires.
     */
    private class EMVCLClass
    {
        private IEventEMVCLAIDKenrelIDCombinationConfirm internalEMVCLAIDKenrelIDCombinationConfirm;
        private IEventEMVCLDDPDataStorageProcess internalDDPDataStorageProcess;

        /**
         * Every method decodes its request starting at offset 0 and writes its reply starting at
         * offset 4, so all input must be read before any reply byte is written.
         */
        class internalCallback extends IEMVCLCallback.Stub
        {

            @Override
            public int eventEMVCLCB_Fun_026(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_026 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    byte[] outBuf = new byte[64];
                    long param1Init = 0L;
                    long param2Init = 0L;
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_026 In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips two bytes that follow the length field before reading the two 32-bit
                    // parameters.
                    pos += 2;
                    long param1 = param1Init + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    long param2 = param2Init + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    // Goes out as the bytes 0xF0 0xF0 at offsets 4 and 5.
                    int rtn = 61680;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_026, Rtn", rtn);

                    //Output: Rtn(2B) + OutLen(2B) + OutData
                    int outPos = 4;
                    serialData[outPos++] = (byte) (rtn >> 8);
                    serialData[outPos++] = (byte) (rtn >> 0);
                    // outBuf is freshly allocated and all zero, so these two bytes are always 0.
                    // The outLen read back below is then 0, nothing is copied, and totalLen comes
                    // to 4.
                    serialData[outPos++] = (byte) (outBuf[0] >> 8);
                    serialData[outPos++] = (byte) (outBuf[1] >> 0);
                    int outLen = 0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[outPos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[outPos++]) << 0);
                    System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                    int endPos = outPos + outLen;

                    //Total length without the length field itself
                    int totalLen = endPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_026 Out", serialData, endPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_027(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass",
                        "EMVCLAIDKenrelIDCombinationConfirm(Rsv27) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    EMVCLAidKernelidConfirmation confirmation = new EMVCLAidKernelidConfirmation();
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "EMVCLAIDKenrelIDCombinationConfirm(Rsv27) In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips the same two bytes as the other callbacks, then reads a 32-bit
                    // reserved word.
                    pos += 2;
                    long reserved = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);

                    //AID
                    confirmation.aidLen = serialData[pos++];
                    // The AID length is one unsigned byte, 0 to 255, and that many bytes are
                    // copied into confirmation.aid.
                    int aidLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(confirmation.aidLen);
                    System.arraycopy(serialData, pos, confirmation.aid, 0, aidLen);
                    int kernelPos = pos + aidLen;

                    //Kernel ID (1B)
                    confirmation.kernelIdLen = 1;
                    confirmation.kernelId[0] = serialData[kernelPos++];

                    //Tag data
                    int tagDataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[kernelPos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[kernelPos++]) << 0);
                    // Copies the tag data out of serialData because the reply below overwrites the
                    // same buffer.
                    confirmation.tagData = new byte[tagDataLen];
                    confirmation.tagDataLen = tagDataLen;
                    System.arraycopy(serialData, kernelPos, confirmation.tagData, 0, tagDataLen);
                    int maxSizePos = kernelPos + tagDataLen;

                    // The caller's reply capacity follows the tag data. Replies larger than this
                    // are refused further down.
                    int outDataMaxSize = (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 0);
                    // The 32 spare bytes hold the 8-byte reply header even when outDataMaxSize is
                    // 0.
                    byte[] outBuf = new byte[outDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", outDataMaxSize);
                    // Called only after every input field has been copied out, because the reply
                    // overwrites serialData from offset 4.
                    EMVCLClass.this.internalEMVCLAIDKenrelIDCombinationConfirm.eventEMVCLAIDKenrelIDCombinationConfirm(confirmation);

                    int rtn = 0;
                    // An update longer than the caller can accept sets rtn to 1, and the update is
                    // left out of the reply. This keeps the arraycopy into outBuf within its
                    // outDataMaxSize + 32 bytes.
                    if (confirmation.action == 1 && confirmation.updteTagDataLen > outDataMaxSize) {
                        rtn = 1;
                    }

                    int outPos = 4;
                    // Status bytes at offsets 4 and 5 stay 0 unless the overflow branch below
                    // overwrites them.
                    serialData[outPos++] = 0;
                    serialData[outPos++] = 0;

                    //Output block: 0xAA 0xAA 0x02 + Rtn(2B) + Action + Len(2B) + Data
                    int outLen = 0;
                    // -86 is 0xAA, so the block starts with 0xAA 0xAA 0x02.
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = 2;
                    outBuf[outLen++] = (byte) (rtn >> 8);
                    outBuf[outLen++] = (byte) (rtn >> 0);
                    // Example with action 1, a 10-byte update and a maximum of 100: outLen = 8 +
                    // 10 = 18, and totalLen = 2 + 2 + 18 = 22.
                    outBuf[outLen++] = confirmation.action;
                    if (rtn == 0 && confirmation.action == 1) {
                        int updteTagDataLen = confirmation.updteTagDataLen;
                        outBuf[outLen++] = (byte) (updteTagDataLen >> 8);
                        outBuf[outLen++] = (byte) (updteTagDataLen >> 0);
                        System.arraycopy(confirmation.updteTagData, 0, outBuf, outLen, updteTagDataLen);
                        outLen += updteTagDataLen;
                    } else {
                        outBuf[outLen++] = 0;
                        outBuf[outLen++] = 0;
                    }
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    // The whole block, header included, must fit in outDataMaxSize. Otherwise only
                    // the status and the length are sent.
                    if (outLen <= outDataMaxSize) {
                        System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                        outPos += outLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLAIDKenrelIDCombinationConfirm OutBuf Overflow, MaxSize", outDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLAIDKenrelIDCombinationConfirm OutBuf Overflow, DataLen", outLen);
                        // The status becomes 0x0F02. outPos stays at 8, so the block is not copied
                        // and totalLen is 4.
                        serialData[4] = 15;
                        serialData[5] = 2;
                    }

                    //Total length without the length field itself
                    int totalLen = outPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAIDKenrelIDCombinationConfirm Out",
                            serialData, outPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_028(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass",
                        "eventEMVCLDDPDataStorageProcess(Rsv28) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    // A null buffer is only logged. The next read throws, and the catch block
                    // returns 0.
                    if (serialData == null) {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
                    }
                    EMVCLByteBufData inData = new EMVCLByteBufData();
                    EMVCLByteBufData outData = new EMVCLByteBufData();
                    // The handler writes its output into this 2048-byte buffer and sets dataLen.
                    outData.dataBuf = new byte[2048];
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess(Rsv28) In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);

                    //Input data: Len(2B) + Data
                    inData.dataLen = 0;
                    inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8;
                    inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0;
                    // The input is copied out before the handler runs, because the reply
                    // overwrites serialData.
                    inData.dataBuf = new byte[inData.dataLen];
                    System.arraycopy(serialData, pos, inData.dataBuf, 0, inData.dataLen);
                    int maxSizePos = pos + inData.dataLen;

                    int outDataMaxSize = 0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 0);
                    byte[] outBuf = new byte[outDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", outDataMaxSize);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "inData", inData.dataBuf, inData.dataLen);
                    // Only the low 16 bits of the handler's return code reach the reply block. The
                    // full int is what this method returns.
                    int rtn = EMVCLClass.this.internalDDPDataStorageProcess.eventEMVCLDDPDataStorageProcess(inData,
                            outData);
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess(Rsv28), Rtn",
                            rtn);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "inData", outData.dataBuf, outData.dataLen);

                    int outPos = 4;
                    serialData[outPos++] = 0;
                    serialData[outPos++] = 0;

                    //Output block: 0xAA 0xAA 0x02 + Rtn(2B) + Len(2B) + Data
                    int outLen = 0;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = 2;
                    outBuf[outLen++] = (byte) (rtn >> 8);
                    outBuf[outLen++] = (byte) (rtn >> 0);
                    // A nonzero return code sends a zero data length and no data.
                    if (rtn == 0) {
                        // On success the handler's dataLen, up to 2048, is copied into outBuf,
                        // which holds outDataMaxSize + 32 bytes.
                        outBuf[outLen++] = (byte) (outData.dataLen >> 8);
                        outBuf[outLen++] = (byte) (outData.dataLen >> 0);
                        System.arraycopy(outData.dataBuf, 0, outBuf, outLen, outData.dataLen);
                        outLen += outData.dataLen;
                    } else {
                        outBuf[outLen++] = 0;
                        outBuf[outLen++] = 0;
                    }
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    // The whole block must fit in outDataMaxSize. Otherwise the status 0x0F02 is
                    // written and no block follows, giving totalLen 4.
                    if (outLen <= outDataMaxSize) {
                        System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                        outPos += outLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLDDPDataStorageProcess OutBuf Overflow, MaxSize", outDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLDDPDataStorageProcess OutBuf Overflow, DataLen", outLen);
                        serialData[4] = 15;
                        serialData[5] = 2;
                    }

                    //Total length without the length field itself
                    int totalLen = outPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess Out", serialData, outPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_029(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_029 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    byte[] outBuf = new byte[64];
                    long param1Init = 0L;
                    long param2Init = 0L;
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_029 In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips two bytes after the length field. The two parameters that follow are
                    // parsed but do not affect the reply.
                    pos += 2;
                    long param1 = param1Init + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    long param2 = param2Init + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    int rtn = 61680;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_029, Rtn", rtn);

                    //Output: Rtn(2B) + OutLen(2B) + OutData
                    int outPos = 4;
                    serialData[outPos++] = (byte) (rtn >> 8);
                    serialData[outPos++] = (byte) (rtn >> 0);
                    // Always 0, because outBuf is newly allocated and zero-filled. outLen
                    // therefore reads back as 0.
                    serialData[outPos++] = (byte) (outBuf[0] >> 8);
                    serialData[outPos++] = (byte) (outBuf[1] >> 0);
                    int outLen = 0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[outPos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[outPos++]) << 0);
                    System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                    int endPos = outPos + outLen;

                    //Total length without the length field itself
                    int totalLen = endPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_029 Out", serialData, endPos);
                    return rtn;
                } catch (Exception e) {
                    // A request shorter than 14 bytes throws here, and 0 is returned.
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }
        }
    }
}
