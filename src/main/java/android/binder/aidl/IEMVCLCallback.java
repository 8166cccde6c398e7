/*
 * Carries 62 byte-array callback events between processes over Binder, each returning an int and
 * sending the array back with any edits. Stub.asInterface gives a caller either the local Stub
 * subclass, when the binder lives in this process, or a Proxy that packs the interface token and
 * the array into a Parcel and sends them under a fixed transaction code. Stub.onTransact checks
 * the token, unpacks the array, runs the implementation and writes a no-exception marker, the int
 * and then the array into the reply, which the Proxy reads in that same order. Default answers 0
 * to everything and can be installed once as the fallback that every Proxy shares.
 */
package android.binder.aidl;

/**
 * Every event method has the same shape: one byte array in, one int out. Across processes the
 * array is also refilled from the reply, so an implementation may edit the bytes it receives and
 * the caller sees those edits. Receivers extend Stub, and callers get an instance through
 * Stub.asInterface.
 */
public interface IEMVCLCallback extends android.os.IInterface
{
    /**
     * Interface token written ahead of every argument by the Proxy, checked by enforceInterface in
     * onTransact, returned for INTERFACE_TRANSACTION and used as the key for attachInterface and
     * queryLocalInterface. If the two sides hold different strings, every call fails the token
     * check.
     */
    public static final java.lang.String DESCRIPTOR = "android.binder.aidl.IEMVCLCallback";

    /**
     * Default implementation for IEMVCLCallback.
     */
    public static class Default implements IEMVCLCallback
    {
        /**
         * Answers code 1 (FIRST_CALL_TRANSACTION + 0) with 0 and never reads or writes input. When
         * this object is installed through setDefaultImpl, a Proxy whose remote side did not
         * handle code 1 returns this 0, and the caller's array stays exactly as it was passed in.
         */
        @Override public int eventEMVCLCancelTransaction(byte[] input) throws android.os.RemoteException
        {
            // Zero is the only value any Default method returns, and because input is never
            // dereferenced, a null or empty array causes no exception.
            return 0;
        }

        /**
         * Code 2 counterpart: returns 0 and leaves input untouched, so a caller that falls back
         * here gets its bytes back unchanged.
         */
        @Override public int eventEMVCLShowMessage(byte[] input) throws android.os.RemoteException
        {
            // Constant result; nothing in the bytes can change it.
            return 0;
        }

