package terminal;

import android.binder.aidl.IEMVCLAPI;
import android.binder.aidl.IEMVCLCallbackService;

import org.robolectric.shadows.ShadowServiceManager;

/**
 * Part of the terminal stand-in: registers the stand-in EMVCL service and callback service
 * with Robolectric's service manager under the names the library looks up. Call before
 * new CtEMVCL(), or its constructor polls for the services for minutes.
 */
public final class TerminalStubs {
    public final EMVCLServiceStub service = new EMVCLServiceStub();
    public final EMVCLCallbackServiceStub callbackService = new EMVCLCallbackServiceStub();

    public static TerminalStubs register() {
        TerminalStubs t = new TerminalStubs();
        t.service.led.callbackService = t.callbackService;
        ShadowServiceManager.addBinderService("android.binder.emvcl", IEMVCLAPI.class, t.service);
        ShadowServiceManager.addBinderService("android.binder.emvclcallback", IEMVCLCallbackService.class,
                t.callbackService);
        return t;
    }
}
