/*
 * Carries EMVCL commands across process boundaries through Binder, where every operation takes one
 * byte array and returns an int, and the array travels both ways so that bytes changed by the
 * service come back in the caller's array. A client passes an IBinder to Stub.asInterface and gets
 * the service object itself when it lives in the same process, or otherwise a Proxy that packs the
 * interface token and the array into a Parcel, sends it under a numbered transaction code, then
 * reads an exception marker, the int and the updated array. On the service side Stub.onTransact
 * maps each code back to the abstract method, checks the token and writes the reply in the exact
 * order the Proxy reads it. Codes are fixed offsets from FIRST_CALL_TRANSACTION, so both processes
 * must agree on the method order. A process-wide fallback, set once through setDefaultImpl,
 * answers calls that the remote side reports as unhandled, and Default returns 0 from every int
 * method.
 */
package android.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface used to exchange EMVCL commands between applications and the EMVCL service
 */
public interface IEMVCLAPI extends IInterface
{
  /**
   * Interface token shared by both ends: the Proxy writes it first in every request,
   * enforceInterface on the service side rejects a request whose token differs, and
   * attachInterface uses it as the key for same-process lookup, so changing it breaks every peer
   * still using the old value.
   */
  String DESCRIPTOR = "android.binder.aidl.IEMVCLAPI";

  /**
   * Service-side base class: an implementation subclasses Stub, supplies the 33 command methods,
   * and the Binder runtime delivers each incoming call to onTransact, which unpacks it and calls
   * the matching method on this object.
   */
  public static abstract class Stub extends Binder implements IEMVCLAPI
  {
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, which is what lets queryLocalInterface in
      // asInterface return it directly to callers in the same process instead of routing them
      // through a Proxy and Parcels.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an android.binder.aidl.IEMVCLAPI interface,
     * generating a proxy if needed.
     */
    public static IEMVCLAPI asInterface(IBinder obj)
    {
      // A null binder, such as one from a service that is not bound, yields null rather than a
      // Proxy, so callers must check the result before use.
      if ((obj == null))
      {
        return null;
      }
      // queryLocalInterface returns the object attached under DESCRIPTOR only when the binder
      // belongs to this process; for a remote binder it returns null.
      IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
      // On a local match the caller gets the service object itself, so calls become plain Java
      // calls: the method receives the caller's own array reference and any change to it is
      // visible immediately, with no Parcel copy.
      if (((iin != null) && (iin instanceof IEMVCLAPI)))
      {
        return ((IEMVCLAPI) iin);
      }
      // Each call on a remote binder builds a new Proxy; nothing is cached, so two calls with the
      // same binder give two distinct wrappers around it.
      return (new Proxy(obj));
    }

