/*
 * Exercises CtEMVCL's AID, CA public key and kernel parameter calls against the TerminalStubs
 * service, checking both the return codes and what the stub service ends up holding. Each test
 * registers fresh stubs, then constructs and initializes a CtEMVCL before any other call. Small
 * builders make set records, mirror them into get records, and make extended keys whose bytes are
 * filled with a recognizable value.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import CTOS.emvcl.EMVCLAidCombinationList;
import CTOS.emvcl.EMVCLAidGetTagData;
import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLCAPublicKeyEx;
import CTOS.emvcl.EMVCLDefAIDKenrel;
import CTOS.emvcl.EMVCLParameterData;
import terminal.TerminalStubs;
import terminal.Tlv;

/** AIDs, CA public keys, parameters. */
@RunWith(RobolectricTestRunner.class)
public class AidCapkParameterTest {
    /**
     * Builds a record with a single-byte kernel ID. Lengths are taken from the decoded arrays, so
     * the 7-byte AID A0000000031010 gives aidLen 7.
     */
    static EMVCLAidSetTagData aid(String aid, int kernelId, int txnType, String tags) {
        EMVCLAidSetTagData a = new EMVCLAidSetTagData();
        a.aid = Tlv.unhex(aid);
        a.aidLen = (byte) a.aid.length;
        a.kernelId = new byte[]{(byte) kernelId};
        a.kernelIdLen = 1;
        a.transactionType = (byte) txnType;
        a.tagData = Tlv.unhex(tags);
        a.tagDataLen = a.tagData.length;
        return a;
    }

    /**
     * Copies the key fields (AID, kernel ID and transaction type) from a set record so the lookup
     * hits the same combination. Callers then read tagData up to tagDataLen.
     */
    static EMVCLAidGetTagData get(CtEMVCL cl, EMVCLAidSetTagData a, int expectedRc) {
        EMVCLAidGetTagData g = new EMVCLAidGetTagData();
        g.aid = a.aid;
        g.aidLen = a.aidLen;
        g.kernelId = a.kernelId;
        g.kernelIdLen = a.kernelIdLen;
        g.transactionType = a.transactionType;
        assertEquals(expectedRc, cl.aidGetTagData(g));
        return g;
    }

    /**
     * The modulus is modulusLen copies of fill, the exponent is 010001, and the hash is 20 bytes
     * of fill+1, so keys differ by their fill byte. The tests use action 0 to add, 1 to delete one
     * key and 2 to empty the whole key list.
     */
    static EMVCLCAPublicKeyEx keyEx(int action, String rid, int index, int modulusLen, int fill) {
        EMVCLCAPublicKeyEx k = new EMVCLCAPublicKeyEx();
        k.action = (byte) action;
        k.rid = Tlv.unhex(rid);
        k.index = (byte) index;
        k.modulusLen = modulusLen;
        k.modulus = new byte[modulusLen];
        Arrays.fill(k.modulus, (byte) fill);
        k.exponent = new byte[]{1, 0, 1};
        k.exponentLen = 3;
        k.hash = new byte[20];
        Arrays.fill(k.hash, (byte) (fill + 1));
        return k;
    }

