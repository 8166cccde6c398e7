package CTOS;
import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV2;
import CTOS.emvcl.EMVCLExceptionFile;
import android.binder.aidl.IEMVCLCallback;

public class CtEMVCL {

	/**
	 * Class of EMVCL
	 */
	private class EMVCLClass {
		/*
		 * Internal Data Structure
		 */
		private IEventEMVCLAppListV2 internalEventAppListV2;


		private IEventEMVCLAEFOnlinePIN internalEventAEFOnlPin;
		private IEventEMVCLForcedCVM internalEventEMVCLForcedCVM;
		private IEventEMVCLExceptionFileCheck internalEventExceptionFileCheck;
		/**
		 * Internal transmit callback
		 */
		class internalCallback extends IEMVCLCallback.Stub {		
			/****************** EMVCLAppList ******************/
			@Override
			public int eventEMVCLCB_Fun_020(byte[] inDataStream) {
				/* Instant */
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV2(Rsv20) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					/* Variables */
					int offset = 0;

					/*for output*/
					int iRtn = 0;
					int outOffset;

					/* Debug: message body length plus its 4-byte length field */
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV2 In", inDataStream,
							(EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);
					offset += 2;
					
					EMVCLAppListV2 emvclAppListV2 = new EMVCLAppListV2();
					emvclAppListV2.version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24;
					emvclAppListV2.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16;
					emvclAppListV2.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8;
					emvclAppListV2.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0;
					emvclAppListV2.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]);
					emvclAppListV2.appInfo = new EMVCLAppInfo[emvclAppListV2.appNum];

					for (int i = 0; i < emvclAppListV2.appNum; i++) {
						emvclAppListV2.appInfo[i] = new EMVCLAppInfo();
						emvclAppListV2.appInfo[i].version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24;
						emvclAppListV2.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16;
						emvclAppListV2.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8;
						emvclAppListV2.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0;
						emvclAppListV2.appInfo[i].appLabelLen = (byte) inDataStream[offset++];
						emvclAppListV2.appInfo[i].appLabel = new byte[emvclAppListV2.appInfo[i].appLabelLen + 1];
						System.arraycopy(inDataStream, offset, emvclAppListV2.appInfo[i].appLabel, 0, emvclAppListV2.appInfo[i].appLabelLen);
						emvclAppListV2.appInfo[i].appLabel[emvclAppListV2.appInfo[i].appLabelLen] = 0;
						offset += emvclAppListV2.appInfo[i].appLabelLen;

						emvclAppListV2.appInfo[i].aidLen = inDataStream[offset++];
						emvclAppListV2.appInfo[i].aid = new byte[emvclAppListV2.appInfo[i].aidLen];
						System.arraycopy(inDataStream, offset, emvclAppListV2.appInfo[i].aid, 0, emvclAppListV2.appInfo[i].aidLen);
						offset += emvclAppListV2.appInfo[i].aidLen;
						
						if (inDataStream[offset++] == 1) {
							emvclAppListV2.appInfo[i].issuerIdentificationNumberPresented = true;
						} else {
							emvclAppListV2.appInfo[i].issuerIdentificationNumberPresented = false;
						}
						int issuerIdentificationNumberLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]);
						emvclAppListV2.appInfo[i].issuerIdentificationNumber = new byte[issuerIdentificationNumberLen];
						if(issuerIdentificationNumberLen > 0){
							System.arraycopy(inDataStream, offset, emvclAppListV2.appInfo[i].issuerIdentificationNumber, 0, issuerIdentificationNumberLen);
							offset += issuerIdentificationNumberLen;
						}

