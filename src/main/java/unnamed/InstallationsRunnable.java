/*
 * Runs b() on a captured FirebaseInstallations when executed, for example on an executor thread.
 * Both switch branches make the identical call, so kind has no effect on behavior.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (i) {
            case 0:
                firebaseInstallations.b();
                return;
            default:
                firebaseInstallations.b();
                return;
        }
    }
}
