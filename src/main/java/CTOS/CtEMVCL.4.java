package CTOS;

import android.binder.aidl.IEMVCLCallback;
import android.util.Log;

// Holds the EMVCLClass inner class and its callback, which handles the EMVCL events
// (show PIN bypass, PIN bypass and cancel PIN confirm) and runs the cancel PIN confirm worker thread.
public class CtEMVCL {

    /**
     * Inner holder for the three EMVCL event listeners and the cancel-PIN-confirm action that the
     * callback reports back.
     */
    private class EMVCLClass {

        private IEventEMVCLShowPinBypass    internalEventShowPinBypass = null;
        private IEventEMVCLPinBypass        internalEventPinBypass = null;
        private IEventEMVCLCancelPinConfirm internaleventCancelPinConfirm = null;
        /**
         * Shared between the binder thread and the cancel-PIN-confirm worker, so it is only read
         * or written through the getter and setter holding syncTokenPinCancelConfirmAction.
         */
        private byte pinCancelConfirmAction = 0;
        /**
         * Each callback decodes a request from InBuf and then overwrites that same array with the
         * reply. The caller has to pass an array big enough for the reply, because the reply is
         * not placed in a new buffer.
         */
        class internalCallback extends IEMVCLCallback.Stub {

            @Override
            public int eventEMVCLCB_Fun_003(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventShowPinBypass(Rsv03) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;
                    byte   InBuf_Version    = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;

                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    // The 4B length counts only the bytes after itself, so the hex dump below
                    // covers int_len+4 bytes.
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinBypass In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    // The 4B version is present only when the 2B version length is nonzero.
                    // Otherwise the offset moves on directly to the max-size field.
                    if (int_len > 0) {
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                        // Only the low 8 bits of the 4B version are kept.
                        InBuf_Version = (byte)int_len;
                    }


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    // The 32 spare bytes let the fixed reply fields be written before the size
                    // check, even when the caller's max size is 0.
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    internalEventShowPinBypass.eventShowPinBypass();

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    // RetCode is written in place at bytes 4-5. From here on the request fields in
                    // InBuf are no longer readable, so all input has to be decoded before this
                    // point.
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    int_len = 0 ;
                    // Reply data is 3 bytes: AA AA marker plus version 0. Example: the final
                    // offset is 6+2+3=11, so the overall length becomes 7 (00 00 00 07).
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) int_len;

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinBypass OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinBypass OutBuf Overflow, DataLen", (int)OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinBypass Out", InBuf, OutBuf_Offset);
                    // The return value is always 0, both here and after an exception. Success or
                    // overflow can only be told apart from the RetCode bytes in the buffer.
                    return int_ret;
                }
                catch(Exception ex)
                {
                    // Any failure, such as an array too short to hold the request or reply, is
                    // only logged. The buffer may then be left partly rewritten.
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_004(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventPinBypass(Rsv04) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;
                    byte   InBuf_Version    = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;
                    byte   OutBuf_CheckPin  = 0;


                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinBypass In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    if (int_len > 0) {
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                        InBuf_Version = (byte)int_len;
                    }


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    // Same +32 slack as the show-PIN-bypass reply; this reply needs 6 bytes.
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    OutBuf_CheckPin = internalEventPinBypass.eventPinBypass();

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0x02;

                    // Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 8);
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 0);

                    // CheckPin
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte)(OutBuf_CheckPin);

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinBypass OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinBypass OutBuf Overflow, DataLen", (int)OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinBypass Out", InBuf, OutBuf_Offset);
                    return int_ret;
                }
                catch(Exception ex)
                {
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }

            /**
             * A separate lock guards each field, so the action, the exception flag and the serial
             * number are never updated together atomically.
             */
            Object syncTokenPinCancelConfirmAction = new Object();
            Object syncTokenExceptionOccurs = new Object();
            Object syncTokenThreadSN = new Object();

            Thread thCancelPinConfirm = null;
            boolean exceptionOccursFlag = false;
            /**
             * Serial of the newest cancel-PIN-confirm decision. Only a worker whose serial still
             * matches when its listener returns may publish its action.
             */
            int intThreadSN = 0;
            /**
             * Installed on every worker thread. A listener that throws only raises the flag here,
             * and the next poll turns that flag into CANCEL_PIN.
             */
            Thread.UncaughtExceptionHandler h = new Thread.UncaughtExceptionHandler(){
                @Override
                public void uncaughtException(Thread thread, Throwable ex){
                    setExceptionOccursFlag();
                    if (thread != null) {
                            Log.e("EMVCLClass", "***************************************************");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*eventCancelPinConfirm uncaughtException in AP : " + ex.toString() + "(Thread id:" + String.valueOf(thread.getId()) + ")");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "***************************************************");
                    } else {
                            Log.e("EMVCLClass", "***************************************************");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "eventCancelPinConfirm uncaughtException in AP : " + ex.toString());
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "***************************************************");
                    }
                    ex.printStackTrace(System.out);
                }
            };

            /**
             * Status values come from the request's status byte. Action values are sent back in
             * the reply's last byte, and NOT_READY tells the caller to keep polling.
             */
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_INFORM   = 0;
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_POLLING_CHECK = 1;
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_CARD_REMOVED_ALERT = 2;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY = 0;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_ABORT_CANCEL = 1;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN = 2;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED = 16;

            void clearExceptionOccursFlag() {
                synchronized(syncTokenExceptionOccurs) {
                    exceptionOccursFlag = false;
                }
            }

            void setExceptionOccursFlag() {
                synchronized(syncTokenExceptionOccurs) {
                    exceptionOccursFlag = true;
                }
            }

            boolean getExceptionOccursFlag() {
                boolean ret;
                synchronized(syncTokenExceptionOccurs) {
                    ret = exceptionOccursFlag;
                }
                return ret;
            }

            /**
             * The increment and the read happen under one lock, so no two callers ever get the
             * same serial.
             */
            int addThreadSN() {
                int ret;
                synchronized(syncTokenThreadSN) {
                    intThreadSN++;
                    ret = intThreadSN;
                }
                return ret;
            }

            int getThreadSN() {
                int ret;
                synchronized(syncTokenThreadSN) {
                    ret = intThreadSN;
                }
                return ret;
            }

            void setPinCancelConfirmAction(byte val) {
                synchronized(syncTokenPinCancelConfirmAction) {
                    pinCancelConfirmAction = val;
                }
            }

            byte getPinCancelConfirmAction() {
                byte ret;
                synchronized(syncTokenPinCancelConfirmAction) {
                    ret = pinCancelConfirmAction;
                }
                return  ret;
            }

            @Override
            public int eventEMVCLCB_Fun_005(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm(Rsv05) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;
                    byte   OutBuf_Action    = 0;

                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventCancelPinConfirm In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    // The version is decoded only to be logged. If the version length is 0, the
                    // value logged is 0.
                    if (int_len > 0) {
                        // Version
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    }
                    // Status
                    byte InBuf_Status = InBuf[InBuf_Offset++];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventCancelPinConfirm, version", int_len);
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventCancelPinConfirm, status", InBuf_Status);


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    // Handle OutBuf_Action
                    OutBuf_Action = 0;

                    // With no listener set, every status is answered with CANCEL_PIN and no thread
                    // is started.
                    if (internaleventCancelPinConfirm == null) {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! internaleventCancelPinConfirm Null");
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_INFORM) {
                        // NOT_READY is set and the exception flag cleared before the worker
                        // starts, so a poll made before the worker finishes cannot see an earlier
                        // result or an earlier exception.
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY);
                        clearExceptionOccursFlag();

                        // ===== Start Thread ===================================================
                        boolean boolStartNewThread = false;
                        if (thCancelPinConfirm == null) {
                            boolStartNewThread = true;
                        } else {
                            if (thCancelPinConfirm.isAlive() == false) {
                                boolStartNewThread = true;
                            } else {
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Previous One Not Complete Normally");
                            }
                        }
                        // A new thread is always started; results of older threads are dropped by their SN
                        thCancelPinConfirm = new Thread(new Runnable(){
                            @Override
                            public void run(){
                                // The serial is taken when the worker starts running, not when it
                                // is created. A newer worker or a card-removed alert that bumps
                                // the serial later makes this worker's result stale.
                                int iThreadSN = addThreadSN();
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Go AP. (Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")");
                                // The listener call runs on its own thread, so the binder callback
                                // returns at once with action 0 instead of blocking.
                                byte ret = internaleventCancelPinConfirm.eventCancelPinConfirm(InBuf_Status);
                                EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Exit AP Return Action" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")", ret);

                                // Only ABORT_CANCEL (1) and CANCEL_PIN (2) are accepted from the
                                // listener. Any other value, including NOT_READY, is turned into
                                // CANCEL_PIN so that polling ends.
                                if ((ret != d_CANCEL_PIN_CONFIRM_ACTION_ABORT_CANCEL) && (ret != d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN)) {
                                    EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Action Not Allowed -> Set To Cancel PIN");
                                    ret = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                                }
                                // After AP return, check if this thread is the newest
                                int iThreadSNNewest = getThreadSN();
                                // A stale worker must not overwrite an action set later, for
                                // example ABORT_BY_CARD_REMOVED.
                                if (iThreadSN == iThreadSNNewest) {
                                    setPinCancelConfirmAction(ret);
                                } else {
                                    EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Old Thread Ignore!" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ", Newest SN:" + iThreadSNNewest + ")");
                                }
                            }
                        });

                        thCancelPinConfirm.setUncaughtExceptionHandler(h);
                        thCancelPinConfirm.start();
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_POLLING_CHECK) {
                        // A poll with no worker, including a second poll after a finished worker
                        // has been cleared below, reports CANCEL_PIN.
                        if (thCancelPinConfirm == null) {
                            EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Poll Check But Thread Not Exist-> Set To Cancel PIN");
                            OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                            setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                        } else {
                            // The exception flag takes priority over any action the worker may
                            // already have stored.
                            if (getExceptionOccursFlag() == true) {
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Exception Occurs in AP! -> Ignore AP Return, Set To Cancel PIN");
                                setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                            }
                            OutBuf_Action = getPinCancelConfirmAction();
                            boolean boolIsAlive = thCancelPinConfirm.isAlive();
                            EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm Poll Check, Action", OutBuf_Action);
                            EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm Poll Check, Thread isAlive :" + String.valueOf(boolIsAlive));
                            // The worker reference is released only once a final action exists and
                            // the thread has ended. While the listener runs, polls keep returning
                            // NOT_READY.
                            if (OutBuf_Action != d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY
                                    &&  boolIsAlive == false) {
                                thCancelPinConfirm = null;
                            }
                        }
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_CARD_REMOVED_ALERT) {
                        // Bumping the serial makes any running worker's later result be ignored,
                        // so ABORT_BY_CARD_REMOVED (16) stays the stored action.
                        int iThreadSN = addThreadSN();
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Card Removed Return Action" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")", OutBuf_Action);
                    } else {
                        // The serial is bumped here too, so a running worker cannot replace the
                        // CANCEL_PIN answer with its own result.
                        addThreadSN();
                        EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Unknown Status From SecuModu -> Set To Cancel PIN", InBuf_Status);
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                    }

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0x02;

                    // Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 8);
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 0);

                    // OutBuf_Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte)(OutBuf_Action);

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventCancelPinConfirm OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventCancelPinConfirm OutBuf Overflow, DataLen", (int)OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventCancelPinConfirm Out", InBuf, OutBuf_Offset);
                    return int_ret;
                }
                catch(Exception ex)
                {
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }

        }
    }
}
