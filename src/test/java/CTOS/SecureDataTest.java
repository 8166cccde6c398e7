/*
 * Checks that the secure-data encryption settings, whitelists, mask character and four field masks
 * reach the secure-data stub as the app set them. info builds one settings object for a given
 * version. The second test shows that a version below 3 sends none of the MAC fields.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLSecureDataInfo;
import terminal.SecureDataStub;
import terminal.TerminalStubs;
import terminal.Tlv;

/** Secure data and masking. */
@RunWith(RobolectricTestRunner.class)
public class SecureDataTest {
    /**
     * Every field gets its own value, so a field written to the wrong place or left out shows up
     * as a mismatch.
     */
    static EMVCLSecureDataInfo info(int version) {
        EMVCLSecureDataInfo s = new EMVCLSecureDataInfo();
        s.version = version;
        s.keyType = 2;
        s.cipherKeySet = 0xC000;
        s.cipherKeyIndex = 5;
        s.cipherMethod = 1;
        s.ICV = Tlv.unhex("0011223344556677");
        s.ICVLen = 8;
        s.SK = Tlv.unhex("A1A2A3A4");
        s.SKLen = 4;
        s.checksumType = 6;
        s.paddingMethod = 7;
        s.LRCIncluded = 8;
        s.SS_ESIncluded = 9;
        s.isKSNFixed = 10;
        s.derivedKeyUsage = 0x10;
        s.derivedKeyType = 0x11;
        s.macPara = 0x12;
        s.macCipherKeySet = 0xC001;
        s.macCipherKeyIndex = 0x13;
        s.macCipherMethod = 0x14;
        s.macICV = Tlv.unhex("8899AABB");
        s.macICVLen = 4;
        s.macIsKSNFixed = 0x15;
        s.macDerivedKeyUsage = 0x16;
        s.macDerivedKeyType = 0x17;
        return s;
    }

    @Test
    public void settingsReachTheTerminalAsSet() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        SecureDataStub sd = t.service.secureData;

        EMVCLSecureDataInfo sent = info(3);
        assertEquals(0, cl.secureDataEncryptInfoSet(sent));
        // The reflective loop covers each public field and compares arrays by content.
        for (Field f : EMVCLSecureDataInfo.class.getFields()) {
            assertTrue(f.getName(), Objects.deepEquals(f.get(sent), f.get(sd.encryptInfo)));
        }

        // Whitelist 1 receives the three bytes given, and the 3 is their count.
        assertEquals(0, cl.secureDataWhitelistSet((byte) 1, Tlv.unhex("476173"), 3));
        assertArrayEquals(Tlv.unhex("476173"), sd.whitelists.get(1));
        assertEquals(0, cl.setMaskChar((byte) '#'));
        assertEquals('#', sd.maskChar);
        assertEquals(0, cl.maskPANDigits1To6((byte) '*'));
        assertEquals(0, cl.maskPANDigits13To16((byte) 'X'));
        assertEquals(0, cl.maskEXPDigits1To4((byte) '-'));
        assertEquals(0, cl.maskCSCDigits1To3((byte) '?'));
        // The masks are stored by method: maskPANDigits1To6 under 1, maskPANDigits13To16 under 2,
        // maskEXPDigits1To4 under 3 and maskCSCDigits1To3 under 4.
        assertArrayEquals(new byte[]{'*'}, sd.masks.get(1));
        assertArrayEquals(new byte[]{'X'}, sd.masks.get(2));
        assertArrayEquals(new byte[]{'-'}, sd.masks.get(3));
        assertArrayEquals(new byte[]{'?'}, sd.masks.get(4));
    }

    @Test
    public void encryptInfoBeforeVersion3CarriesNoMacPart() throws Exception {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        cl.initialize();
        // the terminal takes the frame only if its length matches the fields of the version
        assertEquals(0, cl.secureDataEncryptInfoSet(info(2)));
        // The version arrives as set, while the MAC fields keep their defaults of zero and null,
        // showing that the frame ended before them.
        assertEquals(2, t.service.secureData.encryptInfo.version);
        assertEquals(0, t.service.secureData.encryptInfo.macCipherKeySet);
        assertNull(t.service.secureData.encryptInfo.macICV);
    }
}
