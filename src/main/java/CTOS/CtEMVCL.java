package CTOS;

import CTOS.emvcl.EMVCLActData;
import CTOS.emvcl.EMVCLAidCombinationList;
import CTOS.emvcl.EMVCLAidGetTagData;
import CTOS.emvcl.EMVCLAidSetTagData;
import CTOS.emvcl.EMVCLByteBufData;
import CTOS.emvcl.EMVCLCAPublicKey;
import CTOS.emvcl.EMVCLCAPublicKeyEx;
import CTOS.emvcl.EMVCLConfigData;
import CTOS.emvcl.EMVCLParameterData;
import CTOS.emvcl.EMVCLRcDataAnalyze;
import CTOS.emvcl.EMVCLRcDataEx;

import java.io.InputStream;

/**
*
*
*<ol>
*<li>This class is used to control EMVCL including transaction processing, setting up configuration file, aid/CA PublicKey/Parameter.</li>
*<li><b>API WORKFLOW:</b>
	<ul>
	<li>setConfiguration #Import configuration file to device.</li>
	<li>initialize #Initiate the EMVCL kernel.</li>
	<li>aidSetTagData #Set up each AID in EMVCL Kernel.</li>
	<li>setCAPK #Set up CAPublic key of each AID.</li>
	<li>setParameter #Set up parameter of each AID</li>
	<li>startTransactionEx #Start transaction.</li>
	<li>analyzeTransactionEx #Call this function to get next request or final result.</li>
	</ul>
*</li>
*<li><b>HOW TO CALL THIS CLASS:</b> <br>
* Create an instance of CtEMVCL.
* <blockquote><pre>
*	CtEMVCL cl = new CtEMVCL();
*</pre>
</blockquote>
*</li>
*</ol>
*/
public class CtEMVCL {
	/**
	 * Each CtEMVCL owns its own EMVCLClass. All public methods delegate to this one object and
	 * return its result code as is; the initial -1 in each method is always overwritten.
	 */
	private EMVCLClass emvcl = new EMVCLClass();
	
	/**
	 * LED sequence
	 */
	public static final byte d_EMVCL_EVENTID_LED_PIC_SHOW = 0x01;
	/**
	 * Event ids are bytes compared against kernel event fields; 0x02 and 0x03 are not assigned in
	 * this class.
	 */
	public static final byte d_EMVCL_EVENTID_AUDIO_INDICATION = 0x04;
	
	/**
	 * Per the class workflow, call after setConfiguration and before any AID, CAPK or parameter
	 * setup. Kernel calls made before a successful initialize are answered with d_EMVCL_NOT_OPEN.
	 */
	public final int initialize() {
		int rc = -1;
		  
		
		rc = emvcl.initialize();
		 
		return rc;
	}
	/**
	 * Returns the kernel's code unchanged. d_EMVCL_PENDING means analyzeTransactionEx must be
	 * called again with the result of this call before the transaction is complete.
	 */
	public final int startTransactionEx(EMVCLActData actData, EMVCLRcDataEx rcData) {
		int rc = -1;
		  
		
		rc = emvcl.startTransactionEx(actData, rcData);
		 
		return rc;
	}
	public final int analyzeTransactionEx(EMVCLRcDataEx analyzeData, EMVCLRcDataAnalyze rcData) {
		int rc = -1;
		  
		
		rc = emvcl.analyzeTransactionEx(analyzeData, rcData);
		 
		return rc;
	}
	public final int setDebug(byte port, byte debug) {
		int rc = -1;
		// only the 0xF4 debug mode is accepted
		if (debug != (byte) 0xF4) return 0x00F0FFFF;
		
		// Reached only with debug equal to (byte) 0xF4, which is -12 as a signed byte.
		rc = emvcl.setDebug(port, debug);
		 
		return rc;
	}
	public final int setConfiguration(InputStream configIn) {
		int rc = -1;
		  
		
		// Same as the named overload with a null name. Both pass true, while setConfigurationFile
		// passes false, so the two entry points are not interchangeable even with identical
		// streams.
		rc = emvcl.setConfigurationFileINTERNAL(null,configIn, true);
		 
		return rc;
	}
	public final int setConfiguration(String name, InputStream configIn) {
		int rc = -1;
		  
		
		rc = emvcl.setConfigurationFileINTERNAL(name,configIn, true);
		
		 
		return rc;
	}
	
