package CTOS;
import CTOS.EMVCLTool.Debugger;
import CTOS.EMVCLTool.UnsignedConverter;
import CTOS.emvcl.EMVCLDetectTxnData;
import CTOS.emvcl.EMVCLRcDataEx;
import CTOS.emvcl.EMVCLSchemeData;
import CTOS.emvcl.EMVCLUIType;

import android.binder.aidl.IEMVCLAPI;

public class CtEMVCL 
{
    /**
     * Wraps the IEMVCLAPI binder service. Every call packs its arguments into one 8192-byte array
     * and reads the reply back from that same array.
     */
    private class EMVCLClass 
    {
        private  IEMVCLAPI mService = null;
        
        private EMVCLUIType UItypeData = new EMVCLUIType();
        
        
        /**
         * Sends a request with an empty payload. On a return of 0 it reads the UI type from offset
         * 4 of the returned buffer. The result goes only into UItypePtr; the cached UItypeData is
         * left unchanged.
         */
        public final int getUITypeINTERNAL (EMVCLUIType UItypePtr)
        {
     	   Debugger.c_addStr("EMVCLClass", "getUITypeINTERNAL");
   
             byte[] b=new byte[8192];
        	 int index = 0;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
             
        	 try
        	 {   	          	        	          		
       		 	 // The header is written here because there is no payload. The length field stays
       		 	 // 0, giving the bytes 00 00 00 00.
       		 	 len += 4;
       		 	 // every buffer starts with a 4-byte big-endian payload length
       		 	 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;

       		 	 ret = mService.getUiType(b);  
       		 	 // On a nonzero service result, UItypePtr is left untouched and that code is
       		 	 // returned unchanged.
       		 	 if(ret != 0)
       		 	 {
       		 		 return ret;
       		 	 }
       		 	
       		 	 // The reply starts with its own 4-byte length. It is assembled into temp but not
       		 	 // checked, and parsing goes on at offset 4.
       		 	 index = 0;
       		 	 temp = 0;
       		 	 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
       		 	 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
       		 	 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
       		 	 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
       		 	 UItypePtr.type = b[index++];
        	 }
        	 catch (Exception e)
        	 {        		  		 
        		 // A RemoteException or an array bound error ends up here. The method then returns
        		 // the last value of ret, which is -1 if the service call never completed.
        		 Debugger.addStr("EMVCLClass", e.toString());
        	 }      	 
        	 
        	 return ret;
      	  	     	  
        }
        
        /**
         * Answers from the local cached value without any binder call, and always returns 0.
         */
        public final int getLocalUiType(EMVCLUIType UItypePtr)
        {
     	   Debugger.c_addStr("EMVCLClass", "getLocalUiType " + UItypeData.type);
     		UItypePtr.type = UItypeData.type;
           return 0;
        }

        /**
         * Request payload: a 2-byte big-endian count, then one sid byte and one action byte per
         * entry. The reply uses the same layout and is written into res.
         */
        public final int visaSetCapability(EMVCLSchemeData schemedata, EMVCLSchemeData res)
        {   
       	   Debugger.c_addStr("EMVCLClass", "visaSetCapability");
       	   byte[] b=new byte[8192];
           // Writing starts at 4 to leave room for the length header. The header is filled in only
           // after the payload size is known.
           int index = 4;
           int ret = -1;
           int len = 0;
           int temp = 0;
       	   try
       	   {
               len += 4;
               // Only the low 16 bits of num are sent. sid and action must hold at least num
               // entries or the loop throws.
               b[index++]=(byte) (schemedata.num>>8);b[index++]=(byte) schemedata.num; len=len+2;       		
       		   for(int i=0; i<schemedata.num;i++)
       		   {
       			   b[index++]=(byte) schemedata.sid[i]; 
       			   b[index++]=(byte) schemedata.action[i]; 
       			   len=len+2;
       		   }
       		
       		   index = 0;
       		   // Payload size excludes the header. For num = 3, len = 4 + 2 + 3*2 = 12, so temp =
       		   // 8 and the header is 00 00 00 08.
       		   temp = len-4;
       		   b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;
       		   ret = mService.visaSetCapability(b); 
       		   if(ret != 0)
      		 	{
      		 		 return ret;
      		 	}
      		 	
      		 	index = 0;
      		 	temp = 0;
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
      		 	

      		 	
				// The count is read as an unsigned 16-bit value, 0 to 65535. res.sid and
				// res.action must be large enough for the returned count.
				res.num = 0;
				res.num+=(UnsignedConverter.unsignedByteToInt(b[index++]))<<8;
				res.num+=(UnsignedConverter.unsignedByteToInt(b[index++]));
				for(int i = 0; i <  res.num; i ++)
				{
					res.sid[i]= b[index++]; 
					res.action[i]= b[index++]; 
				}   
       	    }		
       		catch (Exception e)
       		{        		  		 
       			Debugger.addStr("EMVCLClass", e.toString());
       		}

            
         return ret;
        }

