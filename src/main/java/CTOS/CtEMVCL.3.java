package CTOS;

import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLUIReqData;
import android.binder.aidl.IEMVCLCallback;
import android.util.Log;

/**
 * Bridges the card-reader service's callbacks to the registered event handlers. Each callback gets
 * one byte buffer that carries the request in and is overwritten with the reply.
 */
public class CtEMVCL {

	/**
	 * Holds one handler per callback kind. A callback whose handler field is still unset throws on
	 * use. That exception is caught, and the callback then returns 0.
	 */
	private class EMVCLClass
	{
	private IEventEMVCLAudioIndication	internalEventAudioIndication;
	private IEventEMVCLLEDPicShow internalEventLedPicShow;
	private IEventEMVCLCancelTransaction	internalEventCancelTransaction;
	private IEventEMVCLShowMessage	internalEventShowMessage;
	private IEventEMVCLDebugMsg	internalEventDebugMsg;
	private IEventEMVCLRMRDataExchange	internalEventRMRDataExchange;
	private IEventEMVCLShowPINDigit	internalEventShowPINDigit = null;
	private IEventEMVCLGetPINDone	internalEventGetPINDone = null;

	/**
	 * When this is set, LED requests go to it instead of the registered LED handler.
	 */
	private ClessLed clLED = null;

	/**
	 * Every callback reads and writes the same frame layout: a 4-byte big-endian length, then the
	 * payload. The reply is written in place, starting over from offset 0. The buffer must be
	 * large enough for the reply as well as the request.
	 */
	class internalCallback extends IEMVCLCallback.Stub
	{
		/**
		 * buf[0~3]	 = Data Length
		 * buf[4~4+dataLen] = Data
		 */
		
		public int eventEMVCLCancelTransaction(byte[] buf)
		{
			// Reply payload is two bytes: 00 00 when the handler returned 0, otherwise 00 01. The
			// outer length is then always 2. The method itself returns 0 in both cases.
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCancelTransaction >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0, dataLen = 0;
				
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				// The request length is used only to size this hex dump. The payload is not read.
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCancelTransaction In", buf, /*buf_Len=*/(4 + dataLen));
				
				Rtn = internalEventCancelTransaction.eventEMVCLCancelTransaction();
								
				/* output data */
				pos = 4;
				// Any non-zero handler result, negative ones included, collapses to 00 01.
				if(Rtn == 0){
					buf[pos++] = (byte)0;
					buf[pos++] = (byte)0;
				}else{
					buf[pos++] = (byte)0;
					buf[pos++] = (byte)1;
				}
				dataLen = pos - 4;
				buf[0] = (byte)(dataLen >> 24);
				buf[1] = (byte)(dataLen >> 16);
				buf[2] = (byte)(dataLen >> 8);
				buf[3] = (byte)(dataLen >> 0);
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCancelTransaction Out", buf, /*buf_Len=*/(pos));
				
				// Any exception, such as a short buffer, is logged and swallowed, and 0 is
				// returned.
				return 0;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			return 0;
		}
		
		/**
		 * Request payload, in order: kernel-id length (1 byte), kernel id, message id (1), status
		 * (1), hold time (3), language preference (8), value qualifier (1), value (6) and currency
		 * code (2). With an 8-byte kernel id this is 1+8+1+1+3+8+1+6+2 = 31 bytes.
		 */
		public int eventEMVCLShowMessage(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLShowMessage >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0, dataLen = 0;
				byte[] tmpByte = null;
				EMVCLUIReqData dispData = new EMVCLUIReqData();
				
				// Holds the kernel id, so that field can be at most 8 bytes long.
				tmpByte = new byte[8];
				
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLShowMessage In", buf, /*buf_Len=*/(4 + dataLen));
				
				// Kernal ID
				dataLen = buf[pos++];
				System.arraycopy(buf, pos, tmpByte, 0, dataLen);
				pos += dataLen;
				
            	// These copies assume EMVCLUIReqData already allocates holdTime,
            	// languagePreference, Value and currencyCode with at least the lengths used here.
            	dispData.messageIdentifier = buf[pos++];
            	dispData.status = buf[pos++];
            	System.arraycopy(buf, pos, dispData.holdTime, 0, 3);
            	pos += 3;
            	System.arraycopy(buf, pos, dispData.languagePreference, 0, 8);
            	pos += 8;
            	dispData.valueQualifier = buf[pos++];
            	System.arraycopy(buf, pos, dispData.Value, 0, 6);
            	pos += 6;
            	System.arraycopy(buf, pos, dispData.currencyCode, 0, 2);
            	pos += 2;
            	EMVCLTool.Debugger.addInt("EMVCLClass", "KernelIdLen", dataLen);
            	EMVCLTool.Debugger.addInt("EMVCLClass", "MessageIdentifier", dispData.messageIdentifier);
				
				// The kernel id length passed on is the byte count read above, not the 8-byte
				// capacity of tmpByte.
				Rtn = internalEventShowMessage.eventEMVCLShowMessage(tmpByte, dataLen, dispData);
				EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLShowMessage, Rtn", Rtn);	
				
				/* output data */
				pos = 4;
				// The reply has a zero-length payload. Only the 4 length bytes are rewritten. The
				// handler's result goes back as the return value instead.
				buf[0] = (byte)0;
				buf[1] = (byte)0;
				buf[2] = (byte)0;
				buf[3] = (byte)0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLShowMessage Out", buf, /*buf_Len=*/(pos));

				return Rtn;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			return 0;
		}
		
