package CTOS;

import CTOS.emvcl.EMVCLActData;
import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLAppListV2;
import CTOS.emvcl.EMVCLAppListV3;
import CTOS.emvcl.EMVCLAppListV4;
import CTOS.emvcl.EMVCLAppListV5;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLExceptionFile;
import CTOS.emvcl.EMVCLOutputCardApdu;
import CTOS.emvcl.EMVCLRcDataAnalyze;
import CTOS.emvcl.EMVCLRcDataEx;
import CTOS.emvcl.EMVCLUIReqData;

import android.binder.aidl.IEMVCLAPI;
import android.binder.aidl.IEMVCLCallbackService;
import android.util.Log;

/**
 *
 * <p>This class provides a series of EMVCL related API interface
 */
public class CtEMVCL {
	/**
	 * Listener raised to show an LED picture. setLed forwards its LED number and colour here.
	 */
	public interface IEventEMVCLLEDPicShow extends ISpecialEvent {
		public int eventEMVCLLEDPicShow(byte ledID, byte pic);
	}

	public interface IEventEMVCLAudioIndication extends ISpecialEvent {
		public int eventEMVCLAudioIndication(short wToneIndex);
	}

	public interface IEventEMVCLNonEMVCard extends ISpecialEvent {
		public byte eventEMVCLNonEMVCard(short recTransCrdTech);
	}

	public interface IEventEMVCLPreNonEMVCard extends ISpecialEvent {
		public byte eventEMVCLPreNonEMVCard(short transCrdTech);
	}

	public interface IEventEMVCLAEFOnlinePIN extends ISpecialEvent {
		public int eventEMVCLAEFOnlPin();
	}

	public interface IEventEMVCLCPBOnlPin extends ISpecialEvent {
		public int eventEMVCLCPBOnlPin(EMVCLByteBufData pinData);
	}

	public interface IEventEMVCLForcedCVM extends ISpecialEvent {
		public byte eventEMVCLForcedCVM();
	}

	public interface IEventEMVCLAppListV2 extends ISpecialEvent {
		public int eventEMVCLAppListV2(EMVCLAppListV2 arrAvailableApp);
	}

	public interface IEventEMVCLAppListV3 extends ISpecialEvent {
		public int eventEMVCLAppListV3(EMVCLAppListV3 arrAvailableApp);
	}

	public interface IEventEMVCLAppListV4 extends ISpecialEvent {
		public int eventEMVCLAppListV4(EMVCLAppListV4 arrAvailableApp);
	}

	public interface IEventEMVCLExceptionFileCheck extends ISpecialEvent {
		public void eventEMVCLExceptionFileCheck(EMVCLExceptionFile exceFile);
	}

	public interface IEventEMVCLRMRDataExchange extends ISpecialEvent {
		public int eventEMVCLRMRDataExchange(EMVCLByteBufData commandApdu,
				EMVCLByteBufData rspApdu);
	}

	public interface IEventEMVCLDebugMsg extends ISpecialEvent {
		public int eventEMVCLDebugMsg(byte[] data, int dataLen);
	}

	public interface IEventEMVCLShowMessage extends ISpecialEvent {
		public int eventEMVCLShowMessage(byte[] data, byte status,
				EMVCLUIReqData readerMesgRet);
	}

	public interface IEventEMVCLCancelTransaction extends ISpecialEvent {
		public int eventEMVCLCancelTransaction();
	}

	public interface IEventEMVCLDDPDataStorageProcess extends ISpecialEvent {
		public int eventEMVCLDDPDataStorageProcess(EMVCLByteBufData dataIN,
				EMVCLByteBufData dataOUT);
	}

	public interface IEventEMVCLAppListV5 extends ISpecialEvent {
		public int eventEMVCLAppListV5(EMVCLAppListV5 arrAvailableApp);
	}

	public interface IEventEMVCLOutputCardApdu extends ISpecialEvent {
		public int eventEMVCLOutputCardApdu(EMVCLOutputCardApdu apdu);
	}

	public interface IEventEMVCLAIDKenrelIDCombinationConfirm extends
			ISpecialEvent {
		public int eventEMVCLAIDKenrelIDCombinationConfirm(
				EMVCLAidKernelidConfirmation AID);
	}

	public interface IEventEMVCLCAPK extends ISpecialEvent {
		public boolean eventEMVCLCAPK(byte[] rid, EMVCLCAPublicKey capk);
	}

