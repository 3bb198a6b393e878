/*
 * Runnable that delivers one DRM session event to a listener. The kind chosen at construction
 * picks which of three listener methods runs. Each branch reads the window index and media period
 * id from the dispatcher when run executes, not when the runnable is built.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmEventRunnable implements Runnable {
    /**
     * Zero calls l0, one calls e0, and any other value calls K.
     */
    public final int kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener eventListener, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = eventListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                // Fields a and b are read here, inside run, so the listener gets whatever the
                // dispatcher holds at the moment the runnable executes.
                int windowIndex0 = eventDispatcher.a;
                MediaSource.MediaPeriodId periodId0 = eventDispatcher.b;
                this.listener.l0(windowIndex0, periodId0);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                int windowIndex1 = eventDispatcher2.a;
                MediaSource.MediaPeriodId periodId1 = eventDispatcher2.b;
                this.listener.e0(windowIndex1, periodId1);
                break;
            // The default branch serves kind 2 and any other unexpected value alike.
            default:
                DrmSessionEventListener.EventDispatcher eventDispatcher3 = this.dispatcher;
                int windowIndex2 = eventDispatcher3.a;
                MediaSource.MediaPeriodId periodId2 = eventDispatcher3.b;
                this.listener.K(windowIndex2, periodId2);
                break;
        }
    }
}