	public final int setConfigurationFile(String name, InputStream configIn) {
		int rc = -1;
		 
		
		// The only caller passing false to setConfigurationFileINTERNAL. Keep it distinct from
		// setConfiguration(String, InputStream), which passes true.
		rc = emvcl.setConfigurationFileINTERNAL(name,configIn, false);
		
		 
		return rc;
	}
	public final int setConfiguration(String configName) {
		int rc = -1;
		  
		
		rc = emvcl.setConfigurationINTERNAL(configName);
		 
		return rc;
	}
	public final int setConfigurationEx(EMVCLConfigData config) {
		int rc = -1;
		
		rc = emvcl.setConfigurationExINTERNAL(config);
		 
		return rc;
	}
	public final int delConfigurationFileAll() {
		int rc = -1;
		  
		
		rc = emvcl.delConfigurationFileAllINTERNAL();
		 
		return rc;
	}
	public final int delConfigurationFile(String fileNameWithPrefix) {
		int rc = -1;
		  
		
		rc = emvcl.delConfigurationFileINTERNAL(fileNameWithPrefix);
		 
		return rc;
	}
	public final int setLED(byte led, byte ledActionType) {
		int rc = -1;
		  
		
		rc = emvcl.setLed(led, ledActionType);
		 
		return rc;
	}
	public final int startIdleLEDBehavior(Object optional) {
		int rc = -1;
		  
		
		// The argument is ignored; any value, including null, gives the same result.
		rc = emvcl.startIdleClessLEDBehavior();
		 
		return rc;
	}
	public final int stopIdleLEDBehavior(Object optional) {
		int rc = -1;
		  
		
		// The argument is ignored here too, matching startIdleLEDBehavior.
		rc = emvcl.stopIdleClessLEDBehavior();
		 
		return rc;
	}
	public final int aidSetTagData(byte selectId, EMVCLAidSetTagData aidSetData) {
		int rc = -1;
		  
		
		// selectId is passed through as given; no range check is made here.
		rc = emvcl.aidSetTagData(selectId, aidSetData);
		 
		return rc;
	}
	public final int aidGetTagData(EMVCLAidGetTagData aidGetData) {
		int rc = -1;
		  
		
		rc = emvcl.aidGetTagData(aidGetData);
		 
		return rc;
	}
	public final int aidGetCombinationList(EMVCLAidCombinationList combList) {
		int rc = -1;
		  
		
		rc = emvcl.aidGetCombinationList(combList);
		 
		return rc;
	}
	public final int setCAPK(byte[] modeulsBuff, EMVCLCAPublicKey info) {
		int rc = -1;
		  
		
		rc = emvcl.setCapk(modeulsBuff, info);
		 
		return rc;
	}
	public final int getCAPK(byte[] modulusBuff, byte indexInList, EMVCLCAPublicKey info) {
		int rc = -1;
		  
		
		rc = emvcl.getCapk(modulusBuff, indexInList, info);
		 
		return rc;
	}
	public final int setCAPKEx(int modulusBufSize, EMVCLCAPublicKeyEx[] infos) {
		int rc = -1;
		  
		
		// The modulus buffer size is passed alongside the array and is not checked against the
		// entries here.
		rc = emvcl.setCAPKEx(modulusBufSize, infos);
		 
		return rc;
	}
	/**
	 * No longer performs any action and always returns 0.
	 */
	@Deprecated
	public final int listAllCAPKId(byte[] capkIdBuff, int buffSize) {
		int rc = -1;
		  
		// The arguments are never read and the kernel is not called. The buffer is left untouched
		// and success is reported regardless.
		return 0;
	}
	public final int listAllCAPKId(EMVCLByteBufData capkIdBuff) {
		int rc = -1;
		  
		
		// The buffer-object overload is the one that actually queries the kernel for CAPK ids.
		rc = emvcl.listAllCapkIdNTERNAL(capkIdBuff);
		 
		return rc;
	}
	
	public final int setParameter(EMVCLParameterData parameterData) {
		int rc = -1;
		 
		
		rc = emvcl.setParameter(parameterData);
		 
		return rc;
	}
	
