package CTOS;
import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLAppListV4;
import CTOS.emvcl.EMVCLAppListV5;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLExceptionFile;
import CTOS.emvcl.EMVCLGetCardData;
import CTOS.emvcl.EMVCLOutputCardApdu;

import android.binder.aidl.IEMVCLAPI;

/**
 * Holds the client side of the EMV contactless service. Registered event callbacks are kept in the
 * inner class, and each call is packed into a length-prefixed byte frame.
 */
public class CtEMVCL{
	/**
	 * Keeps at most one callback per event kind; registering the same kind again replaces the
	 * stored callback. The "type" notes on the fields are the IDs callers pass to
	 * specialEventRegister, which for many events differ from the IDs sent to the service.
	 */
	private class EMVCLClass {
		/**
		 * Stays null unless assigned elsewhere; every service call here goes through it, and any
		 * exception this raises is caught and logged, so the call returns -1.
		 */
		private IEMVCLAPI mService = null;
		private IEventEMVCLAudioIndication internalEventAudioIndication;//type = 4
		private IEventEMVCLLEDPicShow internalEventLedPicShow;//type = 1
		private IEventEMVCLCancelTransaction internalEventCancelTransaction;//type = 0xC0
		private IEventEMVCLShowMessage internalEventShowMessage;//type = 0xC1
		private IEventEMVCLDebugMsg internalEventDebugMsg;//type = 15
		private IEventEMVCLRMRDataExchange internalEventRMRDataExchange;//type = 16
		private IEventEMVCLAppListV2 internalEventAppListV2;//type = 7
		private IEventEMVCLPreNonEMVCard internalEventPreNonEMVCard;//type = 12
		private IEventEMVCLNonEMVCard internalEventNonEMVCard;//type = 5
		private IEventEMVCLAppListV3 internalEventAppListV3;//type = 21
		private IEventEMVCLCPBOnlPin internalEventCPBOnlPin;//type = 13
		private IEventEMVCLAppListV4 internalEventAppListV4;//type = 29
		private IEventEMVCLOutputCardApdu internalEventOutputCardApdu;//type = 30
		private IEventEMVCLProcState internalEventProcState;//type = 31
		private IEventEMVCLAEFOnlinePIN internalEventAEFOnlPin;//type = 18
		private IEventEMVCLAIDKenrelIDCombinationConfirm internalEMVCLAIDKenrelIDCombinationConfirm;
		private IEventEMVCLForcedCVM internalEventEMVCLForcedCVM;
		private IEventEMVCLExceptionFileCheck internalEventExceptionFileCheck;
		private IEventEMVCLCAPK internalEventEMVCLCAPK;
		private IEventEMVCLDDPDataStorageProcess internalDDPDataStorageProcess;
		private IEventEMVCLAppListV5 internalEventAppListV5;
		
		private IEventEMVCLShowPINDigit internalEventShowPINDigit = null;//type = 22
		private IEventEMVCLGetPINDone internalEventGetPINDone = null;//type = 23
		private IEventEMVCLShowPinBypass internalEventShowPinBypass = null;//type = 24
		private IEventEMVCLPinBypass internalEventPinBypass = null;//type = 25
		private IEventEMVCLCancelPinConfirm internaleventCancelPinConfirm = null;//type = 26
		private IEventEMVCLOfflinePinVerifyResult internalEventOfflinePinVerifyResult = null;//type = 27
		private IEventEMVCLPinTryCounter internalEventPinTryCounter = null;//type = 28
		private IEventEMVCLShowVirtualPIN internalEventShowVirtualPIN = null;//type = 0xC2
		
		/**
		 * Created lazily on the first successful LED picture registration and reused after that.
		 */
		private ClessLed clLED = null;
		
