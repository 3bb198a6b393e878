package unnamed;

import android.media.session.MediaSessionManager;
import android.view.textclassifier.TextClassification;

public abstract class PlatformObjectFactory {
    /**
     * Argument order differs from RemoteUserInfo, which takes the package name first, then pid and
     * uid.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int i, int i2, String str) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }

    /**
     * i and i2 are the start and end indices within charSequence.
     */
    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }
}
