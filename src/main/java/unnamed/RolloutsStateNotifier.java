/*
 * Runnable that hands one captured RolloutsState to one RolloutsStateSubscriber through
 * onRolloutsStateChanged when run.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable
{
    public final int mode;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;
    
    public RolloutsStateNotifier(final RolloutsStateSubscriber subscriber, final RolloutsState state, final int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
        this.state = state;
    }
    
    @Override
    public final void run() {
        // Mode 0 and every other mode make the same call, so the mode does not change what a run
        // does. Each run delivers the same state again.
        switch (this.mode) {
            default: {
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
            }
            case 0: {
                this.subscriber.onRolloutsStateChanged(this.state);
                return;
            }
        }
    }
}