	/**
	 * Audio event values are shorts, unlike the byte event ids around them, so comparisons must
	 * use the matching width.
	 */
	public static final short d_EMVCL_EVENT_AUDIO_TONE_CARD_READ_OK = 0x0001;
	public static final short d_EMVCL_EVENT_AUDIO_TONE_ALERT = 0x0002;
	public static final byte d_EMVCL_EVENTID_NON_EMV_CARD = 0x05;
	public static final byte d_EMVCL_EVENTID_APP_LIST_V2 = 0x07;
	/**
	 * Return values for the application-list events. OK is 0, so an unset short field reads as OK.
	 */
	public static final short d_EMVCL_EVENT_APP_LIST_RTN_OK = 0x0000;
	public static final short d_EMVCL_EVENT_APP_LIST_RTN_CANCEL = 0x0001;
	public static final short d_EMVCL_EVENT_APP_LIST_RTN_FAILURE = 0x0002;
	public static final byte d_EMVCL_EVENTID_CAPK = 0x0B;
	public static final byte d_EMVCL_EVENTID_PRE_NON_EMV_CARD = 0x0C;
	public static final byte d_EMVCL_EVENTID_CPB_ONL_PIN = 0x0D;
	public static final byte d_EMVCL_EVENTID_APP_LIST_V3 = 0x15;
	/**
	 * Event id to cancel the transaction
	 */
	public static final byte d_EMVCL_EVENTID_CANCEL_TRANSACTION = (byte) 0xC0;
	/**
	 * Event id of message silent show
	 */
	public static final byte d_EMVCL_EVENTID_SHOW_MESSAGE = (byte) 0xC1;
	/**
	 * Event id of showing debug message through serial port, it's only for debugging purpose
	 */
	public static final byte d_EMVCL_EVENTID_DEBUG_MSG = 0x0F;
	/**
	 * Event id to start/stop RMR data exchange
	 */
	public static final byte d_EMVCL_EVENTID_RMR_DATA_EXCHANGE = 0x10;
	/**
	 * Event id to disp or cancel AEF ONL PIN prompt
	 */
	public static final byte d_EMVCL_EVENTID_AEF_ONL_PIN = 0x12;
	/**
	 * Event id to show masked PIN digits
	 */
	public static final byte d_EMVCL_EVENTID_SHOW_PIN_DIGIT = 0x16;
	/**
	 * Event id to notify PIN finished
	 */
	public static final byte d_EMVCL_EVENTID_GET_PIN_DONE = 0x17;
	/**
	 * Event id to show bypass ack
	 */
	public static final byte d_EMVCL_EVENTID_SHOW_PIN_BYPASS = 0x18;
	/**
	 * Event id to ack bypass
	 */
	public static final byte d_EMVCL_EVENTID_PIN_BYPASS = 0x19;
	/**
	 * Event id to ack clear pin
	 */
	public static final byte d_EMVCL_EVENTID_CANCEL_PIN_CONFIRM = 0x1A;
	/**
	 * Event id to indicate result of last offline pin verified
	 */
	public static final byte d_EMVCL_EVENTID_OFFLINE_PIN_VERIFY_RESULT = 0x1B;
	/**
	 * Event id to indicate try counter of PIN
	 */
	public static final byte EVENT_EMVCL_PIN_TRY_COUNTER = 0x1C;
	/**
	 * Event id of application list from kernel(version 4)
	 */
	public static final byte d_EMVCL_EVENTID_APP_LIST_V4 = 0x1D;
	/**
	 * Event id of APDU dump
	 */
	public static final byte d_EMVCL_EVENTID_OUTPUT_CARD_APDU = 0x1E;
	/**
	 * Event id of processing state
	 */
	public static final byte d_EMVCL_EVENTID_PROC_STATE = 0x1F;
	/**
	 * Event id to confirm the AID and Kernel ID combination from CPB EMV Parameter table
	 */
	public static final byte d_EMVCL_EVENTID_AID_KERNEL_ID_COMBINATION_CONFIRM = 0x21;
	/**
	 * Event id to indicate a forced CVM that CPB EMV Parameter auth_data table has set
	 */
	public static final byte d_EMVCL_EVENTID_FORCED_CVM = 0x22;
	/**
	 * Event id to disp or cancel virtual PIN pad
	 */
	public static final byte d_EMVCL_EVENTID_SHOW_VIRTUAL_PIN_EX = (byte) 0xC2;
	/**
	 * Event id to confirm the PAN and PSN need trigger exception file check or not
	 */
	public static final byte d_EMVCL_EVENTID_EXCEPTION_FILE_CHECK = 0x20;
	/**
	 * Event id to indicate kernel handing DDP data storage, this event should return data to kernel
	 */
	public static final byte d_EMVCL_EVENTID_DDP_DATA_STORAGE = 0x23;
	/**
	 * Event id of application list from kernel(version 5)
	 */
	public static final byte d_EMVCL_EVENTID_APP_LIST_V5 = 0x24;

	/**
	 * Scheme ids are bytes. Ids at 0x80 and above are cast, so d_EMVCL_SID_MEPS_MCCS holds -127.
	 * An int 0x81 read from data equals it only after masking with 0xFF or casting to byte.
	 */
	public static final byte d_EMVCL_SID_VISA_WAVE_QVSDC = 0x17;
	public static final byte d_EMVCL_SID_VISA_WAVE_MSD = 0x18;
	public static final byte d_EMVCL_SID_PAYPASS_MAG_STRIPE = 0x20;
	public static final byte d_EMVCL_SID_PAYPASS_MCHIP = 0x21;
	public static final byte d_EMVCL_SID_JCB_EMV = 0x63;
	public static final byte d_EMVCL_SID_JCB_MSD = 0x64;
	public static final byte d_EMVCL_SID_JCB_LEGACY = 0x65;
	public static final byte d_EMVCL_SID_AE_EMV = 0x50;
	public static final byte d_EMVCL_SID_AE_MAG_STRIPE = 0x52;
	public static final byte d_EMVCL_SID_DISCOVER = 0x41;
	/**
	 * DPAS and its magstripe variant follow d_EMVCL_SID_DISCOVER as 0x41, 0x42, 0x43.
	 */
	public static final byte d_EMVCL_SID_DISCOVER_DPAS = 0x42;
	public static final byte d_EMVCL_SID_DISCOVER_DPAS_MAG_STRIPE = 0x43;
	public static final byte d_EMVCL_SID_INTERAC_FLASH = 0x48;
	/**
	 * Cast needed: 0x81 does not fit a signed byte without it.
	 */
	public static final byte d_EMVCL_SID_MEPS_MCCS = (byte) 0x81;
	public static final byte d_EMVCL_SID_CUP_QPBOC = (byte) 0x91;
	public static final byte d_EMVCL_SID_CB_PAGOBANCOMAT = (byte) 0x86;
	public static final byte d_EMVCL_SID_MIR = (byte) 0x87;
	public static final byte d_EMVCL_SID_ECPC_CPACE = (byte) 0x88;