    @Test
    public void aidsAreStoredListedAndDeleted() {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        assertEquals(0, cl.initialize());
        // Two records share the same AID with transaction types 00 and 20, so the store must key
        // on the full combination, not on the AID alone.
        EMVCLAidSetTagData visa = aid("A0000000031010", 3, 0x00, "9F0206000000010000");
        EMVCLAidSetTagData visaRefund = aid("A0000000031010", 3, 0x20, "9F1B0400001388");
        EMVCLAidSetTagData mc = aid("A0000000041010", 2, 0x00, "DF8124060000000500009F6D020001");
        for (EMVCLAidSetTagData a : new EMVCLAidSetTagData[]{visa, visaRefund, mc}) {
            assertEquals(0, cl.aidSetTagData((byte) 0, a));
        }

        EMVCLAidGetTagData g = get(cl, mc, 0);
        assertEquals("DF8124060000000500009F6D020001", Tlv.hex(g.tagData, 0, g.tagDataLen));
        // Entries come back in the order they were stored: index 1 is the type-20 record and index
        // 2 is A0000000041010.
        EMVCLAidCombinationList list = new EMVCLAidCombinationList();
        assertEquals(0, cl.aidGetCombinationList(list));
        assertEquals(3, list.combinationNum);
        assertEquals("A0000000041010", Tlv.hex(list.aid[2], 0, list.aidLen[2]));
        assertEquals("02", Tlv.hex(list.kernelId[2], 0, list.kernelIdLen[2]));
        assertEquals(0x20, list.transactionType[1]);

        // delete one: that combination is gone, the same AID with another transaction type stays
        assertEquals(0, cl.aidSetTagData((byte) 1, visa));
        get(cl, visa, CtEMVCL.d_EMVCL_DATA_NOT_FOUND);
        g = get(cl, visaRefund, 0);
        assertEquals("9F1B0400001388", Tlv.hex(g.tagData, 0, g.tagDataLen));
        assertEquals(0, cl.aidGetCombinationList(list));
        assertEquals(2, list.combinationNum);
        // Action 2 empties the whole list, whatever record is passed.
        assertEquals(0, cl.aidSetTagData((byte) 2, visa));
        assertEquals(0, cl.aidGetCombinationList(list));
        assertEquals(0, list.combinationNum);

        // The arrays are parallel: entry i pairs aid[i] with kernelId[i], and aidNum says how many
        // entries count.
        EMVCLDefAIDKenrel def = new EMVCLDefAIDKenrel();
        def.aidNum = 2;
        def.aid = new byte[][]{visa.aid, mc.aid};
        def.aidLen = new byte[]{visa.aidLen, mc.aidLen};
        def.kernelId = new byte[][]{{3}, {2}};
        def.kernelIdLen = new byte[]{1, 1};
        assertEquals(0, cl.setDefAIDKenrel((byte) 0, def));
        // The stub keys default kernels by the AID in hex, in insertion order.
        assertEquals("[A0000000031010, A0000000041010]", t.service.aids.defaultKernels.keySet().toString());
        assertArrayEquals(new byte[]{2}, t.service.aids.defaultKernels.get("A0000000041010"));
        // With aidNum 1 and action 1, only entry 0 is deleted, leaving A0000000041010.
        def.aidNum = 1;
        assertEquals(0, cl.setDefAIDKenrel((byte) 1, def));
        assertEquals("[A0000000041010]", t.service.aids.defaultKernels.keySet().toString());
        // an empty list is refused before sending, except to delete all
        def.aidNum = 0;
        assertEquals(CtEMVCL.d_EMVCL_RC_INVALID_PARAM, cl.setDefAIDKenrel((byte) 0, def));
        assertEquals(1, t.service.aids.defaultKernels.size());
        assertEquals(0, cl.setDefAIDKenrel((byte) 2, def));
        assertEquals(0, t.service.aids.defaultKernels.size());
    }

