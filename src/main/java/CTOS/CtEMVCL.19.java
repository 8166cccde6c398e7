package CTOS;
import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLAppListV4;
import CTOS.emvcl.EMVCLAppListV5;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLDefAIDKenrel;
import CTOS.emvcl.EMVCLExceptionFile;
import CTOS.emvcl.EMVCLGetPinFuncPara;
import CTOS.emvcl.EMVCLOutputCardApdu;
import CTOS.emvcl.EMVCLUIType;

import android.binder.aidl.IEMVCLAPI;
import android.util.Log;

public class CtEMVCL
{
    public interface ISpecialEvent{}

    private class EMVCLClass
    {
        private IEMVCLAPI mService        = null;
        private IEventEMVCLLEDPicShow       internalEventLedPicShow;

        private String  mRtnString  = null;

    /**
     * Get the WDB path; the path is kept for getRtnStringINTERNAL()
     * @returns  result code
     */
    public final int getWDBPathINTERNAL()
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "getWDBPath(DP)");

        int rtnValue = 0x0E010001;
        int D = 0;
        int P = 0;
        byte buf[] = new byte[8192];
        boolean dheader = false;

        SrvcDispatchPacker  packer  = new SrvcDispatchPacker();
        int dwCreateReqBufLen = 0;
        int FUNC_NO = 0x1612;

        try
        {
            D=1;

            // Cleared first so that a failed or empty reply leaves getRtnStringINTERNAL()
            // returning null instead of the previous path.
            mRtnString = null;

            int index       = 0;
            // The 4-byte limit of 1024 is sent in big-endian order, the same order the returned
            // path length is read in.
            int sLimitlen = 1024;//limit's size
            buf[index++] = (byte)(sLimitlen >> 24);
            buf[index++] = (byte)(sLimitlen >> 16);
            buf[index++] = (byte)(sLimitlen >> 8);
            buf[index++] = (byte)(sLimitlen);

            dwCreateReqBufLen   = index;
            // The packed request is copied over buf, which is then sent; the same array carries
            // the reply back for unpack, so buf must be large enough for both.
            rtnValue = packer.pack(FUNC_NO, buf, dwCreateReqBufLen);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            // A nonzero result from pack or dispatch skips unpacking and is returned as it stands.
            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();

                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }

