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
import CTOS.emvcl.EMVCLCardAcquisitionData;
import CTOS.emvcl.EMVCLDefAIDKenrel;
import CTOS.emvcl.EMVCLDetectTxnData;
import CTOS.emvcl.EMVCLGetCardData;
import CTOS.emvcl.EMVCLGetPinFuncPara;
import CTOS.emvcl.EMVCLSecureDataInfo;
import CTOS.emvcl.EMVCLUIType;
import android.binder.aidl.IEMVCLAPI;
import android.binder.aidl.IEMVCLCallback;
import android.binder.aidl.IEMVCLCallbackService;
import android.os.IBinder;
import android.util.Log;
import java.lang.reflect.Method;
import CTOS.emvcl.EMVCLUIReqData;
import CTOS.emvcl.EMVCLOutputCardApdu;
import CTOS.emvcl.EMVCLAppInfo;
import CTOS.emvcl.EMVCLAppListV4;
import java.util.Arrays;
import CTOS.emvcl.EMVCLAppListV3;
import CTOS.emvcl.EMVCLAppListV2;
import CTOS.emvcl.EMVCLExceptionFile;
import CTOS.emvcl.EMVCLAidKernelidConfirmation;
import CTOS.emvcl.EMVCLAppListV5;
import CTOS.EMVCLTool.Debugger;
import CTOS.EMVCLTool.UnsignedConverter;
import CTOS.emvcl.EMVCLSchemeData;
import java.security.MessageDigest;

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
	 * return its result code as is.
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
		return emvcl.initialize();
	}
	/**
	 * Returns the kernel's code unchanged. d_EMVCL_PENDING means analyzeTransactionEx must be
	 * called again with the result of this call before the transaction is complete.
	 */
	public final int startTransactionEx(EMVCLActData actData, EMVCLRcDataEx rcData) {
		return emvcl.startTransactionEx(actData, rcData);
	}
	public final int analyzeTransactionEx(EMVCLRcDataEx analyzeData, EMVCLRcDataAnalyze rcData) {
		return emvcl.analyzeTransactionEx(analyzeData, rcData);
	}
	public final int setDebug(byte port, byte debug) {
		// only the 0xF4 debug mode is accepted
		if (debug != (byte) 0xF4) return 0x00F0FFFF;
		// Reached only with debug equal to (byte) 0xF4, which is -12 as a signed byte.
		return emvcl.setDebug(port, debug);
	}
	public final int setConfiguration(InputStream configIn) {
		// Same as the named overload with a null name. Both pass true, while setConfigurationFile
		// passes false, so the two entry points are not interchangeable even with identical
		// streams.
		return emvcl.setConfigurationFileINTERNAL(null,configIn, true);
	}
	public final int setConfiguration(String name, InputStream configIn) {
		return emvcl.setConfigurationFileINTERNAL(name,configIn, true);
	}
	
	public final int setConfigurationFile(String name, InputStream configIn) {
		// The only caller passing false to setConfigurationFileINTERNAL. Keep it distinct from
		// setConfiguration(String, InputStream), which passes true.
		return emvcl.setConfigurationFileINTERNAL(name,configIn, false);
	}
	public final int setConfiguration(String configName) {
		return emvcl.setConfigurationINTERNAL(configName);
	}
	public final int setConfigurationEx(EMVCLConfigData config) {
		return emvcl.setConfigurationExINTERNAL(config);
	}
	public final int delConfigurationFileAll() {
		return emvcl.delConfigurationFileAllINTERNAL();
	}
	public final int delConfigurationFile(String fileNameWithPrefix) {
		return emvcl.delConfigurationFileINTERNAL(fileNameWithPrefix);
	}
	public final int setLED(byte led, byte ledActionType) {
		return emvcl.setLed(led, ledActionType);
	}
	public final int startIdleLEDBehavior(Object optional) {
		// The argument is ignored; any value, including null, gives the same result.
		return emvcl.startIdleClessLEDBehavior();
	}
	public final int stopIdleLEDBehavior(Object optional) {
		// The argument is ignored here too, matching startIdleLEDBehavior.
		return emvcl.stopIdleClessLEDBehavior();
	}
	public final int aidSetTagData(byte selectId, EMVCLAidSetTagData aidSetData) {
		// selectId is passed through as given; no range check is made here.
		return emvcl.aidSetTagData(selectId, aidSetData);
	}
	public final int aidGetTagData(EMVCLAidGetTagData aidGetData) {
		return emvcl.aidGetTagData(aidGetData);
	}
	public final int aidGetCombinationList(EMVCLAidCombinationList combList) {
		return emvcl.aidGetCombinationList(combList);
	}
	public final int setCAPK(byte[] rid, EMVCLCAPublicKey info) {
		return emvcl.setCapk(rid, info);
	}
	public final int getCAPK(byte[] rid, byte indexInList, EMVCLCAPublicKey info) {
		return emvcl.getCapk(rid, indexInList, info);
	}
	public final int setCAPKEx(int num, EMVCLCAPublicKeyEx[] infos) {
		// The key count is passed alongside the array and is not checked against its length
		// here.
		return emvcl.setCAPKEx(num, infos);
	}
	/**
	 * No longer performs any action and always returns 0.
	 */
	@Deprecated
	public final int listAllCAPKId(byte[] capkIdBuff, int buffSize) {
		// The arguments are never read and the kernel is not called. The buffer is left untouched
		// and success is reported regardless.
		return 0;
	}
	public final int listAllCAPKId(EMVCLByteBufData capkIdBuff) {
		// The buffer-object overload is the one that actually queries the kernel for CAPK ids.
		return emvcl.listAllCapkIdINTERNAL(capkIdBuff);
	}
	
	public final int setParameter(EMVCLParameterData parameterData) {
		return emvcl.setParameter(parameterData);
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
	public static final int d_EMVCL_TAGS_VALIDATION_STOP_TXN = 0x80000070;
	/**
	 * 0x80000074 is not assigned here; the offline/online PIN codes skip from 0x73 to 0x75.
	 */
	public static final int d_EMVCL_UNKNOWN_CARD_TYPE = 0x80000071;
	public static final int d_EMVCL_OFFLINE_PIN_NOT_REQUEST = 0x80000072;
	public static final int d_EMVCL_OFFLINE_PIN_TRY_COUNTER_ERROR = 0x80000073;
	public static final int d_EMVCL_ONLINE_PIN_REQUEST = 0x80000075;
	/**
	 * when return d_EMVCL_VAS_TRY_AGAIN, pls adjust VAS parameter as when the tap failed, using the parameter, and also for wrong selected app index
	 */
	public static final int d_EMVCL_VAS_TRY_AGAIN = 0x80000091;
	/**
	 * when return this, pls go with payment tx
	 */
	public static final int d_EMVCL_VAS_GO_PAYMENT = 0x80000092;
	/**
	 * when returned this, user will waiting for user to tap screen, <br>
	 * after that it will go back to app<br>
	 * only happen when enable VAP_ENABLE_WAIT_USER_INTERVENTION_IN_VAS
	 */
	public static final int d_EMVCL_VAS_USER_INTERVENTION_REQ_AND_TRY_AGAIN = 0x80000093;
	/**
	 * Codes in 0xA00000xx are RC values carried in transaction results. Ordinary results are at
	 * the low end and failures count down from 0xFF, for example d_EMVCL_RC_FAILURE at 0xA00000FF
	 * and d_EMVCL_RC_INVALID_DATA at 0xA00000F8.
	 */
	public static final int d_EMVCL_RC_DATA = 0xA0000001;
	/**
	 * if multitap kernel, u need process the PPSE rsp by yourself
	 */
	public static final int d_EMVCL_RC_SCHEME_SUPPORTED = 0xA0000004;
	public static final int d_EMVCL_RC_FAILURE = 0xA00000FF;
	public static final int d_EMVCL_RC_INVALID_DATA = 0xA00000F8;
	public static final int d_EMVCL_RC_INVALID_PARAM = 0xA00000F7;
	public static final int d_EMVCL_RC_INVALID_SCHEME = 0xA00000F5;
	public static final int d_EMVCL_RC_INVALID_VISA_CA_KEY = 0xA00000F4;
	public static final int d_EMVCL_RC_MORE_CARDS = 0xA00000F3;
	public static final int d_EMVCL_RC_NO_CARD = 0xA00000F2;
	public static final int d_EMVCL_RC_NO_EMV_TAGS = 0xA00000F1;
	public static final int d_EMVCL_RC_FALLBACK = 0xA00000E9;
	public static final int d_EMVCL_RC_EXCEED_OR_EQUAL_CL_TX_LIMIT = 0xA00000E8;
	public static final int d_EMVCL_RC_NO_AP_FOUND = 0xA00000E7;
	public static final int d_EMVCL_RC_DEK_SIGNAL = 0xA00000E0;
	public static final int d_EMVCL_RC_SEE_PHONE = 0xA00000E4;
	public static final int d_EMVCL_RC_AMOUNT_0_NOT_ALLOW = 0xA00000D0;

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
	public static final int d_EMVCL_INIT_COM_ERROR = 0x80000001;
	public static final int d_EMVCL_INVALID_PARA = 0x80000003;
	public static final int d_EMVCL_COMM_FAIL = 0x80000004;
	public static final int d_EMVCL_RSP_LEN_ERROR = 0x80000005;
	public static final int d_EMVCL_SN_INCORRECT = 0x80000008;
	public static final int d_EMVCL_RSP_DATA_LEN_ERROR = 0x80000009;
	public static final int d_EMVCL_RSP_ID_ERROR = 0x8000000A;
	public static final int d_EMVCL_BASE_INDEX_ERROR = 0x8000000B;
	public static final int d_EMVCL_RC_SIGNATURE = 0xA0000005;
	public static final int d_EMVCL_RC_SECOND_APPLICATION = 0xA0000008;
	public static final int d_EMVCL_RC_DDA_AUTH_FAILURE = 0xA00000FA;
	public static final int d_EMVCL_RC_CARD_DIFF_FROM_OTHER_AP_COUNTRY = 0xA00000EE;
	public static final int d_EMVCL_RC_US_CARDS = 0xA00000ED;
	public static final int d_EMVCL_RC_USE_CONTACT_ONLY = 0xA00000E3;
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

    /**
     * Marker type for callbacks passed to specialEventRegister.
     */
    public interface ISpecialEvent {
    }

    public interface IEventEMVCLAudioIndication extends ISpecialEvent {
        int eventEMVCLAudioIndication(short toneID);
    }

    public final int getParameter(int type, EMVCLParameterData parameterData) {
        return this.emvcl.getParameter(type, parameterData);
    }

    public final int setUIType(EMVCLUIType dataPackage) {
        return this.emvcl.setUiType(dataPackage);
    }

    public final int getUIType(EMVCLUIType dataPackage) {
        return this.emvcl.getLocalUiType(dataPackage);
    }

    public int initTransactionEx(short emvProcess, byte[] emvTranData, int emvTranDataLen) {
        return this.emvcl.initTransactionEx(emvProcess, emvTranData, emvTranDataLen);
    }

    public final int performTransactionEx(EMVCLRcDataEx dataPackage) {
        return this.emvcl.performTransactionEx(dataPackage);
    }

    public final int completeEx(byte offlineAuthrResult, byte[] advice, int adviceLen, byte[] issuerScript1, int issuerScript1Len, byte[] issuerScript2, EMVCLRcDataEx dataPackage) {
        return this.emvcl.completeEx(offlineAuthrResult, advice, adviceLen, issuerScript1, issuerScript1Len, issuerScript2, dataPackage);
    }

    public final int detectTransactionEx(EMVCLDetectTxnData dataPackage) {
        return this.emvcl.detectTransactionEx(dataPackage);
    }

    public int cancelTransaction() {
        return this.emvcl.cancelTransaction();
    }

    public final int getCardData(EMVCLGetCardData dataPackage) {
        return this.emvcl.getCardData(dataPackage);
    }

    /**
     * Event 15 is refused locally with 0xF0FFFFFF and never reaches the service. Every other ID is
     * forwarded unchanged with its callback.
     */
    public final int specialEventRegister(byte eventID, ISpecialEvent cb) {
        // event 15 cannot be registered through this call
        if (eventID == d_EMVCL_EVENTID_DEBUG_MSG) {
            return 0xF0FFFFFF;
        }
        return this.emvcl.specialEventRegister(eventID, cb);
    }

    public final int secureDataEncryptInfoSet(EMVCLSecureDataInfo secureDataInfo) {
        return this.emvcl.secureDataEncryptInfoSet(secureDataInfo);
    }

    public final int secureDataWhitelistSet(byte whitelistID, byte[] realData, int realDataLen) {
        return this.emvcl.whitelistSet(whitelistID, realData, realDataLen);
    }

    public final int getKernelCoreVersion(String coreVer) {
        return this.emvcl.getKernelCoreVerINTERNAL(coreVer);
    }

    public final int setMaskChar(byte maskChar) {
        return this.emvcl.setMaskChar(maskChar);
    }

    public final int maskPANDigits1To6(byte maskPAN1To6) {
        return this.emvcl.maskPANDigits1To6(maskPAN1To6);
    }

    public final int maskPANDigits13To16(byte maskPAN13To16) {
        return this.emvcl.maskPANDigits13To16(maskPAN13To16);
    }

    public final int maskEXPDigits1To4(byte maskEXP1To4) {
        return this.emvcl.maskEXPDigits1To4(maskEXP1To4);
    }

    public final int maskCSCDigits1To3(byte maskCSC1To3) {
        return this.emvcl.maskCSCDigits1To3(maskCSC1To3);
    }

    public final int getLastError() {
        return this.emvcl.getLastErrorINTERNAL();
    }

    public final int detectCard() {
        return this.emvcl.detectCardINTERNAL();
    }

    public final int performCardAcquisition() {
        return this.emvcl.performCardAcquisitionINTERNAL();
    }

    public final int getCardAcquisitionAppNum() {
        return this.emvcl.getCardAcquisitionAppNumINTERNAL();
    }

    public final int getCardAcquisitionAppData(EMVCLCardAcquisitionData[] dataPackage) {
        return this.emvcl.getCardAcquisitionAppDataINTERNAL(dataPackage);
    }

    public final int changeWDBPath(String wdbPath) {
        return this.emvcl.changeWDBPathINTERNAL(wdbPath);
    }

    public final int getWDBPath() {
        return this.emvcl.getWDBPathINTERNAL();
    }

    public final String getRtnString() {
        return this.emvcl.getRtnStringINTERNAL();
    }

    public final int resetWDBPath() {
        return this.emvcl.resetWDBPathINTERNAL();
    }

    public final int setReadyToReadBehavior(byte option) {
        return this.emvcl.setReadyToReadBehaviorINTERNAL(option);
    }

    public final int secureDataInputForOnlinePin(int timeoutInSec) {
        return this.emvcl.secureDataInputForOnlinePinINTERNAL(timeoutInSec);
    }

    public final int offlinePin(EMVCLGetPinFuncPara getPinFuncPara) {
        return this.emvcl.offlinePin(getPinFuncPara);
    }

    public final int cancelOfflinePin() {
        return this.emvcl.cancelOfflinePinINTERNAL();
    }

    public final int setDefAIDKenrel(byte status, EMVCLDefAIDKenrel dataPackage) {
        return this.emvcl.setDefAIDKenrel(status, dataPackage);
    }

    public final int getPPSERsp(EMVCLByteBufData dataPackage) {
        return this.emvcl.getPPSERspInternal(dataPackage);
    }


    /**
     * Builds request frames for the service and decodes its replies. The getters return their
     * values only after an unpack has completed, and fall back to 0, or 0x0E010003 for the return
     * code, before then.
     */
    private class SrvcDispatchPacker {
        static final String TAG = "EMVCLClass";
        private byte[] inPackBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        private int inPackBufLength;
        private boolean isPack = false;
        private int outDataLength;
        private int outDataIndex;
        private int outRtnLength;
        private int outReturnCode;
        private boolean isUnpack = false;

        public byte[] getPackBuf() {
            return this.inPackBuf;
        }

        public int getPackLen() {
            // Returns 0 until a frame has been packed, so a caller sends nothing before the first
            // pack.
            return this.isPack ? this.inPackBufLength : 0;
        }

        // Layout: [0..3] package length after these 4 bytes, [4..7] command,
        // [8..11] data length, [12..] data.
        public int pack(int inCmd, byte[] inBuff, int inBuffLen) {
            try {
                int head = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                inPackBuf[head++] = (byte) (inCmd >> 24);
                inPackBuf[head++] = (byte) (inCmd >> 16);
                inPackBuf[head++] = (byte) (inCmd >> 8);
                inPackBuf[head++] = (byte) (inCmd >> 0);

                int i = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;
                if (inBuffLen > 0 && inBuff != null) {
                    System.arraycopy(inBuff, 0, inPackBuf, i, inBuffLen);
                    i += inBuffLen;
                }

                this.inPackBufLength = i;

                int inPackDataLen = i - d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;
                // Package length counts everything after the first four bytes. For example, 5 data
                // bytes give inPackBufLength 17, packageLen 13 and inPackDataLen 5. All fields are
                // written big-endian.
                int packageLen = i - 4;

                inPackBuf[0] = (byte) (packageLen >> 24);
                inPackBuf[1] = (byte) (packageLen >> 16);
                inPackBuf[2] = (byte) (packageLen >> 8);
                inPackBuf[3] = (byte) packageLen;

                head = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN;
                inPackBuf[head++] = (byte) (inPackDataLen >> 24);
                inPackBuf[head++] = (byte) (inPackDataLen >> 16);
                inPackBuf[head++] = (byte) (inPackDataLen >> 8);
                inPackBuf[head++] = (byte) (inPackDataLen >> 0);

                // getPackLen() reports 0 until the first pack succeeds.
                this.isPack = true;

                return 0;

            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return d_JAR_ERR_PACK_DATA_ERROR;
            }
        }

        public int getReturnCode() {
            // 0x0E010003 signals that no reply has been unpacked yet. unpack also returns it when
            // reading the buffer throws.
            return this.isUnpack ? this.outReturnCode : d_JAR_ERR_UNPACK_DATA_ERROR;
        }

        public int getReturnCodeLen() {
            return this.isUnpack ? this.outRtnLength : 0;
        }

        public int getDataIndex() {
            return this.isUnpack ? this.outDataIndex : 0;
        }

        public int getDataLen() {
            return this.isUnpack ? this.outDataLength : 0;
        }

        /**
         * Parses a reply laid out as [0..3] package length, [4..7] data length, then two skipped
         * bytes, a return-code byte count and the return code itself. A nonzero inReturnCode
         * passes through as the result after only the package length is read, with data length and
         * index left at 0 and 4. Always returns 0 unless reading the buffer throws; the decoded
         * result is only reachable through getReturnCode().
         */
        public int unpack(int inReturnCode, byte[] inBuff) {
            int iRetCode = inReturnCode;
            int iDataLen = 0;
            byte btRetLen = 0;
            try {
                int head = 0;
                int iPkgLen = 0;
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                iPkgLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);

                if (iRetCode == 0) {
                    if (iPkgLen == 0) {
                        iRetCode = d_JAR_ERR_RSP_DATA_MISSING;
                    } else {
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                        iDataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);

                        // Data length must be exactly package length minus 4. For example, a
                        // package length of 9 requires a data length of 5: two skipped bytes, one
                        // count byte and a two-byte code.
                        if (iDataLen + 4 != iPkgLen) {
                            iRetCode = d_JAR_ERR_RSP_DATA_LEN_ERROR;
                        } else if (iDataLen < 3) {
                            iRetCode = d_JAR_ERR_RSP_DATA_FORMAT_INCORRECT;
                        } else {
                            // two bytes skipped, then the byte count of the return code
                            head += 2;

                            btRetLen = inBuff[head++];

                            iRetCode = 0;

                            if (btRetLen != 0) {
                                if (btRetLen == 1) {
                                    // A one-byte code is taken as a signed byte, so 0xFF becomes
                                    // -1. The two-, three- and four-byte forms are read unsigned
                                    // and big-endian.
                                    iRetCode = inBuff[head++];
                                } else if (btRetLen == 2) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else if (btRetLen == 3) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else if (btRetLen == 4) {
                                    iRetCode = 0;
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 24);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 16);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 8);
                                    iRetCode += (EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuff[head++]) << 0);
                                } else {
                                    // A count above 4 (or a negative count, since btRetLen is a
                                    // signed byte) is not decoded; head only moves past it and the
                                    // result is set to 0x0E010006.
                                    head += btRetLen;

                                    iRetCode = d_JAR_ERR_RSP_DATA_FORMAT_INCORRECT;
                                }
                            }
                        }
                    }
                }

                // Payload after the code is the data length less the 3 header bytes and the code
                // bytes. For example, a data length of 10 with a 4-byte code leaves 3 payload
                // bytes starting at outDataIndex.
                if (iDataLen > 3 + btRetLen) {
                    this.outDataLength = iDataLen - (3 + btRetLen);
                } else {
                    this.outDataLength = 0;
                }

                // With a count of 1 to 4 this points just past the return code, where any payload
                // begins. On error paths it points wherever parsing stopped.
                this.outDataIndex = head;

                this.outReturnCode = iRetCode;

                this.outRtnLength = btRetLen;

                // Set even when the decoded result is an error code, so the getters then report
                // that code rather than 0x0E010003.
                this.isUnpack = true;

                return 0;

            } catch (Exception e) {
                return d_JAR_ERR_UNPACK_DATA_ERROR;
            }
        }

    }
	/**
	 * Listener raised to show an LED picture. setLed forwards its LED number and colour here.
	 */
	public interface IEventEMVCLLEDPicShow extends ISpecialEvent {
		public int eventEMVCLLEDPicShow(byte ledID, byte pic);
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
		public int eventEMVCLShowMessage(byte[] kernelId, byte kernelIdLen,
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
				EMVCLAidKernelidConfirmation confirmation);
	}

	public interface IEventEMVCLCAPK extends ISpecialEvent {
		public boolean eventEMVCLCAPK(byte[] rid, EMVCLCAPublicKey capk);
	}

	public interface IEventEMVCLProcState extends ISpecialEvent {
		public int eventEMVCLProcState(int procState, byte[] sTransCrdCvmInfo,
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


    private class EMVCLClass {
        private IEMVCLAPI mService = null;
        private IEMVCLCallbackService mCBService = null;
        private static final String TAG = "EMVCLClass";
        static final String SERVICE_NAME = "android.binder.emvcl";
        static final String SERVICE_EMVCLCALLBACK_NAME = "android.binder.emvclcallback";
        static final byte d_TYPE_MASK_CHAR = 0;
        static final byte d_TYPE_MASK_PAN_1_TO_6 = 1;
        static final byte d_TYPE_MASK_PAN_13_TO_16 = 2;
        static final byte d_TYPE_MASK_EXP = 3;
        static final byte d_TYPE_MASK_CSC = 4;
        private static final byte d_EMVCL_EVENTID_CB_FUN_001 = 17;
        private static final byte d_EMVCL_EVENTID_CB_FUN_002 = 18;
        private static final byte d_EMVCL_EVENTID_CB_FUN_003 = 19;
        private static final byte d_EMVCL_EVENTID_CB_FUN_004 = 20;
        private static final byte d_EMVCL_EVENTID_CB_FUN_005 = 21;
        private static final byte d_EMVCL_EVENTID_CB_FUN_006 = 22;
        private static final byte d_EMVCL_EVENTID_CB_FUN_007 = 23;
        private static final byte d_EMVCL_EVENTID_CB_FUN_008 = 24;
        private static final byte d_EMVCL_EVENTID_CB_FUN_009 = 25;
        private static final byte d_EMVCL_EVENTID_CB_FUN_010 = 26;
        private static final byte d_EMVCL_EVENTID_CB_FUN_011 = 27;
        private static final byte d_EMVCL_EVENTID_CB_FUN_012 = 28;
        private static final byte d_EMVCL_EVENTID_CB_FUN_013 = 29;
        private static final byte d_EMVCL_EVENTID_CB_FUN_014 = 30;
        private static final byte d_EMVCL_EVENTID_CB_FUN_015 = 31;
        private static final byte d_EMVCL_EVENTID_CB_FUN_016 = 32;
        private static final byte d_EMVCL_EVENTID_CB_FUN_017 = 33;
        private static final byte d_EMVCL_EVENTID_CB_FUN_018 = 34;
        private static final byte d_EMVCL_EVENTID_CB_FUN_019 = 35;
        private static final byte d_EMVCL_EVENTID_CB_FUN_020 = 36;
        private static final byte d_EMVCL_EVENTID_CB_FUN_021 = 37;
        private static final byte d_EMVCL_EVENTID_CB_FUN_022 = 38;
        private static final byte d_EMVCL_EVENTID_CB_FUN_023 = 39;
        private static final byte d_EMVCL_EVENTID_CB_FUN_024 = 40;
        private static final byte d_EMVCL_EVENTID_CB_FUN_025 = 41;
        private static final byte d_EMVCL_EVENTID_CB_FUN_026 = 42;
        private static final byte d_EMVCL_EVENTID_CB_FUN_027 = 43;
        private static final byte d_EMVCL_EVENTID_CB_FUN_028 = 44;
        private static final byte d_EMVCL_EVENTID_CB_FUN_029 = 45;
        private static final byte d_EMVCL_EVENTID_CB_FUN_030 = 46;
        private static final byte d_EMVCL_EVENTID_CB_FUN_031 = 47;
        private static final byte d_EMVCL_EVENTID_CB_FUN_032 = 48;
        private static final byte d_EMVCL_EVENTID_CB_FUN_033 = 49;
        private static final byte d_EMVCL_EVENTID_CB_FUN_034 = 50;
        private static final byte d_EMVCL_EVENTID_CB_FUN_035 = 51;
        private static final byte d_EMVCL_EVENTID_CB_FUN_036 = 52;
        private static final byte d_EMVCL_EVENTID_CB_FUN_037 = 53;
        private static final byte d_EMVCL_EVENTID_CB_FUN_038 = 54;
        private static final byte d_EMVCL_EVENTID_CB_FUN_039 = 55;
        private static final byte d_EMVCL_EVENTID_CB_FUN_040 = 56;
        static final int d_CMD_EMVCL_SECURE_DATA_ENCRYPT_INFO_SET = 5633;
        static final int d_CMD_EMVCL_SECURE_DATA_WHITE_LIST_SET = 5634;
        static final int d_CMD_EMVCL_SECURE_DATA_MASK_CHAR_SET = 5635;
        static final int d_CMD_EMVCL_SECURE_DATA_MASK_SET = 5636;
        static final int d_CMD_EMVCL_LIST_ALL_CAPKID = 5639;
        static final int d_CMD_EMVCL_GET_LAST_ERROR = 5640;
        static final int d_CMD_EMVCL_DETECT_CARD = 5641;
        static final int d_CMD_EMVCL_PERFORM_CARD_ACQUISITION = 5642;
        static final int d_CMD_EMVCL_GET_CARD_ACQUISITION = 5643;
        static final int d_CMD_EMVCL_SEL_CARD_ACQUISITION = 5644;
        static final int d_CMD_EMVCL_SET_CONFIGURATION = 5645;
        static final int d_CMD_EMVCL_SET_CONFIGURATION_EX = 5646;
        static final int d_CMD_EMVCL_GET_KERNEL_CORE_VERSION = 5648;
        static final int d_CMD_EMVCL_CHANGE_WDB_PATH = 5649;
        static final int d_CMD_EMVCL_GET_WDB_PATH = 5650;
        static final int d_CMD_EMVCL_RESET_WDB_PATH = 5651;
        static final int d_CMD_EMVCL_SET_CAPK_EX = 5652;
        static final int d_CMD_EMVCL_SET_READY_TO_READ_BEHAVIOR = 5653;
        static final int d_CMD_EMVCL_SECURE_DATA_INPUT_FOR_ONLINE_PIN = 5654;
        static final int d_CMD_EMVCL_CANCEL_OFFLINE_PIN = 5669;
        static final int d_CMD_EMVCL_GET_PPSE_RSP = 5670;
        static final int d_CMD_EMVCL_AID_SET_DEF_KERNEL_ID = 5671;
        static final int d_CMD_EMVCL_SET_CONFIGURATION_FILE = 5922;
        static final int d_CMD_EMVCL_DEL_CONFIGURATION_FILE_ALL = 5923;
        static final int d_CMD_EMVCL_DEL_CONFIGURATION_FILE = 5924;

        /**
         * Polls ServiceManager.getService through reflection every 3000 ms until a binder is
         * returned. The loop gives up after 120000 ms when inKeepFind is 0, or after 30000 ms
         * otherwise, leaving mService null. That makes the actual wait about 123 s or 33 s,
         * because the limit is checked only after each sleep.
         */
        private void getAPIService(int inKeepFind) {
            int i = 0;
            int serviceConnectTime = 3000;
            int maxConnectTime = 40 * 3000 * 1;
            int connectTime = 0;
            if (inKeepFind != 0) {
                maxConnectTime = 10 * serviceConnectTime * 1;
            }
            IBinder ctosServiceBinder = null;
            while (true) {
                if (i == 0) {
                    Log.d(TAG, "Find EMVCL_APIService");
                } else {
                    Log.d(TAG, "Find EMVCL_APIService, Retry : " + String.valueOf(i));
                }
                try {
                    {
                        Object serviceInstance = new Object();
                        Method ctosService_GetService =
                                Class.forName("android.os.ServiceManager").getMethod("getService",
                                        new Class[]{String.class});
                        String ctosServiceName = new String(SERVICE_NAME);
                        // The Method is static, so the receiver object passed to invoke is
                        // ignored. Any reflection failure is logged, and the attempt counts as a
                        // miss.
                        ctosServiceBinder = (IBinder) ctosService_GetService.invoke(serviceInstance,
                                new Object[]{ctosServiceName});
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
                if (ctosServiceBinder == null) {
                    Log.d(TAG, "EMVCL service is null.");
                } else {
                    this.mService = IEMVCLAPI.Stub.asInterface(ctosServiceBinder);
                    Log.d(TAG, "Got EMVCL binder");
                    return;
                }
                // This branch is never taken, since a non-null binder has already returned above.
                if (ctosServiceBinder != null) {
                    continue;
                }
                try {
                    Thread.sleep(serviceConnectTime * 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connectTime += serviceConnectTime;
                if (connectTime > maxConnectTime) {
                    break;
                }
                i++;
            }
            Log.d(TAG, "Find EMVCL_APIService Fail");
        }

        /**
         * Same polling scheme as getAPIService, but for the callback service; on timeout it leaves
         * mCBService null.
         */
        private void getCallbackService(int inKeepFind) {
            int i = 0;
            int serviceConnectTime = 3000;
            int maxConnectTime = 40 * 3000 * 1;
            int connectTime = 0;
            if (inKeepFind != 0) {
                maxConnectTime = 10 * serviceConnectTime * 1;
            }
            IBinder ctosServiceBinder = null;
            while (true) {
                if (i == 0) {
                    Log.d(TAG, "Find EMVCL_Callback_Service");
                } else {
                    Log.d(TAG, "Find EMVCL_Callback_Service, Retry : " + String.valueOf(i));
                }
                try {
                    {
                        Object serviceInstance = new Object();
                        Method ctosService_GetService =
                                Class.forName("android.os.ServiceManager").getMethod("getService",
                                        new Class[]{String.class});
                        String ctosServiceName = new String(SERVICE_EMVCLCALLBACK_NAME);
                        ctosServiceBinder = (IBinder) ctosService_GetService.invoke(serviceInstance,
                                new Object[]{ctosServiceName});
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.toString());
                }
                if (ctosServiceBinder == null) {
                    Log.d(TAG, "EMVCL callback service is null.");
                } else {
                    this.mCBService = IEMVCLCallbackService.Stub.asInterface(ctosServiceBinder);
                    Log.d(TAG, "Got EMVCL callback binder");
                    return;
                }
                if (ctosServiceBinder != null) {
                    continue;
                }
                try {
                    Thread.sleep(serviceConnectTime * 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                connectTime += serviceConnectTime;
                if (connectTime > maxConnectTime) {
                    break;
                }
                i++;
            }
            Log.d(TAG, "Find EMVCL_Callback_Service Fail");
        }


        /**
         * The constructor blocks while both lookups run, the callback service first, for up to
         * about 123 s each when a service never appears. Because CtEMVCL creates this instance in
         * its field initializer, building a CtEMVCL can stall its caller for that long.
         */
        public EMVCLClass() {

            getCallbackService(0);
            getAPIService(0);
        }

        /**
         * Fallback audio handler that only logs tone 1 as success and tone 2 as failure; any other
         * value is logged as unknown. It always returns 0.
         */
        class DefaultCallback implements IEventEMVCLAudioIndication {
            public int eventEMVCLAudioIndication(short audioType) {
                EMVCLTool.Debugger.addStr(TAG, "default eventEMVCLAudioIndication >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                switch (audioType) {
                    case 1:
                        EMVCLTool.Debugger.addStr(TAG, "success tone");
                        break;
                    case 2:
                        EMVCLTool.Debugger.addStr(TAG, "failed tone");
                        break;
                    default:
                        EMVCLTool.Debugger.addStr(TAG, "unknow sound");
                }
                return 0;
            }
        }

        private DefaultCallback defaultEvent = new CtEMVCL.EMVCLClass.DefaultCallback();

        /**
         * Inner class that holds the Binder callback; every handler below shares one frame layout and
         * fills the reply into the same array it was given.
         */
        class internalCallback extends IEMVCLCallback.Stub {
            public int eventEMVCLCLInit(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPowerOn(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPowerOff(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLPolling(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLActivation(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLAPDU(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLCLRemoval(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLEurLEDReadCardOKDone(byte[] buf) {
                return 0;
            }

            public int eventEMVCLShowContactlessSymbol(byte[] rfu) {
                return 0;
            }

            public int eventEMVCLPP30DEK(byte[] buf) {
                return 0;
            }

            public int eventEMVCLPP30DET(byte[] buf) {
                return 0;
            }

            public int eventEMVCLNonEMVCard(byte[] buf) {
                return 0;
            }


            public int eventEMVCLAppList(byte[] buf) {
                return 0;
            }

            public int eventEMVCLAppListV2(byte[] buf) {
                return 0;
            }

            public int eventEMVCLReadyToReadBehavior(byte[] buf) {
                return 0;
            }

            public int eventEMVCLAppSelectionRegisteredProprietaryData(byte[] buf) {
                return 0;
            }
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
				byte[] kernelId = null;
				EMVCLUIReqData dispData = new EMVCLUIReqData();
				
				// Holds the kernel id, so that field can be at most 8 bytes long.
				kernelId = new byte[8];
				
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
				System.arraycopy(buf, pos, kernelId, 0, dataLen);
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
				// capacity of kernelId.
				Rtn = internalEventShowMessage.eventEMVCLShowMessage(kernelId, (byte) dataLen, dispData);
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
				
				Rtn = (internalEventAudioIndication != null ? internalEventAudioIndication : defaultEvent).eventEMVCLAudioIndication(tone);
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

            @Override
            public int eventEMVCLCB_Fun_003(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventShowPinBypass(Rsv03) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;
                    byte   InBuf_Version    = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;

                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    // The 4B length counts only the bytes after itself, so the hex dump below
                    // covers int_len+4 bytes.
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinBypass In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    // The 4B version is present only when the 2B version length is nonzero.
                    // Otherwise the offset moves on directly to the max-size field.
                    if (int_len > 0) {
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                        // Only the low 8 bits of the 4B version are kept.
                        InBuf_Version = (byte)int_len;
                    }


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    // The 32 spare bytes let the fixed reply fields be written before the size
                    // check, even when the caller's max size is 0.
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    internalEventShowPinBypass.eventShowPinBypass();

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    // RetCode is written in place at bytes 4-5. From here on the request fields in
                    // InBuf are no longer readable, so all input has to be decoded before this
                    // point.
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    int_len = 0 ;
                    // Reply data is 3 bytes: AA AA marker plus version 0. Example: the final
                    // offset is 6+2+3=11, so the overall length becomes 7 (00 00 00 07).
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) int_len;

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinBypass OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventShowPinBypass OutBuf Overflow, DataLen", OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventShowPinBypass Out", InBuf, OutBuf_Offset);
                    // The return value is always 0, both here and after an exception. Success or
                    // overflow can only be told apart from the RetCode bytes in the buffer.
                    return int_ret;
                }
                catch(Exception ex)
                {
                    // Any failure, such as an array too short to hold the request or reply, is
                    // only logged. The buffer may then be left partly rewritten.
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_004(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventPinBypass(Rsv04) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;
                    byte   InBuf_Version    = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;
                    byte   OutBuf_CheckPin  = 0;


                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinBypass In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    if (int_len > 0) {
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                        InBuf_Version = (byte)int_len;
                    }


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    // Same +32 slack as the show-PIN-bypass reply; this reply needs 6 bytes.
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    OutBuf_CheckPin = internalEventPinBypass.eventPinBypass();

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0x02;

                    // Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 8);
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 0);

                    // CheckPin
                    OutBuf_DataBuf[OutDataBuf_Offset++] = OutBuf_CheckPin;

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinBypass OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventPinBypass OutBuf Overflow, DataLen", OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventPinBypass Out", InBuf, OutBuf_Offset);
                    return int_ret;
                }
                catch(Exception ex)
                {
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }

            /**
             * A separate lock guards each field, so the action, the exception flag and the serial
             * number are never updated together atomically.
             */
            Object syncTokenPinCancelConfirmAction = new Object();
            Object syncTokenExceptionOccurs = new Object();
            Object syncTokenThreadSN = new Object();

            Thread thCancelPinConfirm = null;
            boolean exceptionOccursFlag = false;
            /**
             * Serial of the newest cancel-PIN-confirm decision. Only a worker whose serial still
             * matches when its listener returns may publish its action.
             */
            int intThreadSN = 0;
            /**
             * Installed on every worker thread. A listener that throws only raises the flag here,
             * and the next poll turns that flag into CANCEL_PIN.
             */
            Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler(){
                @Override
                public void uncaughtException(Thread thread, Throwable ex){
                    setExceptionOccursFlag();
                    if (thread != null) {
                            Log.e("EMVCLClass", "***************************************************");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*eventCancelPinConfirm uncaughtException in AP : " + ex.toString() + "(Thread id:" + String.valueOf(thread.getId()) + ")");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "***************************************************");
                    } else {
                            Log.e("EMVCLClass", "***************************************************");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "eventCancelPinConfirm uncaughtException in AP : " + ex.toString());
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "*                                                  ");
                            Log.e("EMVCLClass", "***************************************************");
                    }
                    ex.printStackTrace(System.out);
                }
            };

            /**
             * Status values come from the request's status byte. Action values are sent back in
             * the reply's last byte, and NOT_READY tells the caller to keep polling.
             */
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_INFORM   = 0;
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_POLLING_CHECK = 1;
            private static final byte d_CANCEL_PIN_CONFIRM_STATUS_CARD_REMOVED_ALERT = 2;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY = 0;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_ABORT_CANCEL = 1;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN = 2;
            private static final byte d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED = 16;

            void clearExceptionOccursFlag() {
                synchronized(syncTokenExceptionOccurs) {
                    exceptionOccursFlag = false;
                }
            }

            void setExceptionOccursFlag() {
                synchronized(syncTokenExceptionOccurs) {
                    exceptionOccursFlag = true;
                }
            }

            boolean getExceptionOccursFlag() {
                boolean ret;
                synchronized(syncTokenExceptionOccurs) {
                    ret = exceptionOccursFlag;
                }
                return ret;
            }

            /**
             * The increment and the read happen under one lock, so no two callers ever get the
             * same serial.
             */
            int addThreadSN() {
                int ret;
                synchronized(syncTokenThreadSN) {
                    intThreadSN++;
                    ret = intThreadSN;
                }
                return ret;
            }

            int getThreadSN() {
                int ret;
                synchronized(syncTokenThreadSN) {
                    ret = intThreadSN;
                }
                return ret;
            }

            void setPinCancelConfirmAction(byte val) {
                synchronized(syncTokenPinCancelConfirmAction) {
                    pinCancelConfirmAction = val;
                }
            }

            byte getPinCancelConfirmAction() {
                byte ret;
                synchronized(syncTokenPinCancelConfirmAction) {
                    ret = pinCancelConfirmAction;
                }
                return  ret;
            }

            @Override
            public int eventEMVCLCB_Fun_005(byte[] InBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm(Rsv05) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

                byte[] OutBuf = null;
                try{
                    int    int_ret          = 0;
                    int    int_len          = 0;
                    long   long_len         = 0;
                    int    InBuf_Offset     = 0;

                    long   OutBuf_MaxLen    = 0;
                    int    OutBuf_Offset    = 0;
                    byte[] OutBuf_DataBuf   = null;
                    byte   OutBuf_Action    = 0;

                    // ===== Unpack Input ===============================================================

                    // [Input] InData
                    long_len = 0;
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    long_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    int_len = (int)long_len;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventCancelPinConfirm In", InBuf, int_len+4);

                    // Version
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    // The version is decoded only to be logged. If the version length is 0, the
                    // value logged is 0.
                    if (int_len > 0) {
                        // Version
                        int_len = 0;
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 24);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) << 16);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                        int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    }
                    // Status
                    byte InBuf_Status = InBuf[InBuf_Offset++];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventCancelPinConfirm, version", int_len);
                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventCancelPinConfirm, status", InBuf_Status);


                    // ===== Allocate Output Buffer ===============================================================

                    // Reset Offset
                    OutBuf_Offset = 0;

                    // [Output] DataBuf max size (2B)
                    int_len = 0;
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  8);
                    int_len += (EMVCLTool.UnsignedConverter.unsignedByteToInt(InBuf[InBuf_Offset++]) <<  0);
                    OutBuf_MaxLen = int_len;
                    OutBuf_DataBuf = new byte[(int)OutBuf_MaxLen + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", (int)OutBuf_MaxLen);


                    // ===== Process ===============================================================

                    // Handle OutBuf_Action
                    OutBuf_Action = 0;

                    // With no listener set, every status is answered with CANCEL_PIN and no thread
                    // is started.
                    if (internalEventCancelPinConfirm == null) {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! internaleventCancelPinConfirm Null");
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_INFORM) {
                        // NOT_READY is set and the exception flag cleared before the worker
                        // starts, so a poll made before the worker finishes cannot see an earlier
                        // result or an earlier exception.
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY);
                        clearExceptionOccursFlag();

                        // ===== Start Thread ===================================================
                        boolean boolStartNewThread = false;
                        if (thCancelPinConfirm == null) {
                            boolStartNewThread = true;
                        } else {
                            if (thCancelPinConfirm.isAlive() == false) {
                                boolStartNewThread = true;
                            } else {
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Previous One Not Complete Normally");
                            }
                        }
                        // A new thread is always started; results of older threads are dropped by their SN
                        // The serial is taken when the worker is created. A newer worker or a
                        // card-removed alert that bumps the serial later makes this worker's
                        // result stale.
                        int iThreadSN = addThreadSN();
                        thCancelPinConfirm = new Thread(new Runnable(){
                            @Override
                            public void run(){
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Go AP. (Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")");
                                // The listener call runs on its own thread, so the binder callback
                                // returns at once with action 0 instead of blocking.
                                byte ret = internalEventCancelPinConfirm.eventCancelPinConfirm(InBuf_Status);
                                EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Exit AP Return Action" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")", ret);

                                // Only ABORT_CANCEL (1) and CANCEL_PIN (2) are accepted from the
                                // listener. Any other value, including NOT_READY, is turned into
                                // CANCEL_PIN so that polling ends.
                                if ((ret != d_CANCEL_PIN_CONFIRM_ACTION_ABORT_CANCEL) && (ret != d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN)) {
                                    EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Action Not Allowed -> Set To Cancel PIN");
                                    ret = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                                }
                                // After AP return, check if this thread is the newest
                                int iThreadSNNewest = getThreadSN();
                                // A stale worker must not overwrite an action set later, for
                                // example ABORT_BY_CARD_REMOVED.
                                if (iThreadSN == iThreadSNNewest) {
                                    setPinCancelConfirmAction(ret);
                                } else {
                                    EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Old Thread Ignore!" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ", Newest SN:" + iThreadSNNewest + ")");
                                }
                            }
                        });

                        thCancelPinConfirm.setUncaughtExceptionHandler(exceptionHandler);
                        thCancelPinConfirm.start();
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_POLLING_CHECK) {
                        // A poll with no worker, including a second poll after a finished worker
                        // has been cleared below, reports CANCEL_PIN.
                        if (thCancelPinConfirm == null) {
                            EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Err! Poll Check But Thread Not Exist-> Set To Cancel PIN");
                            OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                            setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                        } else {
                            // The exception flag takes priority over any action the worker may
                            // already have stored.
                            if (getExceptionOccursFlag() == true) {
                                EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm, Exception Occurs in AP! -> Ignore AP Return, Set To Cancel PIN");
                                setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                            }
                            OutBuf_Action = getPinCancelConfirmAction();
                            boolean boolIsAlive = thCancelPinConfirm.isAlive();
                            EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm Poll Check, Action", OutBuf_Action);
                            EMVCLTool.Debugger.addStr("EMVCLClass", "eventCancelPinConfirm Poll Check, Thread isAlive :" + String.valueOf(boolIsAlive));
                            // The worker reference is released only once a final action exists and
                            // the thread has ended. While the listener runs, polls keep returning
                            // NOT_READY.
                            if (OutBuf_Action != d_CANCEL_PIN_CONFIRM_ACTION_NOT_READY
                                    &&  boolIsAlive == false) {
                                thCancelPinConfirm = null;
                            }
                        }
                    } else if (InBuf_Status == d_CANCEL_PIN_CONFIRM_STATUS_CARD_REMOVED_ALERT) {
                        // Bumping the serial makes any running worker's later result be ignored,
                        // so ABORT_BY_CARD_REMOVED (16) stays the stored action.
                        int iThreadSN = addThreadSN();
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_ABORT_BY_CARD_REMOVED);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Card Removed Return Action" + "(Thread id:" + Thread.currentThread().getId() + ", SN:" + iThreadSN + ")", OutBuf_Action);
                    } else {
                        // The serial is bumped here too, so a running worker cannot replace the
                        // CANCEL_PIN answer with its own result.
                        addThreadSN();
                        EMVCLTool.Debugger.addInt("EMVCLClass", "eventCancelPinConfirm, Unknown Status From SecuModu -> Set To Cancel PIN", InBuf_Status);
                        OutBuf_Action = d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN;
                        setPinCancelConfirmAction(d_CANCEL_PIN_CONFIRM_ACTION_CANCEL_PIN);
                    }

                    // ===== Pack Output ===============================================================

                    // [Output] RetCode(2B)
                    int_ret = 0;
                    InBuf[4] = (byte)(int_ret >> 8);
                    InBuf[5] = (byte)(int_ret >> 0);

                    // Reset Offset
                    OutBuf = InBuf;
                    OutBuf_Offset = 4;

                    // [Output] OutData
                    // Skip the 2B RetCode
                    OutBuf_Offset += 2;
                    // Reset Offset
                    int OutDataBuf_Offset = 0;

                    // Version
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0xAA;
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) 0x02;

                    // Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 8);
                    OutBuf_DataBuf[OutDataBuf_Offset++] = (byte) (int_ret >> 0);

                    // OutBuf_Action
                    OutBuf_DataBuf[OutDataBuf_Offset++] = OutBuf_Action;

                    // [OverallPk] Data Len
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 8);
                    OutBuf[OutBuf_Offset++] = (byte)(OutDataBuf_Offset >> 0);
                    // [Out Data]
                    if (OutDataBuf_Offset <= OutBuf_MaxLen) {
                        System.arraycopy(OutBuf_DataBuf, 0, OutBuf, OutBuf_Offset, OutDataBuf_Offset);
                        OutBuf_Offset += OutDataBuf_Offset;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventCancelPinConfirm OutBuf Overflow, MaxSize", (int)OutBuf_MaxLen);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventCancelPinConfirm OutBuf Overflow, DataLen", OutDataBuf_Offset);
                        OutBuf[4] = (byte)(0x0F02 >> 8);
                        OutBuf[5] = (byte)(0x0F02 >> 0);
                    }

                    // [Cal Overall Data Len]
                    OutDataBuf_Offset = OutBuf_Offset - 4;
                    OutBuf[0] = (byte) (OutDataBuf_Offset >> 24);
                    OutBuf[1] = (byte) (OutDataBuf_Offset >> 16);
                    OutBuf[2] = (byte) (OutDataBuf_Offset >>  8);
                    OutBuf[3] = (byte) (OutDataBuf_Offset >>  0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventCancelPinConfirm Out", InBuf, OutBuf_Offset);
                    return int_ret;
                }
                catch(Exception ex)
                {
                    EMVCLTool.Debugger.addStr("EMVCLClass", ex.toString());
                }

                return 0;
            }
            @Override
            public int eventEMVCLCB_Fun_006(byte[] SharedBuf) {
                //------------------------ Init/Get Callback Data ----------------------------------------------------------------------------
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_006 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>" );
                try {
                    // This buffer is zero-filled and never written to. The reserved and Out_Data
                    // bytes built from it below are therefore always zero.
                    byte[] OutDataBuf = new byte[64];
                    int OutDataLen =  0;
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

                    // Out_Data length (WORD) written to SharedBuf, then Out_Data copied behind it
                    OutDataLen = 0; // Init
                    // Nothing is put into OutDataBuf, so the Out_Data length is 0.
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 0));
                    System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, OutDataLen); // arraycopy(src, src_offset, dest, dest_offset, length);
                    DataIdx += OutDataLen; // dest end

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
                    long OutDataLen =  0;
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
                    if(tmpEMVCLOutputCardApdu.rxApduLen>0)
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

                    // Out_Data length (WORD) written to SharedBuf, then Out_Data copied behind it
                    OutDataLen = 0; // Init
                    // As in Fun_006, nothing is put into OutDataBuf, so the Out_Data length is 0.
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 8));
                    SharedBuf[DataIdx++] = ((byte) (OutDataLen >> 0));
                    System.arraycopy(OutDataBuf, 0, SharedBuf, DataIdx, (int) OutDataLen); // arraycopy(src, src_offset, dest, dest_offset, length);
                    DataIdx += OutDataLen; // dest end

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

            @Override
            public int eventEMVCLCB_Fun_011(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventProcState(Rsv11) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int procState, addlProcState;
                short len;
                int Len_InputData, InDataSize, Len_OutputDataMax;
                byte[] InputData, OutputData;

                try {
                    rp = 0;
                    Len_InputData = 0;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventProcState In", in, Len_InputData);

                    InDataSize = 0;
                    InDataSize += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    InDataSize += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    procState = 0;
                    len = 0;
                    InputData = new byte[0];

                    if (InDataSize > 0) {
                        procState = 0;
                        procState += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                        procState += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                        procState += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                        procState += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                        len = 0;
                        len += ((short) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                        len += ((short) EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                        if (len > 0) {
                            InputData = new byte[len];
                            System.arraycopy(in, rp, InputData, 0, len);
                            rp += len;
                        }
                    }

                    Len_OutputDataMax = 0;
                    Len_OutputDataMax += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_OutputDataMax += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    OutputData = new byte[Len_OutputDataMax + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", Len_OutputDataMax);

                    addlProcState = 0;

                    addlProcState = internalEventProcState.eventEMVCLProcState(procState, InputData, len);

                    wp = 4;
                    in[wp++] = 0;
                    in[wp++] = 0;

                    // additional process state, returned as a TLV
                    len = 0;
                    OutputData[len++] = (byte) 0xAA;
                    OutputData[len++] = (byte) 0xAA;
                    OutputData[len++] = 2;
                    OutputData[len++] = (byte) (addlProcState >> 8);
                    OutputData[len++] = (byte) (addlProcState >> 0);

                    in[wp++] = (byte) (len >> 8);
                    in[wp++] = (byte) (len >> 0);
                    if (len <= Len_OutputDataMax) {
                        System.arraycopy(OutputData, 0, in, wp, len);
                        wp += len;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventProcState OutBuf Overflow, MaxSize", Len_OutputDataMax);
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventProcState OutBuf Overflow, DataLen", len);

                        in[4] = 0x0F;
                        in[5] = 0x02;
                    }
                    int TotalLen = wp - 4;
                    in[0] = (byte) (TotalLen >> 24);
                    in[1] = (byte) (TotalLen >> 16);
                    in[2] = (byte) (TotalLen >> 8);
                    in[3] = (byte) (TotalLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventProcState Out", in, wp);
                    return addlProcState;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_012(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_012 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                long Rsv12, Rsv13;
                int len;
                int Len_InputData;

                try {
                    byte[] OutputData = new byte[64];

                    rp = 0;
                    Rsv12 = 0;
                    Rsv13 = 0;
                    Len_InputData = 0;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_012 In", in, Len_InputData);

                    // skip the 2-byte field in front of the reserved values
                    rp += 2;

                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    ret = 0xF0F0;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_012, Rtn", ret);
                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    in[wp++] = (byte) (OutputData[0] >> 8);
                    in[wp++] = (byte) (OutputData[1] >> 0);
                    len = 0;
                    in[wp++] = (byte) (len >> 8);
                    in[wp++] = (byte) (len >> 0);
                    System.arraycopy(OutputData, 0, in, wp, len);
                    wp += len;
                    int TotalLen = wp - 4;
                    in[0] = (byte) (TotalLen >> 24);
                    in[1] = (byte) (TotalLen >> 16);
                    in[2] = (byte) (TotalLen >> 8);
                    in[3] = (byte) (TotalLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_012 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_013(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_013 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                long Rsv12, Rsv13;
                int len;
                int Len_InputData;

                try {
                    byte[] OutputData = new byte[64];

                    rp = 0;
                    Rsv12 = 0;
                    Rsv13 = 0;
                    Len_InputData = 0;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    Len_InputData += 4;
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_013 In", in, Len_InputData);

                    // skip the 2-byte field in front of the reserved values
                    rp += 2;

                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv12 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv13 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    ret = 0xF0F0;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_013, Rtn", ret);
                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    in[wp++] = (byte) (OutputData[0] >> 8);
                    in[wp++] = (byte) (OutputData[1] >> 0);
                    len = 0;
                    in[wp++] = (byte) (len >> 8);
                    in[wp++] = (byte) (len >> 0);
                    System.arraycopy(OutputData, 0, in, wp, len);
                    wp += len;
                    int TotalLen = wp - 4;
                    in[0] = (byte) (TotalLen >> 24);
                    in[1] = (byte) (TotalLen >> 16);
                    in[2] = (byte) (TotalLen >> 8);
                    in[3] = (byte) (TotalLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_013 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_014(byte[] in) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV4(Rsv14) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                int wp = 0, rp = 0;
                int ret = 0;
                int Rsv11, partType;
                int len;
                int Len_InputData;

                try {
                    rp = 0;
                    len = 0;
                    Len_InputData = 0;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Len_InputData += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;
                    if (Len_InputData < 0 || Len_InputData > in.length - rp) {
                        throw new IllegalArgumentException("Len_InputData out of range: " + Len_InputData);
                    }
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV4 In", in, rp + Len_InputData);
                    Rsv11 = 0;
                    Rsv11 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    Rsv11 += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    partType = 0;
                    partType += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 24;
                    partType += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 16;
                    partType += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 8;
                    partType += (EMVCLTool.UnsignedConverter.unsignedByteToInt(in[rp++])) << 0;

                    boolean Allow_Parsing = false;

                    switch (partType) {
                        case 11:
                            // start of a list sent in several parts; parsed once the last part has arrived
                            appListWorkingBuf = new byte[Len_InputData - 7];
                            System.arraycopy(in, rp, appListWorkingBuf, 0, Len_InputData - 7);
                            break;
                        case 9:
                        case 10:
                            // further parts are appended; 9 marks the last one
                            int offset;
                            offset = appListWorkingBuf.length - 1;
                            appListWorkingBuf = Arrays.copyOf(appListWorkingBuf, appListWorkingBuf.length + Len_InputData - 9);
                            System.arraycopy(in, rp + 1, appListWorkingBuf, offset, Len_InputData - 9);
                            if (partType == 9) {
                                Allow_Parsing = true;
                            }
                            break;
                        default:
                            appListWorkingBuf = new byte[Len_InputData - 7];
                            System.arraycopy(in, rp, appListWorkingBuf, 0, Len_InputData - 7);
                            Allow_Parsing = true;
                            break;
                    }

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB appListWorkingBuf", appListWorkingBuf, appListWorkingBuf.length);
                    int selectedIndex = 0;
                    if (Allow_Parsing) {
                        int version = 0;
                        version = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[1]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[2]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[3]);
                        version = (version << 8) + EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[4]);

                        if (version == 4) {
                            EMVCLTool.Debugger.addStr("EMVCLClass", "EMVCLAppList = V4 ");
                            EMVCLAppListV4 appList = new EMVCLAppListV4();
                            int parser = 0;
                            appList.version = version;
                            appList.appSelectedIndex = 0;
                            appList.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                            appList.appInfo = new EMVCLAppInfo[appList.appNum];
                            for (int i = 0; i < appList.appNum; i++) {
                                appList.appInfo[i] = new EMVCLAppInfo();
                                appList.appInfo[i].version = 0;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 24;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 16;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 8;
                                appList.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) << 0;
                                len = appListWorkingBuf[parser++];
                                appList.appInfo[i].appLabelLen = (byte) (len);
                                appList.appInfo[i].appLabel = new byte[len + 1];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].appLabel, 0, len);
                                appList.appInfo[i].appLabel[len] = 0;
                                parser += len;
                                appList.appInfo[i].aidLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].aid = new byte[appList.appInfo[i].aidLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].aid, 0, appList.appInfo[i].aidLen);
                                parser += appList.appInfo[i].aidLen;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].issuerIdentificationNumberPresented = true;
                                } else {
                                    appList.appInfo[i].issuerIdentificationNumberPresented = false;
                                }
                                len = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                                appList.appInfo[i].issuerIdentificationNumber = new byte[len];
                                if (len > 0) {
                                    System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].issuerIdentificationNumber, 0, len);
                                }
                                parser += len;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].issuerCountryCodeAlpha2Presented = true;
                                } else {
                                    appList.appInfo[i].issuerCountryCodeAlpha2Presented = false;
                                }
                                len = EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]);
                                appList.appInfo[i].issuerCountryCodeAlpha2 = new byte[len];
                                if (len > 0) {
                                    System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].issuerCountryCodeAlpha2, 0, len);
                                }
                                parser += len;
                                appList.appInfo[i].applicationPriorityIndicator = appListWorkingBuf[parser++];
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].bKernelIdentifierPresented = true;
                                } else {
                                    appList.appInfo[i].bKernelIdentifierPresented = false;
                                }
                                appList.appInfo[i].bKernelIdentifierLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baKernelIdentifier = new byte[appList.appInfo[i].bKernelIdentifierLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baKernelIdentifier, 0, appList.appInfo[i].bKernelIdentifierLen);
                                parser += appList.appInfo[i].bKernelIdentifierLen;
                                if (EMVCLTool.UnsignedConverter.unsignedByteToInt(appListWorkingBuf[parser++]) == 1) {
                                    appList.appInfo[i].bASRPDPresented = true;
                                } else {
                                    appList.appInfo[i].bASRPDPresented = false;
                                }
                                appList.appInfo[i].bASRPDLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baASRPD = new byte[appList.appInfo[i].bASRPDLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baASRPD, 0, appList.appInfo[i].bASRPDLen);
                                parser += appList.appInfo[i].bASRPDLen;
                                appList.appInfo[i].usDirEntryLen = appListWorkingBuf[parser++];
                                appList.appInfo[i].baDirEntry = new byte[appList.appInfo[i].usDirEntryLen];
                                System.arraycopy(appListWorkingBuf, parser, appList.appInfo[i].baDirEntry, 0, appList.appInfo[i].usDirEntryLen);
                                parser += appList.appInfo[i].usDirEntryLen;
                                if (parser >= appListWorkingBuf.length - 1) {
                                    break;
                                }
                            }

                            ret = internalEventAppListV4.eventEMVCLAppListV4(appList);
                            EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV4, Rtn", ret);
                            selectedIndex = appList.appSelectedIndex;
                        }
                    }

                    wp = 4;
                    in[wp++] = (byte) (ret >> 8);
                    in[wp++] = (byte) (ret >> 0);
                    len = 4;
                    in[wp++] = (byte) (len >> 8);
                    in[wp++] = (byte) (len >> 0);
                    in[wp++] = (byte) (selectedIndex >> 24);
                    in[wp++] = (byte) (selectedIndex >> 16);
                    in[wp++] = (byte) (selectedIndex >> 8);
                    in[wp++] = (byte) (selectedIndex >> 0);
                    int TotalLen = wp - 4;
                    in[0] = (byte) (TotalLen >> 24);
                    in[1] = (byte) (TotalLen >> 16);
                    in[2] = (byte) (TotalLen >> 8);
                    in[3] = (byte) (TotalLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV4 Out", in, wp);
                    return ret;

                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }
            @Override
            public int eventEMVCLCB_Fun_015(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCAPK(Rsv15) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    final int OutBufSize = 1024;
                    int offsetBuf, offsetOutBuf, iTemp;
                    int OutBufLen;
                    int packetLen;
                    int retValue = 0;
                    // Scratch area for the key blob. 1024 bytes holds one modulus and one
                    // exponent, each at most 255 bytes because each length is sent in a single
                    // byte.
                    byte[] OutBuf = new byte[OutBufSize];;
                    byte[] rId = new byte[5];
                    EMVCLCAPublicKey CAPublicKey = new EMVCLCAPublicKey();

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    packetLen = 0;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The logged length is the header value plus the 4 header bytes themselves.
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCAPK In", inBuf, packetLen + 4); /* dbg */

                    int dataLen;
                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                    // With an empty request, rId stays all zero and the key index stays at its
                    // default, and the handler is still called.
                    if (dataLen > 0x00) {
                        iTemp = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                        iTemp += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                        System.arraycopy(inBuf, offsetBuf, rId, 0x00, 5);
                        offsetBuf += 5;
                        // Only one index byte is read, so key indexes fit in a signed byte.
                        CAPublicKey.index = inBuf[offsetBuf++];
                    }

                    // A false return from the handler sends 770 as the status. The key fields are
                    // still serialised, whatever their state.
                    if (!internalEventEMVCLCAPK.eventEMVCLCAPK(rId, CAPublicKey)) {
                        retValue = 770;
                    }

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCAPK, Rtn", retValue); /* dbg */

                    // Return CA PublicKey
                    offsetBuf = 0x00;

                    // Key blob layout is length byte, modulus, length byte, exponent. The casts
                    // keep only the low 8 bits of each length.
                    OutBuf[offsetBuf++] = (byte) CAPublicKey.modulusLen;
                    if (CAPublicKey.modulusLen > 0x00) {
                        System.arraycopy(CAPublicKey.modulus, 0x00, OutBuf, offsetBuf, CAPublicKey.modulusLen);
                        offsetBuf += CAPublicKey.modulusLen;
                    }

                    OutBuf[offsetBuf++] = (byte) CAPublicKey.exponentLen;
                    if (CAPublicKey.exponentLen > 0x00) {
                        System.arraycopy(CAPublicKey.exponent, 0x00, OutBuf, offsetBuf, CAPublicKey.exponentLen);
                        offsetBuf += CAPublicKey.exponentLen;
                    }

                    // The reply body adds the tag, the length byte and the 2-byte status to the
                    // key blob. Example: a 128-byte modulus and a 1-byte exponent give offsetBuf
                    // 131 and dataLen 136.
                    dataLen = offsetBuf + 2 + 1 + 2; // + tag(2), length(1), return value(2)

                    // Create buffer
                    offsetOutBuf += 4;
                    // Reply layout is two zero bytes, a 2-byte length, tag AA AA, length 2, a
                    // 2-byte status, then the key blob. inBuf must be large enough for all of it.
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    inBuf[offsetOutBuf++] = (byte) 0xAA;
                    inBuf[offsetOutBuf++] = (byte) 0xAA;
                    inBuf[offsetOutBuf++] = 2; // 2 bytes
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);
                    // Continuing the example, the blob starts at offset 13 and offsetOutBuf ends
                    // at 144.
                    System.arraycopy(OutBuf, 0x00, inBuf, offsetOutBuf, offsetBuf);
                    offsetOutBuf += offsetBuf;

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCAPK Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_016(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCBPOnlPin(Rsv16) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int packetLen;
                    int retValue = 0;
                    EMVCLByteBufData emvclByteBufData = new EMVCLByteBufData();

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    packetLen = 0;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCBPOnlPin In", inBuf, packetLen + 4); /* dbg */

                    emvclByteBufData.dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    emvclByteBufData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;
                    // Copies exactly dataLen bytes after the 2-byte length. The request must
                    // really contain that many bytes.
                    if (emvclByteBufData.dataLen > 0x00) {
                        emvclByteBufData.dataBuf = new byte[emvclByteBufData.dataLen];
                        System.arraycopy(inBuf, offsetBuf, emvclByteBufData.dataBuf, 0x00, emvclByteBufData.dataLen);
                        offsetBuf += emvclByteBufData.dataLen;
                    } else {
                        // An empty block is replaced by four zero bytes, so the handler never sees
                        // a zero-length or null buffer.
                        emvclByteBufData.dataLen = 4;
                        emvclByteBufData.dataBuf = new byte[4];
                        emvclByteBufData.dataBuf[0] = 0x00;
                        emvclByteBufData.dataBuf[1] = 0x00;
                        emvclByteBufData.dataBuf[2] = 0x00;
                        emvclByteBufData.dataBuf[3] = 0x00;
                    }

                    retValue = internalEventCPBOnlPin.eventEMVCLCPBOnlPin(emvclByteBufData);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCPBOnlPin, Rtn", retValue); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;

                    // The reply is fixed at 9 body bytes: two zero bytes, length 0x0005, tag 20
                    // 00, length 2, and a 2-byte status. offsetOutBuf ends at 13 and the header
                    // becomes 9.
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x05; // data length
                    inBuf[offsetOutBuf++] = (byte) 0x20;
                    inBuf[offsetOutBuf++] = (byte) 0x00;
                    inBuf[offsetOutBuf++] = (byte) 0x02;
                    // Only the low 16 bits of the handler result go on the wire. The full int is
                    // returned to the binder caller.
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCBPOnlPin(Rsv16) Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_017(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLAppListV3(Rsv17) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int packetLen;
                    int retValue = 0;
                    int event_EMVCLAppListV3_IN_TAG_LEN_SIZE = 2;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    packetLen = 0;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV3 In", inBuf, packetLen + 4); /* dbg */

                    // Skips the 2-byte tag and length prefix in front of the list.
                    offsetBuf += event_EMVCLAppListV3_IN_TAG_LEN_SIZE;

                    EMVCLAppListV3 emvclAppListV3 = new EMVCLAppListV3();

                    emvclAppListV3.version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    emvclAppListV3.version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The count is one unsigned byte, so the list holds 0 to 255 entries. With 0
                    // entries the handler gets an empty array.
                    emvclAppListV3.appNum = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]);

                    emvclAppListV3.appInfo = new EMVCLAppInfo[emvclAppListV3.appNum];

                    // Entries are packed back to back with no padding. Each field advances
                    // offsetBuf, so the read order must match the kernel's layout exactly.
                    for (int i = 0; i < emvclAppListV3.appNum; i++) {
                        emvclAppListV3.appInfo[i] = new EMVCLAppInfo();

                        emvclAppListV3.appInfo[i].version = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                        emvclAppListV3.appInfo[i].version += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                        emvclAppListV3.appInfo[i].appLabelLen = inBuf[offsetBuf++];
                        // One extra byte is allocated so the label ends with a NUL terminator.
                        emvclAppListV3.appInfo[i].appLabel = new byte[emvclAppListV3.appInfo[i].appLabelLen + 1];
                        System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].appLabel, 0x00,
                                emvclAppListV3.appInfo[i].appLabelLen);
                        emvclAppListV3.appInfo[i].appLabel[emvclAppListV3.appInfo[i].appLabelLen] = '\0';
                        offsetBuf += emvclAppListV3.appInfo[i].appLabelLen;

                        emvclAppListV3.appInfo[i].aidLen = inBuf[offsetBuf++];
                        emvclAppListV3.appInfo[i].aid = new byte[emvclAppListV3.appInfo[i].aidLen];
                        System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].aid, 0x00,
                                emvclAppListV3.appInfo[i].aidLen);
                        offsetBuf += emvclAppListV3.appInfo[i].aidLen;

                        // The presence flag counts as true only for exactly 0x01. The IIN length
                        // byte follows whether or not the flag is set.
                        if (inBuf[offsetBuf++] == 0x01)
                            emvclAppListV3.appInfo[i].issuerIdentificationNumberPresented = true;
                        else
                            emvclAppListV3.appInfo[i].issuerIdentificationNumberPresented = false;

                        // The length is unsigned (0 to 255). A zero length gives an empty array
                        // and consumes no data bytes.
                        emvclAppListV3.appInfo[i].issuerIdentificationNumber = new byte[EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++])];
                        if (emvclAppListV3.appInfo[i].issuerIdentificationNumber.length > 0x00) {
                            System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].issuerIdentificationNumber, 0x00,
                                    emvclAppListV3.appInfo[i].issuerIdentificationNumber.length);
                            offsetBuf += emvclAppListV3.appInfo[i].issuerIdentificationNumber.length;
                        }

                        if (inBuf[offsetBuf++] == 0x01)
                            emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2Presented = true;
                        else
                            emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2Presented = false;

                        // Same layout as the IIN: a flag byte, then an unsigned length and its
                        // bytes.
                        emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2 = new byte[EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++])];
                        if (emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length > 0x00) {
                            System.arraycopy(inBuf, offsetBuf, emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2, 0x00,
                                    emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length);
                            offsetBuf += emvclAppListV3.appInfo[i].issuerCountryCodeAlpha2.length;
                        }

                        emvclAppListV3.appInfo[i].applicationPriorityIndicator = inBuf[offsetBuf++];
                    }
                    // Call
                    retValue = internalEventAppListV3.eventEMVCLAppListV3(emvclAppListV3);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLAppListV3, Rtn", retValue); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    // The status comes first here, then a length of 4 and the 4-byte big-endian
                    // index set by the handler. offsetOutBuf ends at 12 and the header becomes 8.
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 8);
                    inBuf[offsetOutBuf++] = (byte) (retValue >> 0);
                    inBuf[offsetOutBuf++] = (byte) (4 >> 8); // Message Length
                    inBuf[offsetOutBuf++] = (byte) (4 >> 0); // Message Length
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 24);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 16);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 8);
                    inBuf[offsetOutBuf++] = (byte) (emvclAppListV3.appSelectedIndex >> 0);

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAppListV3 Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_018(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLNonEMVCard(Rsv18) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int dataLen, packetLen;
                    int retValue = 0;
                    short cardType = 0x00;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    packetLen = 0;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLNonEMVCard In", inBuf, packetLen + 4); /* dbg */

                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The card type is taken only when the block has at least 3 bytes and starts
                    // with 00 01. Otherwise it stays 0.
                    if ((dataLen >= 3) && (inBuf[offsetBuf + 0] == 0x00) && (inBuf[offsetBuf + 1] == 0x01)) {
                        cardType = inBuf[offsetBuf + 2];
                    } else
                        EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLNonEMVCard, Knl not support analyzing card type", dataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLNonEMVCard, card type", cardType); /* dbg */

                    // Skips the whole block, whatever its length, to reach the 2-byte maximum
                    // reply length.
                    offsetBuf += dataLen;

                    // Max Card TLV Len
                    int maxBufLen = 0;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The extra 512 bytes allow the 4-byte TLV to be built even when the maximum
                    // is 0.
                    byte[] CardTLVBuf = new byte[maxBufLen + 512];

                    byte NonEmvCard = internalEventNonEMVCard.eventEMVCLNonEMVCard(cardType);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard, NonEMVCard ?", NonEmvCard); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    // The reply TLV is tag AA AA, length 1 byte stored as 0x00 then the handler's
                    // byte. dataLen becomes 4.
                    dataLen = 0x00;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0x00;
                    CardTLVBuf[dataLen++] = NonEmvCard;

                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    // Normal case: offsetOutBuf ends at 12 and the header becomes 8.
                    if (dataLen <= maxBufLen) {
                        System.arraycopy(CardTLVBuf, 0x00, inBuf, offsetOutBuf, dataLen);
                        offsetOutBuf += dataLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard OutBuf Overflow, MaxSize", maxBufLen); /* dbg */
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLNonEMVCard OutBuf Overflow, DataLen", dataLen); /* dbg */
                        // Set error
                        inBuf[4] = (byte) 0x0F;
                        inBuf[5] = (byte) 2;
                    }

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLNonEMVCard Out", inBuf, offsetOutBuf); /* dbg */

                    // retValue is never changed in this method, so 0 is always returned. The
                    // result travels only in the reply bytes.
                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }

            @Override
            public int eventEMVCLCB_Fun_019(byte[] inBuf) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLPreNonEMVCard(Rsv19) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    int offsetBuf, offsetOutBuf;
                    int OutBufLen;
                    int dataLen, packetLen;
                    int retValue = 0;
                    short cardType = 0x00;

                    offsetBuf = 0;
                    offsetOutBuf = 0;

                    // first 4 bytes hold the packet length
                    packetLen = 0;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 24;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 16;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    packetLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard In", inBuf, packetLen + 4); /* dbg */

                    dataLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    // The card type is taken only when the block has at least 3 bytes and starts
                    // with 00 01. Otherwise it stays 0.
                    if ((dataLen >= 3) && (inBuf[offsetBuf + 0] == 0x00) && (inBuf[offsetBuf + 1] == 0x01)) {
                        cardType = inBuf[offsetBuf + 2];
                    } else
                        EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLPreNonEMVCard, Knl not support analyzing card type", dataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "  eventEMVCLPreNonEMVCard, card type", cardType); /* dbg */

                    offsetBuf += dataLen;

                    // Max Card TLV Len
                    int maxBufLen = 0;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 8;
                    maxBufLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(inBuf[offsetBuf++]) << 0;

                    byte[] CardTLVBuf = new byte[maxBufLen + 512];

                    byte NonEmvCard = internalEventPreNonEMVCard.eventEMVCLPreNonEMVCard(cardType);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard, NonEMVCard ?", NonEmvCard); /* dbg */

                    // Create buffer
                    offsetOutBuf += 4;
                    inBuf[offsetOutBuf++] = 0x00;
                    inBuf[offsetOutBuf++] = 0x00;

                    dataLen = 0x00;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0xAA;
                    CardTLVBuf[dataLen++] = (byte) 0x00;
                    CardTLVBuf[dataLen++] = NonEmvCard;

                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 8);
                    inBuf[offsetOutBuf++] = (byte) (dataLen >> 0);
                    // If the kernel allows fewer than 4 bytes, the TLV is left out and status
                    // 0x0F02 is written at offsets 4 and 5.
                    if (dataLen <= maxBufLen) {
                        System.arraycopy(CardTLVBuf, 0x00, inBuf, offsetOutBuf, dataLen);
                        offsetOutBuf += dataLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard OutBuf Overflow, MaxSize", maxBufLen); /* dbg */
                        EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard OutBuf Overflow, DataLen", dataLen); /* dbg */
                        // Set error
                        inBuf[4] = (byte) 0x0F;
                        inBuf[5] = (byte) 2;
                    }

                    OutBufLen = offsetOutBuf;
                    // Event total length, packet total length = OutBufLen - 4 bytes(first
                    // zone head)
                    OutBufLen -= 4;
                    inBuf[0] = (byte) (OutBufLen >> 24);
                    inBuf[1] = (byte) (OutBufLen >> 16);
                    inBuf[2] = (byte) (OutBufLen >> 8);
                    inBuf[3] = (byte) (OutBufLen >> 0);

                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLPreNonEMVCard Out", inBuf, offsetOutBuf); /* dbg */

                    return retValue;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                }
                return 0;
            }		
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
						emvclAppListV2.appInfo[i].appLabelLen = inDataStream[offset++];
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
					byte[] outBuf = new byte[64];
					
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
					byte isForced = EMVCLClass.this.internalEventEMVCLForcedCVM.eventEMVCLForcedCVM();
					EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB internalEventEMVCLForcedCVM, isFoced?:", isForced);

					outOffset = 4;
					/* Rtn */
					inDataStream[outOffset++] = (byte) (iRtn >> 8);
					inDataStream[outOffset++] = (byte) (iRtn >> 0);
					/* isForced */
					inDataStream[outOffset++] = (byte) (1 >> 8);
					inDataStream[outOffset++] = (byte) (1 >> 0);
					inDataStream[outOffset++] = isForced;
					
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
					byte[] outBuf = new byte[64];
					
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
					
					inDataStream[outOffset++] = (byte) (outBuf[0] >> 8);
					inDataStream[outOffset++] = (byte) (outBuf[1] >> 0);
					int send_len = 0;
					inDataStream[outOffset++] = (byte) (send_len >> 8);
					inDataStream[outOffset++] = (byte) (send_len >> 0);
					
					System.arraycopy(outBuf, 0, inDataStream, outOffset, send_len);
					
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
		             byte[] outBuf = new byte[64];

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

		             inDataStream[outOffset++] = (byte) (outBuf[0] >> 8);
		             inDataStream[outOffset++] = (byte) (outBuf[1] >> 0);
		             int send_len = 0;
		             inDataStream[outOffset++] = (byte) (send_len >> 8);
		             inDataStream[outOffset++] = (byte) (send_len >> 0);

		             System.arraycopy(outBuf, 0, inDataStream, outOffset, send_len);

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

            @Override
            public int eventEMVCLCB_Fun_026(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_026 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    byte[] outBuf = new byte[64];
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_026 In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips two bytes that follow the length field before reading the two 32-bit
                    // parameters.
                    pos += 2;
                    long param1 = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    long param2 = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    // Goes out as the bytes 0xF0 0xF0 at offsets 4 and 5.
                    int rtn = 61680;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_026, Rtn", rtn);

                    //Output: Rtn(2B) + OutLen(2B) + OutData
                    int outPos = 4;
                    serialData[outPos++] = (byte) (rtn >> 8);
                    serialData[outPos++] = (byte) (rtn >> 0);
                    // outBuf is freshly allocated and all zero, so these two bytes are always 0.
                    // Nothing is put into outBuf, so outLen is 0 too, nothing is copied, and
                    // totalLen comes to 6.
                    serialData[outPos++] = (byte) (outBuf[0] >> 8);
                    serialData[outPos++] = (byte) (outBuf[1] >> 0);
                    int outLen = 0;
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                    int endPos = outPos + outLen;

                    //Total length without the length field itself
                    int totalLen = endPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_026 Out", serialData, endPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_027(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass",
                        "EMVCLAIDKenrelIDCombinationConfirm(Rsv27) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    EMVCLAidKernelidConfirmation confirmation = new EMVCLAidKernelidConfirmation();
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "EMVCLAIDKenrelIDCombinationConfirm(Rsv27) In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips the same two bytes as the other callbacks, then reads a 32-bit
                    // reserved word.
                    pos += 2;
                    long reserved = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);

                    //AID
                    confirmation.aidLen = serialData[pos++];
                    // The AID length is one unsigned byte, 0 to 255, and that many bytes are
                    // copied into confirmation.aid.
                    int aidLen = EMVCLTool.UnsignedConverter.unsignedByteToInt(confirmation.aidLen);
                    System.arraycopy(serialData, pos, confirmation.aid, 0, aidLen);
                    int kernelPos = pos + aidLen;

                    //Kernel ID (1B)
                    confirmation.kernelIdLen = 1;
                    confirmation.kernelId[0] = serialData[kernelPos++];

                    //Tag data
                    int tagDataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[kernelPos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[kernelPos++]) << 0);
                    // Copies the tag data out of serialData because the reply below overwrites the
                    // same buffer.
                    confirmation.tagData = new byte[tagDataLen];
                    confirmation.tagDataLen = tagDataLen;
                    System.arraycopy(serialData, kernelPos, confirmation.tagData, 0, tagDataLen);
                    int maxSizePos = kernelPos + tagDataLen;

                    // The caller's reply capacity follows the tag data. Replies larger than this
                    // are refused further down.
                    int outDataMaxSize = (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 0);
                    // The 32 spare bytes hold the 8-byte reply header even when outDataMaxSize is
                    // 0.
                    byte[] outBuf = new byte[outDataMaxSize + 32];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", outDataMaxSize);
                    // Called only after every input field has been copied out, because the reply
                    // overwrites serialData from offset 4.
                    EMVCLClass.this.internalEMVCLAIDKenrelIDCombinationConfirm.eventEMVCLAIDKenrelIDCombinationConfirm(confirmation);

                    int rtn = 0;
                    // An update longer than the caller can accept sets rtn to 1, and the update is
                    // left out of the reply. This keeps the arraycopy into outBuf within its
                    // outDataMaxSize + 32 bytes.
                    if (confirmation.action == 1 && confirmation.updteTagDataLen > outDataMaxSize) {
                        rtn = 1;
                    }

                    int outPos = 4;
                    // Status bytes at offsets 4 and 5 stay 0 unless the overflow branch below
                    // overwrites them.
                    serialData[outPos++] = 0;
                    serialData[outPos++] = 0;

                    //Output block: 0xAA 0xAA 0x02 + Rtn(2B) + Action + Len(2B) + Data
                    int outLen = 0;
                    // -86 is 0xAA, so the block starts with 0xAA 0xAA 0x02.
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = 2;
                    outBuf[outLen++] = (byte) (rtn >> 8);
                    outBuf[outLen++] = (byte) (rtn >> 0);
                    // Example with action 1, a 10-byte update and a maximum of 100: outLen = 8 +
                    // 10 = 18, and totalLen = 2 + 2 + 18 = 22.
                    outBuf[outLen++] = confirmation.action;
                    if (rtn == 0 && confirmation.action == 1) {
                        int updteTagDataLen = confirmation.updteTagDataLen;
                        outBuf[outLen++] = (byte) (updteTagDataLen >> 8);
                        outBuf[outLen++] = (byte) (updteTagDataLen >> 0);
                        System.arraycopy(confirmation.updteTagData, 0, outBuf, outLen, updteTagDataLen);
                        outLen += updteTagDataLen;
                    } else {
                        outBuf[outLen++] = 0;
                        outBuf[outLen++] = 0;
                    }
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    // The whole block, header included, must fit in outDataMaxSize. Otherwise only
                    // the status and the length are sent.
                    if (outLen <= outDataMaxSize) {
                        System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                        outPos += outLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLAIDKenrelIDCombinationConfirm OutBuf Overflow, MaxSize", outDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLAIDKenrelIDCombinationConfirm OutBuf Overflow, DataLen", outLen);
                        // The status becomes 0x0F02. outPos stays at 8, so the block is not copied
                        // and totalLen is 4.
                        serialData[4] = 15;
                        serialData[5] = 2;
                    }

                    //Total length without the length field itself
                    int totalLen = outPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLAIDKenrelIDCombinationConfirm Out",
                            serialData, outPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_028(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass",
                        "eventEMVCLDDPDataStorageProcess(Rsv28) >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    // A null buffer is only logged. The next read throws, and the catch block
                    // returns 0.
                    if (serialData == null) {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "serialData is Null !!!!!!!!!!!");
                    }
                    EMVCLByteBufData inData = new EMVCLByteBufData();
                    EMVCLByteBufData outData = new EMVCLByteBufData();
                    // The handler writes its output into this 2048-byte buffer and sets dataLen.
                    outData.dataBuf = new byte[2048];
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess(Rsv28) In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);

                    //Input data: Len(2B) + Data
                    inData.dataLen = 0;
                    inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8;
                    inData.dataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0;
                    // The input is copied out before the handler runs, because the reply
                    // overwrites serialData.
                    inData.dataBuf = new byte[inData.dataLen];
                    System.arraycopy(serialData, pos, inData.dataBuf, 0, inData.dataLen);
                    int maxSizePos = pos + inData.dataLen;

                    int outDataMaxSize = 0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[maxSizePos++]) << 0);
                    // Room for the block header and the whole of outData.dataBuf, so a block larger
                    // than outDataMaxSize still reaches the overflow check below.
                    byte[] outBuf = new byte[outDataMaxSize + 32 + outData.dataBuf.length];
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB , OutDataMaxSize(2B)", outDataMaxSize);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "inData", inData.dataBuf, inData.dataLen);
                    // Only the low 16 bits of the handler's return code reach the reply block. The
                    // full int is what this method returns.
                    int rtn = EMVCLClass.this.internalDDPDataStorageProcess.eventEMVCLDDPDataStorageProcess(inData,
                            outData);
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess(Rsv28), Rtn",
                            rtn);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "inData", outData.dataBuf, outData.dataLen);

                    int outPos = 4;
                    serialData[outPos++] = 0;
                    serialData[outPos++] = 0;

                    //Output block: 0xAA 0xAA 0x02 + Rtn(2B) + Len(2B) + Data
                    int outLen = 0;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = -86;
                    outBuf[outLen++] = 2;
                    outBuf[outLen++] = (byte) (rtn >> 8);
                    outBuf[outLen++] = (byte) (rtn >> 0);
                    // A nonzero return code sends a zero data length and no data.
                    if (rtn == 0) {
                        // On success the handler's dataLen, up to 2048, is copied into outBuf.
                        outBuf[outLen++] = (byte) (outData.dataLen >> 8);
                        outBuf[outLen++] = (byte) (outData.dataLen >> 0);
                        System.arraycopy(outData.dataBuf, 0, outBuf, outLen, outData.dataLen);
                        outLen += outData.dataLen;
                    } else {
                        outBuf[outLen++] = 0;
                        outBuf[outLen++] = 0;
                    }
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    // The whole block must fit in outDataMaxSize. Otherwise the status 0x0F02 is
                    // written and no block follows, giving totalLen 4.
                    if (outLen <= outDataMaxSize) {
                        System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                        outPos += outLen;
                    } else {
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLDDPDataStorageProcess OutBuf Overflow, MaxSize", outDataMaxSize);
                        EMVCLTool.Debugger.addInt("EMVCLClass",
                                "internalCB eventEMVCLDDPDataStorageProcess OutBuf Overflow, DataLen", outLen);
                        serialData[4] = 15;
                        serialData[5] = 2;
                    }

                    //Total length without the length field itself
                    int totalLen = outPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLDDPDataStorageProcess Out", serialData, outPos);
                    return rtn;
                } catch (Exception e) {
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }

            @Override
            public int eventEMVCLCB_Fun_029(byte[] serialData) {
                EMVCLTool.Debugger.addStr("EMVCLClass", "eventEMVCLCB_Fun_029 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                try {
                    byte[] outBuf = new byte[64];
                    int pos = 0;

                    //Length(4B) + Data
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_029 In", serialData,
                            0 + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0) + 4);
                    // Skips two bytes after the length field. The two parameters that follow are
                    // parsed but do not affect the reply.
                    pos += 2;
                    long param1 = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    long param2 = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 24)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 16)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 8)
                            + (EMVCLTool.UnsignedConverter.unsignedByteToInt(serialData[pos++]) << 0);
                    int rtn = 61680;
                    EMVCLTool.Debugger.addInt("EMVCLClass", "internalCB eventEMVCLCB_Fun_029, Rtn", rtn);

                    //Output: Rtn(2B) + OutLen(2B) + OutData
                    int outPos = 4;
                    serialData[outPos++] = (byte) (rtn >> 8);
                    serialData[outPos++] = (byte) (rtn >> 0);
                    // Always 0, because outBuf is newly allocated and zero-filled. Nothing is put
                    // into it, so outLen is 0 too.
                    serialData[outPos++] = (byte) (outBuf[0] >> 8);
                    serialData[outPos++] = (byte) (outBuf[1] >> 0);
                    int outLen = 0;
                    serialData[outPos++] = (byte) (outLen >> 8);
                    serialData[outPos++] = (byte) (outLen >> 0);
                    System.arraycopy(outBuf, 0, serialData, outPos, outLen);
                    int endPos = outPos + outLen;

                    //Total length without the length field itself
                    int totalLen = endPos - 4;
                    serialData[0] = (byte) (totalLen >> 24);
                    serialData[1] = (byte) (totalLen >> 16);
                    serialData[2] = (byte) (totalLen >> 8);
                    serialData[3] = (byte) (totalLen >> 0);
                    EMVCLTool.Debugger.addHex("EMVCLClass", "internalCB eventEMVCLCB_Fun_029 Out", serialData, endPos);
                    return rtn;
                } catch (Exception e) {
                    // A request shorter than 14 bytes throws here, and 0 is returned.
                    EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
                    return 0;
                }
            }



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

								APL5.appInfo[i].usDirEntryLen = appListWorkingBuf[inPos++];
								APL5.appInfo[i].baDirEntry = new byte[APL5.appInfo[i].usDirEntryLen];
								System.arraycopy(appListWorkingBuf, inPos, APL5.appInfo[i].baDirEntry, 0,
										APL5.appInfo[i].usDirEntryLen);
								inPos += APL5.appInfo[i].usDirEntryLen;

								if (appListWorkingBuf[inPos++] == (byte) 1)
									APL5.appInfo[i].bLanguagePreferencePresented = true;
								else
									APL5.appInfo[i].bLanguagePreferencePresented = false;
								APL5.appInfo[i].bLanguagePreferenceLen = appListWorkingBuf[inPos++];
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
					datain[4 + outPos] = (byte) (dataLen2 >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (dataLen2 >> 0);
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
					datain[4 + outPos] = (byte) (dataLen2 >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (dataLen2 >> 0);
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
					datain[4 + outPos] = (byte) (dataLen2 >> 8);
					outPos++;
					datain[4 + outPos] = (byte) (dataLen2 >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// Nothing is put into arrBuf, so the count written at bytes 8-9 is 0 and nothing
				// is copied.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_Length = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long AIDCount = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long Output_UrlLength = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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
				long Status = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);

				//Data 3
				long LabelCnt1 = 0L + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<24) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<16) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<8) + (EMVCLTool.UnsignedConverter.unsignedByteToInt(dataIn[nIdx++])<<0);
				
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
				// As above, the count written at bytes 8-9 is 0.
				dataIn[nIdx++] = (byte) (nLen >> 8);
				dataIn[nIdx++] = (byte) (nLen >> 0);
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

        private IEventEMVCLShowPinBypass    internalEventShowPinBypass = null;
        private IEventEMVCLPinBypass        internalEventPinBypass = null;
        private IEventEMVCLCancelPinConfirm internalEventCancelPinConfirm = null;
        /**
         * Shared between the binder thread and the cancel-PIN-confirm worker, so it is only read
         * or written through the getter and setter holding syncTokenPinCancelConfirmAction.
         */
        private byte pinCancelConfirmAction = 0;

        private IEventEMVCLOutputCardApdu internalEventOutputCardApdu;
        private IEventEMVCLOfflinePinVerifyResult internalEventOfflinePinVerifyResult = null;
        private IEventEMVCLPinTryCounter internalEventPinTryCounter = null;
        private IEventEMVCLShowVirtualPIN internalEventShowVirtualPIN = null;

        private IEventEMVCLProcState internalEventProcState;
        private IEventEMVCLAppListV4 internalEventAppListV4;
        private IEventEMVCLPreNonEMVCard internalEventPreNonEMVCard;
        private IEventEMVCLNonEMVCard internalEventNonEMVCard;
        private IEventEMVCLAppListV3 internalEventAppListV3;
        private IEventEMVCLCPBOnlPin internalEventCPBOnlPin;
        private IEventEMVCLCAPK internalEventEMVCLCAPK;
		/*
		 * Internal Data Structure
		 */
		private IEventEMVCLAppListV2 internalEventAppListV2;


		private IEventEMVCLAEFOnlinePIN internalEventAEFOnlPin;
		private IEventEMVCLForcedCVM internalEventEMVCLForcedCVM;
		private IEventEMVCLExceptionFileCheck internalEventExceptionFileCheck;
        private IEventEMVCLAIDKenrelIDCombinationConfirm internalEMVCLAIDKenrelIDCombinationConfirm;
        private IEventEMVCLDDPDataStorageProcess internalDDPDataStorageProcess;
		private IEventEMVCLAppListV5 internalEventAppListV5 = null;
		private String mRtnString = null;

		private internalCallback internalCB = new internalCallback();
		private int acqCandidateNum = 0;

		/**
		 * Fetches the callback and API services when they are null, registers internalCB, then
		 * asks the service to initialize. A failure in any step is logged and leaves rtn at -1.
		 */
		final public int initialize() {
			EMVCLTool.Debugger.c_addStr("EMVCLClass", "initialize");
			int rtn = -1;
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int rtn1 = 0xFFFF;

			if ((enable == 1) && (logType == (byte) 0xF4)) {
				EMVCLTool.Debugger.addStr("EMVCLClass", "Port : 0xF4");
				int rtn = specialEventRegister(d_EMVCL_EVENTID_DEBUG_MSG, new EMVCLTool());
				if (rtn != 0) {
				EMVCLTool.Debugger.addInt("EMVCLClass", "Reg Port 0xF4 Err", rtn);
				return rtn;
				}
			}

			
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
				rcData.chipDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 24;
				rcData.chipDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 16;
				rcData.chipDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 8;
				rcData.chipDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 0;
				if (rcData.chipDataLen > 0) {
					System.arraycopy(buf, index, rcData.chipData, 0,
							rcData.chipDataLen);
					index += rcData.chipDataLen;
				}
				rcData.additionalDataLen = 0;
				rcData.additionalDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 24;
				rcData.additionalDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 16;
				rcData.additionalDataLen += EMVCLTool.UnsignedConverter
						.unsignedByteToInt(buf[index++]) << 8;
				rcData.additionalDataLen += EMVCLTool.UnsignedConverter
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
			byte[] buf = new byte[bufferlen];
			try {
				//No input data, the length header stays zero
				rtn = mService.stopIdleLedBehavior(buf);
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
			int bufferlen = d_SERIAL_DATA_BUF_MAX_SIZE;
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

        private EMVCLUIType UItypeData = new EMVCLUIType();

        /**
         * The caller's bytes are sent unchanged, header included. Input longer than the 8 KiB
         * buffer throws, is logged, and gives -1.
         */
        public final int aidSetTagData(byte[] TagDataInfo) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidSetTagData2");
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                System.arraycopy(TagDataInfo, 0, buf, 0, TagDataInfo.length);

                Rtn = mService.aidSetTagData(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The reply reuses buf. Its 4-byte tag data length sits right after the header, and the
         * tag data follows it.
         */
        public final int aidGetTagData(EMVCLAidGetTagData aidGetData) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidGetTagData");
            // request layout: 4-byte big-endian payload length, then the payload
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {

                // The AID and kernel ID lengths are single bytes, and only positive lengths copy
                // any data.
                buf[Index_Local++] = aidGetData.aidLen;

                if (aidGetData.aidLen > 0) {
                    System.arraycopy(aidGetData.aid, 0, buf, Index_Local, aidGetData.aidLen);
                    Index_Local += aidGetData.aidLen;
                }

                buf[Index_Local++] = aidGetData.kernelIdLen;
                if (aidGetData.kernelIdLen > 0) {
                    System.arraycopy(aidGetData.kernelId, 0, buf, Index_Local, aidGetData.kernelIdLen);
                    Index_Local += aidGetData.kernelIdLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.aidLen", aidGetData.aidLen);
                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.kernelIdLen", aidGetData.kernelIdLen);

                buf[Index_Local++] = aidGetData.transactionType;

                // This is the caller's tag data length before the call. It is overwritten with the
                // length the service returns.
                buf[Index_Local++] = (byte) (aidGetData.tagDataLen >> 24);
                buf[Index_Local++] = (byte) (aidGetData.tagDataLen >> 16);
                buf[Index_Local++] = (byte) (aidGetData.tagDataLen >> 8);
                buf[Index_Local++] = (byte) (aidGetData.tagDataLen >> 0);

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.aidGetTagData(buf);
                EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData, Rtn", Rtn);
                if (Rtn == 0) {
                    // skip the 4-byte length header of the reply
                    Index_Local = 4;

                    aidGetData.tagDataLen = 0;
                    aidGetData.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    aidGetData.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    aidGetData.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    aidGetData.tagDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    // aidGetData.tagData must have room for the returned length.
                    if (aidGetData.tagDataLen > 0)
                        System.arraycopy(buf, Index_Local, aidGetData.tagData, 0, aidGetData.tagDataLen);

                    EMVCLTool.Debugger.addInt("EMVCLClass", "aidGetTagData.tagDataLen", aidGetData.tagDataLen);
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The only request field is the 4-byte version. A reply of 0 carries a 4-byte count, then
         * for each combination an AID length and AID, a kernel ID length and kernel ID, and one
         * transaction type byte.
         */
        public final int aidGetCombinationList(EMVCLAidCombinationList combList) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "aidGetCombinationList");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                buf[Index_Local++] = (byte) (combList.version >> 24);
                buf[Index_Local++] = (byte) (combList.version >> 16);
                buf[Index_Local++] = (byte) (combList.version >> 8);
                buf[Index_Local++] = (byte) (combList.version >> 0);

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.aidGetCombinationList(buf);
                if (Rtn == 0) {
                    Index_Local = 4;

                    combList.combinationNum = 0;
                    combList.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    combList.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    combList.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    combList.combinationNum += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    for (int i = 0; i < combList.combinationNum; i++) {
                        // The lengths come from the reply as raw bytes. Each combList array must be
                        // sized for the count and lengths the service returns.
                        combList.aidLen[i] = buf[Index_Local++];
                        System.arraycopy(buf, Index_Local, combList.aid[i], 0, combList.aidLen[i]);
                        Index_Local += combList.aidLen[i];

                        combList.kernelIdLen[i] = buf[Index_Local++];
                        System.arraycopy(buf, Index_Local, combList.kernelId[i], 0, combList.kernelIdLen[i]);
                        Index_Local += combList.kernelIdLen[i];

                        combList.transactionType[i] = buf[Index_Local++];
                    }
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Request layout: 5 bytes of rid, action, index, a 4-byte modulus length and the
         * modulus, a 4-byte exponent length and the exponent, then a 20-byte hash. For a 128-byte
         * modulus and a 1-byte exponent, the payload is 5+1+1+4+128+4+1+20 = 164.
         */
        public final int setCapk(byte[] rid, EMVCLCAPublicKey info) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setCapk");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                // rid must hold at least 5 bytes, or the copy throws and -1 is returned.
                System.arraycopy(rid, 0, buf, Index_Local, 5);
                Index_Local += 5;

                buf[Index_Local++] = info.action;
                buf[Index_Local++] = info.index;

                buf[Index_Local++] = (byte) (info.modulusLen >> 24);
                buf[Index_Local++] = (byte) (info.modulusLen >> 16);
                buf[Index_Local++] = (byte) (info.modulusLen >> 8);
                buf[Index_Local++] = (byte) (info.modulusLen >> 0);
                if (info.modulusLen > 0) {
                    System.arraycopy(info.modulus, 0, buf, Index_Local, info.modulusLen);
                    Index_Local += info.modulusLen;
                }

                buf[Index_Local++] = (byte) (info.exponentLen >> 24);
                buf[Index_Local++] = (byte) (info.exponentLen >> 16);
                buf[Index_Local++] = (byte) (info.exponentLen >> 8);
                buf[Index_Local++] = (byte) (info.exponentLen >> 0);

                if (info.exponentLen > 0) {
                    System.arraycopy(info.exponent, 0, buf, Index_Local, info.exponentLen);
                    Index_Local += info.exponentLen;
                }

                System.arraycopy(info.hash, 0, buf, Index_Local, 20);
                Index_Local += 20;


                // The header counts only the bytes after it, so here it is Index_Local minus the 4
                // header bytes.
                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setCapk(buf);
                if (Rtn == 0) {
                    Rtn = 0;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Like aidSetTagData, this sends the caller's prebuilt buffer as it is.
         */
        public final int setCapk(byte[] CapkInfo) {
            EMVCLTool.Debugger.addStr("EMVCLClass", "setCapk2");
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                System.arraycopy(CapkInfo, 0, buf, 0, CapkInfo.length);

                Rtn = mService.setCapk(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * The request is 5 bytes of rid plus the key index, so the header length is 6. A reply
         * of 0 is parsed in the same order that setCapk writes.
         */
        public final int getCapk(byte[] rid, byte CAPKIndex, EMVCLCAPublicKey pout) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCapk");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                System.arraycopy(rid, 0, buf, Index_Local, 5);
                Index_Local += 5;

                buf[Index_Local++] = CAPKIndex;

                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.getCapk(buf);

                if (Rtn == 0) {
                    Index_Local = 4;

                    pout.action = buf[Index_Local++];
                    pout.index = buf[Index_Local++];

                    pout.modulusLen = 0;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.modulusLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    if (pout.modulusLen > 0) {
                        System.arraycopy(buf, Index_Local, pout.modulus, 0, pout.modulusLen);
                        Index_Local += pout.modulusLen;
                    }

                    pout.exponentLen = 0;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.exponentLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                    if (pout.exponentLen > 0) {
                        System.arraycopy(buf, Index_Local, pout.exponent, 0, pout.exponentLen);
                        Index_Local += pout.exponentLen;
                    }

                    // The hash is always read as 20 bytes, whatever the lengths before it.
                    System.arraycopy(buf, Index_Local, pout.hash, 0, 20);
                    Index_Local += 20;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Sends the keys to the service in packs of at most three, each pack as its own dispatch
         * call. Returns d_EMVCL_RC_INVALID_PARAM for a non-positive count, a null array or a null
         * entry, before anything is sent. Otherwise it returns the last pack's result code, and
         * stops after the first pack whose code is not zero.
         */
        public final int setCAPKEx(int num, EMVCLCAPublicKeyEx[] infos) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setCAPKEx");

            byte[] inBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int inPayloadLen = 0;
            int keyIdx=0;
            int packKeyNum = 0;

            int nowIndex = 0;

            // This value is returned only if no pack gets built, which the argument checks above
            // rule out for valid input.
            int rtn = d_JAR_ERR_FUN_NOT_PERFORM;

            boolean run;
            // Records how far the exchange got, so the catch block can pick a code: 1 while
            // building or sending a pack, 2 once the service has answered.
            int backState = 0;
            SrvcDispatchPacker packer = new SrvcDispatchPacker();


            try {
                if (num<=0||infos==null) {
                    return d_EMVCL_RC_INVALID_PARAM; //0xA00000F7, bad argument
                }

                // Every entry up to num must be non-null. If num is larger than infos.length, the
                // index error thrown here is caught with backState still 0, and the initial rtn is
                // returned.
                for (int i=0;i<num;i++)
                {
                    if (infos[i]==null)
                    {
                        return d_EMVCL_RC_INVALID_PARAM; //0xA00000F7, bad argument
                    }
                }

                run = true;
                backState = 1;
                // the keys are sent in packs of up to three
                while ((keyIdx<num)&&run) {
                    // packKeyNum counts the keys in this pack and becomes the 2-byte key count at
                    // offsets 4 and 5.
                    packKeyNum = 0;
                    // 4-byte payload length and 2-byte key count come first
                    nowIndex = 6;
                    // keyIdx keeps counting across packs, so each key is sent exactly once. For
                    // example, seven keys go out as packs of 3, 3 and 1.
                    for (int i = 0; keyIdx < num && i < 3; i++) {

                        inBuf[nowIndex++] = (byte) (infos[keyIdx].version >> 24);
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].version >> 16);
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].version >> 8);
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].version >> 0);

                        inBuf[nowIndex++] = infos[keyIdx].action;

                        System.arraycopy(infos[keyIdx].rid, 0, inBuf, nowIndex, 5);
                        nowIndex += 5;

                        inBuf[nowIndex++] = infos[keyIdx].index;

                        // Only two bytes are sent for the modulus length, so the field holds 0 to
                        // 65535. The full modulusLen bytes are still copied after it.
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].modulusLen >> 8);
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].modulusLen >> 0);

                        System.arraycopy(infos[keyIdx].modulus, 0, inBuf, nowIndex, infos[keyIdx].modulusLen);
                        nowIndex += infos[keyIdx].modulusLen;

                        // Only one byte is sent for the exponent length, so the field holds 0 to
                        // 255.
                        inBuf[nowIndex++] = (byte) (infos[keyIdx].exponentLen >> 0);

                        System.arraycopy(infos[keyIdx].exponent, 0, inBuf, nowIndex, infos[keyIdx].exponentLen);
                        nowIndex += infos[keyIdx].exponentLen;

                        // The hash length byte is always 20, and exactly 20 bytes of hash follow
                        // it.
                        inBuf[nowIndex++] = 20;

                        System.arraycopy(infos[keyIdx].hash, 0, inBuf, nowIndex, 20);
                        nowIndex += 20;

                        packKeyNum++;
                        keyIdx++;
                    }

                    // The length field covers everything after its own 4 bytes, including the key
                    // count. For one key with a 128-byte modulus and a 3-byte exponent, the key
                    // takes 4+1+5+1+2+128+1+3+1+20 = 166 bytes, so nowIndex ends at 172 and the
                    // payload length is 168.
                    inPayloadLen = nowIndex - 4;

                    inBuf[0] = (byte) (inPayloadLen >> 24);
                    inBuf[1] = (byte) (inPayloadLen >> 16);
                    inBuf[2] = (byte) (inPayloadLen >> 8);
                    inBuf[3] = (byte) (inPayloadLen >> 0);

                    inBuf[4] = (byte) (packKeyNum>> 8);
                    inBuf[5] = (byte) (packKeyNum >> 0);

                    // The packed result replaces inBuf before dispatch. The service's reply is
                    // read back out of that same array.
                    rtn = packer.pack(d_CMD_EMVCL_SET_CAPK_EX, inBuf, nowIndex);
                    if (rtn == 0) {
                        // If packing yields no bytes, nothing is dispatched, and rtn stays 0 from
                        // pack, so unpack still runs on the unchanged buffer.
                        if (packer.getPackLen() > 0) {
                            System.arraycopy(packer.getPackBuf(), 0, inBuf, 0, packer.getPackLen());
                            rtn = mService.serviceDispatch(inBuf);
                        }
                        if (rtn == 0) {
                            backState = 2;
                            rtn = packer.unpack(rtn, inBuf);
                            if (rtn == 0) {
                                rtn = packer.getReturnCode();
                                if (packer.getDataLen() > 0) {
                                    packer.getDataIndex();
                                }
                            }
                        }
                    }
                    // A failed pack, dispatch or unpack, or a non-zero return code from the
                    // service, ends the loop, and keys after this pack are never sent.
                    run = (rtn == 0);
                }//while

                return rtn;
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // Exceptions are turned into one of two codes according to backState, and rtn is
                // returned instead of an exception being thrown.
                if (backState == 1)
                    rtn = d_JAR_ERR_PACK_DATA_ERROR; // failed before the service answered
                else if (backState == 2)
                    rtn = d_JAR_ERR_UNPACK_DATA_ERROR; // failed while reading the answer
             }

            return rtn;
        }

        public final int setParameter(EMVCLParameterData parameterData) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setParameter");
            int Index = 0;
            int Index_Local = 4;
            byte InitUI = 0;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;


            try {
                buf[Index_Local++] = (byte) (parameterData.num >> 24);
                buf[Index_Local++] = (byte) (parameterData.num >> 16);
                buf[Index_Local++] = (byte) (parameterData.num >> 8);
                buf[Index_Local++] = (byte) (parameterData.num >> 0);

                // A failed call leaves the local UI type unchanged, because the method returns
                // early. After an exception, handleUItype still runs and -1 is returned.
                for (int i = 0; i < parameterData.num; i++) {
                    // this parameter is the UI type, which is also kept locally
                    if (parameterData.index[i] == 0x100A)
                        InitUI = 1;

                    buf[Index_Local++] = (byte) (parameterData.index[i] >> 24);
                    buf[Index_Local++] = (byte) (parameterData.index[i] >> 16);
                    buf[Index_Local++] = (byte) (parameterData.index[i] >> 8);
                    buf[Index_Local++] = (byte) (parameterData.index[i] >> 0);
                    buf[Index_Local++] = (byte) (parameterData.len[i] >> 24);
                    buf[Index_Local++] = (byte) (parameterData.len[i] >> 16);
                    buf[Index_Local++] = (byte) (parameterData.len[i] >> 8);
                    buf[Index_Local++] = (byte) (parameterData.len[i] >> 0);

                    if (parameterData.len[i] > 0) {
                        System.arraycopy(parameterData.data[i], 0, buf, Index_Local, parameterData.len[i]);
                        Index_Local += parameterData.len[i];
                    }
                }


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setParameter(buf);
                if (Rtn != 0) {
                    return Rtn;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            // The local UI type is reset to 0 only when the service accepted a parameter list that
            // contained index 0x100A.
            if (InitUI == 1) {
                EMVCLTool.Debugger.c_addStr("EMVCLClass", "setParameter, Init local UI type");
                UItypeData.type = 0;
            }
            handleUItype();

            return Rtn;
        }

        /**
         * The buffer is sent unchanged, and the local UI type is not reset here. handleUItype
         * still runs whatever the result.
         */
        public final int setParameter(byte[] DataInfo) {
            EMVCLTool.Debugger.addStr("EMVCLClass", "setParameter2");
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                System.arraycopy(DataInfo, 0, buf, 0, DataInfo.length);

                Rtn = mService.setParameter(buf);
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            handleUItype();

            return Rtn;
        }

        public final int getParameter(int paramIndex, EMVCLParameterData pout) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getParameter");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            // the UI type is answered from the local copy
            if (paramIndex == 0x100A) {
                pout.num = 1;

                pout.index[0] = paramIndex;
                pout.len[0] = 1;
                pout.data[0][0] = UItypeData.type;
                Rtn = 0;

                return Rtn;
            }

            try {
                buf[Index_Local++] = (byte) (paramIndex >> 24);
                buf[Index_Local++] = (byte) (paramIndex >> 16);
                buf[Index_Local++] = (byte) (paramIndex >> 8);
                buf[Index_Local++] = (byte) (paramIndex >> 0);


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.getParameter(buf);
                if (Rtn == 0) {
                    Index_Local = 4;

                    pout.num = 0;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                    pout.num += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;


                    // Each reply entry is read in the same index, length, data order that
                    // setParameter writes. The pout arrays must have room for num entries of len
                    // bytes each, or the copy throws and is logged.
                    for (int n = 0; n < pout.num; n++) {
                        pout.index[n] = 0;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                        pout.index[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                        pout.len[n] = 0;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 24;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 16;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 8;
                        pout.len[n] += EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[Index_Local++]) << 0;

                        if (pout.len[n] > 0) {
                            System.arraycopy(buf, Index_Local, pout.data[n], 0, pout.len[n]);
                            Index_Local += pout.len[n];
                        }
                    }
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }

        /**
         * Only the single type byte is sent, so the header length is 1.
         */
        public final int setUiType(EMVCLUIType uiType) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setUiType");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                buf[Index_Local++] = uiType.type;


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setUiType(buf);
                if (Rtn != 0) {
                    return Rtn;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            // The local UI type is reset to 0 after the service call succeeds, or after an
            // exception, whatever type was sent.
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setUiType, Init Local UI Type");
            UItypeData.type = 0;
            handleUItype();

            return Rtn;
        }

        /**
         * Always sends type 0, and leaves the local UI type alone.
         */
        public final int setNormalUiType() {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setNormalUiType");
            int Index = 0;
            int Index_Local = 4;
            byte[] buf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int Rtn = -1;

            try {
                buf[Index_Local++] = 0;


                Index += Index_Local - 4;
                buf[0] = (byte) (Index >> 24);
                buf[1] = (byte) (Index >> 16);
                buf[2] = (byte) (Index >> 8);
                buf[3] = (byte) (Index >> 0);


                Rtn = mService.setUiType(buf);
                if (Rtn == 0) {
                    Rtn = 0;
                }
            } catch (Exception e) {
                EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
            }

            return Rtn;
        }
        
        
        /**
         * Sends a request with an empty payload. On a return of 0 it reads the UI type from offset
         * 4 of the returned buffer. The result goes only into UItypePtr; the cached UItypeData is
         * left unchanged.
         */
        public final int getUITypeINTERNAL (EMVCLUIType UItypePtr)
        {
     	   Debugger.c_addStr("EMVCLClass", "getUITypeINTERNAL");
   
             byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
       	   byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
       			   b[index++]=schemedata.sid[i]; 
       			   b[index++]=schemedata.action[i]; 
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
      	   byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
      			   b[index++]=schemedata.sid[i]; 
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        	 int index = 4;
        	 int ret = -1;
        	 int len = 0;
        	 int temp = 0;
            
        	 try
        	 {
        		 len += 4;
        		 b[index++]=finalStatus;
        		 b[index++]=finalTags[0];
        		 b[index++]=finalTags[1];
        		 len=len+3; 
        		 
        		 // index and len advance together here and past Data, so the Data copy at offset
        		 // len follows this length field and finalTagsNum follows Data.
        		 b[index++]=(byte) (Len>>24);b[index++]=(byte)(Len>>16); b[index++]=(byte)(Len>>8); b[index++]=(byte) Len; len=len+4;
        		 if (Len > 0)
        		 {        		 
        			 System.arraycopy(Data, 0, b, len, Len);
        			 len += Len;
        			 index += Len;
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
        	 byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
        		 
        		 // selectedAidLen is sent as a single byte.
        		 b[index++]=detectTransactionData.selectedAidLen; len=len+1;
        		 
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
        	byte[] b=new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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
			byte[] in = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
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

			byte[] in = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
	    
			// some registration IDs are translated to the ID the service expects
			switch (eventID) {			
				case d_EMVCL_EVENTID_CANCEL_TRANSACTION:	// cancel transaction
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CANCEL_TRANSACTION");
					bResult = (callBack instanceof IEventEMVCLCancelTransaction);

					if (bResult){
						internalEventCancelTransaction = (IEventEMVCLCancelTransaction)callBack;
					}
					break;
				case d_EMVCL_EVENTID_SHOW_MESSAGE:	// show message
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_MESSAGE");
					bResult = (callBack instanceof IEventEMVCLShowMessage);
					if (bResult) {
						internalEventShowMessage = (IEventEMVCLShowMessage)callBack;
					}
					break;

				case d_EMVCL_EVENTID_SHOW_VIRTUAL_PIN_EX:	// show virtual PIN ex
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_VIRTUAL_PIN_EX");
					bResult = (callBack instanceof IEventEMVCLShowVirtualPIN);
					if (bResult) {
						internalEventShowVirtualPIN = (IEventEMVCLShowVirtualPIN)callBack;
					}
					// Because of this translation, caller ID 0xC2 reaches the service as 24, while
					// caller ID 24 (show PIN bypass) is sent as 19. The two numbering schemes must
					// not be mixed.
					eventID = d_EMVCL_EVENTID_CB_FUN_008;
					break;

				case d_EMVCL_EVENTID_LED_PIC_SHOW:		// LED pic show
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

				case d_EMVCL_EVENTID_AUDIO_INDICATION:	// audio indication
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AUDIO_INDICATION");
					bResult = (callBack instanceof IEventEMVCLAudioIndication);
					if (bResult) {
						internalEventAudioIndication = (IEventEMVCLAudioIndication)callBack;
					}
					break;
					
				case d_EMVCL_EVENTID_AID_KERNEL_ID_COMBINATION_CONFIRM:	// AID / kernel ID combination confirm
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AID_KERNEL_ID_COMBINATION_CONFIRM");
					bResult = (callBack instanceof IEventEMVCLAIDKenrelIDCombinationConfirm);
					if (bResult) {
						internalEMVCLAIDKenrelIDCombinationConfirm = (IEventEMVCLAIDKenrelIDCombinationConfirm)callBack;
					}
					// From here on, most cases rewrite eventID; the cases that do not (0xC0, 0xC1,
					// 1, 4, 15, 16) use the same ID on both sides.
					eventID = d_EMVCL_EVENTID_CB_FUN_027;
					break;
					
				case d_EMVCL_EVENTID_FORCED_CVM:	// forced CVM
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_FORCED_CVM");
					bResult = (callBack instanceof IEventEMVCLForcedCVM);
					if (bResult) {
						internalEventEMVCLForcedCVM = (IEventEMVCLForcedCVM)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_022;
					break;
					
				case d_EMVCL_EVENTID_DDP_DATA_STORAGE:	// DDP data storage
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_DDP_DATA_STORAGE");
					bResult = (callBack instanceof IEventEMVCLDDPDataStorageProcess);
					if (bResult) {
						internalDDPDataStorageProcess = (IEventEMVCLDDPDataStorageProcess)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_028;
					break;

				case d_EMVCL_EVENTID_NON_EMV_CARD:		// non-EMV card
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_NON_EMV_CARD");
					bResult = (callBack instanceof IEventEMVCLNonEMVCard);
					if (bResult) {
						internalEventNonEMVCard = (IEventEMVCLNonEMVCard)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_018;
					break;

				case d_EMVCL_EVENTID_CAPK:	// CAPK
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CAPK");
					bResult = (callBack instanceof IEventEMVCLCAPK);
					if (bResult) {
						internalEventEMVCLCAPK = (IEventEMVCLCAPK)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_015;
					break;

				case d_EMVCL_EVENTID_PRE_NON_EMV_CARD:	// pre non-EMV card
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PRE_NON_EMV_CARD");
					bResult = (callBack instanceof IEventEMVCLPreNonEMVCard);
					if (bResult) {
						internalEventPreNonEMVCard = (IEventEMVCLPreNonEMVCard)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_019;
					break;

				case d_EMVCL_EVENTID_CPB_ONL_PIN:			// CPB online PIN
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CPB_ONL_PIN");					
					bResult = (callBack instanceof IEventEMVCLCPBOnlPin);
					if (bResult) {
						internalEventCPBOnlPin = (IEventEMVCLCPBOnlPin)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_016;
					break;

				case d_EMVCL_EVENTID_DEBUG_MSG:			// debug message
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_DEBUG_MSG");
					bResult = (callBack instanceof IEventEMVCLDebugMsg);
					if (bResult) {
						internalEventDebugMsg = (IEventEMVCLDebugMsg)callBack;
					}
					break;

				case d_EMVCL_EVENTID_RMR_DATA_EXCHANGE:	// RMR data exchange
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_RMR_DATA_EXCHANGE");
					bResult = (callBack instanceof IEventEMVCLRMRDataExchange);
					if (bResult){
						internalEventRMRDataExchange = (IEventEMVCLRMRDataExchange)callBack;
					}						
					break;

				case d_EMVCL_EVENTID_AEF_ONL_PIN:			// AEF online PIN
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_AEF_ONL_PIN");					
					bResult = (callBack instanceof IEventEMVCLAEFOnlinePIN);
					if (bResult) {
						internalEventAEFOnlPin = (IEventEMVCLAEFOnlinePIN)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_021;
					break;

				case d_EMVCL_EVENTID_APP_LIST_V2:			// app list V2
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V2");					
					bResult = (callBack instanceof IEventEMVCLAppListV2);
					if (bResult) {
						internalEventAppListV2 = (IEventEMVCLAppListV2)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_020;
					break;

				case d_EMVCL_EVENTID_APP_LIST_V3:			// app list V3
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V3");					
					bResult = (callBack instanceof IEventEMVCLAppListV3);
					if (bResult) {
						internalEventAppListV3 = (IEventEMVCLAppListV3)callBack;
					}					
					eventID = d_EMVCL_EVENTID_CB_FUN_017;
					break;

				case d_EMVCL_EVENTID_SHOW_PIN_DIGIT:		// show PIN digit
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_PIN_DIGIT");					
					bResult = (callBack instanceof IEventEMVCLShowPINDigit);
					if (bResult) {
						internalEventShowPINDigit = (IEventEMVCLShowPINDigit)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_001;
					break;

				case d_EMVCL_EVENTID_GET_PIN_DONE:		// get PIN done
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_GET_PIN_DONE");					
					bResult = (callBack instanceof IEventEMVCLGetPINDone);
					if (bResult){
						internalEventGetPINDone = (IEventEMVCLGetPINDone)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_002;
					break;

				case d_EMVCL_EVENTID_SHOW_PIN_BYPASS:		// show PIN bypass
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_SHOW_PIN_BYPASS");					
					bResult = (callBack instanceof IEventEMVCLShowPinBypass);
					if (bResult) {
						internalEventShowPinBypass = (IEventEMVCLShowPinBypass)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_003;
					break;

				case d_EMVCL_EVENTID_PIN_BYPASS:			// PIN bypass
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PIN_BYPASS");					
					bResult = (callBack instanceof IEventEMVCLPinBypass);
					if (bResult) {
						internalEventPinBypass = (IEventEMVCLPinBypass)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_004;
					break;

				case d_EMVCL_EVENTID_OFFLINE_PIN_VERIFY_RESULT: // offline PIN verify result
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_OFFLINE_PIN_VERIFY_RESULT");					
					bResult = (callBack instanceof IEventEMVCLOfflinePinVerifyResult);
					if (bResult) {
						internalEventOfflinePinVerifyResult = (IEventEMVCLOfflinePinVerifyResult)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_009;
					break;
					
				case EVENT_EMVCL_PIN_TRY_COUNTER:		// PIN try counter
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg EVENT_EMVCL_PIN_TRY_COUNTER");					
					bResult = (callBack instanceof IEventEMVCLPinTryCounter);
					if (bResult) {
						internalEventPinTryCounter = (IEventEMVCLPinTryCounter)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_007;
					break;

				case d_EMVCL_EVENTID_CANCEL_PIN_CONFIRM:	// cancel PIN confirm
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_CANCEL_PIN_CONFIRM");					
					bResult = (callBack instanceof IEventEMVCLCancelPinConfirm);
					if (bResult) {
						internalEventCancelPinConfirm = (IEventEMVCLCancelPinConfirm)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_005;
					break;
					
				case d_EMVCL_EVENTID_APP_LIST_V4:	// app list V4
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V4");
					bResult = (callBack instanceof IEventEMVCLAppListV4);
					if (bResult) {
						internalEventAppListV4 = (IEventEMVCLAppListV4)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_014;
					break;
				
				case d_EMVCL_EVENTID_APP_LIST_V5:	// app list V5
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_APP_LIST_V5");
					bResult = (callBack instanceof IEventEMVCLAppListV5);
					if (bResult) {
						internalEventAppListV5 = (IEventEMVCLAppListV5)callBack;
					}
					eventID = d_EMVCL_EVENTID_CB_FUN_030;
					break;

				case d_EMVCL_EVENTID_OUTPUT_CARD_APDU:		// output card APDU
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_OUTPUT_CARD_APDU");					
					bResult = (callBack instanceof IEventEMVCLOutputCardApdu);
					if (bResult) {
						internalEventOutputCardApdu = (IEventEMVCLOutputCardApdu)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_010;
					break;
					
				case d_EMVCL_EVENTID_PROC_STATE:		// processing state
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_PROC_STATE");					
					bResult = (callBack instanceof IEventEMVCLProcState);
					if (bResult) {
						internalEventProcState = (IEventEMVCLProcState)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_011;
					break;
					
				case d_EMVCL_EVENTID_EXCEPTION_FILE_CHECK:		// exception file check
					EMVCLTool.Debugger.addStr("EMVCLClass", "Reg d_EMVCL_EVENTID_EXCEPTION_FILE_CHECK");					
					bResult = (callBack instanceof IEventEMVCLExceptionFileCheck);
					if (bResult) {
						internalEventExceptionFileCheck = (IEventEMVCLExceptionFileCheck)callBack;
					}						
					eventID = d_EMVCL_EVENTID_CB_FUN_025;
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

        /**
         * This function is used to set data encryption info.
         * @param secureDataEncryptInfo data encryption info.
         * @return 0 on success, otherwise an error code.
         */
        public final int secureDataEncryptInfoSet(EMVCLSecureDataInfo secureDataEncryptInfo) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "secureDataEncryptInfoSet(DP)");

            // The buffer size caps the request. For secureDataEncryptInfoSet the byte-sized ICV,
            // SK and MAC ICV lengths keep a frame far below 8192 bytes.
            byte[] serviceBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int ret = -1;
            // The command code occupies offsets 4..7, big-endian.
            int cmd = d_CMD_EMVCL_SECURE_DATA_ENCRYPT_INFO_SET; // command

            try {
                // Writing starts at offset 4 so that offsets 0..3 stay free for the total length,
                // which is filled in last.
                int serviceBufferLen = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.version);
                // Single-byte fields are copied as-is with no range check.
                serviceBuffer[serviceBufferLen++] = (secureDataEncryptInfo.keyType);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeySet);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.cipherKeyIndex);
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.cipherMethod;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.ICVLen;
                // When the length is 0 the ICV array is never read, so it may be null. Only the
                // length byte goes out.
                if (secureDataEncryptInfo.ICVLen > 0) {
                    System.arraycopy(secureDataEncryptInfo.ICV, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.ICVLen);
                    serviceBufferLen += secureDataEncryptInfo.ICVLen;
                }
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.SKLen;
                // When SKLen is 0 the SK array is never touched, as with the ICV.
                if (secureDataEncryptInfo.SKLen > 0) {
                    System.arraycopy(secureDataEncryptInfo.SK, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.SKLen);
                    serviceBufferLen += secureDataEncryptInfo.SKLen;
                }
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.checksumType;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.paddingMethod;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.LRCIncluded;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.SS_ESIncluded;
                serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.isKSNFixed;
                // Only version 3 and later add the MAC block: 16 bytes plus macICVLen. The service
                // must parse the same version number to know whether this block follows.
                if (secureDataEncryptInfo.version >= 3) {
                    // derivedKeyUsage and derivedKeyType are narrowed to their low byte, so higher
                    // bits are silently dropped.
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.derivedKeyUsage;
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.derivedKeyType;
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macPara;
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 24);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 16);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet >> 8);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeySet);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 24);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 16);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex >> 8);
                    serviceBuffer[serviceBufferLen++] = (byte) (secureDataEncryptInfo.macCipherKeyIndex);
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macCipherMethod;
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macICVLen;
                    // When macICVLen is 0 the macICV array is not read.
                    if (secureDataEncryptInfo.macICVLen > 0) {
                        System.arraycopy(secureDataEncryptInfo.macICV, 0, serviceBuffer, serviceBufferLen, secureDataEncryptInfo.macICVLen);
                        serviceBufferLen += secureDataEncryptInfo.macICVLen;
                    }
                    serviceBuffer[serviceBufferLen++] = secureDataEncryptInfo.macIsKSNFixed;
                    // As above, only the low byte of each MAC derived-key field is sent.
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.macDerivedKeyUsage;
                    serviceBuffer[serviceBufferLen++] = (byte) secureDataEncryptInfo.macDerivedKeyType;
                }
                // ----

                // Set total length then command data length
                int cmdLen = serviceBufferLen - d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;
                int totalLen = serviceBufferLen - 4;
                // The length at offset 0 counts every byte after itself: command, command-data
                // length and command data.
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                // Offsets 8..11 were skipped while the command data was written and are patched
                // here, once the data size is known.
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // Any exception thrown before this assignment, such as a null mService or
                // secureDataEncryptInfo, or an ICV/SK array shorter than its length byte, is
                // caught below and makes the method return -1.
                ret = mService.serviceDispatch(serviceBuffer);

                // The reply reuses the request layout. Its first four bytes are read here, but the
                // value is discarded before it is used.
                int serviceReplyDataLen;
                // replyIdx walks the reply from offset 0 in the same buffer that carried the
                // request.
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                // A nonzero dispatch result is returned unchanged, before any reply bytes are
                // decoded.
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                // The second length word, at offsets 4..7, decides whether a return code follows.
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                // An empty or negative second length means no return code follows. In that case
                // the dispatch result, which is 0 at this point, becomes the method's result.
                if (serviceReplyDataLen <= 0)
                    return ret;
                // Two reply bytes between the length and the return-code length byte are skipped
                // without being read.
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                // From here on, ret holds the command's own return code rather than the dispatch
                // result.
                ret = 0;
                // A zero-length return code leaves ret at 0, which counts as success.
                if (len == 0) {
                } else if (1 == len) {
                    // A one-byte return code is sign-extended, so 0xFF yields -1. The 2- to 4-byte
                    // forms are read unsigned and big-endian; for example, bytes 0x12 0x34 yield
                    // 0x1234.
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    // A four-byte code can produce a negative int when its top bit is set.
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    // This skip only moves the read index; nothing after it reads from the buffer.
                    replyIdx += len;
                }
                // The decoded return code is logged before it is returned to the caller.
                EMVCLTool.Debugger.addInt("EMVCLClass", "secureDataEncryptInfoSet, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set white list data.
         * @param whiteType white list type.
         * @param whiteData white list data.
         * @param whiteDataLen length of white list data.
         * @return 0 on success, otherwise an error code.
         */
        public final int whitelistSet(byte whiteType, byte[] whiteData, int whiteDataLen) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "whitelistSet(DP)");

            // If whiteDataLen is larger than 8192 - 17, arraycopy goes past the buffer. The
            // exception is caught and -1 is returned.
            byte[] serviceBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int ret = -1;
            int cmd = d_CMD_EMVCL_SECURE_DATA_WHITE_LIST_SET; // command

            try {
                int serviceBufferLen = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = whiteType;
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (whiteDataLen);
                // A zero or negative whiteDataLen sends no data bytes, so whiteData may be null in
                // that case.
                if (whiteDataLen > 0) {
                    System.arraycopy(whiteData, 0, serviceBuffer, serviceBufferLen, whiteDataLen);
                    serviceBufferLen += whiteDataLen;
                }
                // ----

                // Set total length then command data length
                int cmdLen = 5 + whiteDataLen;
                // totalLen must stay equal to 8 + cmdLen for the frame to be consistent.
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // As with the other commands, the dispatch result short-circuits reply decoding
                // when it is nonzero.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "whitelistSet, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int setMaskChar(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "setMaskChar(DP)");

            byte[] serviceBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int ret = -1;
            int cmd = d_CMD_EMVCL_SECURE_DATA_MASK_CHAR_SET; // command

            try {
                int serviceBufferLen = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 1;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply is decoded exactly as in the other methods of this class.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "setMaskChar, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character for PAN 1st to 6th digits.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int maskPANDigits1To6(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskPANDigits1To6(DP)");

            byte[] serviceBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int ret = -1;
            int cmd = d_CMD_EMVCL_SECURE_DATA_MASK_SET; // command

            try {
                int serviceBufferLen = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = d_TYPE_MASK_PAN_1_TO_6;
                serviceBuffer[serviceBufferLen++] = 0x01;
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 3;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply layout and the return-code decoding are the same as for setMaskChar.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "maskPANDigits1To6, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }

        /**
         * This function is used to set mask character for PAN 13th to 16th digits.
         * @param maskChar mask character.
         * @return 0 on success, otherwise an error code.
         */
        public final int maskPANDigits13To16(byte maskChar) {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskPANDigits13To16(DP)");

            byte[] serviceBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            int ret = -1;
            // This uses the same command code as maskPANDigits1To6. Only the first data byte, the
            // selector, tells the two requests apart.
            int cmd = d_CMD_EMVCL_SECURE_DATA_MASK_SET; // command

            try {
                int serviceBufferLen = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;
                // cmd
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 24);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 16);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 8);
                serviceBuffer[serviceBufferLen++] = (byte) (cmd >> 0);
                // command data length is filled in below
                serviceBufferLen += 4;

                // --cmdData
                serviceBuffer[serviceBufferLen++] = d_TYPE_MASK_PAN_13_TO_16;
                serviceBuffer[serviceBufferLen++] = 0x01;
                serviceBuffer[serviceBufferLen++] = maskChar;
                // ----

                // Set total length then command data length
                int cmdLen = 3;
                int totalLen = serviceBufferLen - 4;
                serviceBuffer[0] = (byte) (totalLen >> 24);
                serviceBuffer[1] = (byte) (totalLen >> 16);
                serviceBuffer[2] = (byte) (totalLen >> 8);
                serviceBuffer[3] = (byte) (totalLen);
                serviceBuffer[8] = (byte) (cmdLen >> 24);
                serviceBuffer[9] = (byte) (cmdLen >> 16);
                serviceBuffer[10] = (byte) (cmdLen >> 8);
                serviceBuffer[11] = (byte) (cmdLen >> 0);

                // The reply layout and the return-code decoding are the same as for
                // maskPANDigits1To6.
                ret = mService.serviceDispatch(serviceBuffer);

                int serviceReplyDataLen;
                int replyIdx = 0;
                // check service return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (ret != 0)
                    return ret;
                // check command return value
                serviceReplyDataLen = 0;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                serviceReplyDataLen += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                if (serviceReplyDataLen <= 0)
                    return ret;
                replyIdx += 2;
                // ---- data len
                int len = serviceBuffer[replyIdx++];
                ret = 0;
                if (len == 0) {
                } else if (1 == len) {
                    ret = serviceBuffer[replyIdx++];
                } else if (2 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (3 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else if (4 == len) {
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 24;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 16;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 8;
                    ret += EMVCLTool.UnsignedConverter.unsignedByteToInt(serviceBuffer[replyIdx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    replyIdx += len;
                }
                EMVCLTool.Debugger.addInt("EMVCLClass", "maskPANDigits13To16, Rtn", ret);

                return ret;
            } catch (Exception ex) {
                Log.d("EMVCLClass", ex.toString());
            }

            return ret;
        }


        /**
         *  Sends the EXP digits 1-4 mask setting (sub command 0x03) to the EMVCL service.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int maskEXPDigits1To4(byte maskChar) {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_SECURE_DATA_MASK_SET;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskEXPDigits1To4(DP)");

            try {
                // Request frame layout: bytes 0-3 hold the length, 4-7 the command, 8-11 the
                // second int, and the payload starts at 12. The length is written later, once the
                // payload end is known.
                int offset = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;

                // The command is written big-endian, most significant byte first. For 5636
                // (0x00001604) the bytes are 00 00 16 04.
                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                // Offset jumps past bytes 8-11, which are filled only after the length is
                // computed. The payload must begin at byte 12.
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;

                // The payload is the sub command, then a one-byte length, then the value byte.
                iBuf[offset++] = d_TYPE_MASK_EXP; // sub command

                // 상세 Data
                iBuf[offset++] = (byte) 0x01; // length 1
                iBuf[offset++] = maskChar;

                // The same variable is reused for the int stored at bytes 8-11. Here it is 3,
                // which matches the three payload bytes written at 12-14.
                emvclCmdValue = 3;
                // The length counts everything after the length field itself. The payload ends at
                // offset 15, so len = 15 - 4 = 11.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                // The service writes its reply into iBuf, overwriting the request in place.
                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                // Reply bytes 0-3 are a big-endian length. They must be read even though the
                // result is not used, so that iIndx advances to byte 4.
                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                // A non-zero dispatch status is returned as-is, and the reply body is not parsed.
                if (status != 0)
                    return status;

                // Reply bytes 4-7 are read as a big-endian int. When it is 0 or negative there is
                // no return-code field, and the method returns 0, which is the status at this
                // point.
                int outputDataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (outputDataLen <= 0)
                    return status;

                // Bytes 8 and 9 are skipped. Byte 10 gives how many bytes the return code takes.
                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                // The return code is 0 to 4 bytes, big-endian. A length of 0 yields 0. A length of
                // 1 keeps the byte signed, so 0xFF gives -1. A length of 2 with bytes 12 34 gives
                // 0x1234 = 4660.
                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    // Any other length is only logged, and shValue stays 0, so the call reports 0.
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "maskEXPDigits1To4, Rtn", shValue);

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *  Sends the CSC digits 1-3 mask setting (sub command 0x04) to the EMVCL service.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int maskCSCDigits1To3(byte maskChar) {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_SECURE_DATA_MASK_SET;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "maskCSCDigits1To3(DP)");

            try {
                // Same frame as maskEXPDigits1To4: length at 0-3, command 5636 at 4-7, 3 at 8-11,
                // and the payload at 12.
                int offset = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;

                // Sub command 0x04 is the only byte that differs from the EXP request; the frame
                // is otherwise identical.
                iBuf[offset++] = d_TYPE_MASK_CSC; // sub command

                // 상세 Data
                iBuf[offset++] = (byte) 0x01; // length 1
                iBuf[offset++] = maskChar;

                emvclCmdValue = 3;
                // The payload ends at offset 15, so len = 11, the same as the EXP request.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // Bytes 4-7 are read as a big-endian int. When it is 0 or less there is no
                // return-code field to read, and 0 is returned.
                int outputDataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (outputDataLen <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                // The return code is 0 to 4 bytes, big-endian. A one-byte code is kept signed.
                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }

                EMVCLTool.Debugger.addInt("EMVCLClass", "maskCSCDigits1To3, Rtn", shValue);

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }


        /**
         *  Getting the last error code
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the last error code.
         */
        public final int getLastErrorINTERNAL() {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_GET_LAST_ERROR;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getLastError(DP)");

            try {
                // No payload is sent. The frame is only the 12-byte header, with command 5640.
                int offset = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;

                // The int at bytes 8-11 is 1 for this parameterless command.
                emvclCmdValue = 1;
                // With no payload, offset stays at 12, so len = 12 - 4 = 8.
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // When bytes 4-7 read 0 or less, the reply holds no error code, and 0 is returned.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }


                // The log casts to short, so only the low 16 bits are printed. For example, 0x1234
                // prints as 1234.
                Log.d("EMVCLClass", "shRtn : " + String.format("%02X", (short) shValue));

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *  Detect the card that is presented.
         *
         *  Return:
         *      the dispatch status when it is not 0, otherwise the code returned by the service.
         */
        public final int detectCardINTERNAL() {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 : 返還值 */
            int shValue = -1;

            /** 通信命令 : 回應資料的Index */
            int iIndx = 0;

            int oIndx = 0;

            int oLen = 0;


            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_DETECT_CARD;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "detectCard(DP)");

            try {
                // This is the header-only frame again, with command 5641, 1 at bytes 8-11 and len
                // = 8.
                int offset = d_SERIAL_BUF_START_INDEX_FOR_CMD_ID;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA;

                emvclCmdValue = 1;
                int len = offset - 4;
                iBuf[0] = (byte) (len >> 24);
                iBuf[1] = (byte) (len >> 16);
                iBuf[2] = (byte) (len >> 8);
                iBuf[3] = (byte) (len);
                offset = d_SERIAL_BUF_START_INDEX_FOR_INPUT_DATA_LEN;

                iBuf[offset++] = (byte) (emvclCmdValue >> 24);
                iBuf[offset++] = (byte) (emvclCmdValue >> 16);
                iBuf[offset++] = (byte) (emvclCmdValue >> 8);
                iBuf[offset++] = (byte) (emvclCmdValue >> 0);

                status = mService.serviceDispatch(iBuf);

                iIndx = 0;
                shValue = 0;

                int dataLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (status != 0)
                    return status;

                // When bytes 4-7 read 0 or less, no return code follows, and 0 is returned.
                int value = (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16) +
                        (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8)
                        + (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0);

                if (value <= 0)
                    return status;

                iIndx++;                // 2 bytes 건너뜀
                iIndx++;
                int rtnLen = iBuf[iIndx++];            // Length


                if (rtnLen == 0) shValue = 0;
                else if (rtnLen == 1) shValue = iBuf[iIndx++];
                else if (rtnLen == 2) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 3) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else if (rtnLen == 4) {
                    shValue = 0;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 24;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 16;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 8;
                    shValue += EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[iIndx++]) << 0;
                } else {
                    Log.d("EMVCLClass", "Rtn code Len Error!");
                    iIndx += rtnLen;
                }


                // The log shows only the low 16 bits of the returned code.
                Log.d("EMVCLClass", "shRtn : " + String.format("%02X", (short) shValue));

                return (shValue);
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                return (status);
            }
        }

        /**
         *   List All CAPK ID
         *
         *  파라메터
         *      Modify
         *          capkIdList.dataLen            OUTPUT: total length of the returned CAPK IDs.
         *          capkIdList.dataBuf            INPUT : capkID buffer, replaced when null or too small.
         *                                       OUTPUT: all values of CAPK ID.
         */
        public final int listAllCapkIdINTERNAL(EMVCLByteBufData capkIdList) {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];

            /** 通信命令 Command Return 값*/
            int shRtn = -1;

            /** 1 : 有回應資料, 0 : 無 */
            int hasRspData = 0;

            /** 통신명령: Output Data의 Index */
            int oIndx = 0;
            int errStatus = 0;    // 1:pack 단계, 2:unpack 단계

            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_LIST_ALL_CAPKID;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "listAllCapkId(DP)");

            // Framing here goes through SrvcDispatchPacker instead of the hand-built header used
            // above.
            SrvcDispatchPacker aDispatchPacker = new SrvcDispatchPacker();
            // dataLen is cleared first, so a failure before the count is read leaves it at 0.
            capkIdList.dataLen = 0;

            try {
                errStatus = 1;
                // Dispatch happens only if packing succeeds and produces a non-empty frame.
                // Otherwise shRtn keeps the pack result.
                shRtn = aDispatchPacker.pack(emvclCmdValue, iBuf, 0);
                if (shRtn == 0) {
                    if (aDispatchPacker.getPackLen() > 0) {
                        // The packed frame is copied into iBuf because the service replies into
                        // the array it is given.
                        System.arraycopy(aDispatchPacker.getPackBuf(), 0, iBuf, 0, aDispatchPacker.getPackLen());
                        shRtn = mService.serviceDispatch(iBuf);
                    }
                }

                if (shRtn == 0) {
                    errStatus = 2;
                    // The dispatch status is handed to unpack, which parses iBuf. It must run
                    // before the getters below are read.
                    shRtn = aDispatchPacker.unpack(shRtn, iBuf);
                    if (shRtn == 0) {
                        // From here shRtn is the service's return code and not a transport status.
                        // Data is read even when that code is non-zero.
                        shRtn = aDispatchPacker.getReturnCode();    // get returnCode
                        if (aDispatchPacker.getDataLen() > 0) {
                            oIndx = aDispatchPacker.getDataIndex();
                            hasRspData = 1;
                        }
                    }
                }

                if (hasRspData == 1) {
                    capkIdList.dataLen = 0;
                    // The first 4 data bytes are a big-endian count of the ID bytes that follow.
                    capkIdList.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 24) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 16) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 8) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 0);
                    // A zero or negative count copies nothing and leaves dataBuf untouched.
                    if (capkIdList.dataLen > 0) {
                        boolean isRenew = false;
                        if (capkIdList.dataBuf == null) {
                            isRenew = true;
                            EMVCLTool.Debugger.addStr("EMVCLClass", "listAllCapkId, dataBuf null");
                        } else {
                            // A caller's buffer is reused when it is large enough. Callers must
                            // read dataLen rather than dataBuf.length, because the buffer may be
                            // longer.
                            if (capkIdList.dataBuf.length < capkIdList.dataLen) {
                                isRenew = true;
                                EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, dataLen     ", capkIdList.dataLen);
                                EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, dataBuf Size", capkIdList.dataBuf.length);
                            }
                        }
                        if (isRenew == true) {
                            // When replaced, the new buffer is exactly dataLen bytes, and the
                            // caller's reference in capkIdList points to the new array.
                            capkIdList.dataBuf = new byte[capkIdList.dataLen];
                            EMVCLTool.Debugger.addStr("EMVCLClass", "listAllCapkId, new capkIdList.dataBuf");
                        }
                        System.arraycopy(iBuf, oIndx, capkIdList.dataBuf, 0, capkIdList.dataLen);
                    } else {
                        if (capkIdList.dataLen != 0)
                            EMVCLTool.Debugger.addInt("EMVCLClass", "listAllCapkId, capkIdList.dataLen Err", capkIdList.dataLen);
                    }
                }
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // These fixed codes tell an exception during packing apart from one during
                // unpacking. If errStatus is still 0, shRtn is kept.
                if (errStatus == 1) shRtn = d_JAR_ERR_PACK_DATA_ERROR;
                else if (errStatus == 2) shRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
            }
            return (shRtn);
        }

        /**
         *   Perform card acquisition and cache the number of available candidates.
         */
        public final int performCardAcquisitionINTERNAL() {
            byte[] iBuf = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];

            /** 通信命令 status*/
            int status = -1;

            /** 通信命令 Command Return 값 */
            int shValue = -1;

            /** 1 : 有回應資料, 0 : 無 */
            int hasRspData = 0;

            /** 통신명령: Output Data의 Index */
            int oIndx = 0;
            int errStatus = 0;    // 1:pack 단계, 2:unpack 단계

            /** 通信命令 */
            int emvclCmdValue = d_CMD_EMVCL_PERFORM_CARD_ACQUISITION;
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "performCardAcquisition(DP)");

            SrvcDispatchPacker aDispatchPacker = new SrvcDispatchPacker();

            try {
                /* 緩存可用ACL List數目 */
                acqCandidateNum = 0;

                errStatus = 1;
                shValue = aDispatchPacker.pack(emvclCmdValue, iBuf, 0);
                if (shValue == 0) {
                    if (aDispatchPacker.getPackLen() > 0) {
                        System.arraycopy(aDispatchPacker.getPackBuf(), 0, iBuf, 0, aDispatchPacker.getPackLen());

                        shValue = mService.serviceDispatch(iBuf);
                    }
                }

                if (shValue == 0) {
                    errStatus = 2;
                    shValue = aDispatchPacker.unpack(shValue, iBuf);

                    if (shValue == 0) {
                        // The return code is what this method returns. The candidate count is
                        // stored separately in acqCandidateNum.
                        shValue = aDispatchPacker.getReturnCode();    // get returnCode
                        if (aDispatchPacker.getDataLen() > 0) {
                            oIndx = aDispatchPacker.getDataIndex();
                            hasRspData = 1;
                        }
                    }
                }

                if (hasRspData == 1) {
                    /* 緩存可用ACL List數目 */
                    acqCandidateNum = 0;
                    // The first 4 data bytes hold the number of candidates, big-endian.
                    acqCandidateNum += (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 24) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 16) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 8) +
                            (EMVCLTool.UnsignedConverter.unsignedByteToInt(iBuf[oIndx++]) << 0);
                }
            } catch (Exception e) {
                Log.d("EMVCLClass", e.toString());
                // These are the same pack and unpack failure codes as listAllCapkIdINTERNAL.
                // acqCandidateNum stays 0 then: it is stored only after the whole count is read.
                if (errStatus == 1) shValue = d_JAR_ERR_PACK_DATA_ERROR;
                else if (errStatus == 2) shValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            }
            return (shValue);
        }

        /**
         *  取得執行卡類型選路後可用的卡方案數目(emvcl)
         *
         *  Return:
         *      [int] acqCandidateNum    數量(int)
         *
         */
        public final int getCardAcquisitionAppNumINTERNAL() {
            EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCardAcquisitionAppNum");
            // This returns the value cached by the last performCardAcquisitionINTERNAL call.
            // Nothing is sent to the service.
            return (acqCandidateNum);
        } 
   
    	public final int getCardAcquisitionAppDataINTERNAL(EMVCLCardAcquisitionData[] acq) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "getCardAcquisitionAppData(DP)");
    		
            int         intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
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
				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
    			isReturnByReferencePresent = false;
    			srvcDispatchPacker = new SrvcDispatchPacker();
    			serviceCmdNum = d_CMD_EMVCL_SEL_CARD_ACQUISITION; 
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
							// reports d_JAR_ERR_UNPACK_DATA_ERROR, because pickStep is 2 by this point.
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
        	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
        	    		else if (pickStep == 2) 
        	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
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
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    			
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		byte[]  configbuffer = null;
    		
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		serviceCmdNum = d_CMD_EMVCL_SET_CONFIGURATION_FILE; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
    				configbuffer = new byte[1500]; 
 
    				int    sendCounter = 0;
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
    					return d_JAR_ERR_PACK_DATA_ERROR;
    				}
    				boolean bIsLastChunk = false; 
    				boolean bHasMore;
    				do {
    					numRead = istream.read(configbuffer);
    					if (numRead > -1) {
    						bHasMore = true;
    					} else {
    						// On an empty stream, the first read returns -1 while sendCounter is
    						// still 0. The loop exits with nothing sent, and the initial code is
    						// returned.
    						if (numRead != -1 || sendCounter <= 0) {
    							break;
    						}
    						// end of stream: one more chunk carrying the SHA-1 digest of the whole file
    						bIsLastChunk = true;
    						bHasMore = false;
    					}
    					dataLen = 0;
    					Log.d("EMVCLClass", "sendcounter : " + String.format("%d", sendCounter));
    					// Message type byte: the first chunk is 0x03 for a new file or 0x00 when
    					// appending, middle chunks are 0x01, and the digest message is 0x02. For a
    					// 3200-byte file this gives 1500, 1500 and 200 data bytes (flags 03, 01,
    					// 01), then the digest (flag 02), so 4 messages in all.
    					if (sendCounter == 0)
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
    						recvBuffer[dataLen++] = (byte) (filename.getBytes().length + 1); 
    						System.arraycopy(filename.getBytes(), 0, recvBuffer, dataLen, filename.getBytes().length);
    						dataLen += filename.getBytes().length;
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
    					sendCounter++;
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    	    		// the normal path closes the stream after the last message; close it here too
    	    		try {
    	    			if (istream != null) istream.close();
    	    		} catch (Exception e) {
    	    			Log.d("EMVCLClass", e.toString());
    	    		}
    			}
			} while (false);
			
			Log.d("EMVCLClass", "setConfiguration OUT");
			// Runs on every exit path except the null-stream return.
			handleUItype();
			
    		return intRtn;
    	}
    	
    	/**
    	 * Sends only the config name bytes followed by a 0x00 terminator, with no length prefix. A
    	 * null or empty name returns d_JAR_ERR_BUF_NULL before anything is sent, and also skips
    	 * handleUItype.
    	 */
    	public final int setConfigurationINTERNAL(String configName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "setConfiguration(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_SET_CONFIGURATION; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				if (configName == null || configName.length() == 0) {
    					return d_JAR_ERR_BUF_NULL;
    				}

    				System.arraycopy(configName.getBytes(), 0, recvBuffer, dataLen, configName.getBytes().length);
    				dataLen += configName.getBytes().length;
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
			
    		handleUItype();
    		return intRtn;
    	}
    	
    	
    	/**
    	 * Layout: a 4-byte big-endian version, a filename length byte that includes the
    	 * terminator, the filename and 0x00, then the isSelActive, selIndex and action bytes. For
    	 * version 2 and "c.cfg" this is 00 00 00 02 06 'c' '.' 'c' 'f' 'g' 00, followed by the
    	 * three flags. A null configData throws at pickStep 1 and gives d_JAR_ERR_PACK_DATA_ERROR.
    	 */
    	public final int setConfigurationExINTERNAL(EMVCLConfigData configData) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "setConfigurationEx(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_SET_CONFIGURATION_EX; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				// An empty filename returns without calling handleUItype.
    				if (configData.configFilename == null || configData.configFilename.length() == 0) {
    					return d_JAR_ERR_BUF_NULL;
    				}

    				recvBuffer[dataLen++] = (byte) (configData.version >> 24);
					recvBuffer[dataLen++] = (byte) (configData.version >> 16);
					recvBuffer[dataLen++] = (byte) (configData.version >>  8);
					recvBuffer[dataLen++] = (byte) configData.version;
					recvBuffer[dataLen++] = (byte) (configData.configFilename.getBytes().length + 1); 
					System.arraycopy(configData.configFilename.getBytes(), 0, recvBuffer, dataLen, configData.configFilename.getBytes().length);
					dataLen += configData.configFilename.getBytes().length;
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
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
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_DEL_CONFIGURATION_FILE_ALL; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	public final int delConfigurationFileINTERNAL(String configName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "delConfigurationFile(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_DEL_CONFIGURATION_FILE; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
    				dataLen = 0;
    				                
    				pickStep = 1;
    				// Unlike setConfigurationINTERNAL, an empty name breaks out instead of
    				// returning, so it uses the shared return path with d_JAR_ERR_BUF_NULL.
    				if (configName == null || configName.length() == 0) {
    					intRtn = d_JAR_ERR_BUF_NULL;
    					break;
    				}

    				// The name is sent NUL-terminated, with no length prefix.
    				System.arraycopy(configName.getBytes(), 0, recvBuffer, dataLen, configName.getBytes().length);
    				dataLen += configName.getBytes().length;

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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	/**
    	 * Same empty-body request as delConfigurationFileAllINTERNAL, but with command 5651.
    	 */
    	public final int resetWDBPathINTERNAL() {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "resetWDBPath(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_RESET_WDB_PATH; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
    		
    		return intRtn;
    	}

    	/**
    	 * The version string is left in mRtnString, which is cleared first so that a failed call
    	 * does not leave the previous result behind. It stays null when the reply has no payload
    	 * or a length of 0. A null cardName throws at pickStep 1 and gives d_JAR_ERR_PACK_DATA_ERROR.
    	 */
    	public final int getKernelCoreVerINTERNAL(String cardName) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "getKernelCoreVer(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		int       retLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_GET_KERNEL_CORE_VERSION; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
    		
    		return intRtn;
    	}
    	
    	public final int changeWDBPathINTERNAL(String WDBPath) {
    		
    		EMVCLTool.Debugger.c_addStr("EMVCLClass", "changeWDBPath(DP)");
    		
            int       intRtn = d_JAR_ERR_FUN_NOT_PERFORM;
    		int       dataLen;
    		
    		int     serviceCmdNum = -1;
    		int     errCmdNo = -1;
    		int     checkPtr = 0;
    		int     pickStep = 0;
    		byte[]  recvBuffer = null;
    		boolean isReturnByReferencePresent = false; 
    		SrvcDispatchPacker srvcDispatchPacker = new SrvcDispatchPacker();
    		
    		serviceCmdNum = d_CMD_EMVCL_CHANGE_WDB_PATH; 
    		pickStep = 0;
    		do {
    			try {
    				recvBuffer = new byte[d_SERIAL_DATA_BUF_MAX_SIZE]; 
    				dataLen = 0;
    				pickStep = 1;
    				int WDBPathlen = 0;
    				// A null or empty path is sent as a 4-byte zero length with no bytes after it.
    				// Otherwise the length is 4 bytes big-endian, followed by the path without a
    				// terminator.
    				if (WDBPath != null) {
    					WDBPathlen = WDBPath.getBytes().length;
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
    	    			intRtn = d_JAR_ERR_PACK_DATA_ERROR;
    	    		else if (pickStep == 2) 
    	    			intRtn = d_JAR_ERR_UNPACK_DATA_ERROR;
    			}
			} while (false);
    		
    		return intRtn;
    	}

    /**
     * Get the WDB path; the path is kept for getRtnStringINTERNAL()
     * @returns  result code
     */
    public final int getWDBPathINTERNAL()
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "getWDBPath(DP)");

        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int packStarted = 0;
        int unpackStarted = 0;
        byte buf[] = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        boolean dheader = false;

        SrvcDispatchPacker  packer  = new SrvcDispatchPacker();
        int FUNC_NO = d_CMD_EMVCL_GET_WDB_PATH;

        try
        {
            packStarted=1;

            // Cleared first so that a failed or empty reply leaves getRtnStringINTERNAL()
            // returning null instead of the previous path.
            mRtnString = null;

            int index       = 0;
            // The 4-byte limit of 1024 is sent in big-endian order, the same order the returned
            // path length is read in.
            int sLimitlen = 1024;//limit's size
            buf[index++] = (byte)(sLimitlen >> 24);
            buf[index++] = (byte)(sLimitlen >> 16);
            buf[index++] = (byte)(sLimitlen >> 8);
            buf[index++] = (byte)(sLimitlen);

            // The packed request is copied over buf, which is then sent; the same array carries
            // the reply back for unpack, so buf must be large enough for both.
            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            // A nonzero result from pack or dispatch skips unpacking and is returned as it stands.
            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();

                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }

            if(dheader == true)
            {
                int iLen = 0;

                iLen = (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 24);//PathLen(4byte)
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16);
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);
                iLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);

                // A zero length leaves mRtnString null even though the call result may be 0.
                if(iLen > 0)
                {
                    byte p[] = new byte[iLen];
                    System.arraycopy(buf,index, p, 0, iLen);

                    // Decoded with the platform default charset.
                    mRtnString = new String(p);

                    EMVCLTool.Debugger.addStr("EMVCLClass", "WDB Path : " + mRtnString);
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            // the error code tells whether the failure came before or after unpacking began
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }
        return rtnValue;
    }

    public final String getRtnStringINTERNAL()
    {
        return mRtnString;
    }

    /**
     * Set the Ready To Read behavior
     * @returns  result code
     */
    public final int setReadyToReadBehaviorINTERNAL(byte cStatus)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "setReadyToReadBehavior(DP)");
        byte buf[] = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        boolean dheader = false;
        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int packStarted = 0;
        int unpackStarted = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int FUNC_NO = d_CMD_EMVCL_SET_READY_TO_READ_BEHAVIOR;

        try
        {
            packStarted=1;
            int index       = 0;
            buf[index++]    = cStatus;
            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }
        return rtnValue;
    }

    /**
     * Set the getPIN as OnlinePIN behavior on secureDataInput
     * @returns  result code
     */
    public final int secureDataInputForOnlinePinINTERNAL(int iTimeOut)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "secureDataInputForOnlinePinINTERNAL(DP)");
        byte buf[] = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        boolean dheader = false;
        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int packStarted = 0;
        int unpackStarted = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int FUNC_NO = d_CMD_EMVCL_SECURE_DATA_INPUT_FOR_ONLINE_PIN;

        try
        {
            packStarted=1;
            int index       = 0;
            // The timeout goes as 4 bytes, most significant first.
            buf[index++] = (byte)(iTimeOut >> 24);
            buf[index++] = (byte)(iTimeOut >> 16);
            buf[index++] = (byte)(iTimeOut >> 8);
            buf[index++] = (byte)(iTimeOut);

            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }
        return rtnValue;
    }

    /**
     * offlinePin
     *
     * @param para, The parameter for offlinePin
     * @return error code
     */
    public final int offlinePin(EMVCLGetPinFuncPara para)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "offlinePin");
        byte buf[]      = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];// buffer
        int rtnValue = -1;
        try
        {
            // the first 4 bytes carry the length of the request
            int index       = 4;

            buf[index++]        = (byte)para.version;
            buf[index++]        = (byte)para.action;

            buf[index++]        = (byte)(para.lineLeftX >> 8);
            buf[index++]        = (byte)(para.lineLeftX >> 0);

            buf[index++]        = (byte)(para.lineRightX >> 8);
            buf[index++]        = (byte)(para.lineRightX >> 0);

            buf[index++]        = (byte)(para.linePositionY >> 8);
            buf[index++]        = (byte)(para.linePositionY >> 0);

            buf[index++]        = (byte)(para.totalTimeout >> 8);
            buf[index++]        = (byte)(para.totalTimeout >> 0);

            buf[index++]        = (byte)(para.noOperationTimeout >> 8);
            buf[index++]        = (byte)(para.noOperationTimeout >> 0);

            buf[index++]        = (byte)para.pinDigitMaxLength;
            buf[index++]        = (byte)para.pinDigitMinLength;

            buf[index++]        = (byte)para.isRightToLeft;
            buf[index++]        = (byte)para.isReverseLine;
            buf[index++]        = (byte)para.isEnableNullPIN;
            buf[index++]        = (byte)para.isPinBypassByCancelKey;

            buf[index++]        = (byte)para.pinClearButtonBehavior;

            buf[index++]        = (byte)para.pinBlockLength;
            // The PIN block is copied only when its length is 1 to 63; otherwise just the length
            // byte is sent, followed directly by pinBlockMaxSize.
            if(para.pinBlockLength > 0 && para.pinBlockLength < 64)
            {
                System.arraycopy(para.pinBlock, 0, buf, index, para.pinBlockLength);
                index   += (para.pinBlockLength);
            }

            buf[index++]        = (byte)para.pinBlockMaxSize;

            // The length prefix excludes its own 4 bytes; with no PIN block the request is 21
            // bytes after the prefix, so the field holds 21.
            buf[0] = (byte)((index-4) >> 24);
            buf[1] = (byte)((index-4) >> 16);
            buf[2] = (byte)((index-4) >> 8);
            buf[3] = (byte)((index-4));

            rtnValue    = mService.offlinePin(buf);

            // A nonzero service result is returned unchanged; the 4-byte value read back from the
            // buffer afterwards is not used for the result.
            if(rtnValue != 0)
            {
                return rtnValue;
            }
            index = 0;
            int rtn     = EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]);
            rtn     <<= 24;
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 16);
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);
            rtn     += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);
        }
        catch(Exception e)
        {
            EMVCLTool.Debugger.addStr("EMVCLClass", e.toString());
        }

        return rtnValue;
    }

    /**
     * Cancel Offline Pin
     * @returns  result code
     */
    public final int cancelOfflinePinINTERNAL()
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "cancelOfflinePinINTERNAL(DP)");
        byte buf[] = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        boolean dheader = false;
        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int packStarted = 0;
        int unpackStarted = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int FUNC_NO = d_CMD_EMVCL_CANCEL_OFFLINE_PIN;

        try
        {
            packStarted=1;
            int index       = 0;
            // No request body; only the function number is packed.
            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }
        return rtnValue;
    }

    /**
     * Set the default AID Kenrel
     * @param   cStatus - status byte
     * @param   defAIDKenrel - default AID Kenrel
     * @returns     result code
     */
    public final int setDefAIDKenrel(byte cStatus, EMVCLDefAIDKenrel defAIDKenrel)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "setDefAIDKenrel");
        int packStarted = 0;
        int unpackStarted = 0;
        byte buf[]      = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];// buffer
        boolean dheader = false;
        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int FUNC_NO = d_CMD_EMVCL_AID_SET_DEF_KERNEL_ID;

        try
        {
            // An empty AID list is refused with d_EMVCL_RC_INVALID_PARAM unless cStatus is
            // 0x02, before any request is built or sent.
            if(defAIDKenrel.aidNum == 0 && cStatus != 0x02)
                return d_EMVCL_RC_INVALID_PARAM;

            packStarted=1;
            // 4 bytes length, 1 byte status and 2 bytes AID count come first
            int index       = 7;

            for(int i = 0; i < defAIDKenrel.aidNum; i++)
            {
                buf[index++] = defAIDKenrel.aidLen[i];

                // aidLen and kernelIdLen are signed bytes, so a length of 0x80 or more is negative
                // here, arraycopy throws and the catch returns d_JAR_ERR_PACK_DATA_ERROR.
                System.arraycopy(defAIDKenrel.aid[i], 0, buf, index, defAIDKenrel.aidLen[i]);
                index  += defAIDKenrel.aidLen[i];

                buf[index++] = defAIDKenrel.kernelIdLen[i];

                System.arraycopy(defAIDKenrel.kernelId[i], 0, buf, index, defAIDKenrel.kernelIdLen[i]);
                index  += defAIDKenrel.kernelIdLen[i];
            }

            buf[0] = (byte)((index-4) >> 24);
            buf[1] = (byte)((index-4) >> 16);
            buf[2] = (byte)((index-4) >> 8);
            buf[3] = (byte)((index-4));

            buf[4] = cStatus;

            buf[5] = (byte)((defAIDKenrel.aidNum) >> 8);
            buf[6] = (byte)(defAIDKenrel.aidNum);

            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }

        return rtnValue;
    }

    /**
     * getPPSERspInternal
     * @param   ppseRsp, PPSE Rsp Msg
     * @returns     result code
     */
    public final int getPPSERspInternal(EMVCLByteBufData ppseRsp)
    {
        EMVCLTool.Debugger.c_addStr("EMVCLClass", "getPPSERspInternal(DP)");
        byte buf[] = new byte[d_SERIAL_DATA_BUF_MAX_SIZE];
        boolean dheader = false;
        int rtnValue = d_JAR_ERR_FUN_NOT_PERFORM;
        int packStarted = 0;
        int unpackStarted = 0;

        SrvcDispatchPacker  packer          = new SrvcDispatchPacker();
        int FUNC_NO = d_CMD_EMVCL_GET_PPSE_RSP;

        try
        {
            packStarted=1;
            int index       = 0;
            boolean newBuf = false;
            // A caller without a buffer gets 300 bytes; its length is sent in 2 bytes as the
            // largest reply the caller accepts.
            if(ppseRsp.dataBuf == null)
                newBuf  = true;
            if(newBuf == true)
            {
                EMVCLTool.Debugger.addStr("EMVCLClass", "new ppseRsp Buf(300)");
                ppseRsp.dataBuf = new byte[300];
            }

            buf[index++] = (byte)(ppseRsp.dataBuf.length >> 8);
            buf[index++] = (byte)(ppseRsp.dataBuf.length);

            rtnValue = packer.pack(FUNC_NO, buf, index);

            if(rtnValue == 0
                && (packer.getPackLen() > 0))
            {
                System.arraycopy(packer.getPackBuf(),
                                 0, buf, 0, packer.getPackLen());

                //to service
                rtnValue = mService.serviceDispatch(buf);
            }

            if(rtnValue==0)
            {
                unpackStarted=1;
                rtnValue = packer.unpack(rtnValue, buf);

                if(rtnValue == 0)
                {
                    rtnValue = packer.getReturnCode();
                    if(packer.getDataLen() > 0)
                    {
                        index   = packer.getDataIndex();
                        dheader = true;
                    }
                }
            }

            if(dheader == true)
            {
                ppseRsp.dataLen  = 0;
                ppseRsp.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 8);//DataLen(2byte)
                ppseRsp.dataLen += (EMVCLTool.UnsignedConverter.unsignedByteToInt(buf[index++]) << 0);
                EMVCLTool.Debugger.addInt("EMVCLClass", "PPSE Rsp Len", ppseRsp.dataLen);
                if(ppseRsp.dataLen > 0)
                {
                    boolean notEnoughLen = false;

                    if(ppseRsp.dataBuf == null)
                        notEnoughLen = true;
                    else if(ppseRsp.dataBuf.length < ppseRsp.dataLen)
                        notEnoughLen = true;

                    // A reply longer than the caller's buffer replaces it with a new array of
                    // exactly dataLen, so callers must reread ppseRsp.dataBuf rather than keep the
                    // old reference.
                    if(notEnoughLen == true)
                    {
                        EMVCLTool.Debugger.addStr("EMVCLClass", "new ppseRsp Buf");
                        ppseRsp.dataBuf = new byte[ppseRsp.dataLen];
                    }

                    System.arraycopy(buf,index, ppseRsp.dataBuf, 0, ppseRsp.dataLen);
                }
            }
        }
        catch(Exception e)
        {
            Log.d("EMVCLClass", e.toString());
            if(unpackStarted == 1)
                rtnValue = d_JAR_ERR_UNPACK_DATA_ERROR;
            else if(packStarted == 1)
                rtnValue = d_JAR_ERR_PACK_DATA_ERROR;
        }
        return rtnValue;
    }
    private class ClessLed
    {
        static final byte   UI_TYPE_NORMAL              = 0;
        static final byte   UI_TYPE_EUROPE              = 1;

        private static final int LED_STATUS_NOT_READY = 0;
        private static final int LED_STATUS_IDLE = 1;
        private static final int LED_STATUS_PROCESSING = 2;
        private static final int LED_STATUS_READY_TO_READ = 3;
        private static final int LED_STATUS_CARD_READ_SUCCESSFULLY = 4;
        private static final int LED_STATUS_PROCESSING_ERROR = 5;

        private Thread threadLEDIdle;
        private Thread threadLED;

        private boolean isEurLedIdle;
        private int lastledStatus;

        private int eurLedIdle_OnDuration = 200;
        private int eurLedIdle_OffDuration = 4800;
        private int eurLedReadCardOK_OnInterval = 125;
        private int eurLedReadOK_OffDuration = 750;

        /**
         * Written only by the card-read-OK thread and polled by other threads, so it is volatile;
         * idle start and error handling spin on it in 5 ms steps until that sequence ends.
         */
        private volatile boolean isReadCardOKProc = false;

        public ClessLed()
        {
            isEurLedIdle = false;
            lastledStatus = LED_STATUS_NOT_READY;
        }

        private int setClessLED(byte ledIndex, byte ledOnOff)
        {
            // clLED, and so this class, exists only once specialEventRegister has set
            // internalEventLedPicShow.
            return internalEventLedPicShow.eventEMVCLLEDPicShow( ledIndex, ledOnOff);
        }

        public void startIdleClessLEDBehavior()
        {
            if(UItypeData.type == UI_TYPE_EUROPE)
            {
                // Only one idle thread is started while isEurLedIdle is set; the flag is set
                // before the thread starts, so a stop right after this start ends it.
                if(isEurLedIdle == false){

                    // wait until the card-read-OK sequence has finished
                    while(isReadCardOKProc)
                    {
                        try { Thread.sleep(5); } catch(Exception e) { e.printStackTrace(); }
                    }

                    isEurLedIdle = true;
                    threadLEDIdle = new Thread(new Runnable(){
                        public void run()
                        {
                            try {
                                lastledStatus = LED_STATUS_IDLE;
                                setClessLED( (byte)0x0F, (byte)0x00);
                                EMVCLTool.Debugger.c_addStr("EMVCLClass", "Thread startIdleClessLEDBehavior");
                                // One idle cycle is 4800 ms with LED 0x08 off, then 200 ms with
                                // it on (both bytes 0x08), about 5 s per blink. The flag is checked
                                // after every sleep so a stop takes effect before the next LED
                                // write.
                                while(true)
                                {
                                    Thread.sleep(eurLedIdle_OffDuration);
                                    if(!isEurLedIdle)
                                        return;
                                    setClessLED( (byte)0x08, (byte)0x08);
                                    Thread.sleep(eurLedIdle_OnDuration);
                                    if(!isEurLedIdle)
                                        return;
                                    setClessLED( (byte)0x08, (byte)0x00);

                                    if(!isEurLedIdle)
                                        return;
                                }

                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }});
                    threadLEDIdle.start();
                }
            }
            else
            {
                // Any UI type other than Europe passes LED patterns through unchanged; the idle
                // thread is stopped first so it cannot overwrite the fixed idle pattern.
                stopIdleClessLEDBehavior();
                setClessLED( (byte)0x0F, (byte)0x08);
                lastledStatus = LED_STATUS_IDLE;
            }
        }

        public void stopIdleClessLEDBehavior()
        {
            if(isEurLedIdle)
            {
                isEurLedIdle = false;
                // The interrupt wakes the thread from its sleep at once, so join does not wait out
                // up to 4800 ms of the off period.
                threadLEDIdle.interrupt();
                try {
                    threadLEDIdle.join();
                    EMVCLTool.Debugger.c_addStr("EMVCLClass", "Thread stopIdleClessLEDBehavior");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reset so that the next LED status reported by the kernel is never dropped as a
                // repeat of the idle state.
                lastledStatus = LED_STATUS_NOT_READY;
            }
        }

        private int getClessLedStatus(byte ledIndex, byte ledOnOff)
        {
            int ledStatus;

            ledStatus = LED_STATUS_IDLE;

            // Order matters: both-bits-0x08 is tested before 0x04, 0x02 and 0x01, so ledIndex
            // 0x0F with ledOnOff 0x0F is taken as ready to read, not processing. Any pattern
            // matching none of the tests counts as idle.
            if((ledIndex & 0x08) == 0x08 && (ledOnOff & 0x08) == 0x08)
                ledStatus = LED_STATUS_READY_TO_READ;
            else if(ledIndex == 0x08 && ledOnOff == 0x00)
                ledStatus = LED_STATUS_READY_TO_READ;
            else if((ledIndex & 0x04) == 0x04 && (ledOnOff & 0x04) == 0x04)
                ledStatus = LED_STATUS_PROCESSING;
            else if((ledIndex & 0x02) == 0x02 && (ledOnOff & 0x02) == 0x02)
                ledStatus = LED_STATUS_CARD_READ_SUCCESSFULLY;
            else if((ledIndex & 0x01) == 0x01 && (ledOnOff & 0x01) == 0x01)
                ledStatus = LED_STATUS_PROCESSING_ERROR;

            // A status equal to the last one becomes LED_STATUS_NOT_READY, which matches no branch
            // in ConvertEMVCLLEDPicShow, so the same pattern is not replayed twice in a row.
            if(ledStatus == lastledStatus) // prevent the repeated LED function call
                ledStatus = LED_STATUS_NOT_READY;
            else
                lastledStatus = ledStatus;

            return ledStatus;
        }

        public int ConvertEMVCLLEDPicShow(byte ledIndex, byte ledOnOff)
        {
            if(UItypeData.type == UI_TYPE_EUROPE)
            {
                int ledStatus;

                ledStatus = getClessLedStatus(ledIndex, ledOnOff);

                if(ledStatus == LED_STATUS_READY_TO_READ)
                {
                    stopIdleClessLEDBehavior();
                    setClessLED( (byte)0x0F, (byte)0x08);
                }
                else if(ledStatus == LED_STATUS_PROCESSING)
                {
                    stopIdleClessLEDBehavior();
                    setClessLED( (byte)0x0F, (byte)0x08);
                }
                else if(ledStatus == LED_STATUS_CARD_READ_SUCCESSFULLY)
                {
                    threadLED = new Thread(new Runnable(){
                        public void run()
                        {
                            try {
                                isReadCardOKProc = true;
                                // Switches on LEDs 0x04, 0x02 and 0x01 at 125 ms steps, then holds
                                // 750 ms before switching all four off; about 1 s in
                                // total with isReadCardOKProc held true.
                                setClessLED( (byte)0x04, (byte)0x04);
                                Thread.sleep(eurLedReadCardOK_OnInterval);
                                setClessLED( (byte)0x02, (byte)0x02);
                                Thread.sleep(eurLedReadCardOK_OnInterval);
                                setClessLED( (byte)0x01, (byte)0x01);
                                Thread.sleep(eurLedReadOK_OffDuration);
                                setClessLED( (byte)0x0F, (byte)0x00);

                                // Not cleared when the thread is interrupted, so an interrupt here
                                // would leave waiters spinning.
                                isReadCardOKProc = false;
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    threadLED.start();
                }
                else if(ledStatus == LED_STATUS_PROCESSING_ERROR)
                {
                    // Waits so the error pattern is not overwritten by the tail of a running
                    // card-read-OK sequence.
                    while(isReadCardOKProc)
                    {
                        try { Thread.sleep(5); } catch(Exception e) { e.printStackTrace(); }
                    }
                    setClessLED( (byte)0x0F, (byte)0x00);
                }
            }
            else
                setClessLED( ledIndex, ledOnOff);

            return  0;
        }
    }

    /**
     * Both wrappers do nothing while clLED is null and always return 0.
     */
    public final int startIdleClessLEDBehavior(){
        if(clLED != null)
            clLED.startIdleClessLEDBehavior();
        return 0;
    }

    public final int stopIdleClessLEDBehavior(){
        if(clLED != null)
            clLED.stopIdleClessLEDBehavior();
        return 0;
    }

    /**
     * UItypeData changes only when the reported type is Europe; any other reply leaves the current
     * type in place.
     */
    public final void handleUItype()
    {
        EMVCLUIType chkUItype = new EMVCLUIType();

        getUITypeINTERNAL(chkUItype);
        if(chkUItype.type == EMVCLClass.ClessLed.UI_TYPE_EUROPE)
        {
            UItypeData.type = chkUItype.type;
            setNormalUiType();
        }
    }
	}
}
