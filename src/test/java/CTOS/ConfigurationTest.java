/*
 * Checks configuration file upload, append, selection and deletion against the stub ConfigStore.
 * It also checks the working database path and kernel core version calls against the stub
 * KernelStore. File contents come from data() as a fixed byte pattern fed in as streams. The
 * checks compare the bytes the store holds and the file it marks active.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLConfigData;
import terminal.ConfigStore;
import terminal.KernelStore;
import terminal.TerminalStubs;

/** Configuration files; working database path and kernel version. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {
    static byte[] data(int n, int seed) {
        byte[] b = new byte[n];
        // Byte i is i*7+seed cut to 8 bits, so seed 1 starts 01 08 0F, and seeds 1 to 3 give the
        // three files different contents.
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 7 + seed);
        return b;
    }

    static InputStream in(byte[] b) {
        return new ByteArrayInputStream(b);
    }

    @Test
    public void filesAreUploadedAppendedSelectedAndDeleted() {
        ConfigStore store = TerminalStubs.register().service.config;
        CtEMVCL cl = new CtEMVCL();

        // 3200 bytes go as 1500 + 1500 + 200 and the SHA-1; the append adds to the named file
        byte[] big = data(3200, 1);
        byte[] more = data(300, 2);
        byte[] small = data(40, 3);
        assertEquals(0, cl.setConfigurationFile("a.xml", in(big)));
        // The name-and-stream form adds to a.xml rather than replacing it, so 3200 + 300 gives
        // 3500 bytes.
        assertEquals(0, cl.setConfiguration("a.xml", in(more)));
        assertEquals(0, cl.setConfigurationFile("b.xml", in(small)));
        // Expected a.xml: the 3200 bytes of big, then the 300 bytes of more at offset 3200.
        byte[] whole = Arrays.copyOf(big, 3500);
        System.arraycopy(more, 0, whole, 3200, 300);
        assertArrayEquals(whole, store.files.get("a.xml"));
        assertArrayEquals(small, store.files.get("b.xml"));

        // The name-only form makes b.xml the active file.
        assertEquals(0, cl.setConfiguration("b.xml"));
        assertEquals("b.xml", store.active);
        // mistakes the library refuses itself, before sending
        assertEquals(0x0E010002, cl.setConfigurationFile("c.xml", null));
        assertEquals(0x0E020001, cl.setConfiguration(""));
        // Neither refusal touched the store: the files and the active name are as before.
        assertEquals(List.of("a.xml", "b.xml"), List.copyOf(store.files.keySet()));
        assertEquals("b.xml", store.active);
        EMVCLConfigData ex = new EMVCLConfigData();
        ex.version = 2;
        ex.configFilename = "a.xml";
        ex.isSelActive = 1;
        ex.selIndex = 5;
        ex.action = 6;
        // With isSelActive 1, a.xml becomes active, and version, selIndex and action reach the
        // store as 2, 5 and 6.
        assertEquals(0, cl.setConfigurationEx(ex));
        assertEquals("a.xml", store.active);
        assertEquals(List.of(2, 5, 6), List.of(store.exVersion, store.exSelIndex, store.exAction));

        assertEquals(0, cl.delConfigurationFile("a.xml"));
        assertEquals(List.of("b.xml"), List.copyOf(store.files.keySet()));
        // Selecting a deleted file fails in either form.
        assertNotEquals(0, cl.setConfiguration("a.xml"));
        assertNotEquals(0, cl.setConfigurationEx(ex));
        assertEquals(0, cl.delConfigurationFileAll());
        assertTrue(store.files.isEmpty());
        assertNotEquals(0, cl.setConfiguration("b.xml"));
        // Deleting all files also clears the active selection.
        assertNull(store.active);
    }

    @Test
    public void wdbPathIsChangedReadAndResetAndKernelVersionsRead() {
        KernelStore kernel = TerminalStubs.register().service.kernel;
        CtEMVCL cl = new CtEMVCL();

        // getWDBPath returns only a code and leaves the path for getRtnString, so the two calls go
        // in that order.
        assertEquals(0, cl.getWDBPath());
        assertEquals(kernel.defaultWdbPath, cl.getRtnString());
        for (String path : new String[]{"/data/a/wdb", "/sdcard/b/wdb2"}) {
            assertEquals(0, cl.changeWDBPath(path));
            assertEquals(path, kernel.wdbPath);
            assertEquals(0, cl.getWDBPath());
            assertEquals(path, cl.getRtnString());
        }
        // The reset brings back the stub's default path.
        assertEquals(0, cl.resetWDBPath());
        assertEquals(0, cl.getWDBPath());
        assertEquals(kernel.defaultWdbPath, cl.getRtnString());

        for (String name : new String[]{CtEMVCL.d_CLKNL_NAME_VAP, CtEMVCL.d_CLKNL_NAME_MPP}) {
            assertEquals(0, cl.getKernelCoreVersion(name));
            assertEquals(kernel.versions.get(name), cl.getRtnString());
        }
        // An unknown kernel name fails and leaves getRtnString null.
        assertNotEquals(0, cl.getKernelCoreVersion("NOPE"));
        assertNull(cl.getRtnString());
    }
}