        /**
         * Request payload: a 2-byte count, then one sid byte per entry with no action byte. The
         * reply carries sid/action pairs and overwrites schemedata in place.
         */
        public final int visaGetCapability(EMVCLSchemeData schemedata)
        {
      	   Debugger.c_addStr("EMVCLClass", "visaGetCapability");
      	   byte[] b=new byte[8192];
           int index = 4;
           int ret = -1;
           int len = 0;
           int temp = 0;
           
      	   try
      	   {
              len += 4;
              b[index++]=(byte) (schemedata.num>>8);b[index++]=(byte) schemedata.num; len=len+2;       		
      		  for(int i=0; i<schemedata.num;i++)
      		  {
      			   b[index++]=(byte) schemedata.sid[i]; 
       			   len=len+1;
      		  }
      		
      		  index = 0;
      		  // For num = 2, len = 4 + 2 + 2 = 8, so the header carries 4.
      		  temp = len-4;
      		  b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;
      		  ret = mService.visaGetCapability(b); 
      		  if(ret != 0)
      		 	{
      		 		 return ret;
      		 	}
      		 	 
      		 	index = 0;
      		 	temp = 0;
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
      		 	temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);

      		 	
				// num is overwritten with the count returned by the service, which can differ from
				// the count sent.
				schemedata.num = 0;
				schemedata.num+=(UnsignedConverter.unsignedByteToInt(b[index++]))<<8;
				schemedata.num+=(UnsignedConverter.unsignedByteToInt(b[index++]));
				for(int i = 0; i <  schemedata.num; i ++)
				{
					schemedata.sid[i]= b[index++]; 
					schemedata.action[i]= b[index++]; 
				}  
      	  }
      	  catch (Exception e)
      	  {        		  		 
      			   Debugger.addStr("EMVCLClass", e.toString());
      	  }
            
       return ret;
        }

         /**
          * pDate must hold at least 14 bytes, otherwise arraycopy throws and -1 is returned. Only
          * the first 14 bytes are sent.
          */
         public final int setDateTime(byte[] pDate)
         {
        	 Debugger.c_addStr("EMVCLClass", "setDateTime");
        	 byte[] b=new byte[8192];
        	 int index = 0;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
        	 
        	 try
        	 {
        		 len += 4;
            	 System.arraycopy(pDate, 0, b, len, 14);
            	 len += 14;
            	 
            	 index = 0;
               	 // The payload is always 14 bytes, so the header is 00 00 00 0E.
               	 temp = len-4;
            	 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;            	 
            	 // Nothing is read back. The service result is returned as is.
            	 ret = mService.setDateTime(b); 
            	 
           	 }
           	 catch (Exception e)
           	 {        		  		 
           		 Debugger.addStr("EMVCLClass", e.toString());
           	 } 
        	 
        	 return ret;
        	 
         }

         /**
          * Copies 14 bytes from offset 4 of the reply into pDate, which must hold at least 14
          * bytes.
          */
         public final int getDateTime(byte[] pDate)
         {
        	 Debugger.c_addStr("EMVCLClass", "getDateTime");
        	 byte[] b=new byte[8192];
        	 int index = 0;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
             
        	 try
        	 {
        		 len += 4;
        		 temp = len-4;
        		 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;
        		 
        		 ret = mService.getDateTime(b);
        		 // On failure pDate is not written.
        		 if(ret != 0)
        		 {
        			 return ret;
        		 }
        		 
        		 index = 0;
        		 temp = 0;
        		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
        		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
        		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
        		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
        		 
        		 System.arraycopy(b, index, pDate, 0, 14);
        		 index += 14;
        		 
           	 }
           	 catch (Exception e)
           	 {        		  		 
           		 Debugger.addStr("EMVCLClass", e.toString());
           	 } 
        	 
        	 return ret;
        	 
         }