	/**
	 * CVM results are small consecutive codes, 0 to 5, not bit flags.
	 */
	public static final byte d_EMVCL_CVM_REQUIRED_NONE = 0;
	public static final byte d_EMVCL_CVM_REQUIRED_SIGNATURE = 1;
	public static final byte d_EMVCL_CVM_REQUIRED_ONLPIN = 2;
	public static final byte d_EMVCL_CVM_FAIL = 3;
	public static final byte d_EMVCL_CVM_REQUIRED_NOCVM = 4;
	public static final byte d_EMVCL_CVM_REQUIRED_CONFIRMATION_CODE_VERIFIED = 5;

	/**
	 * Card read successfully, do not remove card<br>
	 * Display card read successfully through the NFC symbol in the display panel if it exists.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_CARD_READ_OK = 23;
	/**
	 * DECLINE OR TRY ANOTHER INTERFACE<br>
	 * Display there is an error, and user needs to proceed with the alternative interface, tap again logo verbosely in the display panel if it exists.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_TRY_AGAIN = 33;
	/**
	 * Transaction Approved, Remove card<br>
	 * Kernel shall approve the transaction in the scheme dependent way as part of their kernel private behavior.<br>
	 * For pre-empt approve, this feedback is show prior to going online<br>
	 * For non-preempt approve, this feedback is shown when getting second generate AC RC=TC
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_APPROVED = 3;
	/**
	 * Sign and remove card<br>
	 * Kernel shall approve the transaction in the scheme dependent way as part of their kernel private behavior.<br>
	 * This feedback is show prior indicating to the application that if they requests a signature, then there is a valid signature has been captured
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_APPROVED_SIGN = 26;
	/**
	 * Transaction Declined, Remove card<br>
	 * Kernel shall decline the transaction in scheme dependent way as part of their kernel private behavior.<br>
	 * This feedback is shown whenever issuer declined the transaction(second generate AC RC=AAC), or terminal/card generate AAC, or transaction failed
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_DECLINED = 7;
	/**
	 * Use alternative payment method<br>
	 * If the other card is insert, the kernel finish the current transaction by setting this value to prevent card detection polling begins again,<br>
	 * If the other card is swipe, the kernel return ‘Other card detected’ to application to indicate an other card problem is found
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_ERROR_OTHER_CARD = 28;
	/**
	 * Insert Card<br>
	 * Display the insert card in the display panel
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_INSERT_CARD = 29;
	/**
	 * See phone<br>
	 * Presenting a mobile device to reader is invalid for this terminal or kernel
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_SEE_PHONE = 32;
	/**
	 * AUTHORISATION PLEASE WAIT<br>
	 * Displayed during authorization on contact interface<br>
	 * It is generated by application when TRANSACTION_STATUS in the output part of <b><i>startTransactionEx</i></b> is set as d_EMVCL_WAIT_ONLINE_PROCESS_END.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_AUTHORISING_PLEASE_WAIT = 27;
	/**
	 * Clear Display<br>
	 * Blank/clear already display message in the display panel
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_CLEAR_DISPLAY = 30;
	/**
	 * ENTER PIN<br>
	 * Enter Online PIN Code, Issuer or Scheme requires.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_ENTER_PIN = 9;
	/**
	 * Processing Error<br>
	 * When terminal cannot support the card specified applications, then the terminal message with the user should be displayed.<br>
	 * Example, amount required for offline transaction is greater than the amount set in <b><i>EMVCLConfigData</i></b>
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_PROCESSING_ERR = 15;
	/**
	 * Remove card<br>
	 * Display there is an error with currently presented contactless interface card. User needs to remove this card to proceed with alternative payment method<br>
	 * Remove card for a contact card with <b><i>PLEASE REMOVE CARD</i></b> or its equivalent dictated by certification requirements if it exists.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_REMOVE_CARD = 16;
	/**
	 * Welcome<br>
	 * Automatically displayed when entering transaction process
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_WELCOME = 20;
	/**
	 * Present card<br>
	 * Display please present card in the display panel
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_PRESENT_CARD = 21;
	/**
	 * Processing<br>
	 * Show processing indication<br>
	 * During start tranaction, when ref1PreQualifyReadCardDone is set, automatically displays "PROCESSING".<br>
	 * It is generated when TRANSACTION_STATUS in output part of <b><i>startTransactionEx</i></b> is set as d_EMVCL_DATA_EXCHANGE_START.
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_PROCESSING = 22;
	/**
	 * Insert or Swipe card<br>
	 * Display insert or swipe card through the NFC symbol
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_INSERT_OR_SWIPE_CARD = 24;
	/**
	 * Present 1 card only<br>
	 * This value shall be returned if more than one card is simultaneous present
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_PRESENT_1_CARD_ONLY = 25;
	/**
	 * Present card again<br>
	 * The value shall be returned whenever the card is removed too early during the transaction
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_PRESENT_CARD_AGAIN = 33;
	/**
	 * Message to clr in case kernel’s event id is not used to indicate no card
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_NO_CARD = (byte) 0xA0;
	/**
	 * Application to indicate no feedback need to update<br>
	 * Let Guide_Light, Message and Audio use user’s value instead of kernel’s value
	 */
	public static final byte d_EMVCL_USR_REQ_MSG_NA = (byte) 0xFF;

