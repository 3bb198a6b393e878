/*
 * Runs one of two methods on a LegacyPlayerControlView, chosen by mode: g for mode 0 and a for any
 * other value. It holds no other state, so posting the same instance again repeats the same call.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int mode;
    public final LegacyPlayerControlView playerView;

    public PlayerControlRunnable(LegacyPlayerControlView legacyPlayerControlView, int i) {
        this.mode = i;
        this.playerView = legacyPlayerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        LegacyPlayerControlView legacyPlayerControlView = this.playerView;
        switch (i) {
            case 0:
                int i2 = LegacyPlayerControlView.C0;
                legacyPlayerControlView.g();
                return;
            default:
                legacyPlayerControlView.a();
                return;
        }
    }
}