         /**
          * Request payload: a 2-byte timeout, a 4-byte data length, then terminalDataLen bytes of
          * terminalData.
          */
         public final int initTransactionEx(short timeout, byte[] terminalData, int terminalDataLen)
         {
        	 Debugger.c_addStr("EMVCLClass", "initTransactionEx");
        	 byte[] b=new byte[8192];
        	 int index = 4;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
       	 
        	 try
        	 {
        		 len += 4;
        		 
        		 b[index++]=(byte) (timeout>>8);b[index++]=(byte) timeout; len=len+2;
        		 
        		 // The 4-byte length occupies offsets 6 to 9, and len is 10 after it. The
        		 // following copy therefore lands directly after the length field.
        		 b[index++]=(byte) (terminalDataLen>>24);b[index++]=(byte)(terminalDataLen>>16); b[index++]=(byte)(terminalDataLen>>8); b[index++]=(byte) terminalDataLen; len=len+4;
        		 // A zero or negative length sends no data bytes, and terminalData may then be
        		 // null.
        		 if (terminalDataLen > 0)
        		 {
        			 System.arraycopy(terminalData, 0, b, len, terminalDataLen);
        			 len += terminalDataLen;
        		 }
        		
        		 index = 0;
               	 // For terminalDataLen = 10, len = 4 + 2 + 4 + 10 = 20 and the header carries 16.
               	 temp = len-4;
            	 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;
            	            	            	            	             	            	            	            	            	            	  
            	 ret = mService.initTransactionEx(b); 
            	 
           	 }
           	 catch (Exception e)
           	 {        		  		 
           		 Debugger.addStr("EMVCLClass", e.toString());
           	 } 
        	 
        	 return ret;
        	 
         }

         /**
          * Unlike the calls above, the reply is parsed even when the service result is nonzero.
          * The result object can therefore be overwritten with whatever the buffer holds.
          */
         public final int performTransactionEx(EMVCLRcDataEx result)
         {
        	 Debugger.c_addStr("EMVCLClass", "performTransactionEx");
        	 byte[] b=new byte[8192];
        	 int index = 0;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
            
        	 try
        	 {
        		 len += 4;
        		 temp = len-4;
        		 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;

           		 ret = mService.performTransactionEx(b);  
           
           		 index = 0;
           		 temp = 0;
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 
           		 // Reply layout after the header: sid (1 byte), dateTime (15 bytes), track1 length
           		 // (1 byte) and data, track2 length (1 byte) and data, chip data length (4 bytes)
           		 // and data, additional data length (4 bytes) and data.
           		 result.sid = b[index++];           		           		           		 
           		 System.arraycopy(b, index, result.dateTime, 0, 15); 
           		 index += 15;
           		 
           		 // Read as a signed byte. A value above 127 comes out negative, so no data is
           		 // copied and index does not move past it.
           		 result.track1Len = b[index++];
           		 if (result.track1Len > 0)
           		 {
           			 System.arraycopy(b, index, result.track1Data, 0, result.track1Len);
           			 index += result.track1Len;
           		 }
           		 
           		 result.track2Len = b[index++];
           		 if (result.track2Len > 0)
           		 {
           			 System.arraycopy(b, index, result.track2Data, 0, result.track2Len);
           			 index += result.track2Len;
           		 }

           		 // The 4-byte lengths are assembled from unsigned bytes. The destination arrays in
           		 // result must be at least that long, or arraycopy throws and parsing stops
           		 // partway.
           		 result.chipDataLen = 0;
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (result.chipDataLen > 0)
           		 {
           			 System.arraycopy(b, index, result.chipData, 0, result.chipDataLen);
           			 index += result.chipDataLen;
           		 }

           		 result.additionalDataLen = 0;
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (result.additionalDataLen > 0)
           		 {
           			 System.arraycopy(b, index, result.additionalData, 0, result.additionalDataLen);
           			 index += result.additionalDataLen;
           		 }
           		 
           	 }
           	 catch (Exception e)
           	 {        		  		 
           		 Debugger.addStr("EMVCLClass", e.toString());
           	 } 
        	 
        	 return ret;
        	 
         }

