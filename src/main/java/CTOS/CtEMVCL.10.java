package CTOS;
import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV5;
import android.binder.aidl.IEMVCLCallback;
import java.util.Arrays;

public class CtEMVCL {
	private static byte[] appListWorkingBuf;

	private class EMVCLClass {
		private IEventEMVCLAppListV5 internalEventAppListV5 = null;



		@SuppressWarnings("unused")
		class internalCallback extends IEMVCLCallback.Stub {



			@Override
			public int eventEMVCLCB_Fun_030(byte[] datain) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV5(Rsv030) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					int inPos = 0, outPos = 0;
					int rtn = 0;
					int dataLen = 0, dataLen2 = 0;
					boolean appListReady = false;
					int selectedIdx = 0;

					// recv
					dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					if (dataLen < 0 || dataLen > datain.length - 4)
						throw new IllegalArgumentException("invalid data length " + dataLen);
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV5 In", datain, 4 + dataLen);

					// skip Major & Minor Command
					inPos += 2;
					dataLen2 = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);

					switch (dataLen2) {
					default:
						// start a new application list
						if (dataLen < 7)
							throw new IllegalArgumentException("invalid application list length " + dataLen);
						appListWorkingBuf = new byte[dataLen - 7];
						System.arraycopy(datain, inPos, appListWorkingBuf, 0, dataLen - 7);
						if (dataLen2 != 11)
							appListReady = true;
						break;
					case 9:
					case 10:
						// append to the application list received so far
						if (dataLen < 9 || appListWorkingBuf == null || appListWorkingBuf.length == 0)
							throw new IllegalArgumentException("invalid application list length " + dataLen);
						int appendPos = appListWorkingBuf.length - 1;
						appListWorkingBuf = Arrays.copyOf(appListWorkingBuf, (appListWorkingBuf.length + dataLen - 9));
						System.arraycopy(datain, inPos + 1, appListWorkingBuf, appendPos, (dataLen - 9));
						if (dataLen2 == 9)
							appListReady = true;
						break;
					}

					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB appListWorkingBuf", appListWorkingBuf,
							appListWorkingBuf.length);