		/**
		 * Sends the request fields and reads the reply back out of the same 8192-byte buffer.
		 * Request layout: a 4-byte length, four 4-byte ints, transaction data, requested tags,
		 * then four 2-byte lengths. Reply layout: a 4-byte length, four 2-byte lengths, then the
		 * selected AID, AID response, PPSE response and card data, in that order. Returns -1 if
		 * the service is never reached. If parsing fails after the call, it returns the service's
		 * value with the output only partly filled.
		 */
		public final int getCardData(EMVCLGetCardData _c_emvcl_get_card_data) {
			
	    	EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCardData");
			int retval= -1;
			
			// The fixed size bounds the request: 4 + 16 + transactionDataLen + requestedCardTagLen
			// + 8 must fit in 8192, or the copy throws and the call is skipped.
			byte[] in = new byte[8192];
			int nIdx = 4, sendLen = 0;			
	    	
	    	try {
				// the first 4 bytes hold the big-endian payload length, filled in below
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.version >> 24);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.version >> 16);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.version >> 8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.version );
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.tagNum>> 24);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.tagNum >> 16);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.tagNum >> 8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.tagNum );
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.transactionDataLen>> 24);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.transactionDataLen >> 16);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.transactionDataLen >> 8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.transactionDataLen );
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.requestedCardTagLen>> 24);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.requestedCardTagLen >> 16);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.requestedCardTagLen >> 8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.requestedCardTagLen );
				
				// A length of zero or less skips the copy, so the array may be null in that case.
				if (_c_emvcl_get_card_data.transactionDataLen > 0) {
					System.arraycopy(_c_emvcl_get_card_data.transactionData, 0, in, nIdx, _c_emvcl_get_card_data.transactionDataLen);
					nIdx += _c_emvcl_get_card_data.transactionDataLen;
				}
				if (_c_emvcl_get_card_data.requestedCardTagLen > 0) {
					System.arraycopy(_c_emvcl_get_card_data.requestedCardTag, 0, in, nIdx, _c_emvcl_get_card_data.requestedCardTagLen);
					nIdx += _c_emvcl_get_card_data.requestedCardTagLen;
				}
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectedAidLen>>8 );
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectedAidLen);	

				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectAidRspLen>>8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectAidRspLen);

				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectPpseRspLen>>8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.selectPpseRspLen);

				in[nIdx++] = (byte)(_c_emvcl_get_card_data.gotCardDataLen>>8);
				in[nIdx++] = (byte)(_c_emvcl_get_card_data.gotCardDataLen);
				
		    	// Excludes the 4-byte header. For example, with no transaction data and no tags,
		    	// nIdx ends at 4 + 16 + 8 = 28, so sendLen = 24.
		    	sendLen=nIdx-4;
		    	
				in[0] = (byte) (sendLen >> 24);
				in[1] = (byte) (sendLen >> 16);
				in[2] = (byte) (sendLen >> 8);
				in[3] = (byte)  sendLen;

				// The reply is parsed from the same array, so the parse below assumes the service
				// has rewritten the buffer in the reply layout.
				retval = mService.getCardData(in);
				
				// The reply's total length is read only to step past the header; the field lengths
				// that follow drive the parsing.
				int recvLen = 0, offset = 0;
				recvLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 24);
				recvLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 16);
				recvLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 8);
				recvLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 0);

				// Each length is reset and rebuilt as unsigned big-endian, so a reply of 0x01 0x02
				// gives 258. Each value must fit in its destination array, or the copy throws and
				// the remaining fields are left as they were.
				_c_emvcl_get_card_data.selectedAidLen = 0;
				_c_emvcl_get_card_data.selectedAidLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 8;
				_c_emvcl_get_card_data.selectedAidLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 0;

				_c_emvcl_get_card_data.selectAidRspLen = 0;
				_c_emvcl_get_card_data.selectAidRspLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 8;
				_c_emvcl_get_card_data.selectAidRspLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 0;

				_c_emvcl_get_card_data.selectPpseRspLen = 0;
				_c_emvcl_get_card_data.selectPpseRspLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 8;
				_c_emvcl_get_card_data.selectPpseRspLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 0;

				_c_emvcl_get_card_data.gotCardDataLen = 0;
				_c_emvcl_get_card_data.gotCardDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 8;
				_c_emvcl_get_card_data.gotCardDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(in[offset++]) << 0;
				
				// Parse order must match the service's write order: AID, AID response, PPSE
				// response, card data.
				if (_c_emvcl_get_card_data.selectedAidLen > 0) {
					System.arraycopy(in, offset, _c_emvcl_get_card_data.selectedAid, 0, _c_emvcl_get_card_data.selectedAidLen);
					offset += _c_emvcl_get_card_data.selectedAidLen;
				}
				
				if (_c_emvcl_get_card_data.selectAidRspLen > 0) {
					System.arraycopy(in, offset, _c_emvcl_get_card_data.selectAidRsp, 0, _c_emvcl_get_card_data.selectAidRspLen);
					offset += _c_emvcl_get_card_data.selectAidRspLen;
				}
				
				if (_c_emvcl_get_card_data.selectPpseRspLen > 0) {
					System.arraycopy(in, offset, _c_emvcl_get_card_data.selectPpseRsp, 0, _c_emvcl_get_card_data.selectPpseRspLen);
					offset += _c_emvcl_get_card_data.selectPpseRspLen;
				}
				
				if (_c_emvcl_get_card_data.gotCardDataLen > 0) {
					System.arraycopy(in, offset, _c_emvcl_get_card_data.gotCardData, 0, _c_emvcl_get_card_data.gotCardDataLen);
					offset += _c_emvcl_get_card_data.gotCardDataLen;
				}
			} 
	    	catch (Exception e) {				
				// Errors are only logged, so callers see either -1 or the service's return value,
				// never an exception.
				EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
			} 
			return retval;
		}
		
		
		/**
		 * Stores the callback under the caller-side event ID, then registers the translated ID
		 * with the service. Returns -1 without calling the service if the callback is not of the
		 * interface the ID requires; in that case any earlier registration for that event is kept.
		 */
		public final int specialEventRegister(byte eventID, ISpecialEvent callBack){
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "specialEventRegister");
			EMVCLTool.Debugger.addInt("EMVCLClass", "eventID", eventID);
			int retValue = -1;
			int startIdx = 0;
			int sendLen = 0;
			// Starts true, so an ID not listed below is still sent to the service unchanged,
			// without storing any callback.
			boolean bResult = true;

			byte[] in = new byte[8192];
	    
			// some registration IDs are translated to the ID the service expects
			switch (eventID) {			
				case (byte) 0xC0:	// cancel transaction
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CANCEL_TRANSACTION");
					bResult = (callBack instanceof IEventEMVCLCancelTransaction);

					if (bResult){
						internalEventCancelTransaction = (IEventEMVCLCancelTransaction)callBack;
					}
					break;
				case (byte) 0xC1:	// show message
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_MESSAGE");
					bResult = (callBack instanceof IEventEMVCLShowMessage);
					if (bResult) {
						internalEventShowMessage = (IEventEMVCLShowMessage)callBack;
					}
					break;

				case (byte) 0xC2:	// show virtual PIN ex
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_VIRTUAL_PIN_EX");
					bResult = (callBack instanceof IEventEMVCLShowVirtualPIN);
					if (bResult) {
						internalEventShowVirtualPIN = (IEventEMVCLShowVirtualPIN)callBack;
					}
					// Because of this translation, caller ID 0xC2 reaches the service as 24, while
					// caller ID 24 (show PIN bypass) is sent as 19. The two numbering schemes must
					// not be mixed.
					eventID = 24;
					break;

				case 1:		// LED pic show
				EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_LED_PIC_SHOW");
					bResult = (callBack instanceof IEventEMVCLLEDPicShow);
					if (bResult){
						internalEventLedPicShow = (IEventEMVCLLEDPicShow)callBack;
						// The LED helper is created only once and only when the callback type
						// matches.
						if(clLED==null)
							clLED=new ClessLed();
					}							

					break;

				case 4:	// audio indication
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AUDIO_INDICATION");
					bResult = (callBack instanceof IEventEMVCLAudioIndication);
					if (bResult) {
						internalEventAudioIndication = (IEventEMVCLAudioIndication)callBack;
					}
					break;
					
				case 33:	// AID / kernel ID combination confirm
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AID_KERNEL_ID_COMBINATION_CONFIRM");
					bResult = (callBack instanceof IEventEMVCLAIDKenrelIDCombinationConfirm);
					if (bResult) {
						internalEMVCLAIDKenrelIDCombinationConfirm = (IEventEMVCLAIDKenrelIDCombinationConfirm)callBack;
					}
					// From here on, most cases rewrite eventID; the cases that do not (0xC0, 0xC1,
					// 1, 4, 15, 16) use the same ID on both sides.
					eventID = 43;
					break;
					
				case 34:	// forced CVM
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_FORCED_CVM");
					bResult = (callBack instanceof IEventEMVCLForcedCVM);
					if (bResult) {
						internalEventEMVCLForcedCVM = (IEventEMVCLForcedCVM)callBack;
					}
					eventID = 38;
					break;
					
				case 35:	// DDP data storage
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_DDP_DATA_STORAGE");
					bResult = (callBack instanceof IEventEMVCLDDPDataStorageProcess);
					if (bResult) {
						internalDDPDataStorageProcess = (IEventEMVCLDDPDataStorageProcess)callBack;
					}
					eventID = 44;
					break;

				case 5:		// non-EMV card
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_NON_EMV_CARD");
					bResult = (callBack instanceof IEventEMVCLNonEMVCard);
					if (bResult) {
						internalEventNonEMVCard = (IEventEMVCLNonEMVCard)callBack;
					}
					eventID = 34;
					break;

				case 11:	// CAPK
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CAPK");
					bResult = (callBack instanceof IEventEMVCLCAPK);
					if (bResult) {
						internalEventEMVCLCAPK = (IEventEMVCLCAPK)callBack;
					}
					eventID = 31;
					break;

				case 12:	// pre non-EMV card
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PRE_NON_EMV_CARD");
					bResult = (callBack instanceof IEventEMVCLPreNonEMVCard);
					if (bResult) {
						internalEventPreNonEMVCard = (IEventEMVCLPreNonEMVCard)callBack;
					}
					eventID = 35;
					break;

				case 13:			// CPB online PIN
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CPB_ONL_PIN");					
					bResult = (callBack instanceof IEventEMVCLCPBOnlPin);
					if (bResult) {
						internalEventCPBOnlPin = (IEventEMVCLCPBOnlPin)callBack;
					}
					eventID = 32;
					break;

				case 15:			// debug message
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_DEBUG_MSG");
					bResult = (callBack instanceof IEventEMVCLDebugMsg);
					if (bResult) {
						internalEventDebugMsg = (IEventEMVCLDebugMsg)callBack;
					}
					break;

				case 16:	// RMR data exchange
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_RMR_DATA_EXCHANGE");
					bResult = (callBack instanceof IEventEMVCLRMRDataExchange);
					if (bResult){
						internalEventRMRDataExchange = (IEventEMVCLRMRDataExchange)callBack;
					}						
					break;

				case 18:			// AEF online PIN
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AEF_ONL_PIN");					
					bResult = (callBack instanceof IEventEMVCLAEFOnlinePIN);
					if (bResult) {
						internalEventAEFOnlPin = (IEventEMVCLAEFOnlinePIN)callBack;
					}
					eventID = 37;
					break;

				case 7:			// app list V2
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V2");					
					bResult = (callBack instanceof IEventEMVCLAppListV2);
					if (bResult) {
						internalEventAppListV2 = (IEventEMVCLAppListV2)callBack;
					}						
					eventID = 36;
					break;

				case 21:			// app list V3
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V3");					
					bResult = (callBack instanceof IEventEMVCLAppListV3);
					if (bResult) {
						internalEventAppListV3 = (IEventEMVCLAppListV3)callBack;
					}					
					eventID = 33;
					break;

				case 22:		// show PIN digit
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_PIN_DIGIT");					
					bResult = (callBack instanceof IEventEMVCLShowPINDigit);
					if (bResult) {
						internalEventShowPINDigit = (IEventEMVCLShowPINDigit)callBack;
					}						
					eventID = 17;
					break;

				case 23:		// get PIN done
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_GET_PIN_DONE");					
					bResult = (callBack instanceof IEventEMVCLGetPINDone);
					if (bResult){
						internalEventGetPINDone = (IEventEMVCLGetPINDone)callBack;
					}						
					eventID = 18;
					break;

				case 24:		// show PIN bypass
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_PIN_BYPASS");					
					bResult = (callBack instanceof IEventEMVCLShowPinBypass);
					if (bResult) {
						internalEventShowPinBypass = (IEventEMVCLShowPinBypass)callBack;
					}						
					eventID = 19;
					break;

				case 25:			// PIN bypass
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PIN_BYPASS");					
					bResult = (callBack instanceof IEventEMVCLPinBypass);
					if (bResult) {
						internalEventPinBypass = (IEventEMVCLPinBypass)callBack;
					}						
					eventID = 20;
					break;

				case 27: // offline PIN verify result
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_OFFLINE_PIN_VERIFY_RESULT");					
					bResult = (callBack instanceof IEventEMVCLOfflinePinVerifyResult);
					if (bResult) {
						internalEventOfflinePinVerifyResult = (IEventEMVCLOfflinePinVerifyResult)callBack;
					}						
					eventID = 25;
					break;
					
				case 28:		// PIN try counter
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg EVENT_EMVCL_PIN_TRY_COUNTER");					
					bResult = (callBack instanceof IEventEMVCLPinTryCounter);
					if (bResult) {
						internalEventPinTryCounter = (IEventEMVCLPinTryCounter)callBack;
					}						
					eventID = 23;
					break;

				case 26:	// cancel PIN confirm
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CANCEL_PIN_CONFIRM");					
					bResult = (callBack instanceof IEventEMVCLCancelPinConfirm);
					if (bResult) {
						internaleventCancelPinConfirm = (IEventEMVCLCancelPinConfirm)callBack;
					}						
					eventID = 21;
					break;
					
				case 29:	// app list V4
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V4");
					bResult = (callBack instanceof IEventEMVCLAppListV4);
					if (bResult) {
						internalEventAppListV4 = (IEventEMVCLAppListV4)callBack;
					}						
					eventID = 30;
					break;
				
				case 36:	// app list V5
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V5");
					bResult = (callBack instanceof IEventEMVCLAppListV5);
					if (bResult) {
						internalEventAppListV5 = (IEventEMVCLAppListV5)callBack;
					}
					eventID = 46;
					break;

				case 30:		// output card APDU
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_OUTPUT_CARD_APDU");					
					bResult = (callBack instanceof IEventEMVCLOutputCardApdu);
					if (bResult) {
						internalEventOutputCardApdu = (IEventEMVCLOutputCardApdu)callBack;
					}						
					eventID = 26;
					break;
					
				case 31:		// processing state
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PROC_STATE");					
					bResult = (callBack instanceof IEventEMVCLProcState);
					if (bResult) {
						internalEventProcState = (IEventEMVCLProcState)callBack;
					}						
					eventID = 27;
					break;
					
				case 32:		// exception file check
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_EXCEPTION_FILE_CHECK");					
					bResult = (callBack instanceof IEventEMVCLExceptionFileCheck);
					if (bResult) {
						internalEventExceptionFileCheck = (IEventEMVCLExceptionFileCheck)callBack;
					}						
					eventID = 41;
					break;
					
				// No callback is stored for unknown IDs, so events the service raises for them
				// have no local handler.
				default:
					EMVCLTool.Debugger.addStr("EMVCLClass", "Not define event ID ");
					break;
			}
			EMVCLTool.Debugger.addStr("EMVCLClass", "Check INSTANCEOF, Result : " + bResult);
			if (bResult) {
				try {				
					// The frame is [length(4)][event ID][0x01], giving sendLen = 6 - 4 = 2. The
					// meaning of the 0x01 byte is not defined here.
					in[startIdx + 4] = eventID;
					in[startIdx + 5] = 0x01;
					// length field excludes the 4-byte header
					sendLen = (startIdx + 6) - 4;
					in[startIdx + 0] = (byte) (sendLen >> 24);
					in[startIdx + 1] = (byte) (sendLen >> 16);
					in[startIdx + 2] = (byte) (sendLen >> 8);
					in[startIdx + 3] = (byte) (sendLen >> 0);				
					retValue = mService.specialEventRegister(in);									
				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				}
			}else{
				// Reached only when the callback's type does not match the event ID.
				return -1;				
			}
			return retValue;
		}	 
	}
	
	/**
	 * Marker type. Registration checks the concrete sub-interface with instanceof, so a callback
	 * must implement the one that matches its event ID.
	 */
	public interface ISpecialEvent {
	}
	
	/**
	 * Registered with caller ID 0xC2.
	 */
	public static interface IEventEMVCLShowVirtualPIN extends ISpecialEvent {
		public int[][] eventShowVirtualPINEx();
	}
	
	public static interface IEventEMVCLOfflinePinVerifyResult extends ISpecialEvent {
	     void eventOfflinePinVerifyResult(int _pin_ret);	
	}

	public static interface IEventEMVCLShowPINDigit extends ISpecialEvent {
	    void eventShowPinDigit(byte _event_id);	
	}

	public static interface IEventEMVCLGetPINDone extends ISpecialEvent {
		int eventGetPINDone();		
	}

	/**
	 * Registered with caller ID 24, which is sent to the service as 19.
	 */
	public static interface IEventEMVCLShowPinBypass extends ISpecialEvent {
		void eventShowPinBypass(); 
	}

	public static interface IEventEMVCLPinBypass extends ISpecialEvent {
		byte eventPinBypass();		
	}

	/**
	 * Registered with caller ID 26, which is sent to the service as 21.
	 */
	public static interface IEventEMVCLCancelPinConfirm extends ISpecialEvent {
		byte eventCancelPinConfirm(byte _event_id);		
	}

	public static interface IEventEMVCLPinTryCounter extends ISpecialEvent {
		void eventPinTryCounter(byte _pin_try_count);		
	}

	public static interface IEventEMVCLAppListV5 extends ISpecialEvent {
		int eventEMVCLAppListV5(EMVCLAppListV5 _event_appliv5_list);		
	}
	
	public static interface IEventEMVCLAppListV4 extends ISpecialEvent {
		int eventEMVCLAppListV4(EMVCLAppListV4 _event_appliv4_list);		
	}

	public static interface IEventEMVCLOutputCardApdu extends ISpecialEvent {
		int eventEMVCLOutputCardApdu(EMVCLOutputCardApdu _event_apdu);		
	}

	public static interface IEventEMVCLProcState extends ISpecialEvent {
		int eventEMVCLProcState(int _proc_state, byte[] _candidate_aid, short _candidate_aid_len);		
	}

	public static interface IEventEMVCLExceptionFileCheck extends ISpecialEvent {
		void eventEMVCLExceptionFileCheck(EMVCLExceptionFile event_data);		
	}

	/**
	 * Registered with caller ID 34, which is sent to the service as 38. The same caller ID 34 is
	 * also the service-side ID for non-EMV card.
	 */
	public static interface IEventEMVCLForcedCVM extends ISpecialEvent {
		byte eventEMVCLForcedCVM();
	}
	
	/**
	 * Registered with caller ID 33, which is sent to the service as 43.
	 */
	public static interface IEventEMVCLAIDKenrelIDCombinationConfirm extends ISpecialEvent {
		int eventEMVCLAIDKenrelIDCombinationConfirm(EMVCLAidKernelidConfirmation data);
	}

	/**
	 * Registered with caller ID 35, which is sent to the service as 44.
	 */
	public static interface IEventEMVCLDDPDataStorageProcess extends ISpecialEvent {
		int eventEMVCLDDPDataStorageProcess(EMVCLByteBufData _c_byte_buf_data1, EMVCLByteBufData _c_byte_buf_data2);
	}
    
	/**
	 * Registered with caller ID 18, which is sent to the service as 37.
	 */
	public static interface IEventEMVCLAEFOnlinePIN extends ISpecialEvent {
		int eventEMVCLAEFOnlPin();		
	}
}
