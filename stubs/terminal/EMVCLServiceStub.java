package terminal;

import android.binder.aidl.IEMVCLAPI;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the terminal's EMVCL service ("android.binder.emvcl"), a device that cannot run
 * here. It decodes each request frame the library sends and writes its reply into the same
 * array, in the layout the library's method reads back. What a set-call sends is kept, and the
 * matching get-call answers from it. Each part of the kernel keeps its state in its own class
 * (ConfigStore, KernelStore, AidStore, CapkStore, ParameterStore, TransactionStub,
 * CardAcquisitionStub, SecureDataStub, PinStub, LedStub); serviceDispatch hands each command
 * number to the part that registered it. A call it does not answer returns NOT_ANSWERED.
 */
public class EMVCLServiceStub extends IEMVCLAPI.Stub {
    /** Returned for a call or a serviceDispatch command the stand-in does not answer. */
    public static final int NOT_ANSWERED = 0xA00000FF;
    /** The kernel's d_EMVCL_NOT_OPEN: kernel calls made before initialize. */
    public static final int NOT_OPEN = 0x80000050;
    /** The kernel's d_EMVCL_DATA_NOT_FOUND: a get-call for something not stored. */
    public static final int DATA_NOT_FOUND = 0x80000030;

    /** A serviceDispatch command: reads its payload, writes its reply payload, returns its code. */
    public interface Command {
        int run(Frame.In in, int len, Frame.Out out) throws Exception;
    }

    final Map<Integer, Command> commands = new HashMap<>();
    /** True once initialize was called. */
    public boolean opened;
    /** The last debug setting sent: enable, log type. */
    public byte[] debug;
    /** Service-side event IDs the library registered a listener for. */
    public final Set<Integer> registeredEvents = new HashSet<>();

    public final ConfigStore config = new ConfigStore(this);
    public final KernelStore kernel = new KernelStore(this);
    public final AidStore aids = new AidStore(this);
    public final CapkStore capks = new CapkStore(this);
    public final ParameterStore parameters = new ParameterStore(this);
    public final TransactionStub transaction = new TransactionStub(this);
    public final CardAcquisitionStub acquisition = new CardAcquisitionStub(this);
    public final SecureDataStub secureData = new SecureDataStub(this);
    public final PinStub pin = new PinStub(this);
    public final LedStub led = new LedStub(this);

    void register(int cmd, Command c) {
        commands.put(cmd, c);
    }

    /** Request body of a direct call: after the 4-byte length. */
    static Frame.In body(byte[] buf) {
        return new Frame.In(buf, 4);
    }

    @Override
    public int initialize(byte[] buf) {
        opened = true;
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    @Override
    public int setDebug(byte[] buf) {
        debug = body(buf).bytes(2);
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    @Override
    public int specialEventRegister(byte[] buf) {
        registeredEvents.add(body(buf).u8());
        Frame.direct(buf, new Frame.Out());
        return 0;
    }

    /**
     * Request [8+N:4][command:4][N:4][payload N]; the reply is written by Frame.dispatch. The
     * binder call itself succeeds; the command's own code travels in the reply.
     */
    @Override
    public int serviceDispatch(byte[] buf) throws android.os.RemoteException {
        Frame.In in = new Frame.In(buf, 4);
        int cmd = in.u32();
        int len = in.u32();
        Command c = commands.get(cmd);
        Frame.Out out = new Frame.Out();
        int rc;
        try {
            rc = c == null ? NOT_ANSWERED : c.run(in, len, out);
        } catch (Exception e) {
            throw new IllegalStateException("command " + cmd, e);
        }
        Frame.dispatch(buf, rc, out);
        return 0;
    }

    @Override
    public int aidSetTagData(byte[] buf) {
        return opened ? aids.aidSetTagData(buf) : NOT_OPEN;
    }

    @Override
    public int aidGetTagData(byte[] buf) {
        return opened ? aids.aidGetTagData(buf) : NOT_OPEN;
    }

    @Override
    public int aidGetCombinationList(byte[] buf) {
        return opened ? aids.aidGetCombinationList(buf) : NOT_OPEN;
    }

    @Override
    public int setCapk(byte[] buf) {
        return opened ? capks.setCapk(buf) : NOT_OPEN;
    }

    @Override
    public int getCapk(byte[] buf) {
        return opened ? capks.getCapk(buf) : NOT_OPEN;
    }

    @Override
    public int listAllCapkId(byte[] buf) {
        return opened ? capks.listAllCapkId(buf) : NOT_OPEN;
    }

    @Override
    public int setParameter(byte[] buf) {
        return opened ? parameters.setParameter(buf) : NOT_OPEN;
    }

    @Override
    public int getParameter(byte[] buf) {
        return opened ? parameters.getParameter(buf) : NOT_OPEN;
    }

    @Override
    public int startTransactionEx(byte[] buf) {
        return opened ? transaction.startTransactionEx(buf) : NOT_OPEN;
    }

    @Override
    public int analyzeTransactionEx(byte[] buf) {
        return opened ? transaction.analyzeTransactionEx(buf) : NOT_OPEN;
    }

    @Override
    public int initTransactionEx(byte[] buf) {
        return opened ? transaction.initTransactionEx(buf) : NOT_OPEN;
    }

    @Override
    public int performTransactionEx(byte[] buf) {
        return opened ? transaction.performTransactionEx(buf) : NOT_OPEN;
    }

    @Override
    public int completeEx(byte[] buf) {
        return opened ? transaction.completeEx(buf) : NOT_OPEN;
    }

    @Override
    public int detectTransactionEx(byte[] buf) {
        return opened ? transaction.detectTransactionEx(buf) : NOT_OPEN;
    }

    @Override
    public int cancelTransaction(byte[] buf) {
        return opened ? transaction.cancelTransaction(buf) : NOT_OPEN;
    }

    @Override
    public int getCardData(byte[] buf) {
        return opened ? transaction.getCardData(buf) : NOT_OPEN;
    }

    @Override
    public int offlinePin(byte[] buf) {
        return pin.offlinePin(buf);
    }

    @Override
    public int setUiType(byte[] buf) {
        return led.setUiType(buf);
    }

    @Override
    public int getUiType(byte[] buf) {
        return led.getUiType(buf);
    }

    @Override
    public int setLed(byte[] buf) {
        return led.setLed(buf);
    }

    @Override
    public int startIdleLedBehavior(byte[] buf) {
        return led.startIdleLedBehavior(buf);
    }

    @Override
    public int stopIdleLedBehavior(byte[] buf) {
        return led.stopIdleLedBehavior(buf);
    }

    @Override
    public int getApiVersion(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int showContactlessSymbol(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int showVirtualLed(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int visaSetCapability(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int visaGetCapability(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int setDateTime(byte[] buf) {
        return NOT_ANSWERED;
    }

    @Override
    public int getDateTime(byte[] buf) {
        return NOT_ANSWERED;
    }
}
