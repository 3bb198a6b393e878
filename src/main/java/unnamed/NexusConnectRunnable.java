package unnamed;

import io.intercom.android.nexus.NexusConfig;
import io.intercom.android.sdk.NexusWrapper;

/**
 * Hands a NexusConfig to a NexusWrapper.
 * target must be a NexusWrapper and argument a NexusConfig.
 */
public final class NexusConnectRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public NexusConnectRunnable(Object target, Object argument, boolean flag) {
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
                ((NexusWrapper) this.target).connectNow((NexusConfig) this.argument, this.flag);
    }
}
