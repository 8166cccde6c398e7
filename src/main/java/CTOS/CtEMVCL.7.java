package CTOS;
import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV3;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCAPublicKey;
import android.binder.aidl.IEMVCLCallback;

/**
 * Bridges CTOS contactless kernel callbacks to application event handlers. Each callback parses a
 * length-prefixed request from inBuf, calls the handler, then writes the reply back into the same
 * inBuf.
 */
public class CtEMVCL {

    /**
     * Holds the handler for each callback. Each handler is used without a null check, so it must
     * be set before its event arrives.
     */
    private class EMVCLClass {
        private IEventEMVCLPreNonEMVCard internalEventPreNonEMVCard;
        private IEventEMVCLNonEMVCard internalEventNonEMVCard;
        private IEventEMVCLAppListV3 internalEventAppListV3;
        private IEventEMVCLCPBOnlPin internalEventCPBOnlPin;
        private IEventEMVCLCAPK internalEventEMVCLCAPK;

        /**
         * Binder stub for the kernel. Every method shares one frame: 4-byte big-endian length,
         * then the body. The reply reuses inBuf, so its header is written last, once the body size
         * is known.
         */
        class internalCallback extends IEMVCLCallback.Stub {
            @Override
            public int eventEMVCLCB_Fun_015(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCAPK(Rsv15) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    final int OutBufSize = 1024;
                    int offsetBuf, offsetOutBuf, iTemp;
                    int OutBufLen;
                    int eventCount;
                    int retValue = 0;
                    // Scratch area for the key blob. 1024 bytes holds one modulus and one
                    // exponent, each at most 255 bytes because each length is sent in a single
                    // byte.
                    byte[] OutBuf = new byte[OutBufSize];;
                    byte[] rId = new byte[5];
                    EMVCLCAPublicKey CAPublicKey = new EMVCLCAPublicKey();

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    eventCount = 0;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The logged length is the header value plus the 4 header bytes themselves.
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCAPK In", inBuf, eventCount + 4); /* dbg */

                    int dataLen;
                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                    // With an empty request, rId stays all zero and the key index stays at its
                    // default, and the handler is still called.
                    if (dataLen > 0x00) {
                        iTemp = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                        iTemp += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                        System.arraycopy(inBuf, offsetBuf, rId, 0x00, 5);
                        offsetBuf += 5;
                        // Only one index byte is read, so key indexes fit in a signed byte.
                        CAPublicKey.index = inBuf[offsetBuf++];
                    }

                    // A false return from the handler sends 770 as the status. The key fields are
                    // still serialised, whatever their state.
                    if (!internalEventEMVCLCAPK.eventEMVCLCAPK(rId, CAPublicKey)) {
                        retValue = 770;
                    }

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCAPK, Rtn", retValue); /* dbg */

                    // Return CA PublicKey
                    offsetBuf = 0x00;

                    // Key blob layout is length byte, modulus, length byte, exponent. The casts
                    // keep only the low 8 bits of each length.
                    OutBuf[offsetBuf++] = (byte) CAPublicKey.modulusLen;
                    if (CAPublicKey.modulusLen > 0x00) {
                        System.arraycopy(CAPublicKey.modulus, 0x00, OutBuf, offsetBuf, CAPublicKey.modulusLen);
                        offsetBuf += CAPublicKey.modulusLen;
                    }

                    OutBuf[offsetBuf++] = (byte) CAPublicKey.exponentLen;
                    if (CAPublicKey.exponentLen > 0x00) {
                        System.arraycopy(CAPublicKey.exponent, 0x00, OutBuf, offsetBuf, CAPublicKey.exponentLen);
                        offsetBuf += CAPublicKey.exponentLen;
                    }

                    // The reply body adds the tag, the length byte and the 2-byte status to the
                    // key blob. Example: a 128-byte modulus and a 1-byte exponent give offsetBuf
                    // 131 and dataLen 136.
                    dataLen = offsetBuf + 2 + 1 + 2; // + tag(2), length(1), return value(2)

                    // Create buffer
                    offsetOutBuf += 4;
                    // Reply layout is two zero bytes, a 2-byte length, tag AA AA, length 2, a
                    // 2-byte status, then the key blob. inBuf must be large enough for all of it.
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    inBuf[offsetOutBuf++] = (byte) 0xAA;
                    inBuf[offsetOutBuf++] = (byte) 0xAA;
                    inBuf[offsetOutBuf++] = 2; // 2 bytes
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);
                    // Continuing the example, the blob starts at offset 13 and offsetOutBuf ends
                    // at 144.
                    System.arraycopy(OutBuf, 0x00, inBuf, offsetOutBuf, offsetBuf);
                    offsetOutBuf += offsetBuf;

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCAPK Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_016(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCBPOnlPin(Rsv16) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int eventCount;
                    int retValue = 0;
                    EMVCLByteBufData emvclByteBufData = new EMVCLByteBufData();

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    eventCount = 0;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCBPOnlPin In", inBuf, eventCount + 4); /* dbg */

                    emvclByteBufData.dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    emvclByteBufData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                    // Copies exactly dataLen bytes after the 2-byte length. The request must
                    // really contain that many bytes.
                    if (emvclByteBufData.dataLen > 0x00) {
                        emvclByteBufData.dataBuf = new byte[emvclByteBufData.dataLen];
                        System.arraycopy(inBuf, offsetBuf, emvclByteBufData.dataBuf, 0x00, emvclByteBufData.dataLen);
                        offsetBuf += emvclByteBufData.dataLen;
                    } else {
                        // An empty block is replaced by four zero bytes, so the handler never sees
                        // a zero-length or null buffer.
                        emvclByteBufData.dataLen = 4;
                        emvclByteBufData.dataBuf = new byte[4];
                        emvclByteBufData.dataBuf[0] = 0x00;
                        emvclByteBufData.dataBuf[1] = 0x00;
                        emvclByteBufData.dataBuf[2] = 0x00;
                        emvclByteBufData.dataBuf[3] = 0x00;
                    }

                    retValue = internalEventCPBOnlPin.eventEMVCLCPBOnlPin(emvclByteBufData);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCPBOnlPin, Rtn", retValue); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;

                    // The reply is fixed at 9 body bytes: two zero bytes, length 0x0005, tag 20
                    // 00, length 2, and a 2-byte status. offsetOutBuf ends at 13 and the header
                    // becomes 9.
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x05; // data length
                    inBuf[offsetOutBuf++] = (byte) 0x20;
                    inBuf[offsetOutBuf++] = (byte) 0x00;
                    inBuf[offsetOutBuf++] = (byte) 0x02;
                    // Only the low 16 bits of the handler result go on the wire. The full int is
                    // returned to the binder caller.
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCBPOnlPin(Rsv16) Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_017(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV3(Rsv17) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int eventCount;
                    int retValue = 0;
                    int event_EMVCLAppListV3_IN_TAG_LEN_SIZE = 2;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    eventCount = 0;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV3 In", inBuf, eventCount + 4); /* dbg */

                    // Skips the 2-byte tag and length prefix in front of the list.
                    offsetBuf += event_EMVCLAppListV3_IN_TAG_LEN_SIZE;

                    EMVCLAppListV3 emvclAppListV3 = new EMVCLAppListV3();

                    emvclAppListV3.version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The count is one unsigned byte, so the list holds 0 to 255 entries. With 0
                    // entries the handler gets an empty array.
                    emvclAppListV3.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]);