        /**
         * Request payload: finalStatus, two bytes from finalTags, a 4-byte Len with Len bytes of
         * Data, then a 4-byte finalTagsNum with finalTagsNum bytes of Tags. finalTags must have at
         * least 2 elements.
         */
        public final int completeEx(byte finalStatus, byte[] finalTags, int Len, 
        		byte[] Data, int finalTagsNum, byte[] Tags, EMVCLRcDataEx result)
        {
        	 Debugger.c_addStr("EMVCLClass", "completeEx");
        	 byte[] b=new byte[8192];
        	 int index = 4;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
            
        	 try
        	 {
        		 len += 4;
        		 b[index++]=(byte) finalStatus;
        		 b[index++]=(byte) finalTags[0];
        		 b[index++]=(byte) finalTags[1];
        		 len=len+3; 
        		 
        		 // index and len advance together here, so the Data copy at offset len follows
        		 // directly after this length field.
        		 b[index++]=(byte) (Len>>24);b[index++]=(byte)(Len>>16); b[index++]=(byte)(Len>>8); b[index++]=(byte) Len; len=len+4;
        		 if (Len > 0)
        		 {        		 
        			 System.arraycopy(Data, 0, b, len, Len);
        			 len += Len;
        		 }
        		 
        		 b[index++]=(byte) (finalTagsNum>>24);b[index++]=(byte)(finalTagsNum>>16); b[index++]=(byte)(finalTagsNum>>8); b[index++]=(byte) finalTagsNum; len=len+4;
        		 // finalTagsNum is used as a byte count for Tags, not as a number of tags.
        		 if (finalTagsNum > 0)
        		 {
        			 System.arraycopy(Tags, 0, b, len, finalTagsNum);
        			 len += finalTagsNum;
        		 }
        		           		  		 
        		 index = 0;
          		 // For Len = 20 and finalTagsNum = 6, len = 4 + 3 + 4 + 20 + 4 + 6 = 41 and the
          		 // header carries 37.
          		 temp = len-4;
          		 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;
          		            		          		            		            		            		             	 
           		 ret = mService.completeEx(b);  
           		 
           		 // The reply is parsed regardless of ret and uses the same layout as
           		 // performTransactionEx.
           		 index = 0;
           		 temp = 0;
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 
           		 result.sid = b[index++];           		           		           		 
           		 System.arraycopy(b, index, result.dateTime, 0, 15); 
           		 index += 15;
           		 
           		 result.track1Len = b[index++];
           		 if (result.track1Len > 0)
           		 {
           			 System.arraycopy(b, index, result.track1Data, 0, result.track1Len);
           			 index += result.track1Len;
           		 }
           		 
           		 result.track2Len = b[index++];
           		 if (result.track2Len > 0)
           		 {
           			 System.arraycopy(b, index, result.track2Data, 0, result.track2Len);
           			 index += result.track2Len;
           		 }

           		 result.chipDataLen = 0;
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 result.chipDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (result.chipDataLen > 0)
           		 {
           			 System.arraycopy(b, index, result.chipData, 0, result.chipDataLen);
           			 index += result.chipDataLen;
           		 }

           		 result.additionalDataLen = 0;
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 result.additionalDataLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (result.additionalDataLen > 0)
           		 {
           			 System.arraycopy(b, index, result.additionalData, 0, result.additionalDataLen);
           			 index += result.additionalDataLen;
           		 }
           		 
           	} 
           	catch (Exception e)
           	{        		  		 
           		Debugger.addStr("EMVCLClass", e.toString());
           	} 
        	 
        	 return ret;
        	 
        }

