package unnamed;

import io.intercom.android.sdk.NexusWrapper;

/**
 * Runs a deferred call on the wrapper. kind 0 calls c, and any other value calls b.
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
                NexusWrapper.c(this.wrapper);
                return;
            default:
                NexusWrapper.b(this.wrapper);
                return;
        }
    }
}