            if(dheader == true)
            {
                int iLen = 0;

                iLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 24);//PathLen(4byte)
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16);
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);

                // A zero length leaves mRtnString null even though the call result may be 0.
                if(iLen > 0)
                {
                    byte p[] = new byte[iLen];
                    System.arraycopy(buf,index, p, 0, iLen);

                    // Decoded with the platform default charset.
                    mRtnString = new String(p);

                    EMVCLTool.Debugger.addStr("EMVCLClass", "WDB Path : " + mRtnString);
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            // the error code tells whether the failure came before or after unpacking began
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }
        return rtnValue;
    }

    public final String getRtnStringINTERNAL()
    {
        return mRtnString;
    }

    /**
     * Set the Ready To Read behavior
     * @returns  result code
     */
    public final int setReadyToReadBehaviorINTERNAL(byte cStatus)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "setReadyToReadBehavior(DP)");
        byte buf[] = new byte[8192];
        boolean dheader = false;
        int rtnValue = 0x0E010001;
        int D = 0;
        int P = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int dwCreateReqBufLen = 0;
        int FUNC_NO = 0x1615;

        try
        {
            D=1;
            int index       = 0;
            buf[index++]    = cStatus;
            dwCreateReqBufLen   = index;
            rtnValue = packer.pack(FUNC_NO, buf, dwCreateReqBufLen);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }
        return rtnValue;
    }

    /**
     * Set the getPIN as OnlinePIN behavior on secureDataInput
     * @returns  result code
     */
    public final int secureDataInputForOnlinePinINTERNAL(int iTimeOut)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "secureDataInputForOnlinePinINTERNAL(DP)");
        byte buf[] = new byte[8192];
        boolean dheader = false;
        int rtnValue = 0x0E010001;
        int D = 0;
        int P = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int dwCreateReqBufLen = 0;
        int FUNC_NO = 0x1616;

        try
        {
            D=1;
            int index       = 0;
            // The timeout goes as 4 bytes, most significant first.
            buf[index++] = (byte)(iTimeOut >> 24);
            buf[index++] = (byte)(iTimeOut >> 16);
            buf[index++] = (byte)(iTimeOut >> 8);
            buf[index++] = (byte)(iTimeOut);

            dwCreateReqBufLen   = index;
            rtnValue = packer.pack(FUNC_NO, buf, dwCreateReqBufLen);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }
        return rtnValue;
    }

    /**
     * offlinePin
     *
     * @param para, The parameter for offlinePin
     * @return error code
     */
    public final int offlinePin(EMVCLGetPinFuncPara para)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "offlinePin");
        byte buf[]      = new byte[8192];// buffer
        int rtnValue = -1;
        try
        {
            // the first 4 bytes carry the length of the request
            int index       = 4;

            buf[index++]        = (byte)para.version;
            buf[index++]        = (byte)para.action;

            buf[index++]        = (byte)(para.lineLeftX >> 8);
            buf[index++]        = (byte)(para.lineLeftX >> 0);

            buf[index++]        = (byte)(para.lineRightX >> 8);
            buf[index++]        = (byte)(para.lineRightX >> 0);

            buf[index++]        = (byte)(para.linePositionY >> 8);
            buf[index++]        = (byte)(para.linePositionY >> 0);

            buf[index++]        = (byte)(para.totalTimeout >> 8);
            buf[index++]        = (byte)(para.totalTimeout >> 0);

            buf[index++]        = (byte)(para.noOperationTimeout >> 8);
            buf[index++]        = (byte)(para.noOperationTimeout >> 0);

            buf[index++]        = (byte)para.pinDigitMaxLength;
            buf[index++]        = (byte)para.pinDigitMinLength;

            buf[index++]        = (byte)para.isRightToLeft;
            buf[index++]        = (byte)para.isReverseLine;
            buf[index++]        = (byte)para.isEnableNullPIN;
            buf[index++]        = (byte)para.isPinBypassByCancelKey;

            buf[index++]        = (byte)para.pinClearButtonBehavior;

            buf[index++]        = (byte)para.pinBlockLength;
            // The PIN block is copied only when its length is 1 to 63; otherwise just the length
            // byte is sent, followed directly by pinBlockMaxSize.
            if(para.pinBlockLength > 0 && para.pinBlockLength < 64)
            {
                System.arraycopy(para.pinBlock, 0, buf, index, para.pinBlockLength);
                index   += (para.pinBlockLength);
            }

            buf[index++]        = (byte)para.pinBlockMaxSize;

            // The length prefix excludes its own 4 bytes; with no PIN block the request is 20
            // bytes after the prefix, so the field holds 20.
            buf[0] = (byte)((index-4) >> 24);
            buf[1] = (byte)((index-4) >> 16);
            buf[2] = (byte)((index-4) >> 8);
            buf[3] = (byte)((index-4));

            rtnValue    = mService.offlinePin(buf);

            // A nonzero service result is returned unchanged; the 4-byte value read back from the
            // buffer afterwards is not used for the result.
            if(rtnValue != 0)
            {
                return rtnValue;
            }
            index = 0;
            int rtn     = EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]);
            rtn     <<= 24;
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16);
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);
        }
        catch(Exception e)
        {
            EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
        }

        return rtnValue;
    }

    /**
     * Cancel Offline Pin
     * @returns  result code
     */
    public final int cancelOfflinePinINTERNAL()
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "cancelOfflinePinINTERNAL(DP)");
        byte buf[] = new byte[8192];
        boolean dheader = false;
        int rtnValue = 0x0E010001;
        int D = 0;
        int P = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int dwCreateReqBufLen = 0;
        int FUNC_NO = 0x1625;

        try
        {
            D=1;
            int index       = 0;
            // No request body; only the function number is packed.
            dwCreateReqBufLen   = index;
            rtnValue = packer.pack(FUNC_NO, buf, dwCreateReqBufLen);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }
        return rtnValue;
    }

    /**
     * Set the default AID Kenrel
     * @param   cStatus - status byte
     * @param   defAIDKenrel - default AID Kenrel
     * @returns     result code
     */
    public final int setDefAIDKenrel(byte cStatus, EMVCLDefAIDKenrel defAIDKenrel)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "setDefAIDKenrel");
        int D = 0;
        int P = 0;
        byte buf[]      = new byte[8192];// buffer
        boolean dheader = false;
        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int rtnValue = 0x0E010001;
        int FUNC_NO = 0x1627;

        try
        {
            // An empty AID list is refused with 0xA00000F7 unless cStatus is 0x02, before any
            // request is built or sent.
            if(defAIDKenrel.aidNum == 0 && cStatus != 0x02)
                return 0xA00000F7;

            D=1;
            // 4 bytes length, 1 byte status and 2 bytes AID count come first
            int index       = 7;

            for(int i = 0; i < defAIDKenrel.aidNum; i++)
            {
                buf[index++] = (byte)(defAIDKenrel.aidLen[i]);

                // aidLen and kernelIdLen each go on the wire as one byte, so lengths over 255
                // would be truncated in the header while the full bytes are still copied.
                System.arraycopy(defAIDKenrel.aid[i], 0, buf, index, defAIDKenrel.aidLen[i]);
                index  += defAIDKenrel.aidLen[i];

                buf[index++] = (byte)(defAIDKenrel.kernelIdLen[i]);

                System.arraycopy(defAIDKenrel.kernelId[i], 0, buf, index, defAIDKenrel.kernelIdLen[i]);
                index  += defAIDKenrel.kernelIdLen[i];
            }

            buf[0] = (byte)((index-4) >> 24);
            buf[1] = (byte)((index-4) >> 16);
            buf[2] = (byte)((index-4) >> 8);
            buf[3] = (byte)((index-4));

            buf[4] = (byte)cStatus;

            buf[5] = (byte)((defAIDKenrel.aidNum) >> 8);
            buf[6] = (byte)(defAIDKenrel.aidNum);

            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }

        return rtnValue;
    }

    /**
     * getPPSERspInternal
     * @param   ppseRsp, PPSE Rsp Msg
     * @returns     result code
     */
    public final int getPPSERspInternal(EMVCLByteBufData ppseRsp)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "getPPSERspInternal(DP)");
        byte buf[] = new byte[8192];
        boolean dheader = false;
        int rtnValue = 0x0E010001;
        int D = 0;
        int P = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int dwCreateReqBufLen = 0;
        int FUNC_NO = 0x1626;

        try
        {
            D=1;
            int index       = 0;
            boolean newBuf = false;
            // A caller without a buffer gets 300 bytes; its length is sent in 2 bytes as the
            // largest reply the caller accepts.
            if(ppseRsp.dataBuf == null)
                newBuf  = true;
            if(newBuf == true)
            {
                EMVCLTool.Debugger.addStr("EMVCLClass", "new ppseRsp Buf(300)");
                ppseRsp.dataBuf = new byte[300];
            }

            buf[index++] = (byte)(ppseRsp.dataBuf.length >> 8);
            buf[index++] = (byte)(ppseRsp.dataBuf.length);

            dwCreateReqBufLen   = index;
            rtnValue = packer.pack(FUNC_NO, buf, dwCreateReqBufLen);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                P=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }

            if(dheader == true)
            {
                ppseRsp.dataLen  = 0;
                ppseRsp.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);//DataLen(2byte)
                ppseRsp.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);
                EMVCLTool.Debugger.addInt("EMVCLClass", "PPSE Rsp Len", ppseRsp.dataLen);
                if(ppseRsp.dataLen > 0)
                {
                    boolean notEnoughLen = false;

                    if(ppseRsp.dataBuf == null)
                        notEnoughLen = true;
                    else if(ppseRsp.dataBuf.length < ppseRsp.dataLen)
                        notEnoughLen = true;

                    // A reply longer than the caller's buffer replaces it with a new array of
                    // exactly dataLen, so callers must reread ppseRsp.dataBuf rather than keep the
                    // old reference.
                    if(notEnoughLen == true)
                    {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "new ppseRsp Buf");
                        ppseRsp.dataBuf = new byte[ppseRsp.dataLen];
                    }

                    System.arraycopy(buf,index, ppseRsp.dataBuf, 0, ppseRsp.dataLen);
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(P == 1)
                rtnValue = 0x0E010003;
            else if(D == 1)
                rtnValue = 0x0E010002;
        }
        return rtnValue;
    }

    // ClessLED behaviour for the European UI type
    private EMVCLUIType                 UItypeData                      = new EMVCLUIType();
    private class ClessLed
    {
        static final byte   UI_TYPE_NORMAL              = 0;
        static final byte   UI_TYPE_EUROPE              = 1;

        private static final int LED_STATUS_NOT_READY = 0;
        private static final int LED_STATUS_IDLE = 1;
        private static final int LED_STATUS_PROCESSING = 2;
        private static final int LED_STATUS_READY_TO_READ = 3;
        private static final int LED_STATUS_CARD_READ_SUCCESSFULLY = 4;
        private static final int LED_STATUS_PROCESSING_ERROR = 5;

        private Thread threadLEDIdle;
        private Thread threadLED;

        private boolean isEurLedIdle;
        private int lastledStatus;

        private int eruLedIdle_OnDuration = 200;
        private int eurLedIdle_OffDuration = 4800;
        private int eurLedReadCardOK_OnInterval = 125;
        private int eurLedReadOK_OffDuration = 750;

        /**
         * Written only by the card-read-OK thread and polled by other threads, so it is volatile;
         * idle start and error handling spin on it in 5 ms steps until that sequence ends.
         */
        private volatile boolean isReadCardOKProc = false;

        public ClessLed()
        {
            isEurLedIdle = false;
            lastledStatus = LED_STATUS_NOT_READY;
        }

        private int setClessLED(byte red, byte blue)
        {
            // internalEventLedPicShow is assigned nowhere in this class; a call before it is set
            // throws NullPointerException.
            return internalEventLedPicShow.eventEMVCLLEDPicShow( red, blue);
        }

        public void startIdleClessLEDBehavior()
        {
            if(UItypeData.type == UI_TYPE_EUROPE)
            {
                // Only one idle thread is started while isEurLedIdle is set; the flag is set
                // inside the thread, so two calls close together can each start one before it is
                // seen.
                if(isEurLedIdle == false){

                    // wait until the card-read-OK sequence has finished
                    while(isReadCardOKProc)
                    {
                        try { Thread.sleep(5); } catch(Exception e) { e.printStackTrace(); }
                    }

                    threadLEDIdle = new Thread(new Runnable(){
                        public void run()
                        {
                            try {
                                isEurLedIdle = true;
                                lastledStatus = LED_STATUS_IDLE;
                                setClessLED( (byte)0x0F, (byte)0x00);
                                EMVCLTool.Debugger.c_addStr("EMVCLClass", "Thread startIdleClessLEDBehavior");
                                // One idle cycle is 4800 ms with red 0x08 only, then 200 ms with
                                // red and blue 0x08, about 5 s per blink. The flag is checked
                                // after every sleep so a stop takes effect before the next LED
                                // write.
                                while(true)
                                {
                                    Thread.sleep(eurLedIdle_OffDuration);
                                    if(!isEurLedIdle)
                                        return;
                                    setClessLED( (byte)0x08, (byte)0x08);
                                    Thread.sleep(eruLedIdle_OnDuration);
                                    if(!isEurLedIdle)
                                        return;
                                    setClessLED( (byte)0x08, (byte)0x00);

                                    if(!isEurLedIdle)
                                        return;
                                }

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }});
                    threadLEDIdle.start();
                }
            }
            else
            {
                // Any UI type other than Europe passes LED patterns through unchanged; the idle
                // thread is stopped first so it cannot overwrite the fixed idle pattern.
                stopIdleClessLEDBehavior();
                setClessLED( (byte)0x0F, (byte)0x08);
                lastledStatus = LED_STATUS_IDLE;
            }
        }

        public void stopIdleClessLEDBehavior()
        {
            if(isEurLedIdle)
            {
                isEurLedIdle = false;
                // The interrupt wakes the thread from its sleep at once, so join does not wait out
                // up to 4800 ms of the off period.
                threadLEDIdle.interrupt();
                try {
                    threadLEDIdle.join();
                    EMVCLTool.Debugger.c_addStr("EMVCLClass", "Thread stopIdleClessLEDBehavior");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reset so that the next LED status reported by the kernel is never dropped as a
                // repeat of the idle state.
                lastledStatus = LED_STATUS_NOT_READY;
            }
        }

        private int getClessLedStatus(byte red, byte blue)
        {
            int ledStatus;

            ledStatus = LED_STATUS_IDLE;

            // Order matters: both-bits-0x08 is tested before 0x04, 0x02 and 0x01, so red 0x0F with
            // blue 0x0F is taken as ready to read, not processing. Any pattern matching none of
            // the tests counts as idle.
            if((red & 0x08) == 0x08 && (blue & 0x08) == 0x08)
                ledStatus = LED_STATUS_READY_TO_READ;
            else if(red == 0x08 && blue == 0x00)
                ledStatus = LED_STATUS_READY_TO_READ;
            else if((red & 0x04) == 0x04 && (blue & 0x04) == 0x04)
                ledStatus = LED_STATUS_PROCESSING;
            else if((red & 0x02) == 0x02 && (blue & 0x02) == 0x02)
                ledStatus = LED_STATUS_CARD_READ_SUCCESSFULLY;
            else if((red & 0x01) == 0x01 && (blue & 0x01) == 0x01)
                ledStatus = LED_STATUS_PROCESSING_ERROR;

            // A status equal to the last one becomes LED_STATUS_NOT_READY, which matches no branch
            // in ConvertEMVCLLEDPicShow, so the same pattern is not replayed twice in a row.
            if(ledStatus == lastledStatus) // prevent the repeated LED function call
                ledStatus = LED_STATUS_NOT_READY;
            else
                lastledStatus = ledStatus;

            return ledStatus;
        }

        public int ConvertEMVCLLEDPicShow(byte red, byte blue)
        {
            if(UItypeData.type == UI_TYPE_EUROPE)
            {
                int ledStatus;

                ledStatus = getClessLedStatus(red, blue);

                if(ledStatus == LED_STATUS_READY_TO_READ)
                {
                    stopIdleClessLEDBehavior();
                    setClessLED( (byte)0x0F, (byte)0x08);
                }
                else if(ledStatus == LED_STATUS_PROCESSING)
                {
                    stopIdleClessLEDBehavior();
                    setClessLED( (byte)0x0F, (byte)0x08);
                }
                else if(ledStatus == LED_STATUS_CARD_READ_SUCCESSFULLY)
                {
                    threadLED = new Thread(new Runnable(){
                        public void run()
                        {
                            try {
                                isReadCardOKProc = true;
                                // Steps through 0x04, 0x02, 0x01 on both colours at 125 ms each,
                                // then holds 750 ms before showing the idle red; about 1 s in
                                // total with isReadCardOKProc held true.
                                setClessLED( (byte)0x04, (byte)0x04);
                                Thread.sleep(eurLedReadCardOK_OnInterval);
                                setClessLED( (byte)0x02, (byte)0x02);
                                Thread.sleep(eurLedReadCardOK_OnInterval);
                                setClessLED( (byte)0x01, (byte)0x01);
                                Thread.sleep(eurLedReadOK_OffDuration);
                                setClessLED( (byte)0x0F, (byte)0x00);

                                // Not cleared when the thread is interrupted, so an interrupt here
                                // would leave waiters spinning.
                                isReadCardOKProc = false;
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    threadLED.start();
                }
                else if(ledStatus == LED_STATUS_PROCESSING_ERROR)
                {
                    // Waits so the error colour is not overwritten by the tail of a running
                    // card-read-OK sequence.
                    while(isReadCardOKProc)
                    {
                        try { Thread.sleep(5); } catch(Exception e) { e.printStackTrace(); }
                    }
                    setClessLED( (byte)0x0F, (byte)0x00);
                }
            }
            else
                setClessLED( red, blue);

            return  0;
        }
    }

    private ClessLed clLED = null;

    /**
     * Both wrappers do nothing while clLED is null and always return 0.
     */
    public final int startIdleClessLEDBehavior(){
        if(clLED != null)
            clLED.startIdleClessLEDBehavior();
        return 0;
    }

    public final int stopIdleClessLEDBehavior(){
        if(clLED != null)
            clLED.stopIdleClessLEDBehavior();
        return 0;
    }

    /**
     * UItypeData changes only when the reported type is Europe; any other reply leaves the current
     * type in place.
     */
    public final void handleUItype()
    {
        EMVCLUIType chkUItype = new EMVCLUIType();

        getUITypeINTERNAL(chkUItype);
        if(chkUItype.type == EMVCLClass.ClessLed.UI_TYPE_EUROPE)
        {
            UItypeData.type = chkUItype.type;
            setNormalUiType();
        }
    }
    }

    public interface IEventEMVCLAppListV5 extends ISpecialEvent
    {
        int eventEMVCLAppListV5(EMVCLAppListV5 appList);
    }

    public interface IEventEMVCLDDPDataStorageProcess extends ISpecialEvent
    {
        int eventEMVCLDDPDataStorageProcess(EMVCLByteBufData dataIn, EMVCLByteBufData dataOut);
    }

    public interface IEventEMVCLExceptionFileCheck extends ISpecialEvent
    {
        void eventEMVCLExceptionFileCheck(EMVCLExceptionFile exceptionFile);
    }

    public interface IEventEMVCLShowVirtualPIN extends ISpecialEvent
    {
        int[][] eventShowVirtualPINEx();
    }

    public interface IEventEMVCLForcedCVM extends ISpecialEvent
    {
        byte eventEMVCLForcedCVM();
    }

    public interface IEventEMVCLAIDKenrelIDCombinationConfirm extends ISpecialEvent
    {
        int eventEMVCLAIDKenrelIDCombinationConfirm(EMVCLAidKernelidConfirmation confirmation);
    }

    public interface IEventEMVCLProcState extends ISpecialEvent
    {
        int eventEMVCLProcState(int state, byte[] data, short dataLen);
    }

    public interface IEventEMVCLOutputCardApdu extends ISpecialEvent
    {
        int eventEMVCLOutputCardApdu(EMVCLOutputCardApdu apdu);
    }

    public interface IEventEMVCLAppListV4 extends ISpecialEvent
    {
        int eventEMVCLAppListV4(EMVCLAppListV4 appList);
    }
}
