package CTOS;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCardAcquisitionData;
import CTOS.emvcl.EMVCLConfigData;

import android.binder.aidl.IEMVCLAPI;
import android.util.Log;

import java.io.InputStream;
import java.security.MessageDigest;

public class CtEMVCL {

    private class EMVCLClass {
        
        private IEMVCLAPI mService = null;
    	private int acqCandidateNum = 0;
        private String mRtnString = null; 
   
    	public final int getCardAcquisitionAppDataINTERNAL(EMVCLCardAcquisitionData[] acq) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCardAcquisitionAppData(DP)");
    		
            int         intRtn = 234946561;
    		int         dataLen;
    	    int         serviceCmdNum = -1;
            int         errCmdNo = -1;
    	    int         checkPtr = 0;
    	    int         pickStep = 0;
    	    byte[]      recvBuffer = null;
    	    boolean     isReturnByReferencePresent = false; 
    	    SrvcDispatchPacker srvcDispatchPacker = null;
    	    
    	    // Sends one request per candidate, indexes 0 to acqCandidateNum - 1, and fills acq[i]
    	    // from each reply. acq must hold at least acqCandidateNum slots. Null slots are
    	    // created here. The value returned comes from the last candidate only, so a failure on
    	    // an earlier index is overwritten. When acqCandidateNum is 0, no request is sent and
    	    // the initial code is returned.
    	    for (int i = 0; i < acqCandidateNum ; i ++) {
	    		
    	    	if (acq[i] == null) {
	    			acq[i] = new EMVCLCardAcquisitionData();
		    	}
			
				// Each candidate gets a fresh 8 KB buffer and packer, so nothing from the previous
				// index carries over into this request or its reply.
				recvBuffer = new byte[1024 * 8];
    			isReturnByReferencePresent = false;
    			srvcDispatchPacker = new SrvcDispatchPacker();
    			serviceCmdNum = 5644; 
    			pickStep = 0;
    			// The do/while(false) runs once. It lets break jump to the shared exit, and the
    			// catch turns any exception into a code that depends on pickStep.
    			do {
    				try {
    					dataLen = 0;
    					pickStep = 1;
    					// Request layout: a 2-byte big-endian candidate index, then the 4-byte
    					// big-endian constant 1. For i = 3 this is 00 03 00 00 00 01, with dataLen
    					// = 6.
    					recvBuffer[dataLen] = (byte) (i >> 8);
    					dataLen++;
    					recvBuffer[dataLen] = (byte) i;
    					dataLen++;
    					recvBuffer[dataLen] = (byte) (1 >> 24);
    					dataLen++;
    					recvBuffer[dataLen] = (byte) (1 >> 16);
    					dataLen++;
    					recvBuffer[dataLen] = (byte) (1 >> 8);
    					dataLen++;
    					recvBuffer[dataLen] = (byte) 1;
    					dataLen++;
    					
    					intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    					if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
            				// The packed frame replaces the raw request in the same buffer.
            				// serviceDispatch then writes its reply into that array, which is why
            				// unpack reads from recvBuffer.
            				System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
        					intRtn = this.mService.serviceDispatch(recvBuffer);
                        } 
        				if (intRtn == 0) { 
    						pickStep = 2;
            				intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
        					if (intRtn == 0) { 
        						intRtn = srvcDispatchPacker.getReturnCode(); 
        						// Reply data is parsed only when the service returned a non-empty
        						// payload. dataLen then points at its start in recvBuffer.
        						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
        						dataLen = srvcDispatchPacker.getDataIndex(); 
                        	}
        				}
        				if (isReturnByReferencePresent) {
        					// The first 4 bytes are a big-endian total length. They are read only
        					// to be logged, but they must still be consumed so the fields that
        					// follow line up.
        					EMVCLTool.Debugger.addInt("EMVCLClass", "dataTotalLen", 0 
        							+ ((EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 24)  
         		    				+ ((EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 16)    
        		    				+ ((EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  8)    
        		    				+ ((EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0));   
        					
							if(acq[i].tlv == null) {
								acq[i].tlv = new EMVCLByteBufData();
							}
							acq[i].tlv.dataLen = 0;
							// The TLV length is a 4-byte big-endian value. For bytes 00 00 01 2C
							// the length is 300. The following three fields each use a single-byte
							// length, 0 to 255.
							acq[i].tlv.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 24;
							acq[i].tlv.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 16;
							acq[i].tlv.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  8;
							acq[i].tlv.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0;
							EMVCLTool.Debugger.addInt("EMVCLClass", "acq[i].tlv.dataLen", acq[i].tlv.dataLen);
							acq[i].tlv.dataBuf = new byte [acq[i].tlv.dataLen];
							// If a length points past the reply, arraycopy throws. The catch then
							// reports 234946563, because pickStep is 2 by this point.
							System.arraycopy(recvBuffer,  dataLen,  acq[i].tlv.dataBuf, 0, acq[i].tlv.dataLen);
							dataLen += acq[i].tlv.dataLen;
							
							if(acq[i].aid == null) {
								acq[i].aid = new EMVCLByteBufData();
							}
							// The AID, PAN and issuer country code follow in this order, each as a
							// 1-byte length plus its bytes. A length of 0 gives an empty dataBuf,
							// not null.
							acq[i].aid.dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0;
							EMVCLTool.Debugger.addInt("EMVCLClass", "acq[i].aid.dataLen", acq[i].aid.dataLen); 
							acq[i].aid.dataBuf = new byte [acq[i].aid.dataLen];
							System.arraycopy(recvBuffer,  dataLen,  acq[i].aid.dataBuf, 0, acq[i].aid.dataLen);
							dataLen += acq[i].aid.dataLen;
							
							if(acq[i].pan == null) {
								acq[i].pan = new EMVCLByteBufData();
							}
							acq[i].pan.dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0;
							EMVCLTool.Debugger.addInt("EMVCLClass", "acq[i].pan.dataLen", acq[i].pan.dataLen); 
							acq[i].pan.dataBuf = new byte [acq[i].pan.dataLen];
							System.arraycopy(recvBuffer,  dataLen,  acq[i].pan.dataBuf, 0, acq[i].pan.dataLen);
							dataLen += acq[i].pan.dataLen;

							if(acq[i].issuerCountryCode == null) {
								acq[i].issuerCountryCode = new EMVCLByteBufData();
							}
							acq[i].issuerCountryCode.dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0;
							EMVCLTool.Debugger.addInt("EMVCLClass", "acq[i].issuerCountryCode.dataLen", acq[i].issuerCountryCode.dataLen);  
							acq[i].issuerCountryCode.dataBuf = new byte [acq[i].issuerCountryCode.dataLen];
							System.arraycopy(recvBuffer,  dataLen,  acq[i].issuerCountryCode.dataBuf, 0, acq[i].issuerCountryCode.dataLen);
							dataLen += acq[i].issuerCountryCode.dataLen;
	   		    			break;
        				}
        				break;
            		} catch (Exception err) {
        	    		Log.d("EMVCLClass", err.toString());
        	    		// pickStep 1 means the failure happened while building or sending the
        	    		// request. pickStep 2 means it happened while unpacking or parsing the
        	    		// reply. An exception at pickStep 0 keeps the current intRtn.
        	    		if (pickStep == 1)
        	    			intRtn = 234946562;
        	    		else if (pickStep == 2) 
        	    			intRtn = 234946563;
        			}
    			} while (false);
    	    }
    		
    		return intRtn;
    	}
    	
    	/**
    	 * Streams a configuration file to the service in chunks of up to 1500 bytes. A final
    	 * message then carries the 20-byte SHA-1 of all bytes sent. The return value reflects the
    	 * last message only, and the loop keeps sending even after an earlier chunk fails.
    	 */
    	public final int setConfigurationFileINTERNAL(String filename, InputStream istream, boolean isAppend) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "setConfigurationFile(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    			
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		byte[]  configbuffer = null;
    		
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		serviceCmdNum = 5922; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				configbuffer = new byte[1500]; 
 
    				int    sencounter = 0;
    				int    numRead = 0;
    				int    totalNumRead = 0;   
     				dataLen = 0;
				
    				byte[] hash;
    				pickStep = 1;
    				MessageDigest mDigest = MessageDigest.getInstance("SHA-1");
    				mDigest.reset();
    				
    				// A null stream returns before anything is sent, and it also skips
    				// handleUItype.
    				if (istream == null)
    				{
    					return 234946562;
    				}
    				boolean bIsLastChunk = false; 
    				boolean bHasMore;
    				do {
    					numRead = istream.read(configbuffer);
    					if (numRead > -1) {
    						bHasMore = true;
    					} else {
    						// On an empty stream, the first read returns -1 while sencounter is
    						// still 0. The loop exits with nothing sent, and the initial code is
    						// returned.
    						if (numRead != -1 || sencounter <= 0) {
    							break;
    						}
    						// end of stream: one more chunk carrying the SHA-1 digest of the whole file
    						bIsLastChunk = true;
    						bHasMore = false;
    					}
    					dataLen = 0;
    					Log.d("EMVCLClass", "sendcounter : " + String.format("%d", sencounter));
    					// Message type byte: the first chunk is 0x03 for a new file or 0x00 when
    					// appending, middle chunks are 0x01, and the digest message is 0x02. For a
    					// 3200-byte file this gives 1500, 1500 and 200 data bytes (flags 03, 01,
    					// 01), then the digest (flag 02), so 4 messages in all.
    					if (sencounter == 0)
    					{
    						if (!isAppend) { 
    							recvBuffer[dataLen] = 0x03; 
    						} else {
    							recvBuffer[dataLen] = 0x00; 
    						}
    					} else {
    						if (bIsLastChunk)
    						{
    							recvBuffer[dataLen] = 0x02; 
    						} else {
    							recvBuffer[dataLen] = 0x01; 
    						}
    					}
    					dataLen++;
    					if (filename != null && filename.length() > 0) {
    						// The filename length byte counts the terminating 0x00. For "a.xml" it
    						// is 6. With no filename, one 0x00 byte is sent as the length.
    						recvBuffer[dataLen++] = (byte) (filename.length() + 1); 
    						System.arraycopy(filename.getBytes(), 0, recvBuffer, dataLen, filename.length());
    						dataLen += filename.length();
    						recvBuffer[dataLen++] = 0x00; 
    					} else {
    						recvBuffer[dataLen++] = 0x00; 
    					}
    					// The digest covers only data chunks. It must be taken after the last
    					// read, which is why the final message is sent only once the stream
    					// reports -1.
    					if (!bIsLastChunk) {
    						Log.d("EMVCLClass", "numRead : " + String.format("%d", numRead));
    						mDigest.update(configbuffer ,0 ,numRead);
    					} else {
    						hash = mDigest.digest();
    						numRead = 20;
    						System.arraycopy(hash, 0, configbuffer, 0, 20);
    						Log.d("EMVCLClass", "Hash(sha1) " + EMVCLTool.Converter.byteArray2HexString(hash, (numRead)));
    					}

    					// The payload length is 4 bytes big-endian. For the digest message it is
    					// always 20.
    					recvBuffer[dataLen++] = (byte) (numRead >> 24);
    					recvBuffer[dataLen++] = (byte) (numRead >> 16);
    					recvBuffer[dataLen++] = (byte) (numRead >> 8);
    					recvBuffer[dataLen++] = (byte) numRead;
    					System.arraycopy(configbuffer, 0, recvBuffer, dataLen, numRead);
    					dataLen += numRead;
    					sencounter++;
    					intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    					if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    						System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());

    						intRtn = this.mService.serviceDispatch(recvBuffer);
    					} 
    					if (intRtn == 0) { 
    						pickStep = 2;
    						intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    						if (intRtn == 0) { 
    							intRtn = srvcDispatchPacker.getReturnCode(); 
    							isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    							if (isReturnByReferencePresent)
    							{
    								dataLen = srvcDispatchPacker.getDataIndex(); 
    							}
    						}
    					}
                		// totalNumRead also counts the 20 digest bytes, so it ends up 20 higher
                		// than the file size.
                		totalNumRead = totalNumRead + numRead;
    					Log.d("EMVCLClass", "totalNumRead : " + String.format("%d", totalNumRead));
    					Log.d("EMVCLClass", "intRtn : " + String.format("%04X", intRtn));
       				} while (bHasMore);
    				istream.close();
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
			
