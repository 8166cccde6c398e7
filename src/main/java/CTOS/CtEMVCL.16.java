package CTOS;
import CTOS.emvcl.EMVCLSecureDataInfo;

import android.binder.aidl.IEMVCLAPI;
import android.util.Log;

/**
 * Each public method builds one request in a fresh 8192-byte buffer, dispatches it, and reads the
 * reply back out of that same buffer.
 */
public class CtEMVCL {
    // Builds request frames for the EMVCL service, sends them through mService and decodes the replies.
    // Request frame: [0..3] length of the rest, [4..7] command, [8..11] command data length, [12..] command data.
    private class EMVCLClass {
        /**
         * mService must be assigned before any method is called. While it is null, every call
         * throws inside the try and returns -1.
         */
        private IEMVCLAPI mService = null;

        /**
         * This function is used to set data encryption info.
         * @param secureDataEncryptInfo data encryption info.
         * @return 0 on success, otherwise an error code.
         */
        public final int secureDataEncryptInfoSet(EMVCLSecureDataInfo secureDataEncryptInfo) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "secureDataEncryptInfoSet(DP)");

            // The buffer size caps the request. For secureDataEncryptInfoSet the byte-sized ICV,
            // SK and MAC ICV lengths keep a frame far below 8192 bytes.
            byte[] serviceBuffer = new byte[8192];
            int ret = -1;
            // The command code occupies offsets 4..7, big-endian.
            int cmd = 0x1601; // command