						if (inDataStream[offset++] == 1) {
							emvclAppListV2.appInfo[i].issuerCountryCodeAlpha2Presented = true;
						} else {
							emvclAppListV2.appInfo[i].issuerCountryCodeAlpha2Presented = false;
						}
						int issuerCountryCodeAlpha2Len = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]);
						emvclAppListV2.appInfo[i].issuerCountryCodeAlpha2 = new byte[issuerCountryCodeAlpha2Len];
						if(issuerCountryCodeAlpha2Len > 0){
							System.arraycopy(inDataStream, offset, emvclAppListV2.appInfo[i].issuerCountryCodeAlpha2, 0, issuerCountryCodeAlpha2Len);
							offset += issuerCountryCodeAlpha2Len;
						}
					}

					iRtn = internalEventAppListV2.eventEMVCLAppListV2(emvclAppListV2);
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV2, Rtn", iRtn);

					/* 参数透传回应结构 */
					outOffset = 4;
					inDataStream[outOffset++] = (byte) (iRtn >> 8);
					inDataStream[outOffset++] = (byte) (iRtn >> 0);
					
					inDataStream[outOffset++] = (byte) (4 >> 8);
					inDataStream[outOffset++] = (byte) (4 >> 0);
					inDataStream[outOffset++] = (byte) (emvclAppListV2.appSelectedIndex >> 24);
					inDataStream[outOffset++] = (byte) (emvclAppListV2.appSelectedIndex >> 16);
					inDataStream[outOffset++] = (byte) (emvclAppListV2.appSelectedIndex >> 8);
					inDataStream[outOffset++] = (byte) (emvclAppListV2.appSelectedIndex >> 0);
					
					int outBodySize = (outOffset - 4);
					inDataStream[0] = (byte)( outBodySize >> 24);		//size
					inDataStream[1] = (byte)( outBodySize >> 16);		//size
					inDataStream[2] = (byte)( outBodySize >> 8);		//size
					inDataStream[3] = (byte)( outBodySize >> 0);		//size
					
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV2 Out", inDataStream, outOffset);
					return iRtn;

				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
					return 0;
				}	
			}

			/****************** eventEMVCLAEFOnlinePIN ******************/
			@Override
			public int eventEMVCLCB_Fun_021(byte[] inDataStream) {
				/* Instant */
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAEFOnlPin(Rsv21)>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					/* Variables */
					int offset = 0;
					int OutOffset;
					/* Parameter */
					int iRtn = 0;
					/* Debug: message body length plus its 4-byte length field */
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCBPOnlPin In", inDataStream,
							(EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);

					/* Check Parameter */

					int onlpinLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8;
					onlpinLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0;

					iRtn = EMVCLClass.this.internalEventAEFOnlPin.eventEMVCLAEFOnlPin();
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAEFOnlPin, Rtn", iRtn);

					OutOffset = 4;
					/* Length */
					inDataStream[OutOffset++] = 0x00;
					inDataStream[OutOffset++] = 0x00;
					inDataStream[OutOffset++] = 0x00;
					inDataStream[OutOffset++] = 0x05;

					/* Tag */
					inDataStream[OutOffset++] = 0x1D;
					/*Tag Length*/
					inDataStream[OutOffset++] = 0x00;
					inDataStream[OutOffset++] = 0x02;

				
					inDataStream[OutOffset++] = (byte) (iRtn >> 8);
					inDataStream[OutOffset++] = (byte) (iRtn >> 0);

					int OutBodySize = (OutOffset - 4);

					inDataStream[0] = (byte) (OutBodySize >> 24);        //size
					inDataStream[1] = (byte) (OutBodySize >> 16);        //size
					inDataStream[2] = (byte) (OutBodySize >> 8);        //size
					inDataStream[3] = (byte) (OutBodySize >> 0);        //size
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAEFOnlPin(Rsv13) Out", inDataStream, OutOffset);

					return iRtn;
				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
					return 0;
				}
			}



			/****************** eventEMVCLForcedCVM ******************/
			@Override
			public int eventEMVCLCB_Fun_022(byte[] inDataStream) {
				/* Instant */
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLForcedCVM(Rsv022) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					/* Variables */
					byte[] atr = new byte[64];
					
					int offset = 0;
					int outOffset;
					
					/* Check Parameter */
					/* Debug: message body length plus its 4-byte length field */
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLForcedCVM In", inDataStream,
							(EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);
					offset += 2;

					long amount = 0;
					amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0);
					
					int iRtn = 0;
					byte isFoced = EMVCLClass.this.internalEventEMVCLForcedCVM.eventEMVCLForcedCVM();
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB internalEventEMVCLForcedCVM, isFoced?:", isFoced);

					outOffset = 4;
					/* Rtn */
					inDataStream[outOffset++] = (byte) (iRtn >> 8);
					inDataStream[outOffset++] = (byte) (iRtn >> 0);
					/* isForced */
					inDataStream[outOffset++] = (byte) (1 >> 8);
					inDataStream[outOffset++] = (byte) (1 >> 0);
					inDataStream[outOffset++] = isFoced;
					
					/* Out Data Size */
					int msgBodySize = (outOffset - 4);
					inDataStream[0] = (byte) (msgBodySize >> 24);		//size
					inDataStream[1] = (byte) (msgBodySize >> 16);		//size
					inDataStream[2] = (byte) (msgBodySize >> 8);		//size
					inDataStream[3] = (byte) (msgBodySize >> 0);		//size
					
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLForcedCVM Out", inDataStream, outOffset);
					return iRtn;
				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
					return 0;
				}
			}
			
			/****************** eventEMVCLCB_Fun_023 ******************/
			@Override
			public int eventEMVCLCB_Fun_023(byte[] inDataStream) {
				/* Instant */
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_023 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					/* Variables */
					byte[] atr = new byte[64];
					
					long amount = 0;
					long otherAmount = 0;

					int offset = 0;
					int outOffset;
					
					/* Check Parameter */
					/* Debug: message body length plus its 4-byte length field */
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_023 In", inDataStream,
							(EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);
					offset += 2;

					amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8);
					amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0);

					otherAmount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24);
					otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16);
					otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8);
					otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0);
					
					int iRtn = 0xF0F0;
					
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_023, Rtn", iRtn);

					outOffset = 4;
					inDataStream[outOffset++] = (byte) (iRtn >> 8);
					inDataStream[outOffset++] = (byte) (iRtn >> 0);
					
					inDataStream[outOffset++] = (byte) (atr[0] >> 8);
					inDataStream[outOffset++] = (byte) (atr[1] >> 0);
					int send_len = 0;
					send_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[outOffset++]) << 8);
					send_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[outOffset++]) << 0);
					
					System.arraycopy(atr, 0, inDataStream, outOffset, send_len);
					
					outOffset += send_len;
					
					int msgBodySize = (outOffset - 4);
					
					inDataStream[0] = (byte)( msgBodySize >> 24);		//size
					inDataStream[1] = (byte)( msgBodySize >> 16);		//size
					inDataStream[2] = (byte)( msgBodySize >> 8);		//size
					inDataStream[3] = (byte)( msgBodySize >> 0);		//size
					
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_023 Out", inDataStream, outOffset);

					return iRtn;

				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
				}
				return 0;
			}
			
			 /****************** eventEMVCLCB_Fun_024 ******************/
			 @Override
		     public int eventEMVCLCB_Fun_024(byte[] inDataStream) {
		         /* Instant */
		         EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_024 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		         try {
		             /* Variables */
		             byte[] atr = new byte[64];

		             long amount = 0;
		             long otherAmount = 0;

		             int offset = 0;
		             int outOffset;

		             /* Check Parameter */
		             /* Debug: message body length plus its 4-byte length field */
		             EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_024 In", inDataStream,
		                     (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
		                     + (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
		                     + (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
		                     + (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);
		             offset += 2;

		             amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24);
		             amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16);
		             amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8);
		             amount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0);

		             otherAmount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24);
		             otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16);
		             otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8);
		             otherAmount += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0);

		             int iRtn = 0xF0F0;
		             
		             EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_024, Rtn", iRtn);

		             outOffset = 4;
		             inDataStream[outOffset++] = (byte) (iRtn >> 8);
		             inDataStream[outOffset++] = (byte) (iRtn >> 0);

		             inDataStream[outOffset++] = (byte) (atr[0] >> 8);
		             inDataStream[outOffset++] = (byte) (atr[1] >> 0);
		             int send_len = 0;
		             send_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[outOffset++]) << 8);
		             send_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[outOffset++]) << 0);

		             System.arraycopy(atr, 0, inDataStream, outOffset, send_len);

		             outOffset += send_len;

		             int msgBodySize = (outOffset - 4);

		             inDataStream[0] = (byte) (msgBodySize >> 24);        //size
		             inDataStream[1] = (byte) (msgBodySize >> 16);        //size
		             inDataStream[2] = (byte) (msgBodySize >> 8);        //size
		             inDataStream[3] = (byte) (msgBodySize >> 0);        //size

		             EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_024 Out", inDataStream, outOffset);

		             return iRtn;

		         } catch (Exception e) {
		             EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
		         }
		         return 0;
		     }
			 
			/****************** eventEMVCLExceptionFileCheck ******************/
			@Override
			public int eventEMVCLCB_Fun_025(byte[] inDataStream) {
				/* Instant */
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLExceptionFileCheck(Rsv25) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					/* Variables */
					int offset = 0;

					/*for output*/
					int iRtn = 0;
					int outOffset;

					/* Debug: message body length plus its 4-byte length field */
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLExceptionFileCheck In", inDataStream,
							(EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0) + 4);
					offset += 2;
					
					EMVCLExceptionFile emvclExceptionFile = new EMVCLExceptionFile();
					emvclExceptionFile.version = 0;
					emvclExceptionFile.version += 0;
					emvclExceptionFile.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 8;
					emvclExceptionFile.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset++]) << 0;
					offset++;//ReservedLen

					int panLength = EMVCLTool.UnsignedConverter.unsignedByteToInt(inDataStream[offset]);
					emvclExceptionFile.panLen = inDataStream[offset++];
					
					if (panLength > 0) {
						System.arraycopy(inDataStream, offset, emvclExceptionFile.pan, 0, panLength); 
						offset += panLength;			                			    
                	}

					if (inDataStream[offset++] == 1) {
						emvclExceptionFile.isPanSnPresent = true;
					} else {
						emvclExceptionFile.isPanSnPresent = false;
					}

					emvclExceptionFile.panSn = 0;
					if(emvclExceptionFile.isPanSnPresent){
						emvclExceptionFile.panSn = inDataStream[offset++];
					}

					EMVCLClass.this.internalEventExceptionFileCheck.eventEMVCLExceptionFileCheck(emvclExceptionFile);

					iRtn = 0;
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLExceptionFileCheck, Rtn", iRtn);

					/* 参数透传回应结构 */
					outOffset = 4;
					inDataStream[outOffset++] = (byte) (iRtn >> 8);
					inDataStream[outOffset++] = (byte) (iRtn >> 0);
					
					inDataStream[outOffset++] = (byte) (4 >> 8);
					inDataStream[outOffset++] = (byte) (4 >> 0);
					
					
					inDataStream[outOffset++] = (byte) (0x00 >> 24);
					inDataStream[outOffset++] = (byte) (0x00 >> 16);
					inDataStream[outOffset++] = (byte) (0x00 >> 8);
					
					inDataStream[outOffset++] = (byte) (emvclExceptionFile.isExceptionFile >> 0);
					
					int outBodySize = (outOffset - 4);
					inDataStream[0] = (byte)( outBodySize >> 24);		//size
					inDataStream[1] = (byte)( outBodySize >> 16);		//size
					inDataStream[2] = (byte)( outBodySize >> 8);		//size
					inDataStream[3] = (byte)( outBodySize >> 0);		//size
					
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLExceptionFileCheck Out", inDataStream, outOffset);
					return iRtn;
                
				} catch (Exception e) {
					EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
					return 0;
				}
			}
		}
		
	}
}