	/**
	 * Kernel codes with the top bit set, 0x80000000 and up, are negative ints. The transport codes
	 * 2 to 5 and 0x70000019 are positive, so "rc < 0" does not catch every failure; compare
	 * against d_EMVCL_NO_ERROR instead.
	 */
	public static final int d_EMVCL_NO_ERROR = 0;
	/**
	 * the processing is ongoing, please call again EMVCLProcess() to continue
	 */
	public static final int d_EMVCL_PENDING = 0x80000020;
	/**
	 * d_EMVCL_TX_CANCEL sits next to d_EMVCL_PENDING in the same 0x800000xx range; only the low
	 * byte tells them apart.
	 */
	public static final int d_EMVCL_TX_CANCEL = 0x80000021;
	/**
	 * Fail to initiate the database for the internal check.
	 */
	public static final int d_EMVCL_INIT_TAGSETTING_ERROR = 0x80000022;
	/**
	 * Fail to initiate the database including the CA public key & the exception file.
	 */
	public static final int d_EMVCL_INIT_CAPK_ERROR = 0x80000023;
	/**
	 * Fail to initiate the terminal parameter database.
	 */
	public static final int d_EMVCL_INIT_PARAMETER_ERROR = 0x80000024;
	/**
	 * Kernel setting bit-map shows not support EMV mode.<br>
	 * Transaction can only be executed in magstripe mode
	 */
	public static final int d_EMVCL_INIT_CAPABILITY = 0x80000025;
	/**
	 * Fail to initiate revocation check<br>
	 * Certifiate check will be skipped for the RC95 incident
	 */
	public static final int d_EMVCL_INIT_REVOCATION_ERROR = 0x80000026;
	/**
	 * Continues the 0x8000002x initialisation-error block started by
	 * d_EMVCL_INIT_TAGSETTING_ERROR.
	 */
	public static final int d_EMVCL_INIT_EXCEPTION_FILE_ERROR = 0x80000027;
	/**
	 * Data is not found in the data set of configuration file
	 */
	public static final int d_EMVCL_DATA_NOT_FOUND = 0x80000030;
	/**
	 * The function is not workable, must be preformed after EMVCLInitial() successfully
	 */
	public static final int d_EMVCL_NOT_OPEN = 0x80000050;
	/**
	 * If transaction failed by the card problem but still have a chance to try with other macths, return d_EMVCL_TRY_AGAIN
	 */
	public static final int d_EMVCL_TRY_AGAIN = 0x80000051;
	/**
	 * The 0x8000006x block mixes support, card and fallback results. Match exact values rather
	 * than ranges.
	 */
	public static final int d_EMVCL_FUN_NOT_SUPPORT = 0x80000060;
	/**
	 * is only for P66 the illegal payment scheme, just the kernel can't be loaded, not need terminate EMV Midware
	 */
	public static final int d_EMVCL_PAYMENT_NOT_SUPPORT_COMPLETE = 0x80000061;
	/**
	 * It can’t read the card info and returns after waiting the card time out
	 */
	public static final int d_EMVCL_NON_EMV_CARD = 0x80000062;
	/**
	 * Application selection menu is canceled by user
	 */
	public static final int d_EMVCL_APP_LIST_CANCEL = 0x80000063;
	/**
	 * When there is no match AID, has d_EMVCL_APP_NOT_SUPPORTED, d_EMVCL_RC_NO_EMV_TAGS
	 */
	public static final int d_EMVCL_APP_LIST_FAILURE = 0x80000064;
	/**
	 * Visa kernel specific, if the card do not have AFL or AFL is empty
	 */
	public static final int d_EMVCL_VISA_NO_AFL = 0x80000065;
	/**
	 * If kernel return TXN busy => indicates another reader active<br>
	 * Please check if other device present on coprocessors.
	 */
	public static final int d_EMVCL_TXN_BUSY = 0x80000066;
	public static final int d_EMVCL_KERNEL_NOT_FOUND = 0x80000067;
	/**
	 * Temporarily for calling API, short memory overflow
	 */
	public static final int d_EMVCL_BUF_OVERFLOW = 0x80000068;
	/**
	 * Advise ASR PD technical terminal to terminate the session after this error
	 */
	public static final int d_EMVCL_ASRPD_USER_STOP_TXN = 0x80000069;
	/**
	 * Amount require to complete the transaction is missing
	 */
	public static final int d_EMVCL_AMOUNT_NOT_PRESENT = 0x8000006A;
	/**
	 * INTERAC fallback. Retry counter = ZERO
	 */
	public static final int d_EMVCL_INTERAC_RETRY_COUNTER_0 = 0x8000006B;
	/**
	 * INTERAC fallback. PIN REQUIRED at ATTENDANT. ARQC under CDCVM
	 */
	public static final int d_EMVCL_INTERAC_CTRM_PIN_REQUIRED_SEE_ATTENDANT = 0x8000006C;
	/**
	 * INTERAC fallback. NOT AUTHORISED - TRY LATER. Can't complete the transaction on contactless<br>
	 * Can't complete the transaction on contactless<br>
	 * PIN bypass is not allowed<br>
	 * if applicable, cancel the transaction on M/S and ask user to use contact
	 */
	public static final int d_EMVCL_INTERAC_CTRM_PIN_REQUIRED_CAN_NOT_PROCESS = 0x8000006D;
	/**
	 * INTERAC fallback. PIN REQUIRED at ATTENDANT
	 */
	public static final int d_EMVCL_INTERAC_CVM_PIN_REQUIRED_SEE_ATTENDANT = 0x8000006E;
	/**
	 * INTERAC fallback. NOT AUTHORISED - TRY LATER. Can't complete the transaction on contactless<br>
	 * Can't complete the transaction on contactless<br>
	 * PIN bypass is not allowed<br>
	 * if applicable, cancel the transaction on M/S and ask user to use contact
	 */
	public static final int d_EMVCL_INTERAC_CVM_PIN_REQUIRED_CAN_NOT_PROCESS = 0x8000006F;
	/**
	 * Mandatory tag in the EMV Section 1 & EMV Section 6 is missing. Please check the validity of reader or card
	 */
	public static final int d_EMVCL_TAGS_VALIDATION_STOP_TXN = (int) 0x80000070;
	/**
	 * 0x80000074 is not assigned here; the offline/online PIN codes skip from 0x73 to 0x75.
	 */
	public static final int d_EMVCL_UNKNOWN_CARD_TYPE = (int) 0x80000071;
	public static final int d_EMVCL_OFFLINE_PIN_NOT_REQUEST = (int) 0x80000072;
	public static final int d_EMVCL_OFFLINE_PIN_TRY_COUNTER_ERROR = (int) 0x80000073;
	public static final int d_EMVCL_ONLINE_PIN_REQUEST = (int) 0x80000075;
	/**
	 * when return d_EMVCL_VAS_TRY_AGAIN, pls adjust VAS parameter as when the tap failed, using the parameter, and also for wrong selected app index
	 */
	public static final int d_EMVCL_VAS_TRY_AGAIN = (int) 0x80000091;
	/**
	 * when return this, pls go with payment tx
	 */
	public static final int d_EMVCL_VAS_GO_PAYMENT = (int) 0x80000092;
	/**
	 * when returned this, user will waiting for user to tap screen, <br>
	 * after that it will go back to app<br>
	 * only happen when enable VAP_ENABLE_WAIT_USER_INTERVENTION_IN_VAS
	 */
	public static final int d_EMVCL_VAS_USER_INTERVENTION_REQ_AND_TRY_AGAIN = (int) 0x80000093;
	/**
	 * Codes in 0xA00000xx are RC values carried in transaction results. Ordinary results are at
	 * the low end and failures count down from 0xFF, for example d_EMVCL_RC_FAILURE at 0xA00000FF
	 * and d_EMVCL_RC_INVALID_DATA at 0xA00000F8.
	 */
	public static final int d_EMVCL_RC_DATA = (int) 0xA0000001;
	/**
	 * if multitap kernel, u need process the PPSE rsp by yourself
	 */
	public static final int d_EMVCL_RC_SCHEME_SUPPORTED = (int) 0xA0000004;
	/**
	 * The explicit (int) casts change nothing; these hex literals are already int and negative.
	 */
	public static final int d_EMVCL_RC_FAILURE = (int) 0xA00000FF;
	public static final int d_EMVCL_RC_INVALID_DATA = (int) 0xA00000F8;
	public static final int d_EMVCL_RC_INVALID_PARAM = (int) 0xA00000F7;
	public static final int d_EMVCL_RC_INVALID_SCHEME = (int) 0xA00000F5;
	public static final int d_EMVCL_RC_INVALID_VISA_CA_KEY = (int) 0xA00000F4;
	public static final int d_EMVCL_RC_MORE_CARDS = (int) 0xA00000F3;
	public static final int d_EMVCL_RC_NO_CARD = (int) 0xA00000F2;
	public static final int d_EMVCL_RC_NO_EMV_TAGS = (int) 0xA00000F1;
	public static final int d_EMVCL_RC_FALLBACK = (int) 0xA00000E9;
	public static final int d_EMVCL_RC_EXCEED_OR_EQUAL_CL_TX_LIMIT = (int) 0xA00000E8;
	public static final int d_EMVCL_RC_NO_AP_FOUND = (int) 0xA00000E7;
	public static final int d_EMVCL_RC_DEK_SIGNAL = (int) 0xA00000E0;
	public static final int d_EMVCL_RC_SEE_PHONE = (int) 0xA00000E4;
	public static final int d_EMVCL_RC_AMOUNT_0_NOT_ALLOW = (int) 0xA00000D0;