        /**
         * Returns 0 for the code 3 event; a remote reply would refill the array, but that refill
         * never happens on this path.
         */
        @Override public int eventEMVCLLEDPicShow(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 4 stays at 0 whatever the bytes hold, including a null array, since input is never
         * dereferenced.
         */
        @Override public int eventEMVCLEurLEDReadCardOKDone(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 5: a constant 0. Subclassing Default and overriding only this method makes an
         * object that reacts to this one event locally.
         */
        @Override public int eventEMVCLShowContactlessSymbol(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 6; a caller can't tell it from a remote implementation that
         * also returned 0.
         */
        @Override public int eventEMVCLCLInit(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 7 counterpart: returns 0 without touching the array.
         */
        @Override public int eventEMVCLCLPowerOn(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 8; the array comes back with the same contents and length it had.
         */
        @Override public int eventEMVCLCLPowerOff(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 9 stays at 0; no state is read or kept, so concurrent calls need no locking.
         */
        @Override public int eventEMVCLCLPolling(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 10: constant 0 with the input left as passed.
         */
        @Override public int eventEMVCLCLActivation(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 11; returns 0 and leaves every byte of input unchanged.
         */
        @Override public int eventEMVCLCLAPDU(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 12 counterpart: 0, regardless of array size.
         */
        @Override public int eventEMVCLCLRemoval(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 13 and ignores input entirely.
         */
        @Override public int eventEMVCLPP30DEK(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 14: 0, and a null input passes through without an exception.
         */
        @Override public int eventEMVCLPP30DET(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 15; no remote call is made on this path.
         */
        @Override public int eventEMVCLAudioIndication(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 16 counterpart: returns 0, input untouched.
         */
        @Override public int eventEMVCLNonEMVCard(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 17; the caller's array is neither read nor rewritten.
         */
        @Override public int eventEMVCLAppList(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 18: constant 0, independent of the bytes passed in.
         */
        @Override public int eventEMVCLAppListV2(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 19 returning 0; callers that treat 0 as success will treat this call
         * as a success too.
         */
        @Override public int eventEMVCLReadyToReadBehavior(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 20 counterpart: returns 0 and leaves input as it was.
         */
        @Override public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 21; nothing is logged or stored.
         */
        @Override public int eventEMVCLDebugMsg(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 22: 0, with the array unchanged.
         */
        @Override public int eventEMVCLRMRDataExchange(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 23 counterpart, the first of the numbered callbacks: returns 0, input untouched.
         */
        @Override public int eventEMVCLCB_Fun_001(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 24.
         */
        @Override public int eventEMVCLCB_Fun_002(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 25: constant 0, bytes ignored.
         */
        @Override public int eventEMVCLCB_Fun_003(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 26.
         */
        @Override public int eventEMVCLCB_Fun_004(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 27 counterpart; input stays as passed.
         */
        @Override public int eventEMVCLCB_Fun_005(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 28 whatever the array length, including zero.
         */
        @Override public int eventEMVCLCB_Fun_006(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 29: 0, never dereferencing input.
         */
        @Override public int eventEMVCLCB_Fun_007(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 30 returning 0.
         */
        @Override public int eventEMVCLCB_Fun_008(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 31 counterpart: 0, array untouched.
         */
        @Override public int eventEMVCLCB_Fun_009(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 32.
         */
        @Override public int eventEMVCLCB_Fun_010(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 33: constant 0.
         */
        @Override public int eventEMVCLCB_Fun_011(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 34; the caller's bytes are not modified.
         */
        @Override public int eventEMVCLCB_Fun_012(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 35 counterpart returning 0.
         */
        @Override public int eventEMVCLCB_Fun_013(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 36 and leaves input alone.
         */
        @Override public int eventEMVCLCB_Fun_014(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 37: 0 regardless of contents.
         */
        @Override public int eventEMVCLCB_Fun_015(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 38 returning 0.
         */
        @Override public int eventEMVCLCB_Fun_016(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 39 counterpart: 0, input untouched.
         */
        @Override public int eventEMVCLCB_Fun_017(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 40.
         */
        @Override public int eventEMVCLCB_Fun_018(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 41: constant 0, with no access to the array.
         */
        @Override public int eventEMVCLCB_Fun_019(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 42.
         */
        @Override public int eventEMVCLCB_Fun_020(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 43 counterpart returning 0.
         */
        @Override public int eventEMVCLCB_Fun_021(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 44; a null input is accepted.
         */
        @Override public int eventEMVCLCB_Fun_022(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 45: 0, bytes unchanged.
         */
        @Override public int eventEMVCLCB_Fun_023(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 46 returning 0.
         */
        @Override public int eventEMVCLCB_Fun_024(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 47 counterpart: 0.
         */
        @Override public int eventEMVCLCB_Fun_025(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 48 and keeps input as passed.
         */
        @Override public int eventEMVCLCB_Fun_026(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 49: constant 0.
         */
        @Override public int eventEMVCLCB_Fun_027(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 50.
         */
        @Override public int eventEMVCLCB_Fun_028(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 51 counterpart returning 0, array untouched.
         */
        @Override public int eventEMVCLCB_Fun_029(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 52.
         */
        @Override public int eventEMVCLCB_Fun_030(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 53: 0 whatever the input.
         */
        @Override public int eventEMVCLCB_Fun_031(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 54 returning 0.
         */
        @Override public int eventEMVCLCB_Fun_032(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 55 counterpart: 0.
         */
        @Override public int eventEMVCLCB_Fun_033(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 56; input is neither read nor written.
         */
        @Override public int eventEMVCLCB_Fun_034(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 57: constant 0.
         */
        @Override public int eventEMVCLCB_Fun_035(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback answer 0 for code 58.
         */
        @Override public int eventEMVCLCB_Fun_036(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 59 counterpart returning 0.
         */
        @Override public int eventEMVCLCB_Fun_037(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Returns 0 for code 60.
         */
        @Override public int eventEMVCLCB_Fun_038(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Code 61: 0, input left as passed.
         */
        @Override public int eventEMVCLCB_Fun_039(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        /**
         * Fallback for code 62, the last transaction code: returns 0 without touching input.
         */
        @Override public int eventEMVCLCB_Fun_040(byte[] input) throws android.os.RemoteException
        {
            return 0;
        }

        @Override
        public android.os.IBinder asBinder()
        {
            // No binder backs a Default object, so it has no identity to hand across processes; it
            // serves only as a plain local object, such as the fallback stored by setDefaultImpl.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IEMVCLCallback
    {
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it. This is what lets asInterface hand in-process callers the object
            // itself and skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an android.binder.aidl.IEMVCLCallback interface,
         * generating a proxy if needed.
         */
        public static IEMVCLCallback asInterface(android.os.IBinder obj)
        {
            // A null binder gives a null interface rather than a Proxy wrapped around nothing.
            if ((obj==null)) {
                return null;
            }
            // Non-null only when the binder's owner registered itself under this exact token in
            // this process, as the Stub constructor does.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local owner registered under the same token but of
            // another type; such an owner is reached through a Proxy instead of failing on the
            // cast.
            if (((iin!=null)&&(iin instanceof IEMVCLCallback))) {
                return ((IEMVCLCallback)iin);
            }
            // Each call for a remote binder makes a new Proxy, so two calls for the same binder
            // return distinct wrappers; to test identity, compare their asBinder() results, not
            // the wrappers.
            return new IEMVCLCallback.Stub.Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            // The Stub is itself the Binder, so asBinder on a local callback returns the very
            // object whose onTransact receives the calls.
            return this;
        }


        /**
         * Maps an incoming transaction code to one of the 62 methods. Each handled case returns
         * true; any other code goes to Binder.onTransact, and when that reports the code as
         * unhandled, the calling Proxy sees transact return false and may switch to its default
         * implementation.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // Every case compares the incoming token against this value before decoding any
            // argument.
            java.lang.String descriptor = DESCRIPTOR;
            // Codes run from FIRST_CALL_TRANSACTION + 0 to + 61, one per method in declaration
            // order, so the switch holds 62 method cases plus INTERFACE_TRANSACTION and the
            // default.
            switch (code)
            {
                // Descriptor query: answered without a token check, with a reply that holds only
                // the descriptor string.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(descriptor);
                    return true;
                }
                // Code 1. Every method case repeats these steps: verify the token, read the array,
                // call the method, then write the no-exception marker, the int and the array, in
                // the order the Proxy reads them.
                case TRANSACTION_eventEMVCLCancelTransaction:
                {
                    // Reads the token the Proxy wrote first and throws SecurityException if it
                    // differs from DESCRIPTOR, so the implementation never sees a call without the
                    // right token.
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    // Decodes a length-prefixed array written by writeByteArray; a null sent by
                    // the caller arrives as null, so implementations must accept a null input.
                    _arg0 = data.createByteArray();
                    // The implementation may change the bytes of _arg0 in place, and those changes
                    // reach the caller because the same array is written to the reply below. If
                    // the method throws, onTransact is left before writeNoException runs.
                    int _result = this.eventEMVCLCancelTransaction(_arg0);
                    // Must come before the int: Proxy.readException consumes this marker first,
                    // and swapping the order would make the Proxy read the marker as the result.
                    reply.writeNoException();
                    // The method's int, read by the Proxy's readInt.
                    reply.writeInt(_result);
                    // Sends the possibly edited bytes back. The implementation can change contents
                    // but not length, so the array returns with the length it arrived with, which
                    // the Proxy's readByteArray(input) requires.
                    reply.writeByteArray(_arg0);
                    // True marks the transaction as handled even when the method returned a
                    // nonzero int; the int alone carries the method's own outcome.
                    return true;
                }
                // Code 2 to eventEMVCLShowMessage, with the same token check, decode, call and
                // reply order as code 1.
                case TRANSACTION_eventEMVCLShowMessage:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLShowMessage(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 3; a token mismatch throws before eventEMVCLLEDPicShow runs.
                case TRANSACTION_eventEMVCLLEDPicShow:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLLEDPicShow(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 4 dispatch; the same _arg0 object goes into eventEMVCLEurLEDReadCardOKDone
                // and back into the reply with its in-place edits.
                case TRANSACTION_eventEMVCLEurLEDReadCardOKDone:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLEurLEDReadCardOKDone(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 5; if eventEMVCLShowContactlessSymbol throws, nothing after the call is
                // written, so no result int reaches the reply.
                case TRANSACTION_eventEMVCLShowContactlessSymbol:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLShowContactlessSymbol(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 6; eventEMVCLCLInit's int is written as is, and the case still reports the
                // transaction as handled.
                case TRANSACTION_eventEMVCLCLInit:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLInit(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 7 to eventEMVCLCLPowerOn: token, array, call, then marker, int and array.
                case TRANSACTION_eventEMVCLCLPowerOn:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLPowerOn(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 8; eventEMVCLCLPowerOff only runs after enforceInterface accepts the token.
                case TRANSACTION_eventEMVCLCLPowerOff:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLPowerOff(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 9 dispatch; eventEMVCLCLPolling may receive null when the caller sent null.
                case TRANSACTION_eventEMVCLCLPolling:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLPolling(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 10; edits eventEMVCLCLActivation makes to _arg0 travel back in the reply.
                case TRANSACTION_eventEMVCLCLActivation:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLActivation(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 11; the reply carries eventEMVCLCLAPDU's int followed by the array it left
                // behind.
                case TRANSACTION_eventEMVCLCLAPDU:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLAPDU(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 12 to eventEMVCLCLRemoval, same steps as code 1.
                case TRANSACTION_eventEMVCLCLRemoval:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCLRemoval(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 13; the token check precedes the call to eventEMVCLPP30DEK.
                case TRANSACTION_eventEMVCLPP30DEK:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLPP30DEK(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 14 dispatch; _arg0 is decoded once and reused for the reply after
                // eventEMVCLPP30DET returns.
                case TRANSACTION_eventEMVCLPP30DET:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLPP30DET(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 15; an exception from eventEMVCLAudioIndication skips the marker, the int
                // and the array.
                case TRANSACTION_eventEMVCLAudioIndication:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLAudioIndication(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 16; eventEMVCLNonEMVCard's return value is passed through unchanged.
                case TRANSACTION_eventEMVCLNonEMVCard:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLNonEMVCard(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 17 to eventEMVCLAppList: token, array, call, reply in fixed order.
                case TRANSACTION_eventEMVCLAppList:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLAppList(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 18; eventEMVCLAppListV2 sees only calls carrying DESCRIPTOR.
                case TRANSACTION_eventEMVCLAppListV2:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLAppListV2(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 19 dispatch; bytes edited by eventEMVCLReadyToReadBehavior go back to the
                // caller.
                case TRANSACTION_eventEMVCLReadyToReadBehavior:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLReadyToReadBehavior(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 20; the reply order of marker, int and array matches the Proxy's reads for
                // eventEMVCLAppSelectionRegisteredProprietaryData.
                case TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLAppSelectionRegisteredProprietaryData(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 21 to eventEMVCLDebugMsg, same steps as code 1.
                case TRANSACTION_eventEMVCLDebugMsg:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLDebugMsg(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 22; a failing token check throws before eventEMVCLRMRDataExchange runs.
                case TRANSACTION_eventEMVCLRMRDataExchange:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLRMRDataExchange(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 23, the first numbered callback; same decode, call and reply steps.
                case TRANSACTION_eventEMVCLCB_Fun_001:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_001(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 24 dispatch to eventEMVCLCB_Fun_002; its array edits are written back.
                case TRANSACTION_eventEMVCLCB_Fun_002:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_002(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 25; an exception from eventEMVCLCB_Fun_003 leaves the reply without a
                // result.
                case TRANSACTION_eventEMVCLCB_Fun_003:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_003(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 26; eventEMVCLCB_Fun_004's int goes out unchanged.
                case TRANSACTION_eventEMVCLCB_Fun_004:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_004(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 27 to eventEMVCLCB_Fun_005, following code 1's order.
                case TRANSACTION_eventEMVCLCB_Fun_005:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_005(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 28; token check first, then eventEMVCLCB_Fun_006.
                case TRANSACTION_eventEMVCLCB_Fun_006:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_006(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 29 dispatch; the same array object is decoded, passed and written back.
                case TRANSACTION_eventEMVCLCB_Fun_007:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_007(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 30; eventEMVCLCB_Fun_008 may receive a null array.
                case TRANSACTION_eventEMVCLCB_Fun_008:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_008(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 31 to eventEMVCLCB_Fun_009 with the shared reply order.
                case TRANSACTION_eventEMVCLCB_Fun_009:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_009(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 32; any nonzero int from eventEMVCLCB_Fun_010 still counts as handled.
                case TRANSACTION_eventEMVCLCB_Fun_010:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_010(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 33 dispatch, same steps as code 1.
                case TRANSACTION_eventEMVCLCB_Fun_011:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_011(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 34; eventEMVCLCB_Fun_012 runs only after the token matches.
                case TRANSACTION_eventEMVCLCB_Fun_012:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_012(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 35; the array edits made by eventEMVCLCB_Fun_013 return to the caller.
                case TRANSACTION_eventEMVCLCB_Fun_013:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_013(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 36 to eventEMVCLCB_Fun_014; marker, int, array.
                case TRANSACTION_eventEMVCLCB_Fun_014:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_014(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 37; an exception from eventEMVCLCB_Fun_015 stops the reply before the
                // marker.
                case TRANSACTION_eventEMVCLCB_Fun_015:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_015(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 38 dispatch, same order as code 1.
                case TRANSACTION_eventEMVCLCB_Fun_016:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_016(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 39; token checked before eventEMVCLCB_Fun_017 runs.
                case TRANSACTION_eventEMVCLCB_Fun_017:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_017(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 40; eventEMVCLCB_Fun_018's int is written, then the array.
                case TRANSACTION_eventEMVCLCB_Fun_018:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_018(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 41 to eventEMVCLCB_Fun_019, same steps.
                case TRANSACTION_eventEMVCLCB_Fun_019:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_019(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 42; the reply carries the in-place edits of eventEMVCLCB_Fun_020.
                case TRANSACTION_eventEMVCLCB_Fun_020:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_020(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 43 dispatch; null input arrives as null.
                case TRANSACTION_eventEMVCLCB_Fun_021:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_021(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 44; eventEMVCLCB_Fun_022 sees only correctly tokened calls.
                case TRANSACTION_eventEMVCLCB_Fun_022:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_022(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 45 to eventEMVCLCB_Fun_023, with code 1's order.
                case TRANSACTION_eventEMVCLCB_Fun_023:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_023(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 46; an exception from eventEMVCLCB_Fun_024 leaves no result in the reply.
                case TRANSACTION_eventEMVCLCB_Fun_024:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_024(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 47 dispatch; the int and array follow the marker.
                case TRANSACTION_eventEMVCLCB_Fun_025:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_025(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 48; eventEMVCLCB_Fun_026 runs after the token check.
                case TRANSACTION_eventEMVCLCB_Fun_026:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_026(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 49 to eventEMVCLCB_Fun_027, same steps.
                case TRANSACTION_eventEMVCLCB_Fun_027:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_027(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 50; edits to _arg0 go back in the reply.
                case TRANSACTION_eventEMVCLCB_Fun_028:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_028(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 51 dispatch to eventEMVCLCB_Fun_029.
                case TRANSACTION_eventEMVCLCB_Fun_029:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_029(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 52; eventEMVCLCB_Fun_030's int is passed through unchanged.
                case TRANSACTION_eventEMVCLCB_Fun_030:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_030(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 53, same order as code 1.
                case TRANSACTION_eventEMVCLCB_Fun_031:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_031(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 54; a token mismatch throws before eventEMVCLCB_Fun_032.
                case TRANSACTION_eventEMVCLCB_Fun_032:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_032(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 55 dispatch; the array is written back after the int.
                case TRANSACTION_eventEMVCLCB_Fun_033:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_033(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 56 to eventEMVCLCB_Fun_034.
                case TRANSACTION_eventEMVCLCB_Fun_034:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_034(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 57; an exception from eventEMVCLCB_Fun_035 cuts the reply short.
                case TRANSACTION_eventEMVCLCB_Fun_035:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_035(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 58, same steps as code 1.
                case TRANSACTION_eventEMVCLCB_Fun_036:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_036(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 59 dispatch to eventEMVCLCB_Fun_037.
                case TRANSACTION_eventEMVCLCB_Fun_037:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_037(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 60; the token is checked first.
                case TRANSACTION_eventEMVCLCB_Fun_038:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_038(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 61 to eventEMVCLCB_Fun_039; marker, int, array.
                case TRANSACTION_eventEMVCLCB_Fun_039:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_039(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                // Code 62, the highest method code; same steps as code 1.
                case TRANSACTION_eventEMVCLCB_Fun_040:
                {
                    data.enforceInterface(descriptor);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    int _result = this.eventEMVCLCB_Fun_040(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    reply.writeByteArray(_arg0);
                    return true;
                }
                default:
                {
                    // Codes outside 1 to 62, other than INTERFACE_TRANSACTION, go to the Binder
                    // base class, which handles its own system codes and reports anything else as
                    // unhandled.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IEMVCLCallback
        {
            /**
             * Set in the constructor and never reassigned; every call and asBinder go through it.
             */
            private android.os.IBinder mRemote;

            /**
             * Reached only from asInterface, after the local lookup gave no usable interface; the
             * binder is stored without checks.
             */
            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                // Returns the remote binder, so two Proxy objects for the same binder give the
                // same asBinder() result.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                // Answers from the constant without contacting the remote process.
                return DESCRIPTOR;
            }

            /**
             * Code 1 call. The array is both sent and refilled, so after return input holds
             * whatever bytes the remote implementation left in it, and the int is the remote
             * method's result.
             */
            @Override public int eventEMVCLCancelTransaction(byte[] input) throws android.os.RemoteException
            {
                // Parcels come from a shared pool; both go back in the finally block, so an
                // exception or the fallback return does not leak them.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                // Assigned only after the reply is read; the fallback path returns before that.
                int _result;
                try {
                    // Token first, then the array: onTransact reads them in this order, and a swap
                    // would fail its enforceInterface check.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    // Flags 0 makes a two-way call: this thread blocks until the remote onTransact
                    // finishes and its reply arrives. A false status means the remote side did not
                    // handle this code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCancelTransaction, _data, _reply, 0);
                    // The fallback runs only when the code was not handled and a default
                    // implementation is set, and it gets the same input array; with no default
                    // set, the code goes on to read the reply.
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCancelTransaction(input);
                    }
                    // Rethrows an exception the remote side recorded in the reply; a normal reply
                    // starts with the marker written by writeNoException.
                    _reply.readException();
                    // Must follow readException, matching the remote side's writeInt after
                    // writeNoException.
                    _result = _reply.readInt();
                    // Copies the returned bytes into the caller's own array rather than allocating
                    // a new one; Parcel.readByteArray requires the returned length to equal
                    // input.length.
                    _reply.readByteArray(input);
                }
                finally {
                    // Runs on every exit, including the fallback return and exceptions, recycling
                    // the reply and then the data.
                    _reply.recycle();
                    _data.recycle();
                }
                // Reached only when transact and all three reads succeeded.
                return _result;
            }

            /**
             * Sends code 2 and blocks until the remote eventEMVCLShowMessage returns; input is
             * then overwritten with the reply's bytes.
             */
            @Override public int eventEMVCLShowMessage(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLShowMessage, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLShowMessage(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 3 call; if the remote did not handle the code and a default is set, the
             * default's eventEMVCLLEDPicShow gets the same array instead.
             */
            @Override public int eventEMVCLLEDPicShow(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLLEDPicShow, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLLEDPicShow(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 4; a remote exception is rethrown by readException, and then neither the result
             * nor the array is read.
             */
            @Override public int eventEMVCLEurLEDReadCardOKDone(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLEurLEDReadCardOKDone, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLEurLEDReadCardOKDone(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 5; returned bytes land in input itself, so a caller reusing the array
             * afterwards sees the remote's edits.
             */
            @Override public int eventEMVCLShowContactlessSymbol(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLShowContactlessSymbol, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLShowContactlessSymbol(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 6; both parcels are recycled on every exit, whether by return, fallback or
             * exception.
             */
            @Override public int eventEMVCLCLInit(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLInit, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLInit(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 7 with the token and array, then reads marker, int and array back.
             */
            @Override public int eventEMVCLCLPowerOn(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPowerOn, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLPowerOn(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 8 call; the thread waits for the remote eventEMVCLCLPowerOff to finish.
             */
            @Override public int eventEMVCLCLPowerOff(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPowerOff, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLPowerOff(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 9; the fallback, if taken, skips all reply reads.
             */
            @Override public int eventEMVCLCLPolling(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPolling, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLPolling(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 10; the remote's array must come back at the caller's length for the copy into
             * input to succeed.
             */
            @Override public int eventEMVCLCLActivation(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLActivation, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLActivation(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 11 call with the same steps as code 1.
             */
            @Override public int eventEMVCLCLAPDU(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLAPDU, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLAPDU(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 12; the int returned is the remote eventEMVCLCLRemoval's value.
             */
            @Override public int eventEMVCLCLRemoval(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLRemoval, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCLRemoval(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 13; input doubles as the output buffer.
             */
            @Override public int eventEMVCLPP30DEK(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLPP30DEK, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLPP30DEK(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 14 call; an unhandled code with no default set still proceeds to read the
             * reply.
             */
            @Override public int eventEMVCLPP30DET(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLPP30DET, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLPP30DET(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 15; a remote exception surfaces here through readException.
             */
            @Override public int eventEMVCLAudioIndication(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAudioIndication, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLAudioIndication(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 16 and copies the reply bytes back into input.
             */
            @Override public int eventEMVCLNonEMVCard(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLNonEMVCard, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLNonEMVCard(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 17 call, same steps as code 1.
             */
            @Override public int eventEMVCLAppList(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppList, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLAppList(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 18; parcels are recycled even when the fallback returns early.
             */
            @Override public int eventEMVCLAppListV2(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppListV2, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLAppListV2(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 19; the blocking call ties up this thread until the remote side replies.
             */
            @Override public int eventEMVCLReadyToReadBehavior(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLReadyToReadBehavior, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLReadyToReadBehavior(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 20 call; the token written first must match the remote DESCRIPTOR.
             */
            @Override public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLAppSelectionRegisteredProprietaryData(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 21; the result and refilled array follow the no-exception marker.
             */
            @Override public int eventEMVCLDebugMsg(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLDebugMsg, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLDebugMsg(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 22 call to the remote eventEMVCLRMRDataExchange, same steps as code 1.
             */
            @Override public int eventEMVCLRMRDataExchange(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLRMRDataExchange, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLRMRDataExchange(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 23, the first numbered callback; input is sent and refilled.
             */
            @Override public int eventEMVCLCB_Fun_001(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_001, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_001(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 24; the fallback, if any, gets the unmodified input.
             */
            @Override public int eventEMVCLCB_Fun_002(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_002, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_002(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 25 call; readException runs before the int is read.
             */
            @Override public int eventEMVCLCB_Fun_003(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_003, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_003(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 26; the returned bytes overwrite input in place.
             */
            @Override public int eventEMVCLCB_Fun_004(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_004, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_004(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 27, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_005(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_005, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_005(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 28 and blocks for the reply.
             */
            @Override public int eventEMVCLCB_Fun_006(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_006, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_006(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 29 call; both parcels go back to the pool on every exit.
             */
            @Override public int eventEMVCLCB_Fun_007(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_007, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_007(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 30; the remote's int is returned unchanged.
             */
            @Override public int eventEMVCLCB_Fun_008(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_008, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_008(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 31; the reply length must match input.length.
             */
            @Override public int eventEMVCLCB_Fun_009(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_009, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_009(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 32, with the fallback used only on an unhandled code.
             */
            @Override public int eventEMVCLCB_Fun_010(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_010, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_010(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 33 call, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_011(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_011, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_011(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 34; input is both argument and output buffer.
             */
            @Override public int eventEMVCLCB_Fun_012(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_012, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_012(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 35; a remote exception is rethrown before any result is read.
             */
            @Override public int eventEMVCLCB_Fun_013(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_013, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_013(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 36 and waits for the remote method to finish.
             */
            @Override public int eventEMVCLCB_Fun_014(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_014, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_014(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 37 call; token then array go into the data parcel.
             */
            @Override public int eventEMVCLCB_Fun_015(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_015, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_015(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 38; parcels are recycled in the finally block.
             */
            @Override public int eventEMVCLCB_Fun_016(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_016, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_016(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 39, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_017(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_017, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_017(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 40; the remote's edits land in input.
             */
            @Override public int eventEMVCLCB_Fun_018(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_018, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_018(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 41 call; the fallback receives the same array.
             */
            @Override public int eventEMVCLCB_Fun_019(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_019, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_019(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 42; the int comes back only after readException passes.
             */
            @Override public int eventEMVCLCB_Fun_020(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_020, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_020(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 43, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_021(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_021, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_021(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 44 and blocks until the reply arrives.
             */
            @Override public int eventEMVCLCB_Fun_022(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_022, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_022(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 45 call; the returned array must match input's length.
             */
            @Override public int eventEMVCLCB_Fun_023(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_023, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_023(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 46; both parcels are recycled on return, fallback or exception.
             */
            @Override public int eventEMVCLCB_Fun_024(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_024, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_024(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 47, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_025(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_025, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_025(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 48; input is refilled from the reply.
             */
            @Override public int eventEMVCLCB_Fun_026(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_026, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_026(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 49 call; the fallback is consulted only when transact returns false.
             */
            @Override public int eventEMVCLCB_Fun_027(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_027, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_027(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 50; a remote exception surfaces through readException.
             */
            @Override public int eventEMVCLCB_Fun_028(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_028, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_028(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 51, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_029(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_029, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_029(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 52 and returns the remote int.
             */
            @Override public int eventEMVCLCB_Fun_030(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_030, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_030(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 53 call; the data parcel carries the token, then the array.
             */
            @Override public int eventEMVCLCB_Fun_031(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_031, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_031(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 54; the reply bytes replace input's contents.
             */
            @Override public int eventEMVCLCB_Fun_032(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_032, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_032(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 55, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_033(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_033, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_033(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 56, blocking this thread until the remote side replies.
             */
            @Override public int eventEMVCLCB_Fun_034(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_034, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_034(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 57 call; the parcels go back in the finally block.
             */
            @Override public int eventEMVCLCB_Fun_035(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_035, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_035(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 58; a length mismatch in the returned array fails the copy into input.
             */
            @Override public int eventEMVCLCB_Fun_036(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_036, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_036(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 59, same steps as code 1.
             */
            @Override public int eventEMVCLCB_Fun_037(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_037, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_037(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Sends code 60; the fallback path returns without reading the reply.
             */
            @Override public int eventEMVCLCB_Fun_038(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_038, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_038(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 61 call; the result follows the no-exception marker.
             */
            @Override public int eventEMVCLCB_Fun_039(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_039, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_039(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Code 62, the last method; input is sent, and on success refilled from the reply.
             */
            @Override public int eventEMVCLCB_Fun_040(byte[] input) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(input);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_040, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().eventEMVCLCB_Fun_040(input);
                    }
                    _reply.readException();
                    _result = _reply.readInt();
                    _reply.readByteArray(input);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Process-wide fallback shared by every Proxy, one value for all of them; it stays
             * null until setDefaultImpl stores an object.
             */
            public static IEMVCLCallback sDefaultImpl;
        }
        /**
         * 1 + 0 = 1, with FIRST_CALL_TRANSACTION being 1; selects eventEMVCLCancelTransaction in
         * both the Proxy and onTransact, so both processes must use the same number.
         */
        static final int TRANSACTION_eventEMVCLCancelTransaction = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * 1 + 1 = 2, for eventEMVCLShowMessage.
         */
        static final int TRANSACTION_eventEMVCLShowMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        /**
         * Equals 3; if only one side numbered it differently, calls would reach the wrong method
         * on the other side.
         */
        static final int TRANSACTION_eventEMVCLLEDPicShow = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        /**
         * 1 + 3 = 4, for eventEMVCLEurLEDReadCardOKDone.
         */
        static final int TRANSACTION_eventEMVCLEurLEDReadCardOKDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        /**
         * Equals 5, for eventEMVCLShowContactlessSymbol.
         */
        static final int TRANSACTION_eventEMVCLShowContactlessSymbol = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
        /**
         * 1 + 5 = 6, for eventEMVCLCLInit.
         */
        static final int TRANSACTION_eventEMVCLCLInit = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
        /**
         * Equals 7; offsets follow declaration order.
         */
        static final int TRANSACTION_eventEMVCLCLPowerOn = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
        /**
         * 1 + 7 = 8, for eventEMVCLCLPowerOff.
         */
        static final int TRANSACTION_eventEMVCLCLPowerOff = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
        /**
         * Equals 9, for eventEMVCLCLPolling.
         */
        static final int TRANSACTION_eventEMVCLCLPolling = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
        /**
         * 1 + 9 = 10, for eventEMVCLCLActivation.
         */
        static final int TRANSACTION_eventEMVCLCLActivation = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
        /**
         * Equals 11, for eventEMVCLCLAPDU.
         */
        static final int TRANSACTION_eventEMVCLCLAPDU = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
        /**
         * 1 + 11 = 12, for eventEMVCLCLRemoval.
         */
        static final int TRANSACTION_eventEMVCLCLRemoval = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
        /**
         * Equals 13, for eventEMVCLPP30DEK.
         */
        static final int TRANSACTION_eventEMVCLPP30DEK = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
        /**
         * 1 + 13 = 14, for eventEMVCLPP30DET.
         */
        static final int TRANSACTION_eventEMVCLPP30DET = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
        /**
         * Equals 15, for eventEMVCLAudioIndication.
         */
        static final int TRANSACTION_eventEMVCLAudioIndication = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
        /**
         * 1 + 15 = 16, for eventEMVCLNonEMVCard.
         */
        static final int TRANSACTION_eventEMVCLNonEMVCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
        /**
         * Equals 17, for eventEMVCLAppList.
         */
        static final int TRANSACTION_eventEMVCLAppList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
        /**
         * 1 + 17 = 18, for eventEMVCLAppListV2.
         */
        static final int TRANSACTION_eventEMVCLAppListV2 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
        /**
         * Equals 19, for eventEMVCLReadyToReadBehavior.
         */
        static final int TRANSACTION_eventEMVCLReadyToReadBehavior = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
        /**
         * 1 + 19 = 20, for eventEMVCLAppSelectionRegisteredProprietaryData.
         */
        static final int TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
        /**
         * Equals 21, for eventEMVCLDebugMsg.
         */
        static final int TRANSACTION_eventEMVCLDebugMsg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
        /**
         * 1 + 21 = 22, the last named event before the numbered ones.
         */
        static final int TRANSACTION_eventEMVCLRMRDataExchange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
        /**
         * 1 + 22 = 23; the numbered callbacks start here, so eventEMVCLCB_Fun_k uses code 22 + k.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_001 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
        /**
         * 22 + 2 = 24.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_002 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
        /**
         * 22 + 3 = 25.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_003 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
        /**
         * 22 + 4 = 26.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_004 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
        /**
         * 22 + 5 = 27.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_005 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
        /**
         * 22 + 6 = 28.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_006 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
        /**
         * 22 + 7 = 29.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_007 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
        /**
         * 22 + 8 = 30.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_008 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
        /**
         * 22 + 9 = 31.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_009 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
        /**
         * 22 + 10 = 32.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_010 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
        /**
         * 22 + 11 = 33.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_011 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
        /**
         * 22 + 12 = 34.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_012 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
        /**
         * 22 + 13 = 35.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_013 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
        /**
         * 22 + 14 = 36.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_014 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
        /**
         * 22 + 15 = 37.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_015 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
        /**
         * 22 + 16 = 38.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_016 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
        /**
         * 22 + 17 = 39.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_017 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
        /**
         * 22 + 18 = 40.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_018 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
        /**
         * 22 + 19 = 41.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_019 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
        /**
         * 22 + 20 = 42.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_020 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
        /**
         * 22 + 21 = 43.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_021 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
        /**
         * 22 + 22 = 44.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_022 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
        /**
         * 22 + 23 = 45.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_023 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
        /**
         * 22 + 24 = 46.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_024 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
        /**
         * 22 + 25 = 47.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_025 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
        /**
         * 22 + 26 = 48.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_026 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 47);
        /**
         * 22 + 27 = 49.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_027 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 48);
        /**
         * 22 + 28 = 50.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_028 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 49);
        /**
         * 22 + 29 = 51.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_029 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 50);
        /**
         * 22 + 30 = 52.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_030 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 51);
        /**
         * 22 + 31 = 53.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_031 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 52);
        /**
         * 22 + 32 = 54.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_032 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 53);
        /**
         * 22 + 33 = 55.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_033 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 54);
        /**
         * 22 + 34 = 56.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_034 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 55);
        /**
         * 22 + 35 = 57.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_035 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 56);
        /**
         * 22 + 36 = 58.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_036 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 57);
        /**
         * 22 + 37 = 59.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_037 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 58);
        /**
         * 22 + 38 = 60.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_038 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 59);
        /**
         * 22 + 39 = 61.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_039 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 60);
        /**
         * 22 + 40 = 62, the highest code; anything above it falls to the default branch of
         * onTransact.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_040 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 61);
        /**
         * Installs the fallback at most once per process. A second call throws even with the same
         * object, while null is refused with false and leaves the slot empty, so a later non-null
         * call still succeeds. Example: setDefaultImpl(null) returns false, setDefaultImpl(new
         * Default()) returns true, and a third call throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IEMVCLCallback impl) {
            // Checked before the argument, so even a null argument throws once a fallback is set.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // Only a non-null object is stored; after this, every Proxy in the process can use it.
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            // False reports that nothing was stored.
            return false;
        }
        /**
         * Returns null until setDefaultImpl succeeds; each Proxy method reads it twice on the
         * fallback path, once to test and once to call.
         */
        public static IEMVCLCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Code 1 over Binder; besides the int, the only result is any edit made to input.
     */
    public int eventEMVCLCancelTransaction(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 2; implementations may rewrite input's bytes but not its length.
     */
    public int eventEMVCLShowMessage(byte[] input) throws android.os.RemoteException;

    /**
     * Code 3; across processes, RemoteException reports a failed call, and an exception recorded
     * by the remote side is rethrown by the Proxy.
     */
    public int eventEMVCLLEDPicShow(byte[] input) throws android.os.RemoteException;

    /**
     * Code 4; may receive a null input when the caller passed null across processes.
     */
    public int eventEMVCLEurLEDReadCardOKDone(byte[] input) throws android.os.RemoteException;

    /**
     * Code 5; in-process callers reach the implementation directly, with no Parcel copy.
     */
    public int eventEMVCLShowContactlessSymbol(byte[] input) throws android.os.RemoteException;

    /**
     * Code 6 over Binder; the caller blocks until this returns.
     */
    public int eventEMVCLCLInit(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 7; the int goes back as is.
     */
    public int eventEMVCLCLPowerOn(byte[] input) throws android.os.RemoteException;

    /**
     * Code 8; edits to input reach a remote caller's array.
     */
    public int eventEMVCLCLPowerOff(byte[] input) throws android.os.RemoteException;

    /**
     * Code 9; runs after the token check when called through onTransact.
     */
    public int eventEMVCLCLPolling(byte[] input) throws android.os.RemoteException;

    /**
     * Code 10 over Binder, same contract as code 1.
     */
    public int eventEMVCLCLActivation(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 11; input may be null.
     */
    public int eventEMVCLCLAPDU(byte[] input) throws android.os.RemoteException;

    /**
     * Code 12; the array keeps its length across the round trip.
     */
    public int eventEMVCLCLRemoval(byte[] input) throws android.os.RemoteException;

    /**
     * Code 13 over Binder; the int is the result seen by the caller.
     */
    public int eventEMVCLPP30DEK(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 14; a thrown exception leaves the reply without a result.
     */
    public int eventEMVCLPP30DET(byte[] input) throws android.os.RemoteException;

    /**
     * Code 15; in-place edits are the only other output.
     */
    public int eventEMVCLAudioIndication(byte[] input) throws android.os.RemoteException;

    /**
     * Code 16 over Binder, same contract as code 1.
     */
    public int eventEMVCLNonEMVCard(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 17; the caller waits for this to finish.
     */
    public int eventEMVCLAppList(byte[] input) throws android.os.RemoteException;

    /**
     * Code 18; input may arrive null from a remote caller.
     */
    public int eventEMVCLAppListV2(byte[] input) throws android.os.RemoteException;

    /**
     * Code 19 over Binder; edits to input go back to the caller.
     */
    public int eventEMVCLReadyToReadBehavior(byte[] input) throws android.os.RemoteException;

    /**
     * Called with code 20; only the contents of input may change, not its length.
     */
    public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] input) throws android.os.RemoteException;

    /**
     * Code 21; the int is returned unchanged to the caller.
     */
    public int eventEMVCLDebugMsg(byte[] input) throws android.os.RemoteException;

    /**
     * Code 22 over Binder, same contract as code 1.
     */
    public int eventEMVCLRMRDataExchange(byte[] input) throws android.os.RemoteException;

    /**
     * Code 23, the first numbered callback; same byte-array-in, int-out contract.
     */
    public int eventEMVCLCB_Fun_001(byte[] input) throws android.os.RemoteException;

    /**
     * Code 24; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_002(byte[] input) throws android.os.RemoteException;

    /**
     * Code 25; input may be null.
     */
    public int eventEMVCLCB_Fun_003(byte[] input) throws android.os.RemoteException;

    /**
     * Code 26; the caller blocks until return.
     */
    public int eventEMVCLCB_Fun_004(byte[] input) throws android.os.RemoteException;

    /**
     * Code 27, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_005(byte[] input) throws android.os.RemoteException;

    /**
     * Code 28; the int is the only separate result.
     */
    public int eventEMVCLCB_Fun_006(byte[] input) throws android.os.RemoteException;

    /**
     * Code 29; input's length is fixed.
     */
    public int eventEMVCLCB_Fun_007(byte[] input) throws android.os.RemoteException;

    /**
     * Code 30; a thrown exception reaches the caller through the Proxy.
     */
    public int eventEMVCLCB_Fun_008(byte[] input) throws android.os.RemoteException;

    /**
     * Code 31, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_009(byte[] input) throws android.os.RemoteException;

    /**
     * Code 32; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_010(byte[] input) throws android.os.RemoteException;

    /**
     * Code 33; input may be null.
     */
    public int eventEMVCLCB_Fun_011(byte[] input) throws android.os.RemoteException;

    /**
     * Code 34; the caller blocks until return.
     */
    public int eventEMVCLCB_Fun_012(byte[] input) throws android.os.RemoteException;

    /**
     * Code 35, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_013(byte[] input) throws android.os.RemoteException;

    /**
     * Code 36; the int is returned unchanged.
     */
    public int eventEMVCLCB_Fun_014(byte[] input) throws android.os.RemoteException;

    /**
     * Code 37; input's length is fixed.
     */
    public int eventEMVCLCB_Fun_015(byte[] input) throws android.os.RemoteException;

    /**
     * Code 38; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_016(byte[] input) throws android.os.RemoteException;

    /**
     * Code 39, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_017(byte[] input) throws android.os.RemoteException;

    /**
     * Code 40; input may be null.
     */
    public int eventEMVCLCB_Fun_018(byte[] input) throws android.os.RemoteException;

    /**
     * Code 41; the caller blocks until return.
     */
    public int eventEMVCLCB_Fun_019(byte[] input) throws android.os.RemoteException;

    /**
     * Code 42; the int is returned unchanged.
     */
    public int eventEMVCLCB_Fun_020(byte[] input) throws android.os.RemoteException;

    /**
     * Code 43, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_021(byte[] input) throws android.os.RemoteException;

    /**
     * Code 44; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_022(byte[] input) throws android.os.RemoteException;

    /**
     * Code 45; input's length is fixed.
     */
    public int eventEMVCLCB_Fun_023(byte[] input) throws android.os.RemoteException;

    /**
     * Code 46; input may be null.
     */
    public int eventEMVCLCB_Fun_024(byte[] input) throws android.os.RemoteException;

    /**
     * Code 47, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_025(byte[] input) throws android.os.RemoteException;

    /**
     * Code 48; the caller blocks until return.
     */
    public int eventEMVCLCB_Fun_026(byte[] input) throws android.os.RemoteException;

    /**
     * Code 49; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_027(byte[] input) throws android.os.RemoteException;

    /**
     * Code 50; the int is returned unchanged.
     */
    public int eventEMVCLCB_Fun_028(byte[] input) throws android.os.RemoteException;

    /**
     * Code 51, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_029(byte[] input) throws android.os.RemoteException;

    /**
     * Code 52; input's length is fixed.
     */
    public int eventEMVCLCB_Fun_030(byte[] input) throws android.os.RemoteException;

    /**
     * Code 53; input may be null.
     */
    public int eventEMVCLCB_Fun_031(byte[] input) throws android.os.RemoteException;

    /**
     * Code 54; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_032(byte[] input) throws android.os.RemoteException;

    /**
     * Code 55, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_033(byte[] input) throws android.os.RemoteException;

    /**
     * Code 56; the caller blocks until return.
     */
    public int eventEMVCLCB_Fun_034(byte[] input) throws android.os.RemoteException;

    /**
     * Code 57; the int is returned unchanged.
     */
    public int eventEMVCLCB_Fun_035(byte[] input) throws android.os.RemoteException;

    /**
     * Code 58; input's length is fixed.
     */
    public int eventEMVCLCB_Fun_036(byte[] input) throws android.os.RemoteException;

    /**
     * Code 59, same contract as code 1.
     */
    public int eventEMVCLCB_Fun_037(byte[] input) throws android.os.RemoteException;

    /**
     * Code 60; edits to input are returned.
     */
    public int eventEMVCLCB_Fun_038(byte[] input) throws android.os.RemoteException;

    /**
     * Code 61; input may be null.
     */
    public int eventEMVCLCB_Fun_039(byte[] input) throws android.os.RemoteException;

    /**
     * Code 62, the last method: the same byte-array-in, int-out contract, with edits to input
     * returned to the caller.
     */
    public int eventEMVCLCB_Fun_040(byte[] input) throws android.os.RemoteException;
}
