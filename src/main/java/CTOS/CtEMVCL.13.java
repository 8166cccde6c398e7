package CTOS;
import CTOS.emvcl.EMVCLAidCombinationList;
import CTOS.emvcl.EMVCLAidGetTagData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLCAPublicKeyEx;
import CTOS.emvcl.EMVCLParameterData;
import CTOS.emvcl.EMVCLUIType;

import android.binder.aidl.IEMVCLAPI;
import android.util.Log;

public class CtEMVCL {
    private class EMVCLClass {
        private IEMVCLAPI mService = null;

        private EMVCLUIType UItypeData = new EMVCLUIType();

        /**
         * The caller's bytes are sent unchanged, header included. Input longer than the 8 KiB
         * buffer throws, is logged, and gives -1.
         */
        public final int aidSetTagData(byte[] pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidSetTagData2");
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                System.arraycopy(pin, 0, buf, 0, pin.length);

                Rtn = mService.aidSetTagData(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The reply reuses buf. Its 4-byte tag data length sits right after the header, and the
         * tag data follows it.
         */
        public final int aidGetTagData(EMVCLAidGetTagData pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidGetTagData");
            // request layout: 4-byte big-endian payload length, then the payload
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {

                // The AID and kernel ID lengths are single bytes, and only positive lengths copy
                // any data.
                buf[Index_Local++] = pin.aidLen;

                if (pin.aidLen > 0) {
                    System.arraycopy(pin.aid, 0, buf, Index_Local, pin.aidLen);
                    Index_Local += pin.aidLen;
                }

                buf[Index_Local++] = pin.kernelIdLen;
                if (pin.kernelIdLen > 0) {
                    System.arraycopy(pin.kernelId, 0, buf, Index_Local, pin.kernelIdLen);
                    Index_Local += pin.kernelIdLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.aidLen", pin.aidLen);
                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.kernelIdLen", pin.kernelIdLen);

                buf[Index_Local++] = pin.transactionType;

                // This is the caller's tag data length before the call. It is overwritten with the
                // length the service returns.
                buf[Index_Local++] = (byte) (pin.tagDataLen >> 24);
                buf[Index_Local++] = (byte) (pin.tagDataLen >> 16);
                buf[Index_Local++] = (byte) (pin.tagDataLen >> 8);
                buf[Index_Local++] = (byte) (pin.tagDataLen >> 0);

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.aidGetTagData(buf);
                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData, Rtn", Rtn);
                if (Rtn == 0) {
                    // skip the 4-byte length header of the reply
                    Index_Local = 4;

                    pin.tagDataLen = 0;
                    pin.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pin.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pin.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pin.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    // pin.tagData must have room for the returned length.
                    if (pin.tagDataLen > 0)
                        System.arraycopy(buf, Index_Local, pin.tagData, 0, pin.tagDataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.tagDataLen", pin.tagDataLen);
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The only request field is the 4-byte version. A reply of 0 carries a 4-byte count, then
         * for each combination an AID length and AID, a kernel ID length and kernel ID, and one
         * transaction type byte.
         */
        public final int aidGetCombinationList(EMVCLAidCombinationList pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidGetCombinationList");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                buf[Index_Local++] = (byte) (pin.version >> 24);
                buf[Index_Local++] = (byte) (pin.version >> 16);
                buf[Index_Local++] = (byte) (pin.version >> 8);
                buf[Index_Local++] = (byte) (pin.version >> 0);

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.aidGetCombinationList(buf);
                if (Rtn == 0) {
                    Index_Local = 4;

                    pin.combinationNum = 0;
                    pin.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pin.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pin.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pin.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    for (int i = 0; i < pin.combinationNum; i++) {
                        // The lengths come from the reply as raw bytes. Each pin array must be
                        // sized for the count and lengths the service returns.
                        pin.aidLen[i] = buf[Index_Local++];
                        System.arraycopy(buf, Index_Local, pin.aid[i], 0, pin.aidLen[i]);
                        Index_Local += pin.aidLen[i];

                        pin.kernelIdLen[i] = buf[Index_Local++];
                        System.arraycopy(buf, Index_Local, pin.kernelId[i], 0, pin.kernelIdLen[i]);
                        Index_Local += pin.kernelIdLen[i];

                        pin.transactionType[i] = buf[Index_Local++];
                    }
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Request layout: 5 bytes of InitLun, action, index, a 4-byte modulus length and the
         * modulus, a 4-byte exponent length and the exponent, then a 20-byte hash. For a 128-byte
         * modulus and a 1-byte exponent, the payload is 5+1+1+4+128+4+1+20 = 164.
         */
        public final int setCapk(byte[] InitLun, EMVCLCAPublicKey pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setCapk");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                // InitLun must hold at least 5 bytes, or the copy throws and -1 is returned.
                System.arraycopy(InitLun, 0, buf, Index_Local, 5);
                Index_Local += 5;

                buf[Index_Local++] = pin.action;
                buf[Index_Local++] = pin.index;

                buf[Index_Local++] = (byte) (pin.modulusLen >> 24);
                buf[Index_Local++] = (byte) (pin.modulusLen >> 16);
                buf[Index_Local++] = (byte) (pin.modulusLen >> 8);
                buf[Index_Local++] = (byte) (pin.modulusLen >> 0);
                if (pin.modulusLen > 0) {
                    System.arraycopy(pin.modulus, 0, buf, Index_Local, pin.modulusLen);
                    Index_Local += pin.modulusLen;
                }

                buf[Index_Local++] = (byte) (pin.exponentLen >> 24);
                buf[Index_Local++] = (byte) (pin.exponentLen >> 16);
                buf[Index_Local++] = (byte) (pin.exponentLen >> 8);
                buf[Index_Local++] = (byte) (pin.exponentLen >> 0);

                if (pin.exponentLen > 0) {
                    System.arraycopy(pin.exponent, 0, buf, Index_Local, pin.exponentLen);
                    Index_Local += pin.exponentLen;
                }

                System.arraycopy(pin.hash, 0, buf, Index_Local, 20);
                Index_Local += 20;


                // The header counts only the bytes after it, so here it is Index_Local minus the 4
                // header bytes.
                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setCapk(buf);
                if (Rtn == 0) {
                    Rtn = 0;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Like aidSetTagData, this sends the caller's prebuilt buffer as it is.
         */
        public final int setCapk(byte[] CapkInfo) {
            EMVCLTool.Debugger.addStr("EMVCLClass", "setCapk2");
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                System.arraycopy(CapkInfo, 0, buf, 0, CapkInfo.length);

                Rtn = mService.setCapk(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The request is 5 bytes of InitLun plus the key index, so the header length is 6. A reply
         * of 0 is parsed in the same order that setCapk writes.
         */
        public final int getCapk(byte[] InitLun, byte CAPKIndex, EMVCLCAPublicKey pout) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCapk");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                System.arraycopy(InitLun, 0, buf, Index_Local, 5);
                Index_Local += 5;

                buf[Index_Local++] = CAPKIndex;

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.getCapk(buf);

                if (Rtn == 0) {
                    Index_Local = 4;

                    pout.action = buf[Index_Local++];
                    pout.index = buf[Index_Local++];

                    pout.modulusLen = 0;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    if (pout.modulusLen > 0) {
                        System.arraycopy(buf, Index_Local, pout.modulus, 0, pout.modulusLen);
                        Index_Local += pout.modulusLen;
                    }

                    pout.exponentLen = 0;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    if (pout.exponentLen > 0) {
                        System.arraycopy(buf, Index_Local, pout.exponent, 0, pout.exponentLen);
                        Index_Local += pout.exponentLen;
                    }

                    // The hash is always read as 20 bytes, whatever the lengths before it.
                    System.arraycopy(buf, Index_Local, pout.hash, 0, 20);
                    Index_Local += 20;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Sends the keys to the service in packs of at most three, each pack as its own dispatch
         * call. Returns -1610612489 for a non-positive count, a null array or a null entry, before
         * anything is sent. Otherwise it returns the last pack's result code, and stops after the
         * first pack whose code is not zero.
         */
        public final int setCAPKEx(int num, EMVCLCAPublicKeyEx[] pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setCAPKEx");

            byte[] inBuf = new byte[8 * 1024];
            int inPayloadLen = 0;
            int s=0;
            int right = 0;

            int nowIndex = 0;

            // This value is returned only if no pack gets built, which the argument checks above
            // rule out for valid input.
            int rtn = 0x0E010001;

            boolean run;
            // Records how far the exchange got, so the catch block can pick a code: 1 while
            // building or sending a pack, 2 once the service has answered.
            int backState = 0;
            SrvcDispatchPacker evtPacker = new SrvcDispatchPacker();

            final int callPackId = 5652;


            try {
                if (num<=0||pin==null) {
                    return -1610612489; //0xA00000F7, bad argument
                }

                // Every entry up to num must be non-null. If num is larger than pin.length, the
                // index error thrown here is caught with backState still 0, and the initial rtn is
                // returned.
                for (int i=0;i<num;i++)
                {
                    if (pin[i]==null)
                    {
                        return -1610612489; //0xA00000F7, bad argument
                    }
                }

                run = true;
                backState = 1;
                // the keys are sent in packs of up to three
                while ((s<num)&&run) {
                    // right counts the keys in this pack and becomes the 2-byte key count at
                    // offsets 4 and 5.
                    right = 0;
                    // 4-byte payload length and 2-byte key count come first
                    nowIndex = 6;
                    // s keeps counting across packs, so each key is sent exactly once. For
                    // example, seven keys go out as packs of 3, 3 and 1.
                    for (int i = 0; s < num && i < 3; i++) {

                        inBuf[nowIndex++] = (byte) (pin[s].version >> 24);
                        inBuf[nowIndex++] = (byte) (pin[s].version >> 16);
                        inBuf[nowIndex++] = (byte) (pin[s].version >> 8);
                        inBuf[nowIndex++] = (byte) (pin[s].version >> 0);

                        inBuf[nowIndex++] = (byte) pin[s].action;

                        System.arraycopy(pin[s].rid, 0, inBuf, nowIndex, 5);
                        nowIndex += 5;

                        inBuf[nowIndex++] = (byte) pin[s].index;

                        // Only two bytes are sent for the modulus length, so the field holds 0 to
                        // 65535. The full modulusLen bytes are still copied after it.
                        inBuf[nowIndex++] = (byte) (pin[s].modulusLen >> 8);
                        inBuf[nowIndex++] = (byte) (pin[s].modulusLen >> 0);

                        System.arraycopy(pin[s].modulus, 0, inBuf, nowIndex, pin[s].modulusLen);
                        nowIndex += pin[s].modulusLen;

                        // Only one byte is sent for the exponent length, so the field holds 0 to
                        // 255.
                        inBuf[nowIndex++] = (byte) (pin[s].exponentLen >> 0);

                        System.arraycopy(pin[s].exponent, 0, inBuf, nowIndex, pin[s].exponentLen);
                        nowIndex += pin[s].exponentLen;

                        // The hash length byte is always 20, and exactly 20 bytes of hash follow
                        // it.
                        inBuf[nowIndex++] = 20;

                        System.arraycopy(pin[s].hash, 0, inBuf, nowIndex, 20);
                        nowIndex += 20;

                        right++;
                        s++;
                    }

                    // The length field covers everything after its own 4 bytes, including the key
                    // count. For one key with a 128-byte modulus and a 3-byte exponent, the key
                    // takes 4+1+5+1+2+128+1+3+1+20 = 166 bytes, so nowIndex ends at 172 and the
                    // payload length is 168.
                    inPayloadLen = nowIndex - 4;

                    inBuf[0] = (byte) (inPayloadLen >> 24);
                    inBuf[1] = (byte) (inPayloadLen >> 16);
                    inBuf[2] = (byte) (inPayloadLen >> 8);
                    inBuf[3] = (byte) (inPayloadLen >> 0);

                    inBuf[4] = (byte) (right>> 8);
                    inBuf[5] = (byte) (right >> 0);

                    // The packed result replaces inBuf before dispatch. The service's reply is
                    // read back out of that same array.
                    rtn = evtPacker.pack(callPackId, inBuf, nowIndex);
                    if (rtn == 0) {
                        // If packing yields no bytes, nothing is dispatched, and rtn stays 0 from
                        // pack, so unpack still runs on the unchanged buffer.
                        if (evtPacker.getPackLen() > 0) {
                            System.arraycopy(evtPacker.getPackBuf(), 0, inBuf, 0, evtPacker.getPackLen());
                            rtn = mService.serviceDispatch(inBuf);
                        }
                        if (rtn == 0) {
                            backState = 2;
                            rtn = evtPacker.unpack(rtn, inBuf);
                            if (rtn == 0) {
                                rtn = evtPacker.getReturnCode();
                                // A non-zero return code from the service ends the loop, and keys
                                // after this pack are never sent.
                                run = (rtn == 0);
                                if (evtPacker.getDataLen() > 0) {
                                    evtPacker.getDataIndex();
                                }
                            }
                        }
                    }
                }//while

                return rtn;
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // Exceptions are turned into one of two codes according to backState, and rtn is
                // returned instead of an exception being thrown.
                if (backState == 1)
                    rtn = 0x0E010002; // failed before the service answered
                else if (backState == 2)
                    rtn = 0x0E010003; // failed while reading the answer
             }

            return rtn;
        }

        public final int setParameter(EMVCLParameterData pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setParameter");
            int Index = 0;
            int Index_Local = 4;
            byte InitUI = 0;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;


            try {
                buf[Index_Local++] = (byte) (pin.num >> 24);
                buf[Index_Local++] = (byte) (pin.num >> 16);
                buf[Index_Local++] = (byte) (pin.num >> 8);
                buf[Index_Local++] = (byte) (pin.num >> 0);

                // A failed call leaves the local UI type unchanged, because the method returns
                // early. After an exception, handleUItype still runs and -1 is returned.
                for (int i = 0; i < pin.num; i++) {
                    // this parameter is the UI type, which is also kept locally
                    if (pin.index[i] == 0x100A)
                        InitUI = 1;

                    buf[Index_Local++] = (byte) (pin.index[i] >> 24);
                    buf[Index_Local++] = (byte) (pin.index[i] >> 16);
                    buf[Index_Local++] = (byte) (pin.index[i] >> 8);
                    buf[Index_Local++] = (byte) (pin.index[i] >> 0);
                    buf[Index_Local++] = (byte) (pin.len[i] >> 24);
                    buf[Index_Local++] = (byte) (pin.len[i] >> 16);
                    buf[Index_Local++] = (byte) (pin.len[i] >> 8);
                    buf[Index_Local++] = (byte) (pin.len[i] >> 0);

                    if (pin.len[i] > 0) {
                        System.arraycopy(pin.data[i], 0, buf, Index_Local, pin.len[i]);
                        Index_Local += pin.len[i];
                    }
                }


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setParameter(buf);
                if (Rtn != 0) {
                    return Rtn;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            // The local UI type is reset to 0 only when the service accepted a parameter list that
            // contained index 0x100A.
            if (InitUI == 1) {
                EMVCLTool.Debugger.c_addStr("EMVCLClass", "setParameter, Init local UI type");
                UItypeData.type = 0;
            }
            handleUItype();

            return Rtn;
        }

        /**
         * The buffer is sent unchanged, and the local UI type is not reset here. handleUItype
         * still runs whatever the result.
         */
        public final int setParameter(byte[] DataInfo) {
            EMVCLTool.Debugger.addStr("EMVCLClass", "setParameter2");
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                System.arraycopy(DataInfo, 0, buf, 0, DataInfo.length);

                Rtn = mService.setParameter(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            handleUItype();

            return Rtn;
        }

        public final int getParameter(int paramIndex, EMVCLParameterData pout) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getParameter");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            // the UI type is answered from the local copy
            if (paramIndex == 0x100A) {
                pout.num = 1;

                pout.index[0] = paramIndex;
                pout.len[0] = 1;
                pout.data[0][0] = UItypeData.type;
                Rtn = 0;

                return Rtn;
            }

            try {
                buf[Index_Local++] = (byte) (paramIndex >> 24);
                buf[Index_Local++] = (byte) (paramIndex >> 16);
                buf[Index_Local++] = (byte) (paramIndex >> 8);
                buf[Index_Local++] = (byte) (paramIndex >> 0);


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.getParameter(buf);
                if (Rtn == 0) {
                    Index_Local = 4;

                    pout.num = 0;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;


                    // Each reply entry is read in the same index, length, data order that
                    // setParameter writes. The pout arrays must have room for num entries of len
                    // bytes each, or the copy throws and is logged.
                    for (int n = 0; n < pout.num; n++) {
                        pout.index[n] = 0;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                        pout.len[n] = 0;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                        if (pout.len[n] > 0) {
                            System.arraycopy(buf, Index_Local, pout.data[n], 0, pout.len[n]);
                            Index_Local += pout.len[n];
                        }
                    }
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Only the single type byte is sent, so the header length is 1.
         */
        public final int setUiType(EMVCLUIType pin) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setUiType");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                buf[Index_Local++] = pin.type;


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setUiType(buf);
                if (Rtn != 0) {
                    return Rtn;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            // The local UI type is reset to 0 after the service call succeeds, or after an
            // exception, whatever type was sent.
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setUiType, Init Local UI Type");
            UItypeData.type = 0;
            handleUItype();

            return Rtn;
        }

        /**
         * Always sends type 0, and leaves the local UI type alone.
         */
        public final int setNormalUiType() {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setNormalUiType");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[8 * 1024];
            int Rtn = -1;

            try {
                buf[Index_Local++] = 0;


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setUiType(buf);
                if (Rtn == 0) {
                    Rtn = 0;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }
    }
}