	/**
	 * Transport-level codes. TX/RX timeouts and checksum/buffer results are small positive
	 * numbers, not the negative kernel codes.
	 */
	public static final int d_EMVCL_TX_TIMEOUT = 0x00000002;
	public static final int d_EMVCL_RX_TIMEOUT = 0x00000003;
	public static final int d_EMVCL_CHECKSUM_INCORRECT = 0x00000004;
	/**
	 * CRC and LRC share the checksum value 4. A switch cannot list more than one of them, and
	 * callers cannot tell which check failed.
	 */
	public static final int d_EMVCL_CRC_INCORRECT = d_EMVCL_CHECKSUM_INCORRECT;
	public static final int d_EMVCL_LRC_INCORRECT = d_EMVCL_CHECKSUM_INCORRECT;
	public static final int d_EMVCL_BUF_NOT_ENOUGH = 0x00000005;
	/**
	 * These occupy 0x8000000x, below the kernel's 0x8000002x block, so the two ranges do not
	 * overlap.
	 */
	public static final int d_EMVCL_INIT_COM_ERROR = (int) 0x80000001;
	public static final int d_EMVCL_INVALID_PARA = (int) 0x80000003;
	public static final int d_EMVCL_COMM_FAIL = (int) 0x80000004;
	public static final int d_EMVCL_RSP_LEN_ERROR = (int) 0x80000005;
	public static final int d_EMVCL_SN_INCORRECT = (int) 0x80000008;
	public static final int d_EMVCL_RSP_DATA_LEN_ERROR = (int) 0x80000009;
	public static final int d_EMVCL_RSP_ID_ERROR = (int) 0x8000000A;
	public static final int d_EMVCL_BASE_INDEX_ERROR = (int) 0x8000000B;
	public static final int d_EMVCL_RC_SIGNATURE = (int) 0xA0000005;
	public static final int d_EMVCL_RC_SECOND_APPLICATION = (int) 0xA0000008;
	public static final int d_EMVCL_RC_DDA_AUTH_FAILURE = (int) 0xA00000FA;
	public static final int d_EMVCL_RC_CARD_DIFF_FROM_OTHER_AP_COUNTRY = (int) 0xA00000EE;
	public static final int d_EMVCL_RC_US_CARDS = (int) 0xA00000ED;
	public static final int d_EMVCL_RC_USE_CONTACT_ONLY = (int) 0xA00000E3;
	/**
	 * Positive and outside both the 0x8... and 0xA... ranges.
	 */
	public static final int d_EMVCL_PPSE_RSP_EMPTY_ENTRY = 0x70000019;


