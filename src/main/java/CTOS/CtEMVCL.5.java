package CTOS;
import CTOS.emvcl.EMVCLOutputCardApdu;
import android.binder.aidl.IEMVCLCallback;

public class CtEMVCL {

    private class EMVCLClass {

        private IEventEMVCLOutputCardApdu internalEventOutputCardApdu;
        private IEventEMVCLOfflinePinVerifyResult internalEventOfflinePinVerifyResult = null;
        private IEventEMVCLPinTryCounter internalEventPinTryCounter = null;
        private IEventEMVCLShowVirtualPIN internalEventShowVirtualPIN = null;

        /**
         * Binder stub for the EMVCL service. Each eventEMVCLCB_Fun_NNN call gets one shared byte
         * buffer that holds the request on entry. The method overwrites it in place with the reply
         * frame, and the returned int repeats the Rtn code. All multi-byte fields are big-endian.
         */
        class internalCallback extends IEMVCLCallback.Stub {
            @Override
            public int eventEMVCLCB_Fun_006(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_006 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    // This buffer is zero-filled and never written to. The reserved and Out_Data
                    // bytes built from it below are therefore always zero.
                    byte[] OutDataBuf = new byte[64];
                    int TmpInt =  0;
                    int Rtn = 0;

                    //------------------------ Get In_Data to --------------------------------------------------------
                    long InTotalDataSize = 0;
                    long InValue1 = 0;
                    long InValue2 = 0;
                    int InDataIdx = 0;

                    // Total_Len is a 4-byte big-endian count of the bytes that follow it, so it
                    // does not include its own 4 bytes.
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //------------------------ Dump In_Data to LOG  --------------------------------------------------------
                    InTotalDataSize += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_006 In", SharedBuf, (int) InTotalDataSize);

                    // Skip 2B, then read two 4B values (not used further)
                    InDataIdx += 2;
                    InValue1 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InValue1 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InValue1 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InValue1 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    InValue2 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InValue2 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InValue2 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InValue2 += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //--------------------------- Set Out_Data --------------------------------------------------------------------------
                    // Out frame: Total_Len 4B | Rtn 2B | Rsv 2B | Data_Length 2B | Out_Data
                    // Total len = size of everything after Total_Len

                    Rtn = 0xF0F0; // test
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_006, Rtn", Rtn);

                    //----------------------- Output -------------------------------------------------------------------------------------------------------
                    int DataIdx = 4; // Total Len 4 bytes
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 8));
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 0));
                    // Both reserved bytes come out as 0, because the OutDataBuf bytes are 0 and
                    // shifting them still gives 0.
                    SharedBuf[DataIdx++] = ((byte) (OutDataBuf[0] >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataBuf[1] >> 0));

                    // Out_Data length (WORD) taken from SharedBuf, then Out_Data copied behind it
                    TmpInt = 0; // Init
                    // The Out_Data length is not computed here. It is read back from whatever the
                    // request left at offsets 8-9. A value above 64 (the OutDataBuf size) makes
                    // arraycopy throw, and the method then returns 0.
                    TmpInt += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[DataIdx++])) << 8);
                    TmpInt += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[DataIdx++])) << 0);
                    System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, TmpInt); // arraycopy(src, src_offset, dest, dest_offset, length);
                    DataIdx += TmpInt; // dest end

                    // Update Total Len
                    int TotalLen = DataIdx - 4;
                    SharedBuf[0] = ((byte) (TotalLen >> 24));
                    SharedBuf[1] = ((byte) (TotalLen >> 16));
                    SharedBuf[2] = ((byte) (TotalLen >> 8));
                    SharedBuf[3] = ((byte) (TotalLen >> 0));

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_006 Out", SharedBuf, DataIdx);
                    // The return value is the same Rtn that was just written at offsets 4-5.
                    return Rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }   // eventEMVCLCB_006

            @Override
            public int eventEMVCLCB_Fun_007(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventPinTryCounter(Rsv07) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    Object Tmp_Obj = null;
                    byte[] OutDataBuf = null;
                    int OutDataLen = 0;
                    int Rtn = 0;

                    //------------------------ Get In_Data to --------------------------------------------------------
                    long InTotalDataSize = 0;
                    long InDataSize = 0;
                    int InDataIdx = 0;

                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //------------------------ Dump In_Data to LOG  --------------------------------------------------------
                    InTotalDataSize += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinTryCounter In", SharedBuf, (int) InTotalDataSize);

                    // Get In_Data Len
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    // Get In_Data
                    int version = 0;
                    int bPTC = 0;
                    // When the In_Data length is 0, version and bPTC stay 0 and the index does not
                    // move. In that case the out-max word is read straight after the length word.
                    // Otherwise exactly 5 bytes are consumed (4-byte version plus 1-byte counter),
                    // whatever the declared length is.
                    if(InDataSize > 0){
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                        // A Java byte is signed, so counter bytes of 0x80 and above become
                        // negative here. The (byte) cast at the listener call restores the
                        // original bits.
                        bPTC = SharedBuf[InDataIdx++]; // BYTE
                    }

                    //--------------------------- Set Out_Data --------------------------------------------------------------------------

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventPinTryCounter, version", version );
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventPinTryCounter, bPTC", bPTC );

                    //------------------------ Get Out_Data Len ----------------------------------------------------------------------------
                    int OutDataMaxSize = 0;
                    // This is the 2-byte maximum Out_Data size allowed by the caller. It sits
                    // right after In_Data and must be read before any reply byte is written over
                    // it.
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    // The 32 bytes of slack let the fixed reply bytes be written before the size
                    // check without going past the array, even when the maximum is 0.
                    OutDataBuf = new byte[OutDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", OutDataMaxSize );

                    //------------------------ Set Out_Data ----------------------------------------------------------------------------
                    internalEventPinTryCounter.eventPinTryCounter((byte)bPTC);

                    Rtn = 0; // test

                    //------------------------ Out_Data IDX ----------------------------------------------------------------------------
                    //
                    //			+------ ---------+-------------------------+----------+
                    //			| Total_Len	| Rtn 2B |Data_Length 2B| Data
                    //
                    //----------Fill Total_Len 4B -------
                    int DataIdx = 4; // Total Len 4 bytes
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 8)); // Rtn 2B
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 0));

                    // Three fixed bytes make up the reply data: 0xAA, 0xAA, 0x00.
                    OutDataLen = 0;
                    // Reserved 2B
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    OutDataBuf[OutDataLen++] = ((byte)(0x00)) ;

                    // copy
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 0));
                    // Check OutDataBuf Overflow
                    if (OutDataLen <= OutDataMaxSize) {
                        System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, OutDataLen); // arraycopy(src, src_offset, dest, dest_offset, length);
                        DataIdx += OutDataLen; // dest end
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinTryCounter OutBuf Overflow, MaxSize", OutDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinTryCounter OutBuf Overflow, DataLen", OutDataLen);
                        SharedBuf[4] = 0xF;
                        SharedBuf[5] = 0x2;
                    }

                    // Update Total Len : From 4 ~ Total Len
                    int TotalLen = DataIdx - 4;
                    SharedBuf[0] = ((byte) (TotalLen >> 24));
                    SharedBuf[1] = ((byte) (TotalLen >> 16));
                    SharedBuf[2] = ((byte) (TotalLen >> 8));
                    SharedBuf[3] = ((byte) (TotalLen >> 0));

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinTryCounter Out", SharedBuf, DataIdx);
                    return Rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }   // eventPinTryCounter

            @Override
            public int eventEMVCLCB_Fun_008(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventShowVirtualPINEx(Rsv08) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    Object Tmp_Obj = null;
                    byte[] OutDataBuf = null;
                    int OutDataLen = 0;
                    int Rtn = 0;
                    int i;

                    //------------------------ Get In_Data to --------------------------------------------------------
                    long InTotalDataSize = 0;
                    long InDataSize = 0;
                    int InDataIdx = 0;

                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //------------------------ Dump In_Data to LOG  --------------------------------------------------------
                    InTotalDataSize += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowVirtualPINEx In", SharedBuf, (int) InTotalDataSize);

                    // Get In_Data Len
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    // Get In_Data
                    int version = 0;
                    // If the In_Data length is 0, version stays 0 and only a log entry records it.
                    // Parsing goes on with the out-max word right after the length word.
                    if(InDataSize > 0){
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    }else{
                        EMVCLTool.Debugger.addInt("EMVCLClass", "  eventShowVirtualPINEx, version retrun len Error", (int)InDataSize );
                    }

                    //--------------------------- Set Out_Data --------------------------------------------------------------------------

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventShowVirtualPINEx, version : ", version );

                    //------------------------ Get Out_Data Len ----------------------------------------------------------------------------
                    int OutDataMaxSize = 0;
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    OutDataBuf = new byte[OutDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", OutDataMaxSize );

                    //------------------------ Set Out_Data ----------------------------------------------------------------------------
                    int [][] VirtualPINInfo = null;

                    // The listener must be set and must return an array that is not null. A null
                    // array makes the .length access below throw, and the method returns 0. Each
                    // row needs at least 5 ints, indexed 0-4.
                    VirtualPINInfo = internalEventShowVirtualPIN.eventShowVirtualPINEx();

                    Rtn = 0; // test

                    //------------------------ Out_Data IDX ----------------------------------------------------------------------------
                    //
                    //			+------ ---------+-------------------------+----------+
                    //			| Total_Len	| Rtn 2B |Data_Length 2B| Data
                    //
                    //----------Fill Total_Len 4B -------
                    int DataIdx = 4; // Total Len 4 bytes
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 8)); // Rtn 2B
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 0));

                    // The reply data starts with 0xAA 0xAA, a version byte of 2, and Rtn repeated
                    // as 2 bytes. That makes 5 bytes before any PIN entries.
                    OutDataLen = 0;
                    // Reserved 2B
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    // version
                    OutDataBuf[OutDataLen++] = ((byte)(2));
                    // Rtn
                    OutDataBuf[OutDataLen++] = ((byte) (Rtn >> 8));
                    OutDataBuf[OutDataLen++] = ((byte) (Rtn >> 0));
                    // Data: 9 bytes per entry (4 WORDs and 1 BYTE)
                    if (OutDataLen+ 2 + (VirtualPINInfo.length * 9) <= OutDataMaxSize){
                        OutDataBuf[OutDataLen++] = ((byte)((VirtualPINInfo.length*9) >> 8)); // WORD
                        OutDataBuf[OutDataLen++] = ((byte)((VirtualPINInfo.length*9) >> 0));
                        for(i=0;i<VirtualPINInfo.length;i++){
                            // Each row is written as four 16-bit words taken from the low 16 bits
                            // of elements 0-3, then one byte from the low 8 bits of element 4.
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][0] >> 8)); // WORD
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][0]));
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][1] >> 8)); // WORD
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][1]));
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][2] >> 8)); // WORD
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][2]));
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][3] >> 8)); // WORD
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][3]));
                            OutDataBuf[OutDataLen++] = ((byte) (VirtualPINInfo[i][4])); // BYTE
                        }
                    }

                    // copy
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 0));
                    // Check OutDataBuf Overflow
                    if (OutDataLen <= OutDataMaxSize) {
                        System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, OutDataLen); // arraycopy(src, src_offset, dest, dest_offset, length);
                        DataIdx += OutDataLen; // dest end
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowVirtualPINEx OutBuf Overflow, MaxSize", OutDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowVirtualPINEx OutBuf Overflow, DataLen", OutDataLen);
                        SharedBuf[4] = 0xF;
                        SharedBuf[5] = 0x2;
                    }

                    // Update Total Len : From 4 ~ Total Len
                    int TotalLen = DataIdx - 4;
                    SharedBuf[0] = ((byte) (TotalLen >> 24));
                    SharedBuf[1] = ((byte) (TotalLen >> 16));
                    SharedBuf[2] = ((byte) (TotalLen >> 8));
                    SharedBuf[3] = ((byte) (TotalLen >> 0));

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowVirtualPINEx Out", SharedBuf, DataIdx);
                    return Rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }   // eventShowVirtualPINEx


            @Override
            public int eventEMVCLCB_Fun_009(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventOfflinePinVerifyResult(Rsv09) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    Object Tmp_Obj = null;
                    byte[] OutDataBuf = null;
                    int OutDataLen = 0;
                    int Rtn = 0;

                    //------------------------ Get In_Data to --------------------------------------------------------
                    long InTotalDataSize = 0;
                    long InDataSize = 0;
                    int InDataIdx = 0;

                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //------------------------ Dump In_Data to LOG  --------------------------------------------------------
                    InTotalDataSize += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventOfflinePinVerifyResult In", SharedBuf, (int) InTotalDataSize);

                    // Get In_Data Len
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    // Get In_Data
                    int version = 0;
                    int usResult = 0;
                    // When the In_Data length is 0, usResult stays 0 and that 0 is still passed to
                    // the listener.
                    if(InDataSize > 0){
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                        version += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                        usResult += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                        usResult += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    }

                    //--------------------------- Set Out_Data --------------------------------------------------------------------------

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventOfflinePinVerifyResult, version", version );
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventOfflinePinVerifyResult, usResult", usResult );

                    //------------------------ Get Out_Data Len ----------------------------------------------------------------------------
                    int OutDataMaxSize = 0;
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    OutDataMaxSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);
                    OutDataBuf = new byte[OutDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", OutDataMaxSize );

                    //------------------------ Set Out_Data ----------------------------------------------------------------------------
                    internalEventOfflinePinVerifyResult.eventOfflinePinVerifyResult(usResult);

                    Rtn = 0; // test

                    //------------------------ Out_Data IDX ----------------------------------------------------------------------------
                    //
                    //			+------ ---------+-------------------------+----------+
                    //			| Total_Len	| Rtn 2B |Data_Length 2B| Data
                    //
                    //----------Fill Total_Len 4B -------
                    int DataIdx = 4; // Total Len 4 bytes
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 8)); // Rtn 2B
                    SharedBuf[DataIdx++] = ((byte) (Rtn >> 0));

                    // As in the PIN try counter reply, the data is the three bytes 0xAA, 0xAA,
                    // 0x00.
                    OutDataLen = 0;
                    // Reserved 2B
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    OutDataBuf[OutDataLen++] = ((byte)(0xaa)) ;
                    OutDataBuf[OutDataLen++] = ((byte)(0x00)) ;

                    // copy
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 0));
                    // Check OutDataBuf Overflow
                    if (OutDataLen <= OutDataMaxSize) {
                        System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, OutDataLen); // arraycopy(src, src_offset, dest, dest_offset, length);
                        DataIdx += OutDataLen; // dest end
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventOfflinePinVerifyResult OutBuf Overflow, MaxSize", OutDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventOfflinePinVerifyResult OutBuf Overflow, DataLen", OutDataLen);
                        SharedBuf[4] = 0xF;
                        SharedBuf[5] = 0x2;
                    }

                    // Update Total Len : From 4 ~ Total Len
                    int TotalLen = DataIdx - 4;
                    SharedBuf[0] = ((byte) (TotalLen >> 24));
                    SharedBuf[1] = ((byte) (TotalLen >> 16));
                    SharedBuf[2] = ((byte) (TotalLen >> 8));
                    SharedBuf[3] = ((byte) (TotalLen >> 0));

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventOfflinePinVerifyResult Out", SharedBuf, DataIdx);
                    return Rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }   // eventOfflinePinVerifyResult


            @Override
            public int eventEMVCLCB_Fun_010(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLOutputCardApdu(Rsv10) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    // This zero-filled buffer supplies the reserved reply bytes and any Out_Data.
                    // All of them are therefore zero.
                    byte[] OutDataBuf = new byte[64];
                    long TmpLong =  0;
                    long InTotalDataSize = 0;
                    int InDataIdx = 0;

                    EMVCLOutputCardApdu tmpEMVCLOutputCardApdu = new EMVCLOutputCardApdu();
                    //------------------------ Get In_Data to --------------------------------------------------------
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 24);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 16);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 8);
                    InTotalDataSize += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])) << 0);

                    //------------------------ Dump In_Data to LOG  --------------------------------------------------------
                    InTotalDataSize += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_010 In", SharedBuf, (int) InTotalDataSize);

                    // The request layout is Total_Len 4B, reserved 2B, version 4B, tx length 4B,
                    // tx bytes, rx length 4B, rx bytes.
                    InDataIdx += 2;//reserve
                    tmpEMVCLOutputCardApdu.version = 0;
                    tmpEMVCLOutputCardApdu.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<24;
                    tmpEMVCLOutputCardApdu.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<16;
                    tmpEMVCLOutputCardApdu.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<8;
                    tmpEMVCLOutputCardApdu.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<0;
                    tmpEMVCLOutputCardApdu.txApduLen = 0;
                    tmpEMVCLOutputCardApdu.txApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<24;
                    tmpEMVCLOutputCardApdu.txApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<16;
                    tmpEMVCLOutputCardApdu.txApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<8;
                    tmpEMVCLOutputCardApdu.txApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<0;
                    // The length is built into a signed int, so a top byte of 0x80 or more makes
                    // it negative. Both the negative case and a length running past the buffer are
                    // rejected. The exception ends in the catch, which returns 0.
                    if (tmpEMVCLOutputCardApdu.txApduLen < 0 || tmpEMVCLOutputCardApdu.txApduLen > SharedBuf.length - InDataIdx) {
                        throw new IndexOutOfBoundsException("txApduLen " + tmpEMVCLOutputCardApdu.txApduLen);
                    }
                    // The array is always allocated, even with 0 bytes, so the listener never sees
                    // a null txApdu.
                    tmpEMVCLOutputCardApdu.txApdu = new byte[tmpEMVCLOutputCardApdu.txApduLen];
                    if(tmpEMVCLOutputCardApdu.txApduLen>0)
                    {
                        System.arraycopy(SharedBuf, InDataIdx, tmpEMVCLOutputCardApdu.txApdu, 0, tmpEMVCLOutputCardApdu.txApduLen);
                        InDataIdx += tmpEMVCLOutputCardApdu.txApduLen;
                    }
                    tmpEMVCLOutputCardApdu.rxApduLen = 0;
                    tmpEMVCLOutputCardApdu.rxApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<24;
                    tmpEMVCLOutputCardApdu.rxApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<16;
                    tmpEMVCLOutputCardApdu.rxApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<8;
                    tmpEMVCLOutputCardApdu.rxApduLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[InDataIdx++])<<0;
                    // The rx length goes through the same bounds check, measured from just after
                    // the tx bytes.
                    if (tmpEMVCLOutputCardApdu.rxApduLen < 0 || tmpEMVCLOutputCardApdu.rxApduLen > SharedBuf.length - InDataIdx) {
                        throw new IndexOutOfBoundsException("rxApduLen " + tmpEMVCLOutputCardApdu.rxApduLen);
                    }
                    // Like txApdu, rxApdu is always allocated, so it is never null.
                    tmpEMVCLOutputCardApdu.rxApdu = new byte[tmpEMVCLOutputCardApdu.rxApduLen];
                    if(tmpEMVCLOutputCardApdu.txApduLen>0)
                    {
                        System.arraycopy(SharedBuf, InDataIdx, tmpEMVCLOutputCardApdu.rxApdu, 0, tmpEMVCLOutputCardApdu.rxApduLen);
                        InDataIdx += tmpEMVCLOutputCardApdu.rxApduLen;
                    }

                    // The listener's result becomes both the Rtn field of the reply and the return
                    // value. Only its low 16 bits fit in Rtn.
                    int usResult = internalEventOutputCardApdu.eventEMVCLOutputCardApdu(tmpEMVCLOutputCardApdu);
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLOutputCardApdu, Rtn", usResult );

                    //------------------------ Out_Data IDX ----------------------------------------------------------------------------
                    //
                    //			+------ ---------+-------------------------+----------+
                    //			| Total_Len	| Rtn 2B | Rsv 2B |Data_Length 2B| Data
                    //
                    //----------Fill Total_Len 4B -------
                    int DataIdx = 4; // Total Len 4 bytes
                    SharedBuf[DataIdx++] = ((byte) (usResult >> 8)); // Rtn 2B
                    SharedBuf[DataIdx++] = ((byte) (usResult >> 0));
                    // Rsv
                    SharedBuf[DataIdx++] = ((byte) (OutDataBuf[0] >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataBuf[1] >> 0));

                    // Out_Data length (WORD) taken from SharedBuf, then Out_Data copied behind it
                    TmpLong = 0; // Init
                    // As in Fun_006, the Out_Data length comes from the bytes already at offsets
                    // 8-9 of the buffer. It must be 64 or less, or arraycopy throws and 0 is
                    // returned.
                    TmpLong += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[DataIdx++])) << 8);
                    TmpLong += ((EMVCLTool.UnsignedConverter.unsignedByteToInt(SharedBuf[DataIdx++])) << 0);
                    System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, (int) TmpLong); // arraycopy(src, src_offset, dest, dest_offset, length);
                    DataIdx += TmpLong; // dest end

                    // Update Total Len
                    int TotalLen = DataIdx - 4;
                    SharedBuf[0] = ((byte) (TotalLen >> 24));
                    SharedBuf[1] = ((byte) (TotalLen >> 16));
                    SharedBuf[2] = ((byte) (TotalLen >> 8));
                    SharedBuf[3] = ((byte) (TotalLen >> 0));

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLOutputCardApdu Out", SharedBuf, DataIdx);
                    return usResult;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }   // eventOutputCardApdu
        }       // internalCallback
    }           // class EMVCLClass
}               // CtEMVCL