		public int eventEMVCLLEDPicShow(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLLEDPicShow >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0;
				int dataLen = 0;
				byte ledIndex = (byte)0;
				byte ledOnOff = (byte)0;
				
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLLEDPicShow In", buf, /*buf_Len=*/(4 + dataLen));
				
				// Request payload: LED index (1 byte), then on/off (1 byte).
				ledIndex = buf[pos++];
				ledOnOff = buf[pos++];
				EMVCLTool.Debugger.addInt("EMVCLClass", "ledIndex", ledIndex);
				EMVCLTool.Debugger.addInt("EMVCLClass", "ledOnOff", ledOnOff);
				if( clLED == null ){
					Rtn = internalEventLedPicShow.eventEMVCLLEDPicShow(ledIndex, ledOnOff);
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLLEDPicShow, Rtn", Rtn);
				}else{
					Rtn = clLED.ConvertEMVCLLEDPicShow(ledIndex, ledOnOff);					
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB ConvertEMVCLLEDPicShow, Rtn", Rtn);
				}
				
				/* output data */
				pos = 4;
				// Zero-length reply. The result is carried only in the return value.
				buf[0] = (byte)0;
				buf[1] = (byte)0;
				buf[2] = (byte)0;
				buf[3] = (byte)0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLShowMessage Out", buf, /*buf_Len=*/(pos));
				
				
				return Rtn;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			
			return 0;
		}
		
		public int eventEMVCLAudioIndication(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAudioIndication >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0;
				int dataLen = 0;
				short tone = 0;

				
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAudioIndication In", buf, /*buf_Len=*/(4 + dataLen));
				
				// The tone is a 2-byte big-endian value. For example, 0x01 0x2C gives 300. A value
				// of 0x8000 or higher wraps negative in the short.
				tone = 0;
				tone += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				tone += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addInt("EMVCLClass", "tone", tone);
				
				Rtn = internalEventAudioIndication.eventEMVCLAudioIndication(tone);
				EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAudioIndication, Rtn", Rtn);
				
				/* output data */
				pos = 4;
				buf[0] = (byte)0;
				buf[1] = (byte)0;
				buf[2] = (byte)0;
				buf[3] = (byte)0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLShowMessage Out", buf, /*buf_Len=*/(pos));

				return Rtn;
			}catch(Exception e){
				Log.d("EMVCLClass", e.toString());
			}
			
			return 0;
		}
		
		public int eventEMVCLDebugMsg(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLDebugMsg >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				// Request payload: a 2-byte big-endian message length, then the message bytes.
				int pos = 0, msgLen = 0;
				int dataLen = 0;
				// Caps what is copied. The handler always receives the full 8192-byte array along
				// with the count of valid bytes.
				int bufLen = 8192;
				byte[] msgBuf = null;		
				msgBuf = new byte[bufLen];
								
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				
				if (internalEventDebugMsg != null){
				}
								
				msgLen = 0;
				msgLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				msgLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addInt("EMVCLClass", "msgLen", msgLen);
				// A length of 0, or 8192 and above, is passed on as 0, and the message is dropped
				// rather than truncated.
				if (msgLen > 0 && msgLen < bufLen){
					System.arraycopy(buf, pos, msgBuf, 0, msgLen);
					pos += msgLen;
				}else{
					msgLen = 0;
				}
				
				if (internalEventDebugMsg != null){
					internalEventDebugMsg.eventEMVCLDebugMsg(msgBuf, msgLen);
				}else{
					EMVCLTool.Debugger.addStr("EMVCLClass", "internalCB internalEventDebugMsg null !");
				}
				/* output data */
				pos = 4;
				// Zero-length reply, whether or not a handler is registered.
				buf[0] = (byte)0;
				buf[1] = (byte)0;
				buf[2] = (byte)0;
				buf[3] = (byte)0;
				
				return 0;
			}catch(Exception e){
				Log.d("EMVCLClass", e.toString());
			}
			
