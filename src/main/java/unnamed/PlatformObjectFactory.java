/*
 * Static helpers that build a MediaSessionManager.RemoteUserInfo and a
 * TextClassification.Request.Builder from plain arguments.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.view.textclassifier.TextClassification;

public abstract class PlatformObjectFactory {
    /**
     * Takes pid, uid and packageName in that order but passes packageName first, matching the
     * platform constructor's order.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * startIndex and endIndex are the start and end indices within charSequence.
     */
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence charSequence, int startIndex, int endIndex) {
        return new TextClassification.Request.Builder(charSequence, startIndex, endIndex);
    }
}