    /**
     * The stub is itself the Binder, so it returns itself as the object to hand to other
     * processes.
     */
    @Override
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Unpacks one incoming call: it picks the method by code, reads the argument array, calls the
     * implementation and fills reply; incoming calls run on the process's binder threads, so an
     * implementation may be entered by several callers at once.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Each command case below follows one fixed sequence of token check, array read, method
      // call, then reply of no-exception marker, int and array, and the Proxy reads the reply in
      // that same order.
      switch (code)
      {
        // Interface query from the Binder framework: answers with the descriptor and needs no
        // token, since no command data is read.
        case INTERFACE_TRANSACTION:
          {
            reply.writeString(DESCRIPTOR);
            return (true);
          }

        // Code 1 (FIRST_CALL_TRANSACTION is 1, plus offset 0); this case shows the shared sequence
        // that every later case repeats with its own method.
        case TRANSACTION_initialize:
          {
            // Throws SecurityException when the token at the head of data is not DESCRIPTOR, so a
            // parcel packed for another interface never reaches the method.
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            // createByteArray reads a length prefix followed by that many bytes into a fresh
            // array; a caller that sent null arrives here as null.
            buf0 = data.createByteArray();
            // The method may rewrite the bytes of buf0 in place; that is the only way it can
            // return data besides the int, because the same array object is written back below.
            int _result = this.initialize(buf0);
            // Must come before the result: the Proxy calls readException first and would misread
            // the int as an exception header if the order changed.
            reply.writeNoException();
            // The int result goes first and the array after it, matching the Proxy's readInt then
            // readByteArray.
            reply.writeInt(_result);
            // Writes back the same array object that was read, so its length always equals the
            // caller's and the Proxy's in-place copy into the caller's array matches.
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 2 (1 + 1); the same read, call and write-back sequence, calling getApiVersion.
        case TRANSACTION_getApiVersion:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getApiVersion(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 3; any byte getApiVersion-style outputs must be placed in buf0 by
        // showContactlessSymbol, since the reply carries only the int and this array.
        case TRANSACTION_showContactlessSymbol:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.showContactlessSymbol(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 4; showVirtualLed receives its own copy of the caller's bytes, so changes reach the
        // caller only through the writeByteArray below.
        case TRANSACTION_showVirtualLed:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.showVirtualLed(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 5; setLed runs while the caller's thread stays blocked in transact until this reply
        // is complete.
        case TRANSACTION_setLed:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setLed(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 6; startIdleLedBehavior follows the shared sequence, its array written back even if
        // the method leaves it untouched.
        case TRANSACTION_startIdleLedBehavior:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.startIdleLedBehavior(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 7; stopIdleLedBehavior, same sequence as initialize.
        case TRANSACTION_stopIdleLedBehavior:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.stopIdleLedBehavior(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 8; aidSetTagData receives the caller's bytes unchanged, and no check beyond the
        // token is made on their content here.
        case TRANSACTION_aidSetTagData:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.aidSetTagData(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 9; aidGetTagData can return data only by overwriting bytes of buf0, so the caller
        // must supply an array long enough for what it expects back.
        case TRANSACTION_aidGetTagData:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.aidGetTagData(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 10; aidGetCombinationList, same sequence; any output is bounded by the length of
        // the array the caller sent.
        case TRANSACTION_aidGetCombinationList:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.aidGetCombinationList(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 11; setCapk follows the shared sequence.
        case TRANSACTION_setCapk:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setCapk(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 12; getCapk, like the other calls that hand back data, writes it into the
        // caller-sized buf0.
        case TRANSACTION_getCapk:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getCapk(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 13; listAllCapkId follows the shared sequence.
        case TRANSACTION_listAllCapkId:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.listAllCapkId(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 14; setParameter follows the shared sequence.
        case TRANSACTION_setParameter:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setParameter(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 15; getParameter returns through the int and the in-place bytes of buf0 only.
        case TRANSACTION_getParameter:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getParameter(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 16; setUiType follows the shared sequence.
        case TRANSACTION_setUiType:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setUiType(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 17; getUiType follows the shared sequence.
        case TRANSACTION_getUiType:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getUiType(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 18; visaSetCapability follows the shared sequence.
        case TRANSACTION_visaSetCapability:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.visaSetCapability(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 19; visaGetCapability follows the shared sequence.
        case TRANSACTION_visaGetCapability:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.visaGetCapability(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 20; setDateTime follows the shared sequence.
        case TRANSACTION_setDateTime:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setDateTime(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 21; getDateTime follows the shared sequence.
        case TRANSACTION_getDateTime:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getDateTime(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 22; startTransactionEx follows the shared sequence; the caller stays blocked for as
        // long as the method runs.
        case TRANSACTION_startTransactionEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.startTransactionEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 23; initTransactionEx follows the shared sequence.
        case TRANSACTION_initTransactionEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.initTransactionEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 24; performTransactionEx follows the shared sequence.
        case TRANSACTION_performTransactionEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.performTransactionEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 25; completeEx follows the shared sequence.
        case TRANSACTION_completeEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.completeEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 26; detectTransactionEx follows the shared sequence.
        case TRANSACTION_detectTransactionEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.detectTransactionEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 27; cancelTransaction arrives on its own binder thread, so it can run while another
        // call from a different caller thread is still inside the implementation.
        case TRANSACTION_cancelTransaction:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.cancelTransaction(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 28; analyzeTransactionEx follows the shared sequence.
        case TRANSACTION_analyzeTransactionEx:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.analyzeTransactionEx(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 29; getCardData follows the shared sequence and returns data through the bytes of
        // buf0.
        case TRANSACTION_getCardData:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.getCardData(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 30; setDebug follows the shared sequence.
        case TRANSACTION_setDebug:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.setDebug(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 31; specialEventRegister follows the shared sequence.
        case TRANSACTION_specialEventRegister:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.specialEventRegister(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 32; serviceDispatch follows the shared sequence.
        case TRANSACTION_serviceDispatch:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.serviceDispatch(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }

        // Code 33, the highest command code; offlinePin follows the shared sequence.
        case TRANSACTION_offlinePin:
          {
            data.enforceInterface(DESCRIPTOR);
            byte[] buf0;
            buf0 = data.createByteArray();
            int _result = this.offlinePin(buf0);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(buf0);
            return (true);
          }
      }
      // Codes not listed above go to Binder.onTransact, which handles the framework's own codes
      // and returns false for any other, and the Proxy treats that false as an unhandled call.
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements IEMVCLAPI
    {
      /**
       * Binder of the remote service; every call goes through it, and asBinder hands it out
       * unchanged.
       */
      private IBinder mRemote;
      /**
       * Static, so one fallback is shared by every Proxy in the process; it is assigned only
       * through Stub.setDefaultImpl and consulted only when transact returns false.
       */
      public static IEMVCLAPI sDefaultImpl;

      /**
       * Only asInterface constructs a Proxy, and only after finding no local object for the
       * binder.
       */
      Proxy(IBinder remote)
      {
        mRemote = remote;
      }

      /**
       * Returns the wrapped remote binder, not the Proxy, so passing it on to another process
       * refers to the same service.
       */
      @Override
      public IBinder asBinder()
      {
        return mRemote;
      }

      /**
       * Returns the descriptor directly without asking the remote side; it is not part of the
       * IEMVCLAPI methods.
       */
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }

      /**
       * Remote form of initialize; the steps here are repeated by every other Proxy method with
       * its own code and fallback method.
       */
      @Override
      public int initialize(byte[] buf0)
        throws RemoteException
      {
        // Both Parcels come from Android's pool and must be returned with recycle, which the
        // finally block does on every path, including the early return and any exception.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          // Token goes first because the stub's enforceInterface reads it before anything else.
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeByteArray writes the length followed by the bytes; the service side reads them
          // into its own array, so the caller's array is not shared across processes.
          _data.writeByteArray(buf0);
          // Flag 0 makes the call synchronous: the thread blocks until the reply is filled; a dead
          // service process makes transact throw DeadObjectException, a RemoteException, and an
          // oversized array can make it throw TransactionTooLargeException.
          boolean _status = mRemote.transact(Stub.TRANSACTION_initialize, _data, _reply, 0);
          // transact returns false when the service's onTransact did not handle the code, for
          // example a service built with fewer methods; only then, and only if a fallback is set,
          // is the fallback used, otherwise reading the reply continues.
          if (!_status && getDefaultImpl() != null)
          {
            // Returning inside try still runs the finally block, so both Parcels are recycled on
            // the fallback path too.
            return getDefaultImpl().initialize(buf0);
          }
          // Rethrows on this side an exception the service wrote into the reply; it must be read
          // first because the stub writes the no-exception marker before the result.
          _reply.readException();
          // Reads the int result written by the stub right after the marker.
          _result = _reply.readInt();
          // Copies the reply bytes into the caller's own array in place; Parcel.readByteArray
          // throws a RuntimeException when the incoming length differs from buf0.length, which the
          // stub avoids by returning the array it received.
          _reply.readByteArray(buf0);
        }
        finally
        {
          // Reply and request go back to the pool here; neither may be used after this point.
          _reply.recycle();
          _data.recycle();
        }
        // Reached only when the remote call was handled; the fallback path has already returned.
        return _result;
      }

      /**
       * Sends code 2 with the same pack, transact, fallback and read-back steps as initialize.
       */
      @Override
      public int getApiVersion(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getApiVersion, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getApiVersion(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 3; on return the caller's buf0 holds whatever bytes the service left in its
       * copy.
       */
      @Override
      public int showContactlessSymbol(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_showContactlessSymbol, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().showContactlessSymbol(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 4; same sequence as initialize.
       */
      @Override
      public int showVirtualLed(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_showVirtualLed, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().showVirtualLed(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 5; same sequence as initialize.
       */
      @Override
      public int setLed(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setLed, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setLed(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 6; same sequence as initialize.
       */
      @Override
      public int startIdleLedBehavior(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startIdleLedBehavior, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().startIdleLedBehavior(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 7; same sequence as initialize.
       */
      @Override
      public int stopIdleLedBehavior(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_stopIdleLedBehavior, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().stopIdleLedBehavior(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 8; the caller's array is overwritten with the service's copy even when the
       * service changed nothing, so its bytes end up identical.
       */
      @Override
      public int aidSetTagData(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_aidSetTagData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().aidSetTagData(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 9; same sequence as initialize, with the reply bytes landing in the caller's
       * array.
       */
      @Override
      public int aidGetTagData(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_aidGetTagData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().aidGetTagData(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 10; same sequence as initialize.
       */
      @Override
      public int aidGetCombinationList(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_aidGetCombinationList, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().aidGetCombinationList(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 11; same sequence as initialize.
       */
      @Override
      public int setCapk(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setCapk, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setCapk(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 12; same sequence as initialize.
       */
      @Override
      public int getCapk(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getCapk, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getCapk(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 13; same sequence as initialize.
       */
      @Override
      public int listAllCapkId(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_listAllCapkId, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().listAllCapkId(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 14; same sequence as initialize.
       */
      @Override
      public int setParameter(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setParameter, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setParameter(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 15; same sequence as initialize.
       */
      @Override
      public int getParameter(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getParameter, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getParameter(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 16; same sequence as initialize.
       */
      @Override
      public int setUiType(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setUiType, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setUiType(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 17; same sequence as initialize.
       */
      @Override
      public int getUiType(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUiType, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getUiType(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 18; same sequence as initialize.
       */
      @Override
      public int visaSetCapability(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_visaSetCapability, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().visaSetCapability(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 19; same sequence as initialize.
       */
      @Override
      public int visaGetCapability(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_visaGetCapability, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().visaGetCapability(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 20; same sequence as initialize.
       */
      @Override
      public int setDateTime(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setDateTime, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setDateTime(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 21; same sequence as initialize.
       */
      @Override
      public int getDateTime(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDateTime, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getDateTime(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 22; the caller blocks for the full duration of the service's method, so calling
       * it from a thread that must stay responsive stalls that thread.
       */
      @Override
      public int startTransactionEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startTransactionEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().startTransactionEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 23; same sequence as initialize.
       */
      @Override
      public int initTransactionEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_initTransactionEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().initTransactionEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 24; same sequence as initialize.
       */
      @Override
      public int performTransactionEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_performTransactionEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().performTransactionEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 25; same sequence as initialize.
       */
      @Override
      public int completeEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_completeEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().completeEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 26; same sequence as initialize.
       */
      @Override
      public int detectTransactionEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_detectTransactionEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().detectTransactionEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 27; because each call blocks its own thread, it has to be issued from a thread
       * other than one waiting in another call on this Proxy.
       */
      @Override
      public int cancelTransaction(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelTransaction, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().cancelTransaction(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 28; same sequence as initialize.
       */
      @Override
      public int analyzeTransactionEx(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_analyzeTransactionEx, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().analyzeTransactionEx(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 29; same sequence as initialize, with returned data copied into the caller's
       * array.
       */
      @Override
      public int getCardData(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getCardData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().getCardData(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 30; same sequence as initialize.
       */
      @Override
      public int setDebug(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setDebug, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().setDebug(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 31; same sequence as initialize.
       */
      @Override
      public int specialEventRegister(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_specialEventRegister, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().specialEventRegister(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 32; same sequence as initialize.
       */
      @Override
      public int serviceDispatch(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_serviceDispatch, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().serviceDispatch(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      /**
       * Sends code 33; same sequence as initialize, and the last method the Proxy implements.
       */
      @Override
      public int offlinePin(byte[] buf0)
        throws RemoteException
      {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try
        {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(buf0);
          boolean _status = mRemote.transact(Stub.TRANSACTION_offlinePin, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null)
          {
            return getDefaultImpl().offlinePin(buf0);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(buf0);
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }

    /**
     * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, which is 1, so initialize is 1
     * and offlinePin is 33; both processes depend on this numbering, and inserting or reordering
     * an entry shifts every later code so that an older peer dispatches to the wrong method.
     */
    static final int TRANSACTION_initialize = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getApiVersion = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_showContactlessSymbol = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_showVirtualLed = (IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setLed = (IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_startIdleLedBehavior = (IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_stopIdleLedBehavior = (IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_aidSetTagData = (IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_aidGetTagData = (IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_aidGetCombinationList = (IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_setCapk = (IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_getCapk = (IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_listAllCapkId = (IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_setParameter = (IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_getParameter = (IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_setUiType = (IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_getUiType = (IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_visaSetCapability = (IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_visaGetCapability = (IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_setDateTime = (IBinder.FIRST_CALL_TRANSACTION + 19);
    static final int TRANSACTION_getDateTime = (IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_startTransactionEx = (IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_initTransactionEx = (IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_performTransactionEx = (IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_completeEx = (IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_detectTransactionEx = (IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_cancelTransaction = (IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_analyzeTransactionEx = (IBinder.FIRST_CALL_TRANSACTION + 27);
    static final int TRANSACTION_getCardData = (IBinder.FIRST_CALL_TRANSACTION + 28);
    static final int TRANSACTION_setDebug = (IBinder.FIRST_CALL_TRANSACTION + 29);
    static final int TRANSACTION_specialEventRegister = (IBinder.FIRST_CALL_TRANSACTION + 30);
    static final int TRANSACTION_serviceDispatch = (IBinder.FIRST_CALL_TRANSACTION + 31);
    /**
     * Highest code in use; a method added after it gets 34 and leaves every existing code
     * unchanged.
     */
    static final int TRANSACTION_offlinePin = (IBinder.FIRST_CALL_TRANSACTION + 32);

    /**
     * Installs the process-wide fallback at most once: a first non-null impl is stored and returns
     * true, null returns false and stores nothing, and any call once a fallback is stored throws
     * IllegalStateException, even with null; for example setDefaultImpl(null) gives false,
     * setDefaultImpl(a) then gives true, and setDefaultImpl(b) afterwards throws.
     */
    public static boolean setDefaultImpl(IEMVCLAPI impl)
    {
      if ((Proxy.sDefaultImpl != null))
      {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if ((impl != null))
      {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    /**
     * Returns the stored fallback or null; the Proxy methods read it only after transact returns
     * false.
     */
    public static IEMVCLAPI getDefaultImpl()
    {
      return Proxy.sDefaultImpl;
    }
  }

  /**
   * Each command method takes buf0 as both input and output: a remote caller's array is
   * overwritten with the service's bytes at the same length, and a local caller's array is changed
   * directly by the implementation.
   */
  int initialize(byte[] buf0)
    throws RemoteException;

  int getApiVersion(byte[] buf0)
    throws RemoteException;

  int showContactlessSymbol(byte[] buf0)
    throws RemoteException;

  int showVirtualLed(byte[] buf0)
    throws RemoteException;

  int setLed(byte[] buf0)
    throws RemoteException;

  int startIdleLedBehavior(byte[] buf0)
    throws RemoteException;

  int stopIdleLedBehavior(byte[] buf0)
    throws RemoteException;

  int aidSetTagData(byte[] buf0)
    throws RemoteException;

  int aidGetTagData(byte[] buf0)
    throws RemoteException;

  int aidGetCombinationList(byte[] buf0)
    throws RemoteException;

  int setCapk(byte[] buf0)
    throws RemoteException;

  int getCapk(byte[] buf0)
    throws RemoteException;

  int listAllCapkId(byte[] buf0)
    throws RemoteException;

  int setParameter(byte[] buf0)
    throws RemoteException;

  int getParameter(byte[] buf0)
    throws RemoteException;

  int setUiType(byte[] buf0)
    throws RemoteException;

  int getUiType(byte[] buf0)
    throws RemoteException;

  int visaSetCapability(byte[] buf0)
    throws RemoteException;

  int visaGetCapability(byte[] buf0)
    throws RemoteException;

  int setDateTime(byte[] buf0)
    throws RemoteException;

  int getDateTime(byte[] buf0)
    throws RemoteException;

  int startTransactionEx(byte[] buf0)
    throws RemoteException;

  int initTransactionEx(byte[] buf0)
    throws RemoteException;

  int performTransactionEx(byte[] buf0)
    throws RemoteException;

  int completeEx(byte[] buf0)
    throws RemoteException;

  int detectTransactionEx(byte[] buf0)
    throws RemoteException;

  int cancelTransaction(byte[] buf0)
    throws RemoteException;

  int analyzeTransactionEx(byte[] buf0)
    throws RemoteException;

  int getCardData(byte[] buf0)
    throws RemoteException;

  int setDebug(byte[] buf0)
    throws RemoteException;

  int specialEventRegister(byte[] buf0)
    throws RemoteException;

  int serviceDispatch(byte[] buf0)
    throws RemoteException;

  int offlinePin(byte[] buf0)
    throws RemoteException;

  /**
   * No-op implementation: every int method returns 0 and leaves buf0 untouched, so installing it
   * through setDefaultImpl makes unhandled remote calls return 0 with the caller's bytes
   * unchanged.
   */
  class Default implements IEMVCLAPI
  {
    /**
     * Returns 0 without reading buf0; the same holds for each method below.
     */
    @Override
    public int initialize(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    /**
     * Returns 0, and the caller's array keeps the bytes it had before the call.
     */
    @Override
    public int getApiVersion(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int showContactlessSymbol(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int showVirtualLed(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setLed(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int startIdleLedBehavior(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int stopIdleLedBehavior(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int aidSetTagData(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int aidGetTagData(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int aidGetCombinationList(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setCapk(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int getCapk(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int listAllCapkId(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setParameter(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int getParameter(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setUiType(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int getUiType(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int visaSetCapability(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int visaGetCapability(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setDateTime(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int getDateTime(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int startTransactionEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int initTransactionEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int performTransactionEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int completeEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int detectTransactionEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int cancelTransaction(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int analyzeTransactionEx(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    /**
     * Returns 0 and writes nothing into buf0, so a caller that expects data in the array sees only
     * its own input bytes.
     */
    @Override
    public int getCardData(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int setDebug(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int specialEventRegister(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    @Override
    public int serviceDispatch(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    /**
     * Last command method, returning 0 like the others.
     */
    @Override
    public int offlinePin(byte[] buf0)
      throws RemoteException
    {
      return 0;
    }

    /**
     * Returns null, so a Default cannot be handed to another process as a binder; it serves only
     * as an in-process object.
     */
    @Override
    public IBinder asBinder()
    {
      return null;
    }
  }
}
