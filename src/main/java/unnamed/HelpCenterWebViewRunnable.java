/*
 * Hands the captured map to a static method of HelpCenterWebViewInterface together with the
 * captured interface instance: b for kind 0, a for every other kind.
 */
package unnamed;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

public final class HelpCenterWebViewRunnable implements Runnable {
    public final int kind;
    public final Map arguments;
    public final HelpCenterWebViewInterface webViewInterface;

    public HelpCenterWebViewRunnable(HelpCenterWebViewInterface helpCenterWebViewInterface, Map map, int kind) {
        this.kind = kind;
        this.webViewInterface = helpCenterWebViewInterface;
        // The map reference is stored as passed, so changes the caller makes before run executes
        // are seen.
        this.arguments = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                HelpCenterWebViewInterface.a(this.webViewInterface, this.arguments);
                return;
            case 0:
                break;
        } 
        HelpCenterWebViewInterface.b(this.webViewInterface, this.arguments);
    }
}