					if (appListReady) {
						inPos = 0;

						// byte 0 holds the application count, the list version follows
						EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
						int listVersion = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
						listVersion = listVersion << 8;
						listVersion += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
						listVersion = listVersion << 8;
						listVersion += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
						listVersion = listVersion << 8;
						listVersion += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
						if (listVersion == 5) {
							// ==== create ====
							EMVCLTool.Debugger.addStr("EMVCLClass", "EMVCLAppList = V5 ");
							EMVCLAppListV5 APL5 = new EMVCLAppListV5();

							// ==== data copy ====
							inPos = 0;
							APL5.version = listVersion;
							APL5.appSelectedIndex = selectedIdx;
							APL5.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
							APL5.appInfo = new EMVCLAppInfo[APL5.appNum];
							for (int i = 0; i < APL5.appNum; i++) {
								APL5.appInfo[i] = new EMVCLAppInfo();
								APL5.appInfo[i].version = EMVCLTool.UnsignedConverter
										.unsignedByteToInt(appListWorkingBuf[inPos++]) << 24;
								APL5.appInfo[i].version += EMVCLTool.UnsignedConverter
										.unsignedByteToInt(appListWorkingBuf[inPos++]) << 16;
								APL5.appInfo[i].version += EMVCLTool.UnsignedConverter
										.unsignedByteToInt(appListWorkingBuf[inPos++]) << 8;
								APL5.appInfo[i].version += EMVCLTool.UnsignedConverter
										.unsignedByteToInt(appListWorkingBuf[inPos++]) << 0;

								APL5.appInfo[i].appLabelLen = appListWorkingBuf[inPos++];
								APL5.appInfo[i].appLabel = new byte[APL5.appInfo[i].appLabelLen + 1];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].appLabel, 0,
										APL5.appInfo[i].appLabelLen);
								APL5.appInfo[i].appLabel[APL5.appInfo[i].appLabelLen] = 0x00;
								inPos += APL5.appInfo[i].appLabelLen;

								APL5.appInfo[i].aidLen = appListWorkingBuf[inPos++];
								APL5.appInfo[i].aid = new byte[APL5.appInfo[i].aidLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].aid, 0,
										APL5.appInfo[i].aidLen);
								inPos += APL5.appInfo[i].aidLen;

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].issuerIdentificationNumberPresented = true;
								else
									APL5.appInfo[i].issuerIdentificationNumberPresented = false;
								dataLen2 = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
								APL5.appInfo[i].issuerIdentificationNumber = new byte[dataLen2];
								if (dataLen2 > 0) {
									System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].issuerIdentificationNumber, 0,
											dataLen2);
									inPos += dataLen2;
								}

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].issuerCountryCodeAlpha2Presented = true;
								else
									APL5.appInfo[i].issuerCountryCodeAlpha2Presented = false;
								dataLen2 = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[inPos++]);
								APL5.appInfo[i].issuerCountryCodeAlpha2 = new byte[dataLen2];
								if (dataLen2 > 0) {
									System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].issuerCountryCodeAlpha2, 0,
											dataLen2);

									inPos += dataLen2;
								}

								APL5.appInfo[i].applicationPriorityIndicator = appListWorkingBuf[inPos++];

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].bKernelIdentifierPresented = true;
								else
									APL5.appInfo[i].bKernelIdentifierPresented = false;
								APL5.appInfo[i].bKernelIdentifierLen = appListWorkingBuf[inPos++];
								APL5.appInfo[i].baKernelIdentifier = new byte[APL5.appInfo[i].bKernelIdentifierLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].baKernelIdentifier, 0,
										APL5.appInfo[i].bKernelIdentifierLen);
								inPos += APL5.appInfo[i].bKernelIdentifierLen;

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].bASRPDPresented = true;
								else
									APL5.appInfo[i].bASRPDPresented = false;
								APL5.appInfo[i].bASRPDLen = appListWorkingBuf[inPos++];
								APL5.appInfo[i].baASRPD = new byte[APL5.appInfo[i].bASRPDLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].baASRPD, 0,
										APL5.appInfo[i].bASRPDLen);
								inPos += APL5.appInfo[i].bASRPDLen;

								APL5.appInfo[i].usDirEntryLen = (short) appListWorkingBuf[inPos++];
								APL5.appInfo[i].baDirEntry = new byte[APL5.appInfo[i].usDirEntryLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].baDirEntry, 0,
										APL5.appInfo[i].usDirEntryLen);
								inPos += APL5.appInfo[i].usDirEntryLen;

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].bLanguagePreferencePresented = true;
								else
									APL5.appInfo[i].bLanguagePreferencePresented = false;
								APL5.appInfo[i].bLanguagePreferenceLen = (short) appListWorkingBuf[inPos++];
								APL5.appInfo[i].baLanguagePreference = new byte[APL5.appInfo[i].bLanguagePreferenceLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].baLanguagePreference, 0,
										APL5.appInfo[i].bLanguagePreferenceLen);
								inPos += APL5.appInfo[i].bLanguagePreferenceLen;

								if (inPos >= (appListWorkingBuf.length - 1))
									break;
							}

							// ==== call APP's callback ==== Application select app.
							rtn = internalEventAppListV5.eventEMVCLAppListV5(APL5);
							EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV5, Rtn", rtn);
							selectedIdx = APL5.appSelectedIndex;
						}
					}

					// response
					outPos = 0;
					// return code
					datain[4 + outPos] = (byte) (rtn >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (rtn >> 0);
					outPos++;
					// length of the return structure
					dataLen2 = 4;
					datain[4 + outPos] = (byte) (dataLen2 >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (dataLen2 >> 0);
					outPos++;
					// return structure
					datain[4 + outPos] = (byte) (selectedIdx >> 24);
					outPos++;
					datain[4 + outPos] = (byte) (selectedIdx >> 16);
					outPos++;
					datain[4 + outPos] = (byte) (selectedIdx >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (selectedIdx >> 0);
					outPos++;

					dataLen = outPos;
					datain[0] = (byte) (dataLen >> 24);
					datain[1] = (byte) (dataLen >> 16);
					datain[2] = (byte) (dataLen >> 8);
					datain[3] = (byte) (dataLen >> 0);
					outPos += 4;
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV5 Out", datain, outPos);
					return rtn;
				} catch (Exception ex) {
					EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
					return 0;
				}
			}

			@Override
			public int eventEMVCLCB_Fun_031(byte[] datain) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_031 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					int inPos = 0, outPos = 0;
					int rtn = 0;
					int dataLen, dataLen2;
					byte[] sdata = new byte[64];
					long in_amount = 0;
					long in_others_amount = 0;

					// recv
					dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_031 In", datain, 4 + dataLen);

					// skip Major & Minor Command
					inPos += 2;
					in_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					in_others_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);

					rtn = 61680;
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_031, Rtn", rtn);

					// response
					outPos = 0;
					// return code
					datain[4 + outPos] = (byte) (rtn >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (rtn >> 0);
					outPos++;
					// return structure
					datain[4 + outPos] = (byte) (sdata[0] >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (sdata[1] >> 0);
					outPos++;
					dataLen2 = 0;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					dataLen2 = dataLen2 << 8;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					System.arraycopy(sdata, 0, datain, 4 + outPos, dataLen2);
					outPos += dataLen2;

					dataLen = outPos;
					datain[0] = (byte) (dataLen >> 24);
					datain[1] = (byte) (dataLen >> 16);
					datain[2] = (byte) (dataLen >> 8);
					datain[3] = (byte) (dataLen >> 0);
					outPos += 4;
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_031 Out", datain, outPos);
					return rtn;
				} catch (Exception ex) {
					EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
					return 0;
				}
			}

			@Override
			public int eventEMVCLCB_Fun_032(byte[] datain) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_032 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					int inPos = 0, outPos = 0;
					int rtn = 0;
					int dataLen, dataLen2;
					byte[] sdata = new byte[64];
					long in_amount = 0;
					long in_others_amount = 0;

					// recv
					dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_032 In", datain, 4 + dataLen);

					// skip Major & Minor Command
					inPos += 2;
					in_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					in_others_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);

					rtn = 61680;
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_032, Rtn", rtn);

					// response
					outPos = 0;
					// return code
					datain[4 + outPos] = (byte) (rtn >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (rtn >> 0);
					outPos++;
					// return structure
					datain[4 + outPos] = (byte) (sdata[0] >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (sdata[1] >> 0);
					outPos++;
					dataLen2 = 0;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					dataLen2 = dataLen2 << 8;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					System.arraycopy(sdata, 0, datain, 4 + outPos, dataLen2);
					outPos += dataLen2;

					dataLen = outPos;
					datain[0] = (byte) (dataLen >> 24);
					datain[1] = (byte) (dataLen >> 16);
					datain[2] = (byte) (dataLen >> 8);
					datain[3] = (byte) (dataLen >> 0);
					outPos += 4;
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_032 Out", datain, outPos);
					return rtn;
				} catch (Exception ex) {
					EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
					return 0;
				}
			}

			@Override
			public int eventEMVCLCB_Fun_033(byte[] datain) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_033 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				try {
					int inPos = 0, outPos = 0;
					int rtn = 0;
					int dataLen, dataLen2;
					byte[] sdata = new byte[64];
					long in_amount = 0;
					long in_others_amount = 0;

					// recv
					dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_033 In", datain, 4 + dataLen);

					// skip Major & Minor Command
					inPos += 2;
					in_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);
					in_others_amount = (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 24)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 16)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 8)
							+ (EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[inPos++]) << 0);

					rtn = 61680;
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_033, Rtn", rtn);

					// response
					outPos = 0;
					// return code
					datain[4 + outPos] = (byte) (rtn >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (rtn >> 0);
					outPos++;
					// return structure
					datain[4 + outPos] = (byte) (sdata[0] >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (sdata[1] >> 0);
					outPos++;
					dataLen2 = 0;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					dataLen2 = dataLen2 << 8;
					dataLen2 += EMVCLTool.UnsignedConverter.unsignedByteToInt(datain[4 + outPos]);
					outPos++;
					System.arraycopy(sdata, 0, datain, 4 + outPos, dataLen2);
					outPos += dataLen2;

					dataLen = outPos;
					datain[0] = (byte) (dataLen >> 24);
					datain[1] = (byte) (dataLen >> 16);
					datain[2] = (byte) (dataLen >> 8);
					datain[3] = (byte) (dataLen >> 0);
					outPos += 4;
					EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_033 Out", datain, outPos);
					return rtn;
				} catch (Exception ex) {
					EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
					return 0;
				}
			}

		}
	}
}