                    emvclAppListV3.appInfo = new EMVCLAppInfo[emvclAppListV3.appNum];

                    // Entries are packed back to back with no padding. Each field advances
                    // offsetBuf, so the read order must match the kernel's layout exactly.
                    for (int i = 0; i < emvclAppListV3.appNum; i++) {
                        emvclAppListV3.appInfo[i] = new EMVCLAppInfo();

                        emvclAppListV3.appInfo[i].version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                        emvclAppListV3.appInfo[i].appLabelLen = inBuf[offsetBuf++];
                        // One extra byte is allocated so the label ends with a NUL terminator.
                        emvclAppListV3.appInfo[i].appLabel = new byte[emvclAppListV3.appInfo[i].appLabelLen + 1];
                        System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].appLabel, 0x00,
                                emvclAppListV3.appInfo[i].appLabelLen);
                        emvclAppListV3.appInfo[i].appLabel[emvclAppListV3.appInfo[i].appLabelLen] = '\0';
                        offsetBuf += emvclAppListV3.appInfo[i].appLabelLen;

                        emvclAppListV3.appInfo[i].aidLen = inBuf[offsetBuf++];
                        emvclAppListV3.appInfo[i].aid = new byte[emvclAppListV3.appInfo[i].aidLen];
                        System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].aid, 0x00,
                                emvclAppListV3.appInfo[i].aidLen);
                        offsetBuf += emvclAppListV3.appInfo[i].aidLen;

                        // The presence flag counts as true only for exactly 0x01. The IIN length
                        // byte follows whether or not the flag is set.
                        if (inBuf[offsetBuf++] == 0x01)
                            emvclAppListV3.appInfo[i].issuerIdentificationNumberPresented = true;
                        else
                            emvclAppListV3.appInfo[i].issuerIdentificationNumberPresented = false;

                        // The length is unsigned (0 to 255). A zero length gives an empty array
                        // and consumes no data bytes.
                        emvclAppListV3.appInfo[i].issuerIdentificationNumber = new byte[EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++])];
                        if (emvclAppListV3.appInfo[i].issuerIdentificationNumber.length > 0x00) {
                            System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].issuerIdentificationNumber, 0x00,
                                    emvclAppListV3.appInfo[i].issuerIdentificationNumber.length);
                            offsetBuf += emvclAppListV3.appInfo[i].issuerIdentificationNumber.length;
                        }

                        if (inBuf[offsetBuf++] == 0x01)
                            emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2Presented = true;
                        else
                            emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2Presented = false;

                        // Same layout as the IIN: a flag byte, then an unsigned length and its
                        // bytes.
                        emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2 = new byte[EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++])];
                        if (emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length > 0x00) {
                            System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2, 0x00,
                                    emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length);
                            offsetBuf += emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length;
                        }

                        emvclAppListV3.appInfo[i].applicationPriorityIndicator = inBuf[offsetBuf++];
                    }
                    // Call
                    retValue = internalEventAppListV3.eventEMVCLAppListV3(emvclAppListV3);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV3, Rtn", retValue); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    // The status comes first here, then a length of 4 and the 4-byte big-endian
                    // index set by the handler. offsetOutBuf ends at 12 and the header becomes 8.
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);
                    inBuf[offsetOutBuf++] = (byte) (4 >> 8); // Message Length
                    inBuf[offsetOutBuf++] = (byte) (4 >> 0); // Message Length
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 24);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 16);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 8);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 0);

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV3 Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_018(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLNonEMVCard(Rsv18) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int dataLen, eventCount;
                    int retValue = 0;
                    short cardType = 0x00;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    eventCount = 0;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLNonEMVCard In", inBuf, eventCount + 4); /* dbg */

                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The card type is taken only when the block has at least 3 bytes and starts
                    // with 00 01. Otherwise it stays 0.
                    if ((dataLen >= 3) && (inBuf[offsetBuf + 0] == 0x00) && (inBuf[offsetBuf + 1] == 0x01)) {
                        cardType = inBuf[offsetBuf + 2];
                    } else
                        EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLNonEMVCard, Knl not support analyzing card type", dataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLNonEMVCard, card type", cardType); /* dbg */

                    // Skips the whole block, whatever its length, to reach the 2-byte maximum
                    // reply length.
                    offsetBuf += dataLen;

                    // Max Card TLV Len
                    int maxBufLen = 0;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The extra 512 bytes allow the 4-byte TLV to be built even when the maximum
                    // is 0.
                    byte[] CardTLVBuf = new byte[maxBufLen + 512];

                    byte NonEmvCard = internalEventNonEMVCard.eventEMVCLNonEMVCard(cardType);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard, NonEMVCard ?", NonEmvCard); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    // The reply TLV is tag AA AA, length 1 byte stored as 0x00 then the handler's
                    // byte. dataLen becomes 4.
                    dataLen = 0x00;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0x00;
                    CardTLVBuf[dataLen++] = NonEmvCard;

                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    // Normal case: offsetOutBuf ends at 12 and the header becomes 8.
                    if (dataLen <= maxBufLen) {
                        System.arraycopy(CardTLVBuf, 0x00, inBuf, offsetOutBuf, dataLen);
                        offsetOutBuf += dataLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard OutBuf Overflow, MaxSize", maxBufLen); /* dbg */
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard OutBuf Overflow, DataLen", dataLen); /* dbg */
                        // Set error
                        inBuf[4] = (byte) 0x0F;
                        inBuf[5] = (byte) 2;
                    }

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLNonEMVCard Out", inBuf, offsetOutBuf); /* dbg */

                    // retValue is never changed in this method, so 0 is always returned. The
                    // result travels only in the reply bytes.
                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_019(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLPreNonEMVCard(Rsv19) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int dataLen, eventCount;
                    int retValue = 0;
                    short cardType = 0x00;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    eventCount = 0;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    eventCount += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard In", inBuf, eventCount + 4); /* dbg */

                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The card type is taken only when the block has at least 3 bytes and starts
                    // with 00 01. Otherwise it stays 0.
                    if ((dataLen >= 3) && (inBuf[offsetBuf + 0] == 0x00) && (inBuf[offsetBuf + 1] == 0x01)) {
                        cardType = inBuf[offsetBuf + 2];
                    } else
                        EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLPreNonEMVCard, Knl not support analyzing card type", dataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLPreNonEMVCard, card type", cardType); /* dbg */

                    offsetBuf += dataLen;

                    // Max Card TLV Len
                    int maxBufLen = 0;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    byte[] CardTLVBuf = new byte[maxBufLen + 512];

                    byte NonEmvCard = internalEventPreNonEMVCard.eventEMVCLPreNonEMVCard(cardType);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard, NonEMVCard ?", NonEmvCard); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    dataLen = 0x00;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0x00;
                    CardTLVBuf[dataLen++] = NonEmvCard;

                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    // If the kernel allows fewer than 4 bytes, the TLV is left out and status
                    // 0x0F02 is written at offsets 4 and 5.
                    if (dataLen <= maxBufLen) {
                        System.arraycopy(CardTLVBuf, 0x00, inBuf, offsetOutBuf, dataLen);
                        offsetOutBuf += dataLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard OutBuf Overflow, MaxSize", maxBufLen); /* dbg */
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard OutBuf Overflow, DataLen", dataLen); /* dbg */
                        // Set error
                        inBuf[4] = (byte) 0x0F;
                        inBuf[5] = (byte) 2;
                    }

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }
        }
    }
}