			Log.d("EMVCLClass", "setConfiguration OUT");
			// Runs on every exit path except the null-stream return.
			handleUItype();
			
    		return intRtn;
    	}
    	
    	/**
    	 * Sends only the config name bytes followed by a 0x00 terminator, with no length prefix. A
    	 * null or empty name returns 235012097 before anything is sent, and also skips
    	 * handleUItype.
    	 */
    	public final int setConfigurationINTERNAL(String configName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "setConfiguration(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5645; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				if (configName == null || configName.length() == 0) {
    					return 235012097;
    				}

    				System.arraycopy(configName.getBytes(), 0, recvBuffer, dataLen, configName.length());
    				dataLen += configName.length();
    				recvBuffer[dataLen++] = 0x00; 
    				
    				intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						// A negative return code skips reading any reply payload.
    						if (intRtn < 0) {
    							break;
								
    						}
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
			
    		handleUItype();
    		return intRtn;
    	}
    	
    	
    	/**
    	 * Layout: a 4-byte big-endian version, a filename length byte that includes the
    	 * terminator, the filename and 0x00, then the isSelActive, selIndex and action bytes. For
    	 * version 2 and "c.cfg" this is 00 00 00 02 06 'c' '.' 'c' 'f' 'g' 00, followed by the
    	 * three flags. A null configData throws at pickStep 1 and gives 234946562.
    	 */
    	public final int setConfigurationExINTERNAL(EMVCLConfigData configData) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "setConfigurationEx(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5646; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				// An empty filename returns without calling handleUItype.
    				if (configData.configFilename == null || configData.configFilename.length() == 0) {
    					return 235012097;
    				}

    				recvBuffer[dataLen++] = (byte) (configData.version >> 24);
					recvBuffer[dataLen++] = (byte) (configData.version >> 16);
					recvBuffer[dataLen++] = (byte) (configData.version >>  8);
					recvBuffer[dataLen++] = (byte) configData.version;
					recvBuffer[dataLen++] = (byte) (configData.configFilename.length() + 1); 
					System.arraycopy(configData.configFilename.getBytes(), 0, recvBuffer, dataLen, configData.configFilename.length());
					dataLen += configData.configFilename.length();
					recvBuffer[dataLen++] = 0x00; 
					recvBuffer[dataLen++] = configData.isSelActive;
					recvBuffer[dataLen++] = configData.selIndex;
					recvBuffer[dataLen++] = configData.action;
				    				
    				intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						if (intRtn < 0) {
    							break;
    						}
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
			
    		handleUItype();
    		return intRtn;
    	}
    	
    	
    	/**
    	 * Sends the command with an empty body (dataLen 0), so only the packed header goes out.
    	 */
    	public final int delConfigurationFileAllINTERNAL() {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "delConfigurationFileAll(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5923; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				pickStep = 1;
					intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
					if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
						System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
						intRtn = this.mService.serviceDispatch(recvBuffer);
					} 
					if (intRtn == 0) { 
						pickStep = 2;
						intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
						if (intRtn == 0) { 
							intRtn = srvcDispatchPacker.getReturnCode(); 
							if (intRtn < 0) {
								break;
							}
							isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
							if (isReturnByReferencePresent)
							{
								dataLen = srvcDispatchPacker.getDataIndex(); 
							}
						}
					}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	public final int delConfigurationFileINTERNAL(String configName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "delConfigurationFile(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5924; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				// Unlike setConfigurationINTERNAL, an empty name breaks out instead of
    				// returning, so it uses the shared return path with 235012097.
    				if (configName == null || configName.length() == 0) {
    					intRtn = 235012097;
    					break;
    				}

    				// The name is sent NUL-terminated, with no length prefix.
    				System.arraycopy(configName.getBytes(), 0, recvBuffer, dataLen, configName.length());
    				dataLen += configName.length();

    				recvBuffer[dataLen++] = 0x00; 
    				
    				intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						if (intRtn < 0) {
    							break;
    							
    						}
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	/**
    	 * Same empty-body request as delConfigurationFileAllINTERNAL, but with command 5651.
    	 */
    	public final int resetWDBPathINTERNAL() {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "resetWDBPath(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5651; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				pickStep = 1;
    				                
    				intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						if (intRtn < 0) {
    							break;
    						}
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
    		
    		return intRtn;
    	}

    	/**
    	 * The version string is left in mRtnString, which is cleared first so that a failed call
    	 * does not leave the previous result behind. It stays null when the reply has no payload
    	 * or a length of 0. A null cardName throws at pickStep 1 and gives 234946562.
    	 */
    	public final int getKernelCoreVerINTERNAL(String cardName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "getKernelCoreVer(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		int       retLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5648; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				pickStep = 1;
    			    byte[]  cardNameBuf = cardName.getBytes();
    				mRtnString = null;
    				// The card name uses a 1-byte length that counts the encoded bytes, without a
    				// terminator. It is followed by the 4-byte big-endian option 128 (00 00 00
    				// 80).
    				recvBuffer[dataLen++] = (byte) (cardNameBuf.length); 
    				System.arraycopy(cardNameBuf, 0, recvBuffer, dataLen, cardNameBuf.length);
    				dataLen += cardNameBuf.length;
    				
    				int option = 128; 
    				recvBuffer[dataLen++] = (byte) (option >> 24);
    				recvBuffer[dataLen++] = (byte) (option >> 16);
    				recvBuffer[dataLen++] = (byte) (option >> 8);
    				recvBuffer[dataLen++] = (byte) (option >> 0);
    				
    				intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
    					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				if (isReturnByReferencePresent) {
    					retLen = 0;
    					
						// The reply is a 4-byte big-endian length followed by that many string
						// bytes. It is read even when the return code is negative.
						retLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 24;
			
						retLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) << 16;
						
						retLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  8;
						
						retLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(recvBuffer[dataLen++])) <<  0;
						
    					if (retLen > 0) {     			
    						byte[] cardVer = new byte[retLen];
							System.arraycopy(recvBuffer, dataLen, cardVer, 0, retLen); 
							mRtnString = new String(cardVer); 
    					} 
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	public final int changeWDBPathINTERNAL(String WDBPath) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "changeWDBPath(DP)");
    		
            int       intRtn = 234946561;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = 5649; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[1024 * 8]; 
    				dataLen = 0;
    				pickStep = 1;
    				int WDBPathlen = 0;
    				// A null or empty path is sent as a 4-byte zero length with no bytes after it.
    				// Otherwise the length is 4 bytes big-endian, followed by the path without a
    				// terminator.
    				if (WDBPath != null) {
    					WDBPathlen = WDBPath.length();
    				}
    				recvBuffer[dataLen++] = (byte) (WDBPathlen >> 24);
    				recvBuffer[dataLen++] = (byte) (WDBPathlen >> 16);
    				recvBuffer[dataLen++] = (byte) (WDBPathlen >>  8);
    				recvBuffer[dataLen++] = (byte) WDBPathlen;
    				if (WDBPathlen > 0) {
    					System.arraycopy(WDBPath.getBytes(), 0, recvBuffer, dataLen, WDBPathlen); 
    					dataLen += WDBPathlen;
    				}
					intRtn = srvcDispatchPacker.pack(serviceCmdNum, recvBuffer, dataLen); 
    				if ((intRtn == 0) && (srvcDispatchPacker.getPackLen() > 0)) {
       					System.arraycopy(srvcDispatchPacker.getPackBuf(), 0, recvBuffer, 0, srvcDispatchPacker.getPackLen());
    					intRtn = this.mService.serviceDispatch(recvBuffer);
    				} 
    				if (intRtn == 0) { 
    					pickStep = 2;
    					intRtn = srvcDispatchPacker.unpack(intRtn, recvBuffer); 
    					if (intRtn == 0) { 
    						intRtn = srvcDispatchPacker.getReturnCode(); 
    						if (intRtn < 0) {
    							break;
    						}
    						isReturnByReferencePresent = srvcDispatchPacker.getDataLen() > 0 ? true: false; 
    						if (isReturnByReferencePresent)
    						{
    							dataLen = srvcDispatchPacker.getDataIndex(); 
    						}
    					}
    				}
    				break;
        		} catch (Exception err) {
    	    		
    	    		Log.d("EMVCLClass", err.toString());
    	    		if (pickStep == 1)
    	    			intRtn = 234946562;
    	    		else if (pickStep == 2) 
    	    			intRtn = 234946563;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    }
}