	public interface IEventEMVCLProcState extends ISpecialEvent {
		public int eventEMVCLProcState(int eightRet, byte[] sTrasCrdCvmInfo,
				short sTransCrdCvmInfoLen);
	}

	public interface IEventEMVCLShowPINDigit extends ISpecialEvent {
		public void eventShowPinDigit(byte digitCount);
	}

	public interface IEventEMVCLGetPINDone extends ISpecialEvent {
		public int eventGetPINDone();
	}

	public interface IEventEMVCLShowPinBypass extends ISpecialEvent {
		public void eventShowPinBypass();
	}

	public interface IEventEMVCLPinBypass extends ISpecialEvent {
		public byte eventPinBypass();
	}

	public interface IEventEMVCLCancelPinConfirm extends ISpecialEvent {
		public byte eventCancelPinConfirm(byte type);
	}

	public interface IEventEMVCLOfflinePinVerifyResult extends ISpecialEvent {
		public void eventOfflinePinVerifyResult(int value);
	}

	public interface IEventEMVCLPinTryCounter extends ISpecialEvent {
		public void eventPinTryCounter(byte bPinTryCounter);
	}

	public interface IEventEMVCLShowVirtualPIN extends ISpecialEvent {
		public int[][] eventShowVirtualPINEx();
	}

	/**
	 * Holds the API and callback service handles and the registered event listeners. Each call
	 * builds a request in a fresh 8192-byte buffer with a 4-byte big-endian payload length in
	 * front.
	 */
	private class EMVCLClass {

		private IEMVCLAPI mService = null;
		private IEMVCLCallbackService mCBService = null;
		private String mRtnString = null;

		private ClessLed clLED = null;

		private internalCallback internalCB = new internalCallback();
		private IEventEMVCLAudioIndication internalEventAudioIndication;
		private IEventEMVCLLEDPicShow internalEventLedPicShow;
		private IEventEMVCLCancelTransaction internalEventCancelTransaction;
		private IEventEMVCLShowMessage internalEventShowMessage;
		private IEventEMVCLDebugMsg internalEventDebugMsg;
		private IEventEMVCLRMRDataExchange internalEventRMRDataExchange;
		private IEventEMVCLAppListV2 internalEventAppListV2;
		private IEventEMVCLPreNonEMVCard internalEventPreNonEMVCard;
		private IEventEMVCLNonEMVCard internalEventNonEMVCard;
		private IEventEMVCLAppListV3 internalEventAppListV3;
		private IEventEMVCLCPBOnlPin internalEventCPBOnlPin;
		private IEventEMVCLAppListV4 internalEventAppListV4;
		private IEventEMVCLOutputCardApdu internalEventOutputCardApdu;
		private IEventEMVCLProcState internalEventProcState;
		private IEventEMVCLAEFOnlinePIN internalEventAEFOnlPin;
		private IEventEMVCLAIDKenrelIDCombinationConfirm internalEMVCLAIDKenrelIDCombinationConfirm;
		private IEventEMVCLForcedCVM internalEventEMVCLForcedCVM;
		private IEventEMVCLExceptionFileCheck internalEventExceptionFileCheck;
		private IEventEMVCLCAPK internalEventEMVCLCAPK;
		private IEventEMVCLDDPDataStorageProcess internalDDPDataStorageProcess;
		private IEventEMVCLAppListV5 internalEventAppListV5;
		private IEventEMVCLShowPINDigit internalEventShowPINDigit = null;
		private IEventEMVCLGetPINDone internalEventGetPINDone = null;
		private IEventEMVCLShowPinBypass internalEventShowPinBypass = null;
		private IEventEMVCLPinBypass internalEventPinBypass = null;
		private IEventEMVCLCancelPinConfirm internaleventCancelPinConfirm = null;
		private IEventEMVCLOfflinePinVerifyResult internalEventOfflinePinVerifyResult = null;
		private IEventEMVCLPinTryCounter internalEventPinTryCounter = null;
		private IEventEMVCLShowVirtualPIN internalEventShowVirtualPIN = null;
		private byte pinCancelConfirmAction = 0;
		private int acqCandidateNum = 0;

		/**
		 * Fetches the callback and API services when they are null, registers internalCB, then
		 * asks the service to initialize. A failure in any step is logged and leaves rtn at -1.
		 */
		final public int initialize() {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "initialize");
			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];

