package terminal;

import java.util.HashMap;
import java.util.Map;

import CTOS.emvcl.EMVCLSecureDataInfo;

/**
 * Part of the terminal stand-in: secure data encryption, whitelist and masking settings. Each
 * setting is decoded and kept as the app sent it.
 */
public class SecureDataStub {
    /** The kernel's d_EMVCL_RC_INVALID_DATA: the frame is longer or shorter than its fields. */
    static final int RC_INVALID_DATA = 0xA00000F8;

    private final EMVCLServiceStub stub;
    /** The last encryption info set, the MAC part only from version 3 on. */
    public EMVCLSecureDataInfo encryptInfo;
    /** Whitelist data by whitelist ID. */
    public final Map<Integer, byte[]> whitelists = new HashMap<>();
    /** The mask character; -1 before any. */
    public int maskChar = -1;
    /** Mask settings by type: 1 PAN digits 1-6, 2 PAN digits 13-16, 3 EXP digits 1-4, 4 CSC digits 1-3. */
    public final Map<Integer, byte[]> masks = new HashMap<>();

    SecureDataStub(EMVCLServiceStub stub) {
        this.stub = stub;
        stub.register(0x1601, this::encryptInfoSet);
        stub.register(0x1602, this::whitelistSet);
        stub.register(0x1603, this::setMaskChar);
        stub.register(0x1604, this::setMask);
    }

    /**
     * [version:4][keyType][cipherKeySet:4][cipherKeyIndex:4][cipherMethod][icvLen][icv][skLen][sk]
     * [checksumType][paddingMethod][lrcIncluded][ssEsIncluded][isKsnFixed], from version 3 on
     * followed by [derivedKeyUsage][derivedKeyType][macPara][macCipherKeySet:4]
     * [macCipherKeyIndex:4][macCipherMethod][macIcvLen][macIcv][macIsKsnFixed]
     * [macDerivedKeyUsage][macDerivedKeyType].
     */
    int encryptInfoSet(Frame.In in, int len, Frame.Out out) {
        int end = in.pos + len;
        EMVCLSecureDataInfo s = new EMVCLSecureDataInfo();
        s.version = in.u32();
        s.keyType = in.s8();
        s.cipherKeySet = in.u32();
        s.cipherKeyIndex = in.u32();
        s.cipherMethod = in.s8();
        s.ICVLen = in.s8();
        s.ICV = in.bytes(s.ICVLen & 0xFF);
        s.SKLen = in.s8();
        s.SK = in.bytes(s.SKLen & 0xFF);
        s.checksumType = in.s8();
        s.paddingMethod = in.s8();
        s.LRCIncluded = in.s8();
        s.SS_ESIncluded = in.s8();
        s.isKSNFixed = in.s8();
        if (s.version >= 3) {
            s.derivedKeyUsage = in.u8();
            s.derivedKeyType = in.u8();
            s.macPara = in.s8();
            s.macCipherKeySet = in.u32();
            s.macCipherKeyIndex = in.u32();
            s.macCipherMethod = in.s8();
            s.macICVLen = in.s8();
            s.macICV = in.bytes(s.macICVLen & 0xFF);
            s.macIsKSNFixed = in.s8();
            s.macDerivedKeyUsage = in.u8();
            s.macDerivedKeyType = in.u8();
        }
        if (in.pos != end) return RC_INVALID_DATA;
        encryptInfo = s;
        return 0;
    }

    /** [whitelistId][dataLen:4][data]. */
    int whitelistSet(Frame.In in, int len, Frame.Out out) {
        int id = in.u8();
        whitelists.put(id, in.bytes(in.u32()));
        return 0;
    }

    /** [maskChar]. */
    int setMaskChar(Frame.In in, int len, Frame.Out out) {
        maskChar = in.u8();
        return 0;
    }

    /** [type][valueLen][value]. */
    int setMask(Frame.In in, int len, Frame.Out out) {
        int type = in.u8();
        masks.put(type, in.bytes(in.u8()));
        return 0;
    }
}