			return 0;
		}
		
		/**
		 * Request payload: a 2-byte length, then that many bytes passed to the handler. The reply
		 * is 2-byte result, 2-byte output length, output bytes. For example, 5 output bytes give
		 * pos 4+2+2+5 = 13 and an outer length of 9.
		 */
		public int eventEMVCLRMRDataExchange(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLRMRDataExchange >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0;
				int dataLen = 0;
				EMVCLByteBufData inData = new EMVCLByteBufData();
				EMVCLByteBufData outData = new EMVCLByteBufData();
				// The handler fills at most this 2048-byte array and sets dataLen to the count it
				// used.
				outData.dataBuf = new byte[2048];
				
				if (buf == null){
					EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
				}
				
				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLRMRDataExchange In", buf, /*buf_Len=*/(4 + dataLen));
				
				inData.dataLen = 0;
				inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				inData.dataBuf = new byte[inData.dataLen];
				System.arraycopy(buf, pos, inData.dataBuf, 0, inData.dataLen);
				pos += inData.dataLen;
				EMVCLTool.Debugger.addHex("EMVCLClass", "inData", inData.dataBuf, /*buf_Len=*/(inData.dataLen));
				
				Rtn = internalEventRMRDataExchange.eventEMVCLRMRDataExchange(inData, outData);
				EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLRMRDataExchange, Rtn", Rtn);
				
				/* output data */
				pos = 4;
				// Only the low 16 bits of the handler result go into the reply. The full int is
				// still returned.
				buf[pos++] = (byte)(Rtn >> 8);
				buf[pos++] = (byte)(Rtn >> 0);
				buf[pos++] = (byte)(outData.dataLen >> 8);
				buf[pos++] = (byte)(outData.dataLen >> 0);
				
				// This step copies the handler's output into the caller's buffer, so that buffer
				// must hold 8 + outData.dataLen bytes.
				System.arraycopy(outData.dataBuf, 0, buf, pos, outData.dataLen);
				pos = pos + outData.dataLen;
				dataLen = pos - 4;
				buf[0] = (byte)(dataLen >> 24);
				buf[1] = (byte)(dataLen >> 16);
				buf[2] = (byte)(dataLen >> 8);
				buf[3] = (byte)(dataLen >> 0);
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLRMRDataExchange Out", buf, /*buf_Len=*/(pos));
				
				return Rtn;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			return 0;
		}