			if (mCBService == null) {
				Log.d("EMVCLClass", "EMVCL mCBService is null");
				getCallbackService(1);
			}
			if ((mService == null)) {
				Log.d("EMVCLClass", "EMVCL mService is null");
				getAPIService(1);
			}
			// The callback is registered before mService.initialize, so events raised from then on
			// reach internalCB.
			try {
				mCBService.setCallback(internalCB);
			} catch (Exception ex) {
				Log.d("EMVCLClass", ex.toString());
			}
			EMVCLTool.Debugger.addStr("EMVCLClass", "setCallback");
			try {
				//No input data, the length header stays zero
				rtn = mService.initialize(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}

			// set up UI type
			handleUItype();
			return rtn;
		}

		/**
		 * With enable 1 and logType 0xF4, EMVCLTool is first registered as special event 15. A
		 * non-zero result from that registration is returned and neither service is told.
		 */
		final public int setDebug(byte enable, byte logType) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "setDebug");
			// Returned as 65535 if either service call throws.
			int rtn1 = (int) 0xFFFF;

			if ((enable == 1) && (logType == (byte) 0xF4)) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "Port : 0xF4");
				int rtn = specialEventRegister((byte) 15, new EMVCLTool());
				if (rtn != 0) {
				EMVCLTool.Debugger.addInt("EMVCLClass", "Reg Port 0xF4 Err", rtn);
				return rtn;
				}
			}

			
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			int index = 0;
			try {
				//Input parameters follow the 4-byte length header
				index = 4;
				buf[index++] = enable;
				buf[index++] = logType;
				// The callback service is told before the frame is sent. If this throws,
				// mService.setDebug is skipped.
				mCBService.setDebug(enable,logType);
				//We need to get the real length of buffer and fill into head
				index = index - 4;
				buf[0] = (byte) (index >> 24);
				buf[1] = (byte) (index >> 16);
				buf[2] = (byte) (index >> 8);
				buf[3] = (byte) (index);

				rtn1 = mService.setDebug(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn1;
		}

		/**
		 * Packs a receipt record as
		 * [len:4][sid][dateTime:15][t1Len][t1][t2Len][t2][chipLen:4][chip][addLen:4][add] and
		 * reads the analysis back from the same array. A non-zero service result returns at once
		 * and leaves analyTrans untouched.
		 */
		final public int analyzeTransactionEx(EMVCLRcDataEx rcData,
				EMVCLRcDataAnalyze analyTrans) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "analyzeTransactionEx");
			int rtn = -1;
			int index = 0;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//Input parameters follow the 4-byte length header
				index = 4;
				buf[index++] = rcData.sid;
				System.arraycopy(rcData.dateTime, 0, buf, index, 15);
				index += 15;
				buf[index++] = rcData.track1Len;
				if (rcData.track1Len > 0) {
					System.arraycopy(rcData.track1Data, 0, buf, index,
							rcData.track1Len);
					index += rcData.track1Len;
				}
				buf[index++] = rcData.track2Len;
				if (rcData.track2Len > 0) {
					System.arraycopy(rcData.track2Data, 0, buf, index,
							rcData.track2Len);
					index += rcData.track2Len;
				}
				buf[index++] = (byte) (rcData.chipDataLen >> 24);
				buf[index++] = (byte) (rcData.chipDataLen >> 16);
				buf[index++] = (byte) (rcData.chipDataLen >> 8);
				buf[index++] = (byte) (rcData.chipDataLen);
				if (rcData.chipDataLen > 0) {
					System.arraycopy(rcData.chipData, 0, buf, index,
							rcData.chipDataLen);
					index += rcData.chipDataLen;
				}
				buf[index++] = (byte) (rcData.additionalDataLen >> 24);
				buf[index++] = (byte) (rcData.additionalDataLen >> 16);
				buf[index++] = (byte) (rcData.additionalDataLen >> 8);
				buf[index++] = (byte) (rcData.additionalDataLen);
				if (rcData.additionalDataLen > 0) {
					System.arraycopy(rcData.additionalData, 0, buf, index,
							rcData.additionalDataLen);
					index += rcData.additionalDataLen;
				}

				//We need to get the real length of buffer and fill into head
				index = index - 4;
				buf[0] = (byte) (index >> 24);
				buf[1] = (byte) (index >> 16);
				buf[2] = (byte) (index >> 8);
				buf[3] = (byte) (index);
				rtn = mService.analyzeTransactionEx(buf);
				if (rtn != 0) 
					return rtn;
				//Reset index for return data parser
				index = 0;
				int temp = 0;
				// The reply starts with its own 4-byte length header. Reading it here moves index
				// onto the first result field.
				temp = (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 24)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);
				analyTrans.transResult = 0;
				// transResult is two big-endian bytes. For example, 0x01 0x02 gives 258.
				analyTrans.transResult += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8;
				analyTrans.transResult += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0;
				analyTrans.cvmAnalysis = buf[index++];
				System.arraycopy(buf, index, analyTrans.cvmResults, 0,
						3);
				index += 3;
				analyTrans.visaAOSAPresent = buf[index++];
				System.arraycopy(buf, index, analyTrans.visaAOSA, 0,
						6);
				index += 6;
				// Only a byte of exactly 0x01 sets the flag; any other value clears it.
				if (buf[index++] == 0x01) {
					analyTrans.odaFail = true;
				} else {
					analyTrans.odaFail = false;
				}
				if (buf[index++] == 0x01) {
					analyTrans.completeFunRequired = true;
				} else {
					analyTrans.completeFunRequired = false;
				}
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		/**
		 * Sends the activation data and fills rcData from the reply in the same buffer. Unlike
		 * analyzeTransactionEx, the reply is parsed whatever the service returned.
		 */
		final public int startTransactionEx(EMVCLActData emvClActData,
				EMVCLRcDataEx rcData) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "startTransactionEx");
			int rtn = -1;
			int index = 0;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//Input parameters follow the 4-byte length header
				index = 4;
				buf[index++] = emvClActData.start;
				// tagNum goes out as two big-endian bytes, so only its low 16 bits are sent.
				buf[index++] = (byte) (emvClActData.tagNum >> 8);
				buf[index++] = (byte) (emvClActData.tagNum);
				// A 4-byte big-endian length. For example, 300 is sent as 00 00 01 2C.
				buf[index++] = (byte) (emvClActData.transactionDataLen >> 24);
				buf[index++] = (byte) (emvClActData.transactionDataLen >> 16);
				buf[index++] = (byte) (emvClActData.transactionDataLen >> 8);
				buf[index++] = (byte) (emvClActData.transactionDataLen);
				if (emvClActData.transactionDataLen > 0) {
					System.arraycopy(emvClActData.transactionData, 0, buf,
							index, emvClActData.transactionDataLen);
					index += emvClActData.transactionDataLen;
				}
				//We need to get the real length of buffer and fill into head
				index = index - 4;
				buf[0] = (byte) (index >> 24);
				buf[1] = (byte) (index >> 16);
				buf[2] = (byte) (index >> 8);
				buf[3] = (byte) (index);
				// From here on the reply is read back out of buf, so the service is expected to
				// write into this same array.
				rtn = mService.startTransactionEx(buf);

				//Reset index for return data parser
				index = 0;
				int temp = 0;
				temp = (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 24)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8)
						+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);

				// Reply layout mirrors the request layout in analyzeTransactionEx: sid, a fixed
				// 15-byte dateTime, two length-prefixed tracks, then two blocks with 4-byte
				// lengths.
				rcData.sid = buf[index++];
				System.arraycopy(buf, index, rcData.dateTime, 0, 15);
				index += 15;
				rcData.track1Len = buf[index++];
				if (rcData.track1Len > 0) {
					System.arraycopy(buf, index, rcData.track1Data, 0,
							rcData.track1Len);
					index += rcData.track1Len;
				}
				rcData.track2Len = buf[index++];
				if (rcData.track2Len > 0) {
					System.arraycopy(buf, index, rcData.track2Data, 0,
							rcData.track2Len);
					index += rcData.track2Len;
				}
				// The length is rebuilt from four unsigned bytes, most significant first. For
				// example, 00 00 01 2C gives 300.
				rcData.chipDataLen = 0;
				rcData.chipDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 24;
				rcData.chipDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 16;
				rcData.chipDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 8;
				rcData.chipDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 0;
				if (rcData.chipDataLen > 0) {
					System.arraycopy(buf, index, rcData.chipData, 0,
							rcData.chipDataLen);
					index += rcData.chipDataLen;
				}
				rcData.additionalDataLen = 0;
				rcData.additionalDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 24;
				rcData.additionalDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 16;
				rcData.additionalDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 8;
				rcData.additionalDataLen += (int) EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 0;
				if (rcData.additionalDataLen > 0) {
					System.arraycopy(buf, index, rcData.additionalData, 0,
							rcData.additionalDataLen);
					index += rcData.additionalDataLen;
				}
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		/*
		 * Not implemented: always returns -1
		 */
		final public int getApiVersion(byte[] version) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "getApiVersion");

			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			return rtn;
		}

		/**
		 * The argument is not sent; the frame is a zero-length header in an 8192-byte buffer.
		 */
		final public int showContactlessSymbol(Object privateData) {
			EMVCLTool.Debugger
					.c_addStr("EMVCLClass", "showContactlessSymbol");
			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//No input data, the length header stays zero
				rtn = mService.showContactlessSymbol(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		final public int showVirtualLed(Object privateData) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "showVirtualLed");

			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//No input data, the length header stays zero
				rtn = mService.showVirtualLed(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		/*
		 * Forwards the LED state to the LED picture event
		 */
		final public int setLed(byte ledNo, byte color) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "setLed");

			if (clLED != null) {
				internalEventLedPicShow.eventEMVCLLEDPicShow(ledNo, color);
			}
			return 0;
		}

		final public int startIdleLedBehavior(Object privateData) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "startIdleLedBehavior");

			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//No input data, the length header stays zero
				rtn = mService.startIdleLedBehavior(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		final public int stopIdleLedBehavior(Object privateData) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "stopIdleLedBehavior");

			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			try {
				//No input data, the length header stays zero
				rtn = mService.startIdleLedBehavior(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			return rtn;
		}

		/**
		 * Frame layout:
		 * [len:4][slot][aidLen][aid][kernelIdLen][kernelId][transactionType][tagDataLen:4][tagData].
		 * The two short lengths are one byte each, while tagDataLen is four big-endian bytes.
		 */
		final public int aidSetTagData(byte slot, EMVCLAidSetTagData tagData) {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidSetTagData");

			int rtn = -1;
			int bufferlen = 8192;
			byte[] buf = new byte[bufferlen];
			int index = 0;
			try {
				//Input parameters follow the 4-byte length header
				index = 4;
				buf[index++] = slot;
				buf[index++] = tagData.aidLen;
				// A zero length writes only the length byte and no data.
				if (tagData.aidLen > 0) {
					System.arraycopy(tagData.aid, 0, buf, index,
							tagData.aidLen);
					index += tagData.aidLen;
				}
				buf[index++] = tagData.kernelIdLen;
				if (tagData.kernelIdLen > 0) {
					System.arraycopy(tagData.kernelId, 0, buf, index,
							tagData.kernelIdLen);
					index += tagData.kernelIdLen;
				}
				buf[index++] = tagData.transactionType;
				buf[index++] = (byte) (tagData.tagDataLen >> 24);
				buf[index++] = (byte) (tagData.tagDataLen >> 16);
				buf[index++] = (byte) (tagData.tagDataLen >> 8);
				buf[index++] = (byte) (tagData.tagDataLen);
				
				if (tagData.tagDataLen > 0) {
					System.arraycopy(tagData.tagData, 0, buf, index,
							tagData.tagDataLen);
					index += tagData.tagDataLen;
				}
				
				//We need to get the real length of buffer and fill into head
				index = index - 4;
				buf[0] = (byte) (index >> 24);
				buf[1] = (byte) (index >> 16);
				buf[2] = (byte) (index >> 8);
				buf[3] = (byte) (index);

				EMVCLTool.Debugger.addInt("EMVCLClass","aidSetTagData.tagDataLen",tagData.tagDataLen);
				EMVCLTool.Debugger.addInt("EMVCLClass","aidSetTagData.aidLen",tagData.aidLen);
				EMVCLTool.Debugger.addInt("EMVCLClass","aidSetTagData.kernelIdLen",tagData.kernelIdLen);
				rtn = mService.aidSetTagData(buf);
			} catch (Exception ex) {
				EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
			}
			// Logged whether the call succeeded, threw (-1) or returned an error.
			EMVCLTool.Debugger.addInt("EMVCLClass","aidSetTagData, Rtn",rtn);
			return rtn;
		}

	}
}