            try {
                // Writing starts at offset 4 so that offsets 0..3 stay free for the total length,
                // which is filled in last.
                int serviceBufferLen = 4;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version);
                // Single-byte fields are copied as-is with no range check.
                serviceBuffer[serviceBufferLen++] = (secureDataEncryptInfo.keyType);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex);
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.cipherMethod;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.ICVLen;
                // When the length is 0 the ICV array is never read, so it may be null. Only the
                // length byte goes out.
                if (secureDataEncryptInfo.ICVLen > 0) {
                    System.arraycopy(secureDataEncryptInfo.ICV, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.ICVLen);
                    serviceBufferLen += secureDataEncryptInfo.ICVLen;
                }
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.SKLen;
                // When SKLen is 0 the SK array is never touched, as with the ICV.
                if (secureDataEncryptInfo.SKLen > 0) {
                    System.arraycopy(secureDataEncryptInfo.SK, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.SKLen);
                    serviceBufferLen += secureDataEncryptInfo.SKLen;
                }
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.checksumType;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.paddingMethod;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.LRCIncluded;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.SS_ESIncluded;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.isKSNFixed;
                // Only version 3 and later add the MAC block: 16 bytes plus macICVLen. The service
                // must parse the same version number to know whether this block follows.
                if (secureDataEncryptInfo.version >= 3) {
                    // derivedKeyUsage and derivedKeyType are narrowed to their low byte, so higher
                    // bits are silently dropped.
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.derivedKeyUsage;
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.derivedKeyType;
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macPara;
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 24);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 16);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 8);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 24);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 16);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 8);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex);
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macCipherMethod;
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macICVLen;
                    // When macICVLen is 0 the macICV array is not read.
                    if (secureDataEncryptInfo.macICVLen > 0) {
                        System.arraycopy(secureDataEncryptInfo.macICV, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.macICVLen);
                        serviceBufferLen += secureDataEncryptInfo.macICVLen;
                    }
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macIsKSNFixed;
                    // As above, only the low byte of each MAC derived-key field is sent.
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.macDerivedKeyUsage;
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.macDerivedKeyType;
                }
                // ----

                // Set total length then command data length
                int cmdLen = serviceBufferLen - 12;
                int totalLen = serviceBufferLen - 4;
                // The length at offset 0 counts every byte after itself: command, command-data
                // length and command data.
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                // Offsets 8..11 were skipped while the command data was written and are patched
                // here, once the data size is known.
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // Any exception thrown before this assignment, such as a null mService or
                // secureDataEncryptInfo, or an ICV/SK array shorter than its length byte, is
                // caught below and makes the method return -1.
                ret = mService.serviceDispatch(serviceBuffer);

                // The reply reuses the request layout. Its first four bytes are read here, but the
                // value is discarded before it is used.
                int serviceReplyDataLen;
                // replyIdx walks the reply from offset 0 in the same buffer that carried the
                // request.
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                // A nonzero dispatch result is returned unchanged, before any reply bytes are
                // decoded.
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                // The second length word, at offsets 4..7, decides whether a return code follows.
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                // An empty or negative second length means no return code follows. In that case
                // the dispatch result, which is 0 at this point, becomes the method's result.
                if (serviceReplyDataLen <= 0)
                    return ret;
                // Two reply bytes between the length and the return-code length byte are skipped
                // without being read.
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                // From here on, ret holds the command's own return code rather than the dispatch
                // result.
                ret = 0;
                // A zero-length return code leaves ret at 0, which counts as success.
                if (len == 0) {
                } else if (1 == len) {
                    // A one-byte return code is sign-extended, so 0xFF yields -1. The 2- to 4-byte
                    // forms are read unsigned and big-endian; for example, bytes 0x12 0x34 yield
                    // 0x1234.
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    // A four-byte code can produce a negative int when its top bit is set.
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    // This skip only moves the read index; nothing after it reads from the buffer.
                    replyIdx += len;
                }
                // The decoded return code is logged before it is returned to the caller.
                EMVCLTool.Debugger.addInt("EMVCLClass", "secureDataEncryptInfoSet, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set white list data.
         * @param whiteType white list type.
         * @param whiteData white list data.
         * @param whiteDataLen length of white list data.
         * @return 0 on success, otherwise an error code.
         */
        public final int whitelistSet(byte whiteType, byte[] whiteData, int whiteDataLen) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "whitelistSet(DP)");

            // If whiteDataLen is larger than 8192 - 17, arraycopy goes past the buffer. The
            // exception is caught and -1 is returned.
            byte[] serviceBuffer = new byte[8192];
            int ret = -1;
            int cmd = 0x1602; // command

            try {
                int serviceBufferLen = 4;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = whiteType;
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen);
                // A zero or negative whiteDataLen sends no data bytes, so whiteData may be null in
                // that case.
                if (whiteDataLen > 0) {
                    System.arraycopy(whiteData, 0, serviceBuffer, serviceBufferLen, whiteDataLen);
                    serviceBufferLen += whiteDataLen;
                }
                // ----

                // Set total length then command data length
                int cmdLen = 5 + whiteDataLen;
                // totalLen must stay equal to 8 + cmdLen for the frame to be consistent.
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // As with the other commands, the dispatch result short-circuits reply decoding
                // when it is nonzero.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "whitelistSet, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int setMaskChar(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setMaskChar(DP)");

            byte[] serviceBuffer = new byte[8192];
            int ret = -1;
            int cmd = 0x1603; // command

            try {
                int serviceBufferLen = 4;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 1;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply is decoded exactly as in the other methods of this class.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "setMaskChar, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character for PAN 1st to 6th digits.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int maskPANDigits1To6(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskPANDigits1To6(DP)");

            byte[] serviceBuffer = new byte[8192];
            int ret = -1;
            int cmd = 0x1604; // command

            try {
                int serviceBufferLen = 4;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = 0x01;
                serviceBuffer[serviceBufferLen++] = 0x01;
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 3;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply layout and the return-code decoding are the same as for setMaskChar.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "maskPANDigits1To6, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character for PAN 13th to 16th digits.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int maskPANDigits13To16(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskPANDigits13To16(DP)");

            byte[] serviceBuffer = new byte[8192];
            int ret = -1;
            // This uses the same command code as maskPANDigits1To6. Only the first data byte, the
            // selector, tells the two requests apart.
            int cmd = 0x1604; // command

            try {
                int serviceBufferLen = 4;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = 0x02;
                serviceBuffer[serviceBufferLen++] = 0x01;
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 3;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply layout and the return-code decoding are the same as for
                // maskPANDigits1To6.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "maskPANDigits13To16, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }
    }
}
