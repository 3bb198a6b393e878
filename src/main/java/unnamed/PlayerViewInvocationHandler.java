/*
 * InvocationHandler for a dynamic proxy that reacts only to calls named onImageAvailable. For
 * those, it takes the second argument as a Bitmap and posts an IndexedRunnable with tag 13, the
 * view and that bitmap to playerView.K. Every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewInvocationHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewInvocationHandler(final PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(final Object proxy, final Method method, final Object[] args) {
        int ignored = PlayerView.i0;
        if (method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) args[1];
            PlayerView playerView = this.playerView;
            playerView.K.post(new IndexedRunnable(13, playerView, bitmap));
        }
        return null;
    }
}
