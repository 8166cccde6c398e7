/*
 * Defines a Binder IPC contract and both of its ends. Stub receives transactions in the serving
 * process and dispatches each one by its code to abstract methods that a subclass implements.
 * Proxy is what asInterface returns for a binder from another process; it packs each call into a
 * Parcel and sends it under the matching code. Apart from setCallback, which is one-way and
 * carries a binder, and setDebug, which sends two bytes and gets an int back, every call sends one
 * byte array and gets back an int plus that same array, whose contents are copied into the
 * caller's buffer. Both ends must agree on DESCRIPTOR, on the TRANSACTION_ codes and on the write
 * and read order of each parcel, and a default implementation installed once through
 * setDefaultImpl takes over a proxy call when the remote side reports the code as unhandled.
 */
package android.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Common type for both ends: a caller holds it whether it is a Stub subclass in its own process,
 * which is called directly, or a Proxy that turns each method into a Binder transaction;
 * in-process calls skip parceling entirely.
 */
public interface IEMVCLCallbackService extends IInterface{
    /**
     * Interface token written at the head of every request parcel and checked by enforceInterface
     * on arrival; it is also the key the Stub registers itself under. If the two sides of the
     * process boundary use different values, the receiving enforceInterface rejects the calls.
     */
    static final String DESCRIPTOR = "android.binder.aidl.IEMVCLCallbackService";
    /**
     * Over IPC the callback travels as a strong binder reference and is sent one-way, so the
     * caller gets no result and does not learn whether the remote side accepted it.
     */
    public void setCallback(IEMVCLCallback cb) throws RemoteException;
    /**
     * Base for the serving side: the Binder framework invokes onTransact with each incoming
     * parcel, and this class decodes the parcel into a call on one of the interface methods. Being
     * abstract, it leaves every interface method except asBinder to the subclass.
     */
    public abstract class Stub extends Binder implements IEMVCLCallbackService {
        /**
         * Attaching this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * return it directly to callers in the same process, avoiding a round trip through
         * parcels.
         */
        public Stub() {
            attachInterface(this, IEMVCLCallbackService.DESCRIPTOR);
        }
        /**
         * Turns a raw binder into something callable: null stays null, a binder owned by this
         * process yields its Stub unchanged, and anything else is wrapped in a new Proxy. Each
         * call on a remote binder therefore builds a fresh Proxy; the proxies share nothing but
         * the static default implementation.
         */
        public static IEMVCLCallbackService asInterface(IBinder obj){
            // A null binder yields null rather than a Proxy wrapping null, so callers must check
            // the result before calling through it.
            if(obj == null){return null;}
            // queryLocalInterface returns non-null only for a local object attached under this
            // exact descriptor; for a binder proxy from another process it returns null.
            IInterface iin = (IInterface)obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check guards against a local object registered under the same
            // descriptor string that does not implement this interface; such an object takes the
            // Proxy path instead of causing a ClassCastException.
            if (iin!=null && (iin instanceof IEMVCLCallbackService)) {
                return (IEMVCLCallbackService)iin;
            }else{
                // Remote path: from here on, each method call on the returned object becomes a
                // transaction on obj.
                return new Proxy(obj);
            }
        }
        /**
         * The Stub is itself the binder the framework hands to other processes; a Proxy instead
         * returns the remote binder it wraps.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
        /**
         * Entry point for each incoming transaction. A handled code returns true after the reply
         * is written, and the sender reads that reply in the order it was written here, so each
         * case must write exactly what the matching Proxy method reads. Unknown codes fall through
         * to Binder's own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case value is FIRST_CALL_TRANSACTION plus a fixed offset declared at the bottom
            // of Stub; getVersion, for example, arrives as 1 + 1 = 2 because
            // FIRST_CALL_TRANSACTION is 1.
            switch(code){
                // Answers the framework's descriptor query without any token check, so a remote
                // holder can learn which interface this binder serves before making a real call.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Code 1. The handler runs, but no reply is written: the proxy sends this call
                // one-way with a null reply parcel, so no caller is waiting to read a status or an
                // exception.
                case TRANSACTION_setCallback:{
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // SecurityException when it is not DESCRIPTOR, so a parcel built for another
                    // interface never reaches setCallback.
                    data.enforceInterface(DESCRIPTOR);
                    // The strong binder that the proxy's writeStrongBinder put right after the
                    // token is read from the same position and converted by
                    // IEMVCLCallback.Stub.asInterface into a callable callback object.
                    IEMVCLCallback cb = IEMVCLCallback.Stub.asInterface(data.readStrongBinder());
                    setCallback(cb);
                    return true;
                }
                // Code 2. Reads the caller's buffer, lets getVersion fill or change it, and then
                // replies with the exception header, the int result and the buffer, in the order
                // the proxy reads them back.
                case TRANSACTION_getVersion:{
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray allocates a new array sized by the length prefix the proxy
                    // wrote. The implementation can change its contents but never its length, so
                    // the array echoed back below is exactly as long as the caller's.
                    byte[] inOut = data.createByteArray();
                    int result = getVersion(inOut);
                    // writeNoException puts a zero header first; the proxy's readException
                    // consumes it, and rethrows instead if an exception had been recorded in its
                    // place.
                    reply.writeNoException();
                    // Written before the array: swapping these two writes would make the proxy
                    // read array bytes as the int.
                    reply.writeInt(result);
                    // This is the same array object handed to getVersion, so the bytes the
                    // implementation set are what the caller receives. Example: an 8-byte buffer
                    // whose first two bytes are changed comes back as 8 bytes, with those two
                    // changed and the other six as sent.
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 3, the only call besides setCallback that carries no buffer: two single
                // bytes in, one int out, and no array echoed back.
                case TRANSACTION_setDebug:{
                    data.enforceInterface(DESCRIPTOR);
                    // level must be read before mode because the proxy writes them in that order;
                    // the bytes carry no names on the wire, so a swap would silently exchange the
                    // two values.
                    byte level = data.readByte();
                    byte mode = data.readByte();
                    int result = setDebug(level, mode);
                    reply.writeNoException();
                    // Only the int follows the header, which matches the proxy's setDebug stopping
                    // after readInt.
                    reply.writeInt(result);
                    return true;
                }
                // Code 4. From here up to code 67, each case checks the token, reads one array,
                // calls the method, and writes the header, the int and the same array;
                // eventEMVCLCancelTransaction is the first of these.
                case TRANSACTION_eventEMVCLCancelTransaction:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCancelTransaction(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 5. The array reaching eventEMVCLShowMessage is a fresh copy of the
                // caller's; the caller sees changes only because this same array is written back
                // after the result.
                case TRANSACTION_eventEMVCLShowMessage:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLShowMessage(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 6. eventEMVCLLEDPicShow runs between reading and echoing, so any bytes it
                // stores in the array are what the caller gets back.
                case TRANSACTION_eventEMVCLLEDPicShow:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLLEDPicShow(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 7. The int returned by eventEMVCLEurLEDReadCardOKDone is passed through
                // unchanged, so the meaning of its values is settled between the implementation
                // and its callers, not here.
                case TRANSACTION_eventEMVCLEurLEDReadCardOKDone:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLEurLEDReadCardOKDone(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 8. Each case returns right after its writes, so control never falls through
                // into the next case.
                case TRANSACTION_eventEMVCLShowContactlessSymbol:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLShowContactlessSymbol(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 9. A null array from the caller reaches eventEMVCLCLInit as null, since the
                // proxy's writeByteArray(null) sends length -1 and createByteArray maps that back
                // to null.
                case TRANSACTION_eventEMVCLCLInit:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLInit(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 10. Dispatch depends only on the code, so two methods sharing a code would
                // leave the second unreachable; the offsets in the constants list are all
                // distinct, 0 through 66.
                case TRANSACTION_eventEMVCLCLPowerOn:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLPowerOn(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 11. The exception header is written only after eventEMVCLCLPowerOff has
                // returned, so it reports no exception for each call that completes.
                case TRANSACTION_eventEMVCLCLPowerOff:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLPowerOff(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 12. For a call from another process this runs on a Binder thread chosen by
                // the framework, so an implementation shared with other calls needs its own
                // synchronization.
                case TRANSACTION_eventEMVCLCLPolling:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLPolling(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 13. The array eventEMVCLCLActivation receives was allocated by
                // createByteArray for this call alone.
                case TRANSACTION_eventEMVCLCLActivation:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLActivation(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 14. eventEMVCLCLAPDU cannot hand back more bytes through the array than it
                // received, because the echoed array keeps its original length.
                case TRANSACTION_eventEMVCLCLAPDU:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLAPDU(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 15. When a caller is in the same process, asInterface gives it the Stub
                // directly, so this case is skipped and the implementation receives the caller's
                // own array.
                case TRANSACTION_eventEMVCLCLRemoval:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCLRemoval(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 16. Whatever bytes eventEMVCLPP30DEK leaves in the array, including ones it
                // never touched, are sent back, so the caller's buffer is overwritten in full on
                // return.
                case TRANSACTION_eventEMVCLPP30DEK:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLPP30DEK(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 17. A request carrying 16 would run eventEMVCLPP30DEK instead, because the
                // code alone picks the handler and the two parcel layouts are identical, so a
                // wrong number goes undetected.
                case TRANSACTION_eventEMVCLPP30DET:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLPP30DET(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 18. The result int is written even when it reports failure; only an
                // exception thrown by eventEMVCLAudioIndication skips the reply writes.
                case TRANSACTION_eventEMVCLAudioIndication:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLAudioIndication(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 19. The proxy transacts with flags 0, so it blocks until this case returns;
                // a slow eventEMVCLNonEMVCard stalls the calling thread for its whole duration.
                case TRANSACTION_eventEMVCLNonEMVCard:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLNonEMVCard(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 20. The array passes through unparsed; any structure inside it is defined
                // by the two endpoints, not by this dispatcher.
                case TRANSACTION_eventEMVCLAppList:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLAppList(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 21, separate from eventEMVCLAppList's 20; a peer that handles only one of
                // the two gets false from super.onTransact for the other.
                case TRANSACTION_eventEMVCLAppListV2:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLAppListV2(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 22. Reading stops after the one array, so any extra data a sender appended
                // would be left unread and ignored.
                case TRANSACTION_eventEMVCLReadyToReadBehavior:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLReadyToReadBehavior(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 23. In-out like its neighbours, so after the call the caller's buffer holds
                // the final bytes of eventEMVCLAppSelectionRegisteredProprietaryData.
                case TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLAppSelectionRegisteredProprietaryData(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 24. Unlike setDebug at code 3, which takes two bytes and returns only an
                // int, this call passes an array and gets it back.
                case TRANSACTION_eventEMVCLDebugMsg:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLDebugMsg(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 25. Although named like a getter, it has the same in-out array shape as
                // getVersion at code 2, so an answer can come back in the array, the int, or both.
                case TRANSACTION_getCallbackSrvcVersion:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = getCallbackSrvcVersion(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 26. Input and answer can travel only inside the one byte array and the int;
                // no String is read or written here.
                case TRANSACTION_getPackageNameByUid:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = getPackageNameByUid(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 27, the last of the named methods; the numbered series continues from 28.
                case TRANSACTION_eventEMVCLRMRDataExchange:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLRMRDataExchange(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 28, the first of the forty numbered handlers Fun_001 to Fun_040 at codes 28
                // to 67; all forty use this exact parcel layout, so the code is the only thing
                // that tells them apart.
                case TRANSACTION_eventEMVCLCB_Fun_001:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_001(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 29: in this series the offset is 26 plus the suffix, here 26 + 2 = 28, and
                // the code is one more than the offset.
                case TRANSACTION_eventEMVCLCB_Fun_002:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_002(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 30. The token check fails before the array is read, so a parcel built for
                // another interface never reaches eventEMVCLCB_Fun_003.
                case TRANSACTION_eventEMVCLCB_Fun_003:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_003(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 31. The array given to eventEMVCLCB_Fun_004 is a copy; keeping it after
                // returning gives no live view of the caller's buffer.
                case TRANSACTION_eventEMVCLCB_Fun_004:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_004(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 32. The array is written into the reply right after eventEMVCLCB_Fun_005
                // returns, so changes made to it later are not sent.
                case TRANSACTION_eventEMVCLCB_Fun_005:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_005(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 33. Header, result, array: the proxy reads them back with readException,
                // readInt and readByteArray in that order.
                case TRANSACTION_eventEMVCLCB_Fun_006:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_006(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 34. Returning true tells the framework the code was handled, so the proxy's
                // transact reports success and the proxy reads this reply instead of using the
                // default implementation.
                case TRANSACTION_eventEMVCLCB_Fun_007:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_007(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 35. An empty array round-trips as empty: createByteArray gives a
                // zero-length array, and only a zero length is written back.
                case TRANSACTION_eventEMVCLCB_Fun_008:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_008(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 36 (offset 35). Peers match calls only by number, so an added call needs a
                // new unused offset rather than a shift of the existing ones.
                case TRANSACTION_eventEMVCLCB_Fun_009:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_009(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 37. The flags argument is not consulted by any case; whether a call is
                // one-way is decided by the sender.
                case TRANSACTION_eventEMVCLCB_Fun_010:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_010(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 38. The switch resolves cases by value, so the position of this case among
                // the others does not matter.
                case TRANSACTION_eventEMVCLCB_Fun_011:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_011(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 39. A sender that omits writeInterfaceToken fails enforceInterface here,
                // whichever code it uses.
                case TRANSACTION_eventEMVCLCB_Fun_012:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_012(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 40. The reply gains a 4-byte int, a 4-byte length prefix and the array's
                // bytes padded to a multiple of 4; a 10-byte array adds 4 + 4 + 12 = 20 bytes
                // after the header.
                case TRANSACTION_eventEMVCLCB_Fun_013:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_013(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 41. When eventEMVCLCB_Fun_014 returns normally, the reply holds exactly
                // three items; a different count would throw the proxy's reads out of step.
                case TRANSACTION_eventEMVCLCB_Fun_014:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_014(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 42. The three reply items match the three reads in
                // Proxy.eventEMVCLCB_Fun_015 one for one.
                case TRANSACTION_eventEMVCLCB_Fun_015:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_015(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 43. Each case body sits in braces, so the local names inOut and result can
                // be reused in every case.
                case TRANSACTION_eventEMVCLCB_Fun_016:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_016(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 44. When createByteArray runs, the request parcel is positioned just past
                // the token that enforceInterface consumed.
                case TRANSACTION_eventEMVCLCB_Fun_017:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_017(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 45 = 1 + 44. The return value of eventEMVCLCB_Fun_018 becomes the first
                // item after the header, and the proxy reads it as its method result.
                case TRANSACTION_eventEMVCLCB_Fun_018:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_018(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 46. The array contents left by eventEMVCLCB_Fun_019 are sent even if its
                // result reports a failure.
                case TRANSACTION_eventEMVCLCB_Fun_019:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_019(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 47. The int from eventEMVCLCB_Fun_020 is written unchanged; this dispatcher
                // assigns no meaning to its values.
                case TRANSACTION_eventEMVCLCB_Fun_020:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_020(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 48. enforceInterface runs first because the token sits ahead of the array
                // in the request parcel.
                case TRANSACTION_eventEMVCLCB_Fun_021:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_021(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 49. A large array travels twice, once in the request and once in the reply,
                // so a 100 KB buffer moves about 200 KB through Binder per call.
                case TRANSACTION_eventEMVCLCB_Fun_022:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_022(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 50. The layout is the same as in the neighbouring cases, so a sender that
                // used 49 or 51 by mistake would silently run a different method.
                case TRANSACTION_eventEMVCLCB_Fun_023:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_023(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 51. The array length cannot change between the read and the echo, and the
                // proxy's readByteArray relies on that to copy into the caller's buffer.
                case TRANSACTION_eventEMVCLCB_Fun_024:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_024(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 52 = 26 + 25 + 1. Byte arrays are the only payload in this numbered series;
                // no strings or binders are read for any Fun code.
                case TRANSACTION_eventEMVCLCB_Fun_025:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_025(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 53. eventEMVCLCB_Fun_026 is one of the subclass's abstract methods; this
                // case only moves bytes to and from it.
                case TRANSACTION_eventEMVCLCB_Fun_026:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_026(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 54. The reply parcel belongs to the framework for this transaction; the
                // case only appends to it and never recycles it.
                case TRANSACTION_eventEMVCLCB_Fun_027:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_027(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 55. writeNoException must come before the int, because the proxy's
                // readException consumes that header first.
                case TRANSACTION_eventEMVCLCB_Fun_028:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_028(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 56. No size limit is applied to the incoming array; whatever length the
                // caller chose, zero included, is what eventEMVCLCB_Fun_029 receives.
                case TRANSACTION_eventEMVCLCB_Fun_029:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_029(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 57 = 27 + 30. All these cases share one descriptor, so if the codes on the
                // two sides ever differed, the token check would still pass and the wrong method
                // would run.
                case TRANSACTION_eventEMVCLCB_Fun_030:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_030(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 58. If eventEMVCLCB_Fun_031 throws, the three writes below are skipped and
                // the exception leaves onTransact.
                case TRANSACTION_eventEMVCLCB_Fun_031:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_031(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 59. Swapping the int and array writes here would make the proxy read the
                // array's length prefix as the result.
                case TRANSACTION_eventEMVCLCB_Fun_032:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_032(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 60. The array handed to eventEMVCLCB_Fun_033 is this process's own copy;
                // the caller's buffer changes only when the proxy reads the reply.
                case TRANSACTION_eventEMVCLCB_Fun_033:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_033(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 61. Like every handled case, it ends with return true and never reaches the
                // super.onTransact call after the switch.
                case TRANSACTION_eventEMVCLCB_Fun_034:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_034(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 62. eventEMVCLCB_Fun_035 sees the caller's bytes exactly as sent; nothing
                // transforms them between createByteArray and the call.
                case TRANSACTION_eventEMVCLCB_Fun_035:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_035(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 63 = 27 + 36. The code follows the suffix's value, 36, not its zero-padded
                // text.
                case TRANSACTION_eventEMVCLCB_Fun_036:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_036(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 64. A parcel from another interface that carries code 64 is rejected by
                // enforceInterface before eventEMVCLCB_Fun_037 runs, because its token differs.
                case TRANSACTION_eventEMVCLCB_Fun_037:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_037(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 65. The array written back is the object eventEMVCLCB_Fun_038 received; the
                // method cannot replace it, so only its contents count.
                case TRANSACTION_eventEMVCLCB_Fun_038:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_038(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 66. Both outputs, the int and the array, are written only after
                // eventEMVCLCB_Fun_039 has returned.
                case TRANSACTION_eventEMVCLCB_Fun_039:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_039(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
                // Code 67, the highest one defined; codes above it, and any others not listed
                // here, fall through to super.onTransact.
                case TRANSACTION_eventEMVCLCB_Fun_040:{
                    data.enforceInterface(DESCRIPTOR);
                    byte[] inOut = data.createByteArray();
                    int result = eventEMVCLCB_Fun_040(inOut);
                    reply.writeNoException();
                    reply.writeInt(result);
                    reply.writeByteArray(inOut);
                    return true;
                }
            }
            // Binder's handling covers framework-level codes and returns false for codes it does
            // not know, which makes a proxy's transact return false and can route the call to the
            // default implementation.
            return super.onTransact(code, data, reply, flags);
        }
        /**
         * Client-side implementation used for binders from other processes. It holds only the
         * remote binder; each method builds a request with DESCRIPTOR first, sends it under its
         * TRANSACTION_ code, and, for the synchronous calls, unpacks the reply in the order the
         * Stub wrote it.
         */
        private static class Proxy implements IEMVCLCallbackService {
            /**
             * The remote endpoint that every call transacts on; set once at construction.
             */
            private IBinder mRemote;
            Proxy(IBinder remote){
                mRemote = remote;
            }
            /**
             * Returns the wrapped remote binder, so passing a proxy on to another process forwards
             * the original endpoint instead of wrapping it again.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            /**
             * Answers locally from the constant, without asking the remote side what it serves.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            /**
             * The only one-way call in the interface: FLAG_ONEWAY makes transact return without
             * waiting for the remote setCallback to run, so no reply parcel is used.
             */
            @Override
            public void setCallback(IEMVCLCallback cb) throws RemoteException {
                // Only a request parcel is needed, since a one-way transaction has no reply.
                Parcel data = Parcel.obtain();
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder instead of failing on
                    // cb.asBinder().
                    data.writeStrongBinder((cb != null)?cb.asBinder():null);
                    // With FLAG_ONEWAY nothing comes back from the remote setCallback, not even an
                    // exception; the caller learns only the status boolean.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setCallback, data, null,
                            IBinder.FLAG_ONEWAY);
                    // The default implementation receives the original cb object, not its binder.
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        IEMVCLCallbackService.Stub.getDefaultImpl().setCallback(cb);
                        return;
                    }
                }finally {
                    // Recycled in finally so the pooled parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            }
            // The array is in/out: the remote side's copy is read back into it.
            @Override
            public int getVersion(byte[] inOut) throws RemoteException {
                // Two pooled parcels per call: data carries the request and reply receives the
                // answer; both go back to the pool in the finally block on every exit path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Declared outside try so the value read from reply outlives the finally block
                // that recycles reply.
                int result;
                // The token must come first, because the Stub's enforceInterface reads it before
                // anything else.
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    // Flags 0 makes this a blocking call: it returns once the remote onTransact
                    // has written the reply, or throws RemoteException, such as
                    // DeadObjectException when the remote process has died.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, data, reply, 0);
                    // A false status means the remote binder did not handle code 2; only then, and
                    // only if a default implementation was installed, does the call go to it with
                    // the caller's own array.
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().getVersion(inOut);
                    }
                    // Rethrows an exception the remote side recorded in place of
                    // writeNoException's header; otherwise it just consumes that header.
                    reply.readException();
                    result = reply.readInt();
                    // Parcel.readByteArray throws a RuntimeException if the echoed length differs
                    // from inOut.length; the Stub side avoids that by echoing the same array it
                    // received.
                    reply.readByteArray(inOut);
                }finally {
                    // reply is recycled before data, but either order works; what matters is that
                    // neither parcel is touched after this block.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Synchronous like the array methods but without an array: two bytes go out and the
             * int result comes back.
             */
            @Override
            public int setDebug(byte level, byte mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    // level first, then mode, matching the order in which the Stub's case for code
                    // 3 reads them.
                    data.writeByte(level);
                    data.writeByte(mode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_setDebug, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().setDebug(level, mode);
                    }
                    reply.readException();
                    // Returning from inside try is fine here, because the int is read before
                    // finally recycles reply.
                    return reply.readInt();
                }finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            /**
             * Sends code 4 and blocks until eventEMVCLCancelTransaction has run remotely; on
             * return, inOut holds the remote array's bytes and the int is the remote result.
             */
            @Override
            public int eventEMVCLCancelTransaction(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCancelTransaction, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCancelTransaction(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 5. The parcels are obtained inside the call rather than kept on the proxy, so
             * concurrent calls on one proxy from several threads each use their own pair.
             */
            @Override
            public int eventEMVCLShowMessage(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLShowMessage, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLShowMessage(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 6. When transact returns false and a default implementation is set, that
             * implementation's result is returned and reply is never read; finally still recycles
             * both parcels.
             */
            @Override
            public int eventEMVCLLEDPicShow(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLLEDPicShow, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLLEDPicShow(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 7. The request holds the token and the array, and the remote case reads exactly
             * these two items in this order.
             */
            @Override
            public int eventEMVCLEurLEDReadCardOKDone(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLEurLEDReadCardOKDone, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLEurLEDReadCardOKDone(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 8. If readException rethrows a remote exception, inOut is left unchanged,
             * because readByteArray is never reached.
             */
            @Override
            public int eventEMVCLShowContactlessSymbol(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLShowContactlessSymbol, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLShowContactlessSymbol(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 9. Worked trip: a caller's 4-byte buffer goes out with length 4, the Stub gets
             * a new 4-byte array that the implementation may change, and readByteArray copies the
             * 4 returned bytes over the caller's buffer.
             */
            @Override
            public int eventEMVCLCLInit(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLInit, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLInit(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 10. A RemoteException from transact reaches the caller after both parcels are
             * recycled; the default implementation is tried only on a false status, never on an
             * exception.
             */
            @Override
            public int eventEMVCLCLPowerOn(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPowerOn, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLPowerOn(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 11. The caller's array object is the one updated, so code holding another
             * reference to it sees the new bytes as well.
             */
            @Override
            public int eventEMVCLCLPowerOff(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPowerOff, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLPowerOff(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 12. The int returned comes straight from the remote eventEMVCLCLPolling, or
             * from the default implementation on the fallback path; the proxy adds no result of
             * its own.
             */
            @Override
            public int eventEMVCLCLPolling(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLPolling, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLPolling(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 13. The remote handler receives a copy of inOut; the caller's array is touched
             * only by the readByteArray at the end.
             */
            @Override
            public int eventEMVCLCLActivation(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLActivation, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLActivation(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 14. A buffer sized for the request is also the only room the answer gets, since
             * the returned bytes are copied into that same array at its original length.
             */
            @Override
            public int eventEMVCLCLAPDU(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLAPDU, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLAPDU(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 15. Runs on the thread that invokes it and returns only after the remote
             * handler has finished.
             */
            @Override
            public int eventEMVCLCLRemoval(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCLRemoval, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCLRemoval(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 16. result is assigned only after readException succeeds, so a remote exception
             * never yields a stale result.
             */
            @Override
            public int eventEMVCLPP30DEK(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLPP30DEK, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLPP30DEK(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 17, one above eventEMVCLPP30DEK's 16; the request layouts are identical, so
             * only the constant used here decides which remote method runs.
             */
            @Override
            public int eventEMVCLPP30DET(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLPP30DET, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLPP30DET(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 18. The fallback receives inOut itself rather than a copy, so whatever the
             * default implementation does to the array is seen by the caller directly.
             */
            @Override
            public int eventEMVCLAudioIndication(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAudioIndication, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLAudioIndication(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 19. Nothing here checks the returned int; interpreting it, and deciding whether
             * inOut's new contents are meaningful, is left to the caller.
             */
            @Override
            public int eventEMVCLNonEMVCard(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLNonEMVCard, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLNonEMVCard(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 20. After readException the int must be read before the array, because the
             * remote case wrote it first.
             */
            @Override
            public int eventEMVCLAppList(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppList, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLAppList(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 21, distinct from eventEMVCLAppList's 20; a remote binder that does not handle
             * 21 makes transact return false, which routes this call to the default implementation
             * if one is set.
             */
            @Override
            public int eventEMVCLAppListV2(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppListV2, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLAppListV2(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 22. The try block covers every use of both parcels, so no path leaves a parcel
             * unrecycled or uses one after recycling.
             */
            @Override
            public int eventEMVCLReadyToReadBehavior(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLReadyToReadBehavior, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLReadyToReadBehavior(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 23. An empty array is allowed: it sends a zero length and gets a zero-length
             * echo, leaving the int as the only output.
             */
            @Override
            public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLAppSelectionRegisteredProprietaryData(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 24. Unlike setDebug, which sends two bytes and reads only an int, this call
             * reads an int and then copies back the array.
             */
            @Override
            public int eventEMVCLDebugMsg(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLDebugMsg, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLDebugMsg(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 25. Uses the same calling pattern as getVersion but its own code, so the remote
             * side can answer the two differently.
             */
            @Override
            public int getCallbackSrvcVersion(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCallbackSrvcVersion, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().getCallbackSrvcVersion(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 26. Input and output must both fit in inOut: apart from the int result, the
             * array is the only data sent and received.
             */
            @Override
            public int getPackageNameByUid(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPackageNameByUid, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().getPackageNameByUid(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 27, the last of the named calls; its body differs from its neighbours only in
             * the constant and in the method the fallback calls.
             */
            @Override
            public int eventEMVCLRMRDataExchange(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLRMRDataExchange, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLRMRDataExchange(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 28, the first of the forty numbered calls; each follows the same request and
             * reply sequence as the named array calls, with only the code and the fallback method
             * changing.
             */
            @Override
            public int eventEMVCLCB_Fun_001(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_001, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_001(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 29. The call is synchronous, so the calling thread waits for the remote
             * eventEMVCLCB_Fun_002 before its next statement runs.
             */
            @Override
            public int eventEMVCLCB_Fun_002(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_002, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_002(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 30. inOut's contents are replaced only after the remote call has completed
             * without an exception.
             */
            @Override
            public int eventEMVCLCB_Fun_003(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_003, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_003(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 31. A 16-byte caller buffer is sent with its length prefix and copied back in
             * place as 16 bytes; a reply of any other length would make readByteArray throw.
             */
            @Override
            public int eventEMVCLCB_Fun_004(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_004, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_004(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 32. Parcel.obtain may hand out a recycled parcel, so each parcel is recycled
             * exactly once in finally and never used afterwards.
             */
            @Override
            public int eventEMVCLCB_Fun_005(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_005, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_005(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 33. The DESCRIPTOR token written first is what lets the remote case for
             * eventEMVCLCB_Fun_006 accept the parcel.
             */
            @Override
            public int eventEMVCLCB_Fun_006(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_006, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_006(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 34. The reply is consumed strictly in write order: header, int, array.
             */
            @Override
            public int eventEMVCLCB_Fun_007(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_007, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_007(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 35. The int read from the reply is returned after inOut has already been
             * updated, so both outputs are in place when the caller sees the result.
             */
            @Override
            public int eventEMVCLCB_Fun_008(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_008, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_008(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 36. Every call transacts on the same mRemote, so all numbered calls reach the
             * one remote Stub this proxy was built for.
             */
            @Override
            public int eventEMVCLCB_Fun_009(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_009, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_009(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 37. Failures reach the caller in two ways: transact throwing, or readException
             * rethrowing what the remote side recorded.
             */
            @Override
            public int eventEMVCLCB_Fun_010(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_010, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_010(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 38: the numeric suffix maps to the code as 27 + 11 = 38.
             */
            @Override
            public int eventEMVCLCB_Fun_011(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_011, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_011(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 39 = 27 + 12. The fallback passes the same inOut reference, which keeps the
             * in-out behaviour when no remote call happens.
             */
            @Override
            public int eventEMVCLCB_Fun_012(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_012, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_012(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 40. Only the array is marshalled; its contents are not inspected or checked on
             * this side.
             */
            @Override
            public int eventEMVCLCB_Fun_013(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_013, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_013(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 41. The request holds just two items, the token and the array, so anything else
             * the remote method needs must be encoded in the array.
             */
            @Override
            public int eventEMVCLCB_Fun_014(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_014, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_014(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 42. Keeping result in a local before finally runs lets the method return after
             * reply has gone back to the pool.
             */
            @Override
            public int eventEMVCLCB_Fun_015(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_015, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_015(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 43. If the remote process dies mid-call, transact throws and inOut keeps its
             * original bytes.
             */
            @Override
            public int eventEMVCLCB_Fun_016(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_016, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_016(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 44. A default implementation installed through setDefaultImpl serves this call
             * only when the status is false, never when the remote side handled it.
             */
            @Override
            public int eventEMVCLCB_Fun_017(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_017, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_017(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 45. When the remote call succeeds, inOut and the returned int both come from
             * the same remote invocation.
             */
            @Override
            public int eventEMVCLCB_Fun_018(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_018, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_018(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 46 = 27 + 19. The wire format carries no method name, so this number is the
             * sole link to the remote case for eventEMVCLCB_Fun_019.
             */
            @Override
            public int eventEMVCLCB_Fun_019(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_019, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_019(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 47, the midpoint of the numbered series; like every call except setCallback, it
             * sends flags 0, not FLAG_ONEWAY, and waits for the reply.
             */
            @Override
            public int eventEMVCLCB_Fun_020(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_020, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_020(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 48. Worked trip with an empty buffer: length 0 goes out, the remote method sees
             * a zero-length array, and readByteArray copies nothing back.
             */
            @Override
            public int eventEMVCLCB_Fun_021(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_021, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_021(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 49. Both parcels are obtained before try, so finally can recycle them even if
             * writeInterfaceToken or transact throws.
             */
            @Override
            public int eventEMVCLCB_Fun_022(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_022, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_022(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 50. The result is the remote method's int as returned; zero and negative values
             * pass through untouched.
             */
            @Override
            public int eventEMVCLCB_Fun_023(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_023, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_023(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 51. Over IPC the remote side works on a copy and the bytes come back only on
             * return, so the caller sees no intermediate changes while the call is in progress.
             */
            @Override
            public int eventEMVCLCB_Fun_024(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_024, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_024(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 52 = 27 + 25. One call's data is the token plus two length-prefixed copies of
             * inOut, one in each direction.
             */
            @Override
            public int eventEMVCLCB_Fun_025(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_025, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_025(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 53. The try has no catch, so every exception reaches the caller unchanged;
             * finally only cleans up.
             */
            @Override
            public int eventEMVCLCB_Fun_026(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_026, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_026(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 54. Calls through this proxy are independent: apart from the caller's array,
             * nothing from one call is kept for the next.
             */
            @Override
            public int eventEMVCLCB_Fun_027(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_027, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_027(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 55. readException must run before readInt; skipping it would read the header as
             * the result.
             */
            @Override
            public int eventEMVCLCB_Fun_028(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_028, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_028(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 56. A caller in the same process never reaches this method, because asInterface
             * returns the local Stub instead of a Proxy.
             */
            @Override
            public int eventEMVCLCB_Fun_029(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_029, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_029(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 57 = 27 + 30. The reply length equals the request length, so the copy back into
             * inOut never needs a new array.
             */
            @Override
            public int eventEMVCLCB_Fun_030(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_030, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_030(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 58. A remote exception surfaces from readException and leaves result
             * unassigned, so the method throws instead of returning.
             */
            @Override
            public int eventEMVCLCB_Fun_031(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_031, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_031(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 59. The fallback returns directly from inside try, and finally still recycles
             * data and reply before the value leaves the method.
             */
            @Override
            public int eventEMVCLCB_Fun_032(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_032, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_032(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 60. writeByteArray copies inOut into the parcel, so changes another thread
             * makes to inOut after this point are not sent.
             */
            @Override
            public int eventEMVCLCB_Fun_033(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_033, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_033(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 61. Returns only after readByteArray has refreshed inOut, so the caller can
             * read the array as soon as the call returns.
             */
            @Override
            public int eventEMVCLCB_Fun_034(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_034, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_034(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 62 = 27 + 35. No timeout applies here; the call waits as long as the remote
             * method takes.
             */
            @Override
            public int eventEMVCLCB_Fun_035(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_035, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_035(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 63. The reads from reply would yield wrong values or throw if the remote case
             * wrote its items in a different order, so both sides must change together.
             */
            @Override
            public int eventEMVCLCB_Fun_036(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_036, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_036(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 64. The token ties the request to this interface: a binder serving another
             * interface rejects the parcel even if it has a case for 64.
             */
            @Override
            public int eventEMVCLCB_Fun_037(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_037, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_037(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 65. On the fallback path, the value the default implementation returns is
             * passed on as is, just as a remote result would be.
             */
            @Override
            public int eventEMVCLCB_Fun_038(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_038, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_038(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 66, the second-highest code; it uses the same three-step read of header, int
             * and array as the other array calls.
             */
            @Override
            public int eventEMVCLCB_Fun_039(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_039, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_039(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Code 67, the highest code defined; a new call would need offset 67 (code 68) or
             * above to stay clear of every existing one.
             */
            @Override
            public int eventEMVCLCB_Fun_040(byte[] inOut) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try{ data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(inOut);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_eventEMVCLCB_Fun_040, data, reply, 0);
                    if (_status == false && IEMVCLCallbackService.Stub.getDefaultImpl() != null) {
                        return IEMVCLCallbackService.Stub.getDefaultImpl().eventEMVCLCB_Fun_040(inOut);
                    }
                    reply.readException();
                    result = reply.readInt();
                    reply.readByteArray(inOut);
                }finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
            /**
             * Process-wide fallback shared by every Proxy; it is null until setDefaultImpl stores
             * a non-null value, and after that setDefaultImpl refuses to replace it.
             */
            public static IEMVCLCallbackService sDefaultImpl;
        }
        /**
         * Installs the fallback used when a remote binder reports a code as unhandled. The first
         * non-null impl is stored and true is returned, a null impl stores nothing and returns
         * false, and any call after a successful one throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IEMVCLCallbackService impl) {
            // Checked before the null test, so once a fallback is set, even setDefaultImpl(null)
            // throws.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            // Reached only for a null impl while no fallback is set yet; the field stays null.
            return false;
        }
        /**
         * Read by each Proxy method after a false transact status; it returns null when no
         * fallback was installed.
         */
        public static IEMVCLCallbackService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        /**
         * Code 1 + 0 = 1 (FIRST_CALL_TRANSACTION is 1); the proxy sends this one-way.
         */
        static final int TRANSACTION_setCallback = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Code 1 + 1 = 2, the first array call.
         */
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 1;
        /**
         * Code 1 + 2 = 3, the two-byte call.
         */
        static final int TRANSACTION_setDebug = IBinder.FIRST_CALL_TRANSACTION + 2;
        /**
         * Code 1 + 3 = 4; array calls continue without gaps up to code 67.
         */
        static final int TRANSACTION_eventEMVCLCancelTransaction = IBinder.FIRST_CALL_TRANSACTION + 3;
        /**
         * Code 1 + 4 = 5.
         */
        static final int TRANSACTION_eventEMVCLShowMessage = IBinder.FIRST_CALL_TRANSACTION + 4;
        /**
         * Code 1 + 5 = 6.
         */
        static final int TRANSACTION_eventEMVCLLEDPicShow = IBinder.FIRST_CALL_TRANSACTION + 5;
        /**
         * Code 1 + 6 = 7.
         */
        static final int TRANSACTION_eventEMVCLEurLEDReadCardOKDone = IBinder.FIRST_CALL_TRANSACTION + 6;
        /**
         * Code 1 + 7 = 8.
         */
        static final int TRANSACTION_eventEMVCLShowContactlessSymbol = IBinder.FIRST_CALL_TRANSACTION + 7;
        /**
         * Code 1 + 8 = 9.
         */
        static final int TRANSACTION_eventEMVCLCLInit = IBinder.FIRST_CALL_TRANSACTION + 8;
        /**
         * Code 1 + 9 = 10.
         */
        static final int TRANSACTION_eventEMVCLCLPowerOn = IBinder.FIRST_CALL_TRANSACTION + 9;
        /**
         * Code 1 + 10 = 11.
         */
        static final int TRANSACTION_eventEMVCLCLPowerOff = IBinder.FIRST_CALL_TRANSACTION + 10;
        /**
         * Code 1 + 11 = 12.
         */
        static final int TRANSACTION_eventEMVCLCLPolling = IBinder.FIRST_CALL_TRANSACTION + 11;
        /**
         * Code 1 + 12 = 13.
         */
        static final int TRANSACTION_eventEMVCLCLActivation = IBinder.FIRST_CALL_TRANSACTION + 12;
        /**
         * Code 1 + 13 = 14.
         */
        static final int TRANSACTION_eventEMVCLCLAPDU = IBinder.FIRST_CALL_TRANSACTION + 13;
        /**
         * Code 1 + 14 = 15.
         */
        static final int TRANSACTION_eventEMVCLCLRemoval = IBinder.FIRST_CALL_TRANSACTION + 14;
        /**
         * Code 1 + 15 = 16.
         */
        static final int TRANSACTION_eventEMVCLPP30DEK = IBinder.FIRST_CALL_TRANSACTION + 15;
        /**
         * Code 1 + 16 = 17.
         */
        static final int TRANSACTION_eventEMVCLPP30DET = IBinder.FIRST_CALL_TRANSACTION + 16;
        /**
         * Code 1 + 17 = 18.
         */
        static final int TRANSACTION_eventEMVCLAudioIndication = IBinder.FIRST_CALL_TRANSACTION + 17;
        /**
         * Code 1 + 18 = 19.
         */
        static final int TRANSACTION_eventEMVCLNonEMVCard = IBinder.FIRST_CALL_TRANSACTION + 18;
        /**
         * Code 1 + 19 = 20.
         */
        static final int TRANSACTION_eventEMVCLAppList = IBinder.FIRST_CALL_TRANSACTION + 19;
        /**
         * Code 1 + 20 = 21.
         */
        static final int TRANSACTION_eventEMVCLAppListV2 = IBinder.FIRST_CALL_TRANSACTION + 20;
        /**
         * Code 1 + 21 = 22.
         */
        static final int TRANSACTION_eventEMVCLReadyToReadBehavior = IBinder.FIRST_CALL_TRANSACTION + 21;
        /**
         * Code 1 + 22 = 23.
         */
        static final int TRANSACTION_eventEMVCLAppSelectionRegisteredProprietaryData = IBinder.FIRST_CALL_TRANSACTION + 22;
        /**
         * Code 1 + 23 = 24.
         */
        static final int TRANSACTION_eventEMVCLDebugMsg = IBinder.FIRST_CALL_TRANSACTION + 23;
        /**
         * Code 1 + 24 = 25.
         */
        static final int TRANSACTION_getCallbackSrvcVersion = IBinder.FIRST_CALL_TRANSACTION + 24;
        /**
         * Code 1 + 25 = 26.
         */
        static final int TRANSACTION_getPackageNameByUid = IBinder.FIRST_CALL_TRANSACTION + 25;
        /**
         * Code 1 + 26 = 27, the last named call.
         */
        static final int TRANSACTION_eventEMVCLRMRDataExchange = IBinder.FIRST_CALL_TRANSACTION + 26;
        /**
         * Code 1 + 27 = 28; from here each offset is 26 plus the suffix.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_001 = IBinder.FIRST_CALL_TRANSACTION + 27;
        /**
         * Code 1 + 28 = 29.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_002 = IBinder.FIRST_CALL_TRANSACTION + 28;
        /**
         * Code 1 + 29 = 30.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_003 = IBinder.FIRST_CALL_TRANSACTION + 29;
        /**
         * Code 1 + 30 = 31.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_004 = IBinder.FIRST_CALL_TRANSACTION + 30;
        /**
         * Code 1 + 31 = 32.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_005 = IBinder.FIRST_CALL_TRANSACTION + 31;
        /**
         * Code 1 + 32 = 33.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_006 = IBinder.FIRST_CALL_TRANSACTION + 32;
        /**
         * Code 1 + 33 = 34.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_007 = IBinder.FIRST_CALL_TRANSACTION + 33;
        /**
         * Code 1 + 34 = 35.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_008 = IBinder.FIRST_CALL_TRANSACTION + 34;
        /**
         * Code 1 + 35 = 36.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_009 = IBinder.FIRST_CALL_TRANSACTION + 35;
        /**
         * Code 1 + 36 = 37.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_010 = IBinder.FIRST_CALL_TRANSACTION + 36;
        /**
         * Code 1 + 37 = 38.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_011 = IBinder.FIRST_CALL_TRANSACTION + 37;
        /**
         * Code 1 + 38 = 39.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_012 = IBinder.FIRST_CALL_TRANSACTION + 38;
        /**
         * Code 1 + 39 = 40.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_013 = IBinder.FIRST_CALL_TRANSACTION + 39;
        /**
         * Code 1 + 40 = 41.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_014 = IBinder.FIRST_CALL_TRANSACTION + 40;
        /**
         * Code 1 + 41 = 42.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_015 = IBinder.FIRST_CALL_TRANSACTION + 41;
        /**
         * Code 1 + 42 = 43.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_016 = IBinder.FIRST_CALL_TRANSACTION + 42;
        /**
         * Code 1 + 43 = 44.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_017 = IBinder.FIRST_CALL_TRANSACTION + 43;
        /**
         * Code 1 + 44 = 45.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_018 = IBinder.FIRST_CALL_TRANSACTION + 44;
        /**
         * Code 1 + 45 = 46.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_019 = IBinder.FIRST_CALL_TRANSACTION + 45;
        /**
         * Code 1 + 46 = 47.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_020 = IBinder.FIRST_CALL_TRANSACTION + 46;
        /**
         * Code 1 + 47 = 48.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_021 = IBinder.FIRST_CALL_TRANSACTION + 47;
        /**
         * Code 1 + 48 = 49.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_022 = IBinder.FIRST_CALL_TRANSACTION + 48;
        /**
         * Code 1 + 49 = 50.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_023 = IBinder.FIRST_CALL_TRANSACTION + 49;
        /**
         * Code 1 + 50 = 51.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_024 = IBinder.FIRST_CALL_TRANSACTION + 50;
        /**
         * Code 1 + 51 = 52.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_025 = IBinder.FIRST_CALL_TRANSACTION + 51;
        /**
         * Code 1 + 52 = 53.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_026 = IBinder.FIRST_CALL_TRANSACTION + 52;
        /**
         * Code 1 + 53 = 54.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_027 = IBinder.FIRST_CALL_TRANSACTION + 53;
        /**
         * Code 1 + 54 = 55.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_028 = IBinder.FIRST_CALL_TRANSACTION + 54;
        /**
         * Code 1 + 55 = 56.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_029 = IBinder.FIRST_CALL_TRANSACTION + 55;
        /**
         * Code 1 + 56 = 57.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_030 = IBinder.FIRST_CALL_TRANSACTION + 56;
        /**
         * Code 1 + 57 = 58.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_031 = IBinder.FIRST_CALL_TRANSACTION + 57;
        /**
         * Code 1 + 58 = 59.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_032 = IBinder.FIRST_CALL_TRANSACTION + 58;
        /**
         * Code 1 + 59 = 60.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_033 = IBinder.FIRST_CALL_TRANSACTION + 59;
        /**
         * Code 1 + 60 = 61.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_034 = IBinder.FIRST_CALL_TRANSACTION + 60;
        /**
         * Code 1 + 61 = 62.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_035 = IBinder.FIRST_CALL_TRANSACTION + 61;
        /**
         * Code 1 + 62 = 63.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_036 = IBinder.FIRST_CALL_TRANSACTION + 62;
        /**
         * Code 1 + 63 = 64.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_037 = IBinder.FIRST_CALL_TRANSACTION + 63;
        /**
         * Code 1 + 64 = 65.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_038 = IBinder.FIRST_CALL_TRANSACTION + 64;
        /**
         * Code 1 + 65 = 66.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_039 = IBinder.FIRST_CALL_TRANSACTION + 65;
        /**
         * Code 1 + 66 = 67, the highest code in use.
         */
        static final int TRANSACTION_eventEMVCLCB_Fun_040 = IBinder.FIRST_CALL_TRANSACTION + 66;
    }
    /**
     * Code 2. An implementation may rewrite inOut's bytes, and a remote caller receives them
     * because the Stub echoes the array.
     */
    public int getVersion(byte[] inOut) throws RemoteException;
    /**
     * Code 3, the only synchronous call without an array.
     */
    public int setDebug(byte level, byte mode) throws RemoteException;
    /**
     * Code 4. Like every array method from here through eventEMVCLCB_Fun_040, it returns an int
     * and treats inOut as both input and output.
     */
    public int eventEMVCLCancelTransaction(byte[] inOut) throws RemoteException;
    public int eventEMVCLShowMessage(byte[] inOut) throws RemoteException;
    public int eventEMVCLLEDPicShow(byte[] inOut) throws RemoteException;
    public int eventEMVCLEurLEDReadCardOKDone(byte[] inOut) throws RemoteException;
    public int eventEMVCLShowContactlessSymbol(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLInit(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLPowerOn(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLPowerOff(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLPolling(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLActivation(byte[] inOut) throws RemoteException;
    /**
     * Code 14. The array keeps its length across the call, so any answer must fit in the bytes the
     * caller supplied.
     */
    public int eventEMVCLCLAPDU(byte[] inOut) throws RemoteException;
    public int eventEMVCLCLRemoval(byte[] inOut) throws RemoteException ;
    public int eventEMVCLPP30DEK(byte[] inOut) throws RemoteException ;
    public int eventEMVCLPP30DET(byte[] inOut) throws RemoteException ;
    public int eventEMVCLAudioIndication(byte[] inOut) throws RemoteException;
    public int eventEMVCLNonEMVCard(byte[] inOut) throws RemoteException;
    public int eventEMVCLAppList(byte[] inOut) throws RemoteException;
    public int eventEMVCLAppListV2(byte[] inOut) throws RemoteException;
    public int eventEMVCLReadyToReadBehavior(byte[] inOut) throws RemoteException;;
    public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] inOut) throws RemoteException ;
    public int eventEMVCLDebugMsg(byte[] inOut) throws RemoteException;
    public int getCallbackSrvcVersion(byte[] inOut) throws RemoteException;
    /**
     * Code 26. Both the question and the answer travel only in inOut and the int.
     */
    public int getPackageNameByUid(byte[] inOut) throws RemoteException;
    /**
     * Code 27, the last named method before the numbered series.
     */
    public int eventEMVCLRMRDataExchange(byte[] inOut) throws RemoteException;

    /**
     * Codes 28 to 67 belong to Fun_001 through Fun_040 in suffix order.
     */
    public int eventEMVCLCB_Fun_001(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_002(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_003(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_004(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_005(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_006(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_007(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_008(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_009(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_010(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_011(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_012(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_013(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_014(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_015(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_016(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_017(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_018(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_019(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_020(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_021(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_022(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_023(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_024(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_025(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_026(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_027(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_028(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_029(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_030(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_031(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_032(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_033(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_034(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_035(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_036(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_037(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_038(byte[] inOut) throws RemoteException;
    public int eventEMVCLCB_Fun_039(byte[] inOut) throws RemoteException;
    /**
     * Code 67, the highest in the interface.
     */
    public int eventEMVCLCB_Fun_040(byte[] inOut) throws RemoteException;

    /**
     * No-op implementation: every method returns 0 and leaves inOut untouched, so if installed
     * through setDefaultImpl it turns unhandled remote calls into a zero result with the caller's
     * buffer unchanged.
     */
    public static class Default implements IEMVCLCallbackService{
        /**
         * Ignores the callback and stores nothing.
         */
        @Override
        public void setCallback(IEMVCLCallback cb) throws RemoteException {}

        /**
         * Returns 0 without writing inOut, so a caller that expects getVersion to fill the buffer
         * sees its original bytes.
         */
        @Override
        public int getVersion(byte[] inOut) throws RemoteException {return 0;}

        /**
         * Returns 0 regardless of level and mode.
         */
        @Override
        public int setDebug(byte level, byte mode) throws RemoteException {return 0;}
        /**
         * Returns 0; the array passes through as the caller supplied it.
         */
        @Override
        public int eventEMVCLCancelTransaction(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLShowMessage(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLLEDPicShow(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLEurLEDReadCardOKDone(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLShowContactlessSymbol(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCLInit(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLCLPowerOn(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCLPowerOff(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCLPolling(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLCLActivation(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLCLAPDU(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLCLRemoval(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLPP30DEK(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLPP30DET(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLAudioIndication(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLNonEMVCard(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLAppList(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLAppListV2(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLReadyToReadBehavior(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] inOut) throws RemoteException {return 0;}

        @Override
        public int eventEMVCLDebugMsg(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int getCallbackSrvcVersion(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int getPackageNameByUid(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLRMRDataExchange(byte[] inOut) throws RemoteException {return 0;}
        /**
         * The forty numbered methods from here on also return 0 and do not touch the array.
         */
        @Override
        public int eventEMVCLCB_Fun_001(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_002(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_003(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_004(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_005(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_006(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_007(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_008(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_009(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_010(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_011(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_012(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_013(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_014(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_015(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_016(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_017(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_018(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_019(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_020(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_021(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_022(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_023(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_024(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_025(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_026(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_027(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_028(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_029(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_030(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_031(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_032(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_033(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_034(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_035(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_036(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_037(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_038(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_039(byte[] inOut) throws RemoteException {return 0;}
        @Override
        public int eventEMVCLCB_Fun_040(byte[] inOut) throws RemoteException {return 0;}

        /**
         * No binder backs this object, so asBinder gives null and the object cannot be handed to
         * another process as a binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
