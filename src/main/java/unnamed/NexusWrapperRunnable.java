package unnamed;

import io.intercom.android.sdk.NexusWrapper;

/**
 * Runs a deferred disconnect on the wrapper. Both kinds call disconnectNow (intercom's disconnect
 * and scheduleDisconnect lambdas have that same body).
 */
public final class NexusWrapperRunnable implements Runnable {
    public final int kind;
    public final NexusWrapper wrapper;

    public NexusWrapperRunnable(NexusWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.wrapper.disconnectNow();
                return;
            default:
                this.wrapper.disconnectNow();
                return;
        }
    }
}
