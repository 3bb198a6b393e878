/*
 * Reacts to the Firebase app's background-state changes: on returning to the foreground it calls
 * c() on the heartbeat controller taken from app.h, while going to the background only reads
 * FirebaseApp.k.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class FirebaseBackgroundStateListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public FirebaseBackgroundStateListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override // com.google.firebase.FirebaseApp.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        if (!background) {
            ((DefaultHeartBeatController) this.app.h.get()).c();
            return;
        }
        Object ignored = FirebaseApp.k;
    }
}