    @Test
    public void capksAreStoredListedAndDeleted() {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        assertEquals(0, cl.initialize());
        // setCAPK takes the RID separately. The same record is then reused with index 94 to store
        // a second key under A000000003.
        EMVCLCAPublicKey visa = new EMVCLCAPublicKey();
        visa.index = (byte) 0x92;
        visa.modulusLen = 176;
        Arrays.fill(visa.modulus, 0, 176, (byte) 0x92);
        visa.exponentLen = 1;
        visa.exponent[0] = 3;
        assertEquals(0, cl.setCAPK(Tlv.unhex("A000000003"), visa));
        visa.index = (byte) 0x94;
        assertEquals(0, cl.setCAPK(Tlv.unhex("A000000003"), visa));

        // four entries go out as packs of three and one; the last deletes a key set above
        EMVCLCAPublicKeyEx[] ex = {keyEx(0, "A000000004", 0x05, 176, 0x50), keyEx(0, "A000000004", 0x06, 248, 0x60),
                keyEx(0, "A000000025", 0x10, 128, 0x10), keyEx(1, "A000000003", 0x92, 0, 0)};
        assertEquals(0, cl.setCAPKEx(ex.length, ex));

        EMVCLCAPublicKey got = new EMVCLCAPublicKey();
        assertEquals(0, cl.getCAPK(Tlv.unhex("A000000004"), (byte) 0x06, got));
        assertEquals(6, got.index);
        assertEquals(248, got.modulusLen);
        // Only the first modulusLen bytes count, since got.modulus is a fixed 255-byte buffer.
        assertArrayEquals(ex[1].modulus, Arrays.copyOf(got.modulus, got.modulusLen));
        assertEquals("010001", Tlv.hex(got.exponent, 0, got.exponentLen));
        assertArrayEquals(ex[1].hash, got.hash);
        // Key 92 was removed by the action-1 entry of the batch.
        assertEquals(CtEMVCL.d_EMVCL_DATA_NOT_FOUND, cl.getCAPK(Tlv.unhex("A000000003"), (byte) 0x92, got));

        EMVCLByteBufData ids = new EMVCLByteBufData();
        assertEquals(0, cl.listAllCAPKId(ids));
        // Each ID is the 5-byte RID followed by the 1-byte index. Here that gives key 94 of
        // A000000003, then keys 05, 06 and 10.
        assertEquals("A00000000394" + "A00000000405" + "A00000000406" + "A00000002510",
                Tlv.hex(ids.dataBuf, 0, ids.dataLen));
        byte[] old = new byte[8];
        // The array-and-length overload returns 0 yet leaves the 8-byte array all zero.
        assertEquals(0, cl.listAllCAPKId(old, old.length));
        assertArrayEquals(new byte[8], old);

        // Setting the record's action to the delete constant removes key 94, the last A000000003
        // key, which leaves three keys in the stub.
        visa.action = (byte) CtEMVCL.d_EMVCL_CAPK_ACTION_DELETE;
        assertEquals(0, cl.setCAPK(Tlv.unhex("A000000003"), visa));
        assertEquals(CtEMVCL.d_EMVCL_DATA_NOT_FOUND, cl.getCAPK(Tlv.unhex("A000000003"), (byte) 0x94, got));
        assertEquals(3, t.service.capks.keys.size());
        // A single action-2 entry empties the key list altogether, including the A000000025 key of
        // another RID.
        assertEquals(0, cl.setCAPKEx(1, new EMVCLCAPublicKeyEx[]{keyEx(2, "A000000004", 0, 0, 0)}));
        assertEquals(0, cl.listAllCAPKId(ids));
        assertEquals(0, ids.dataLen);
    }

    @Test
    public void parametersAreStoredAndGivenBack() {
        TerminalStubs t = TerminalStubs.register();
        CtEMVCL cl = new CtEMVCL();
        assertEquals(0, cl.initialize());
        // Only the first num entries of the 32-slot holder are used. data[i] is replaced by a
        // right-sized array, and len[i] gives its byte count.
        EMVCLParameterData set = new EMVCLParameterData();
        set.num = 2;
        set.index[0] = 0x1001;
        set.len[0] = 2;
        set.data[0] = Tlv.unhex("0840");
        set.index[1] = 0x1002;
        set.len[1] = 3;
        set.data[1] = Tlv.unhex("9F1A02");
        assertEquals(0, cl.setParameter(set));

        EMVCLParameterData got = new EMVCLParameterData();
        // A get asks for one index and fills entry 0 of the holder, setting num to 1.
        assertEquals(0, cl.getParameter(0x1002, got));
        assertEquals(1, got.num);
        assertEquals(0x1002, got.index[0]);
        assertEquals("9F1A02", Tlv.hex(got.data[0], 0, got.len[0]));

        // a later set replaces the value; an index never set is not found
        set.num = 1;
        // With num 1 only entry 0 (index 1001) is sent. Index 1002 keeps 9F1A02, so the stub still
        // holds two values.
        set.data[0] = Tlv.unhex("0978");
        assertEquals(0, cl.setParameter(set));
        assertEquals(0, cl.getParameter(0x1001, got));
        assertEquals("0978", Tlv.hex(got.data[0], 0, got.len[0]));
        assertEquals(2, t.service.parameters.values.size());
        assertEquals(CtEMVCL.d_EMVCL_DATA_NOT_FOUND, cl.getParameter(0x1003, got));
    }
}
