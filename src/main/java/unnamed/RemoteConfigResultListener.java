/*
 * Forwards a task's outcome to the RemoteConfigManager it was built with. A failure passes the
 * exception to RemoteConfigManager.a, and a success passes the Boolean result to
 * RemoteConfigManager.b.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigResultListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigResultListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A success result that is not a Boolean throws ClassCastException here.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
