package CTOS;
import android.binder.aidl.IEMVCLCallback;

public class CtEMVCL {

	/**
	 * Inner class that holds the Binder callback; every handler below shares one frame layout and
	 * fills the reply into the same array it was given.
	 */
	private class EMVCLClass {

		//Callback from Binder(AIDL)
		class internalCallback extends IEMVCLCallback.Stub {

		/**
		 * Request frame: bytes 0-3 hold a big-endian length of what follows, 4-5 are skipped, 6-9
		 * are read as Status and 10-13 as the third field. The reply overwrites the same array, so
		 * the caller reads its answer from dataIn.
		 */
		@Override
		public int eventEMVCLCB_Fun_034(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_034 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				// This buffer is freshly allocated and never written, so every byte copied out of
				// it is zero.
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_034 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				// This fixed value is both the method result and the first two reply bytes, F0 F0.
				// Any exception below replaces the result with 0.
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_034, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				// Shifting a byte of the zero buffer gives 0, so bytes 6 and 7 of the reply are
				// always zero.
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 are read only after bytes 4-7 have been written, and at this point
				// they still hold the low 16 bits of Status from the request. If Status is
				// 0x00000003, three bytes are copied.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	// The count comes from the request but the source holds only 64 bytes; a larger
	        	// count throws, the catch logs it and the method returns 0, leaving dataIn partly
	        	// rewritten.
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// The header counts reply bytes after itself: with no copied bytes nIdx is 10, so
				// the header becomes 00 00 00 06.
				nLen = nIdx - 4;
				// Written big-endian, in the same order the request header was read.
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_034 Out", dataIn, nIdx);
				
				// The result is set only after the whole reply has been written, so a nonzero
				// return means the frame in dataIn is complete.
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	// Any failure, such as a request shorter than 10 bytes or a copy past the buffer,
	        	// ends up here and is only logged.
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handler above: fixed result 0xf0f0, reply written over
		 * dataIn.
		 */
		@Override
		public int eventEMVCLCB_Fun_035(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_035 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_035 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				// Sent as F0 F0 in reply bytes 4-5 and returned; an exception turns the result
				// into 0.
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_035, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_035 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handlers above: fixed result 0xf0f0, reply written over
		 * dataIn.
		 */
		@Override
		public int eventEMVCLCB_Fun_036(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_036 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_036 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_036, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_036 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handlers above: fixed result 0xf0f0, reply written over
		 * dataIn.
		 */
		@Override
		public int eventEMVCLCB_Fun_037(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_037 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_037 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_037, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_037 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handlers above; here the third field, bytes 10-13, is read as
		 * AIDCount and then not used.
		 */
		@Override
		public int eventEMVCLCB_Fun_038(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_038 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_038 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long AIDCount = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_038, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_038 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handlers above; bytes 10-13 are read as Output_UrlLength and
		 * then not used.
		 */
		@Override
		public int eventEMVCLCB_Fun_039(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_039 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_039 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_UrlLength = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_039, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_039 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}

		/**
		 * Same frame handling as the handlers above; bytes 10-13 are read as LabelCnt1 and then
		 * not used.
		 */
		@Override
		public int eventEMVCLCB_Fun_040(byte[] dataIn) {
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_040 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			int Rtn = 0;
			int nIdx = 0;
			long nTemp = 0L;
	        try {
				int ReturnVal;
				
				byte []arrBuf = new byte[64];

				//Idx
				nIdx = 0;

				//Hex
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_040 In", dataIn, 
						nIdx + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0) + 4);
			
				//Data 1
				nIdx += 2;
								
				//Data 2
				long Status = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long LabelCnt1 = nTemp + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
				ReturnVal = 0xf0f0;
				EMVCLTool.Debugger.addInt("EMVCLClass","internalCB eventEMVCLCB_Fun_040, Rtn", ReturnVal);
				
				//Idx
				nIdx = 4;
				
				//Output	
				dataIn[nIdx++] = (byte) (ReturnVal >> 8);
				dataIn[nIdx++] = (byte) (ReturnVal >> 0);
				dataIn[nIdx++] = (byte) (arrBuf[0] >> 8);
				dataIn[nIdx++] = (byte) (arrBuf[1] >> 0);
				
				int nLen = 0;            
				// Bytes 8-9 still hold the low half of Status here; a count above 64 makes the
				// copy throw and the method return 0.
				nLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<8)+(EMVCLTool.UnsignedConverter.unsignedByteToInt((byte)dataIn[nIdx++])<<0);
	        	System.arraycopy(arrBuf,0,dataIn,nIdx,nLen);
				nIdx += nLen;  
				
				// Reply length excludes the 4 header bytes; with a zero count it is 6.
				nLen = nIdx - 4;
				dataIn[0] = (byte) (nLen >> 24);
				dataIn[1] = (byte) (nLen >> 16);
				dataIn[2] = (byte) (nLen >> 8);
				dataIn[3] = (byte) (nLen >> 0);

				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_040 Out", dataIn, nIdx);
				
				Rtn = ReturnVal;
			}
			catch (Exception e) {
	        	EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				Rtn = 0; 
			}

			return Rtn;
		}
		}
	}
}