	/**
	 * Outcome codes start at 2; 0 and 1 are not defined here.
	 */
	public static final short d_EMVCL_OUTCOME_APPROVAL = 2;
	public static final short d_EMVCL_OUTCOME_DECLINED = 3;
	public static final short d_EMVCL_OUTCOME_ONL = 4 ;

	/**
	 * CAPK actions: 0 adds, 1 deletes one, 2 deletes all. A zeroed action field means add.
	 */
	public static final int d_EMVCL_CAPK_ACTION_ADD = 0;
	public static final int d_EMVCL_CAPK_ACTION_DELETE = 1;
	public static final int d_EMVCL_CAPK_ACTION_DELETE_ALL = 2;

	/**
	 * Kernel names are plain strings; compare with equals, not ==.
	 */
	public static final String d_CLKNL_NAME_CLENTRY = "CLENTRY";
	public static final String d_CLKNL_NAME_VAP = "VAP";
	public static final String d_CLKNL_NAME_MPP = "MPP";
	public static final String d_CLKNL_NAME_VPW = "VPW";
	public static final String d_CLKNL_NAME_AEP = "AEP";
	public static final String d_CLKNL_NAME_JCT = "JCT";
	public static final String d_CLKNL_NAME_DDP = "DDP";
	public static final String d_CLKNL_NAME_DZP = "DZP";
	public static final String d_CLKNL_NAME_CQP = "CQP";
	public static final String d_CLKNL_NAME_IFH = "IFH";
	public static final String d_CLKNL_NAME_MMS = "MMS";
	public static final String d_CLKNL_NAME_CPB = "CPB";
	public static final String d_CLKNL_NAME_RMR = "RMR";
	public static final String d_CLKNL_NAME_ECP = "ECP";
	public static final String d_CLKNL_NAME_AVS = "AVS";
	public static final String d_CLKNL_NAME_AST = "AST";
	public static final String d_CLKNL_NAME_AEF = "AEF";
	public static final String d_CLKNL_NAME_PMB = "PMB";
	public static final String d_CLKNL_NAME_CLNTT = "CLNTT";
	public static final String d_CLKNL_NAME_GGR= "GGR";