        /**
         * Request payload: a 2-byte tagNum, a 4-byte length with the transaction data, 1 byte
         * selectedAidLen, then two 4-byte response lengths with no response bytes.
         */
        public final int detectTransactionEx(EMVCLDetectTxnData detectTransactionData)
        {
        	 Debugger.c_addStr("EMVCLClass", "detectTransactionEx");
        	 byte[] b=new byte[8192];
        	 int index = 4;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
            
        	 try
        	 {
        		 len += 4;
        		 b[index++]=(byte) (detectTransactionData.tagNum>>8);b[index++]=(byte) detectTransactionData.tagNum; len=len+2;        		        				
        		
        		 b[index++]=(byte) (detectTransactionData.transactionDataLen>>24);b[index++]=(byte)(detectTransactionData.transactionDataLen>>16); b[index++]=(byte)(detectTransactionData.transactionDataLen>>8); b[index++]=(byte) detectTransactionData.transactionDataLen; len=len+4;
        		 if (detectTransactionData.transactionDataLen > 0)
        		 {
        			 System.arraycopy(detectTransactionData.transactionData, 0, b, len, detectTransactionData.transactionDataLen);
        			 len += detectTransactionData.transactionDataLen;
        			 // index is advanced as well as len, so the fields written after the copied
        			 // data land after it rather than over it.
        			 index += detectTransactionData.transactionDataLen;
        		 }
        		 
        		 // Only the low 8 bits of selectedAidLen are sent.
        		 b[index++]=(byte) detectTransactionData.selectedAidLen; len=len+1;
        		 
        		 b[index++]=(byte) (detectTransactionData.selectAidRspLen>>24);b[index++]=(byte)(detectTransactionData.selectAidRspLen>>16); b[index++]=(byte)(detectTransactionData.selectAidRspLen>>8); b[index++]=(byte) detectTransactionData.selectAidRspLen; len=len+4;
        		 b[index++]=(byte) (detectTransactionData.selectPpseRspLen>>24);b[index++]=(byte)(detectTransactionData.selectPpseRspLen>>16); b[index++]=(byte)(detectTransactionData.selectPpseRspLen>>8); b[index++]=(byte) detectTransactionData.selectPpseRspLen; len=len+4;
        		 
        		 index = 0;
           		 temp = len-4;
           		 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;

           		 ret = mService.detectTransactionEx(b);  
           		 
           		 // The reply is parsed regardless of ret. It holds a 1-byte AID length and the
           		 // AID, then two 4-byte-length blocks for the select-AID and select-PPSE
           		 // responses. These overwrite the fields that were sent.
           		 index = 0;
           		 temp = 0;
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 temp+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 
           		 // A signed byte, so a length above 127 skips the copy.
           		 detectTransactionData.selectedAidLen = b[index++]; 
           		 if (detectTransactionData.selectedAidLen > 0)
           		 {
           			 System.arraycopy(b, index, detectTransactionData.selectedAid, 0, detectTransactionData.selectedAidLen);
           			 index += detectTransactionData.selectedAidLen;
           		 }
           		 
           		 detectTransactionData.selectAidRspLen = 0;
           		 detectTransactionData.selectAidRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 detectTransactionData.selectAidRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 detectTransactionData.selectAidRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 detectTransactionData.selectAidRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (detectTransactionData.selectAidRspLen > 0)
           		 {
           			 System.arraycopy(b, index, detectTransactionData.selectAidRsp, 0, detectTransactionData.selectAidRspLen);
           			 index += detectTransactionData.selectAidRspLen;
           		 }

           		 detectTransactionData.selectPpseRspLen = 0;
           		 detectTransactionData.selectPpseRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<24);
           		 detectTransactionData.selectPpseRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<16);
           		 detectTransactionData.selectPpseRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<8);
           		 detectTransactionData.selectPpseRspLen+=(UnsignedConverter.unsignedByteToInt(b[index++])<<0);
           		 if (detectTransactionData.selectPpseRspLen > 0)
           		 {
           			 System.arraycopy(b, index, detectTransactionData.selectPpseRsp, 0, detectTransactionData.selectPpseRspLen);
           			 index += detectTransactionData.selectPpseRspLen;
           		 }
           		         	                  		
         	 }
        	 catch (Exception e)
        	 {        		  		 
        		Debugger.addStr("EMVCLClass", e.toString());
        	 } 
        	 
        	 return ret;
        	 
        }

        /**
         * Sends an empty payload and returns the service result. Nothing is read back.
         */
        public final int cancelTransaction()
        {
        	Debugger.c_addStr("EMVCLClass", "cancelTransaction");
        	byte[] b=new byte[8192];
        	int index = 0;
        	int ret = -1;
        	int len = 0;
        	int temp = 0;
            
        	 try
        	 {
        		 len += 4;
        		 temp = len-4;
        		 b[index++]=(byte) (temp>>24);b[index++]=(byte)(temp>>16); b[index++]=(byte)(temp>>8); b[index++]=(byte) temp;

           		ret = mService.cancelTransaction(b); 
           	 }
           	 catch (Exception e)
           	 {        		  		 
           		Debugger.addStr("EMVCLClass", e.toString());
           	 } 
        	 
        	 return ret;
        		 
        	
        } 
        
        
    }


}