		/**
		 * Request payload: 2-byte input length. If that is non-zero, a 4-byte parameter type and
		 * then a 1-byte PIN digit follow. The last field is a 2-byte maximum output length. When
		 * the input length is 0, the digit passed on is 0.
		 */
		public int eventEMVCLCB_Fun_001(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventShowPinDigit(Rsv01) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0;
				int dataLen = 0;
				byte[] outBuf = null;
				byte pinDigit = 0;
				int MaxOutBufLen = 0;
				int InDataLen = 0;

				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinDigit In", buf, /*buf_Len=*/(4 + dataLen));

				//InDataLen
				InDataLen = 0;
				InDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				InDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				if (InDataLen > 0) {
					// ParaType
					dataLen = 0;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
					// PinDigit
					pinDigit = buf[pos++];
				}
				// OutDataMaxLen
				MaxOutBufLen = 0;
				MaxOutBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				MaxOutBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
						
				// The 32 spare bytes let the fixed reply below be built even when the caller
				// allows 0 output bytes.
				outBuf = new byte[MaxOutBufLen + 32];
				EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", MaxOutBufLen);

				// the handler's return value is not reported back
				internalEventShowPINDigit.eventShowPinDigit(pinDigit);
							
				/* output data */
				pos = 4;
				// Reply: 2-byte status, 2-byte output length, then output. The normal case writes
				// 00 00, 00 03 and the 3 output bytes, giving an outer length of 7.
				buf[pos++] = (byte) 0;
				buf[pos++] = (byte) 0;
				dataLen = 0;
				outBuf[dataLen++] = (byte)0xAA;
				outBuf[dataLen++] = (byte)0xAA;
				outBuf[dataLen++] = (byte)0x00;
								
				buf[pos++] = (byte) (dataLen >> 8);
				buf[pos++] = (byte) (dataLen >> 0);
				// If the caller's maximum is below 3, the status becomes 0F 02 and no output bytes
				// are written. The output length field still says 3, and the outer length is 4.
				if (dataLen <= MaxOutBufLen) {
					System.arraycopy(outBuf, 0, buf, pos, dataLen);
					pos += dataLen;
				}else{
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinDigit OutBuf Overflow, MaxSize", MaxOutBufLen);
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinDigit OutBuf Overflow, DataLen", dataLen);
					buf[4] = (byte) 0x0F;
					buf[5] = (byte) 0x02;
				}

				dataLen = pos - 4;
				buf[0] = (byte) (dataLen >> 24);
				buf[1] = (byte) (dataLen >> 16);
				buf[2] = (byte) (dataLen >> 8);
				buf[3] = (byte) (dataLen >> 0);
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinDigit Out", buf, /*buf_Len=*/(pos));

				return 0;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			return 0;
		}

		/**
		 * Same request layout as the PIN-digit callback, without the digit byte.
		 */
		public int eventEMVCLCB_Fun_002(byte[] buf)
		{
			EMVCLTool.Debugger.addStr("EMVCLClass", "eventGetPINDone(Rsv02) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			
			try{
				int pos = 0, Rtn = 0;
				int dataLen = 0;
				byte[] outBuf = null;
				int MaxOutBufLen = 0;
				int InDataLen = 0;

				/* get Data Length */
				dataLen = 0;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventGetPINDone In", buf, /*buf_Len=*/(4 + dataLen));

				//InDataLen
				InDataLen = 0;
				InDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				InDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				if (InDataLen > 0) {
					// ParaType
					dataLen = 0;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 24;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 16;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
					dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
				}
				// OutDataMaxLen
				MaxOutBufLen = 0;
				MaxOutBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 8;
				MaxOutBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[pos++]) << 0;
						
				outBuf = new byte[MaxOutBufLen + 32];
				EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", MaxOutBufLen);

				// The handler's result is both embedded in the reply and returned.
				Rtn = internalEventGetPINDone.eventGetPINDone();
							
				/* output data */
				pos = 4;
				buf[pos++] = (byte) 0;
				buf[pos++] = (byte) 0;
				// Output is 5 bytes: three fixed bytes, then the handler result as 2 big-endian
				// bytes. A result of 1 gives ... 00 01, and the outer length is 4+5 = 9.
				dataLen = 0;
				outBuf[dataLen++] = (byte)0xAA;
				outBuf[dataLen++] = (byte)0xAA;
				outBuf[dataLen++] = (byte)0x02;
				outBuf[dataLen++] = (byte) (Rtn >> 8);
				outBuf[dataLen++] = (byte) (Rtn >> 0);
								
				buf[pos++] = (byte) (dataLen >> 8);
				buf[pos++] = (byte) (dataLen >> 0);
				// A caller maximum below 5 gives status 0F 02 with no output bytes, and the outer
				// length is 4.
				if (dataLen <= MaxOutBufLen) {
					System.arraycopy(outBuf, 0, buf, pos, dataLen);
					pos += dataLen;
				}else{
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventGetPINDone OutBuf Overflow, MaxSize", MaxOutBufLen);
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventGetPINDone OutBuf Overflow, DataLen", dataLen);
					buf[4] = (byte) 0x0F;
					buf[5] = (byte) 0x02;
				}

				dataLen = pos - 4;
				buf[0] = (byte) (dataLen >> 24);
				buf[1] = (byte) (dataLen >> 16);
				buf[2] = (byte) (dataLen >> 8);
				buf[3] = (byte) (dataLen >> 0);
				EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventGetPINDone Out", buf, /*buf_Len=*/(pos));
				
				return Rtn;
			}catch(Exception e){
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			}
			return 0;

		}
    }	
	}
}