	/**
	 * Key type values are not contiguous: 1, 2, 3, then 7 for AES DUKPT.
	 */
	public static final int KeyType_3DES = 0x01;
	public static final int KeyType_3DES_DUKPT = 0x02;
	public static final int KeyType_AES  =0x03;
	public static final int KeyType_AES_DUKPT = 0x07;

	public static final byte DATA_ENCRYPT_METHOD_ECB = 0;
	public static final byte DATA_ENCRYPT_METHOD_CBC = 1;

	/**
	 * X9.19 in one call is 1. A multi-part MAC uses 2, then 3 any number of times, then 4, in that
	 * order.
	 */
	public static final byte MAC_METHOD_CBC = 0;
	public static final byte MAC_METHOD_X9_19 = 1;
	public static final byte MAC_METHOD_X9_19_START = 2;
	public static final byte MAC_METHOD_X9_19_UPDATE = 3;
	public static final byte MAC_METHOD_X9_19_FINAL = 4;

	public static final int ChecksumType_SHA1 = 0;
	public static final int ChecksumType_MAC = 1;
	public static final int ChecksumType_SHA256 = 2;
	/**
	 * NONE is 0xFF, outside the 0 to 2 range of real checksum types.
	 */
	public static final int ChecksumType_NONE = 0xFF;

	public static final int PaddingMethod_00 = 0;
	public static final int PaddingMethod_FF = 1;
	public static final int PaddingMethod_PKCS7 = 2;

	/**
	 * Derived key types run 0 to 4, while the key usages below start at 2.
	 */
	public static final int DerivedKeyType_2TDEA = 0x00;
	public static final int DerivedKeyType_3TDEA = 0x01;
	public static final int DerivedKeyType_AES128 = 0x02;
	public static final int DerivedKeyType_AES192 = 0x03;
	public static final int DerivedKeyType_AES256 = 0x04;

	public static final int DerivedKeyUsage_MessageAuthenticationGeneration = 0x02;
	public static final int DerivedKeyUsage_MessageAuthenticationVerification = 0x03;
	public static final int DerivedKeyUsage_MessageAuthenticationBothWays = 0x04;
	public static final int DerivedKeyUsage_DataEncryptionEncrypt = 0x05;
	public static final int DerivedKeyUsage_DataEncryptionDecrypt = 0x06;
	public static final int DerivedKeyUsage_DataEncryptionBothWays = 0x07;
	/**
	 * Errors raised by this Java layer use the 0x0e01xxxx block for packing and service results
	 * and 0x0e02xxxx for buffer problems. They are positive ints, unlike the kernel codes.
	 */
	public static final int d_JAR_ERR_FUN_NOT_PERFORM = 0x0e010001;
	public static final int d_JAR_ERR_PACK_DATA_ERROR = 0x0e010002;
	public static final int d_JAR_ERR_UNPACK_DATA_ERROR = 0x0e010003;
	public static final int d_JAR_ERR_RSP_DATA_MISSING = 0x0e010004;
	public static final int d_JAR_ERR_RSP_DATA_LEN_ERROR = 0x0e010005;
	public static final int d_JAR_ERR_RSP_DATA_FORMAT_INCORRECT = 0x0e010006;
	public static final int d_JAR_ERR_SRVC_PACK_DATA_ERROR = 0x0e010007;
	public static final int d_JAR_ERR_SRVC_UNPACK_DATA_ERROR = 0x0e010008;
	public static final int d_JAR_ERR_SRVC_NO_UNPACK_DATA = 0x0e010009;
	public static final int d_JAR_ERR_SERVICE_ERROR =  0x0e01000A; 
	
	
	public static final int d_JAR_ERR_BUF_NULL = 0x0e020001;
	public static final int d_JAR_ERR_BUF_INSUFFICIENT = 0x0e020002;
	
	/**
	 * Serial buffer layout: the command id is at offset 4, the input length at 8 and the input
	 * data at 12, leaving four bytes for the length field. Output length is read at offset 4 of
	 * the response, reusing the command-id offset.
	 */
	private static final int d_SERIAL_BUF_START_INDEX_FOR_CMD_ID = 4;
	private static final int d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN = 8;
	private static final int d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA = 12;
	private static final int d_SERIAL_BUF_START_INDEX_FOR_OUTPUT_DATA_LEN = 4;
	/**
	 * Upper bound for one serial data buffer, 8192 bytes.
	 */
	private static final int d_SERIAL_DATA_BUF_MAX_SIZE = 8192;

	 
	static {
		// Runs once when the class is first loaded, not per instance, so the version and "Enter
		// CtEMVCL" appear a single time per class loader.
		CTOS_CtEMVCL_VERSION.showVersion();
		System.out.println("Enter CtEMVCL");
	}

	
	/**
	 * Static, so one buffer is shared by every CtEMVCL instance in the class loader.
	 */
	private static byte[] appListWorkingBuf; 
}
