/*
 * Packs several unrelated background jobs into one Runnable, chosen by $case: releasing an
 * AudioTrack for the media3 audio sink, sending one event through a datatransport
 * DefaultScheduler, cancelling and rescheduling a WorkManager work item, and a call into
 * AFj1sSDK.b. The four object slots hold no state of their own; each case casts them to the types
 * it needs, and the constructor checks none of them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1sSDK;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ui.custom.CalendarSheet;
import com.dorvofen.ui.utils.PDTypeface;
import com.dorvofen.ui.utils.view.ViewUtils;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * One Runnable for unrelated jobs; $case fixes how $obj1 to $obj4 are cast, so callers must pass
 * exactly the types that case expects, or run throws ClassCastException. Case 2 (the schedule note
 * dialog) stands in ScheduleNoteDialogRunnable.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * 0, 1 and 3 each have their own branch; every other value falls to the default.
     */
    public final int $case;
    public final Object $obj1;
    public final Object $obj2;
    public final Object $obj3;
    public final Object $obj4;

    public MultiTaskRunnable(final int $case, final Object $obj1, final Object $obj2, final Object $obj3, final Object $obj4) {
        this.$case = $case;
        this.$obj1 = $obj1;
        this.$obj2 = $obj2;
        this.$obj3 = $obj3;
        this.$obj4 = $obj4;
    }

    @Override
    public final void run() {
        switch (this.$case) {
            case 0: {
                final AudioTrack audioTrack = (AudioTrack)$obj1;
                final AudioSink.Listener listener = (AudioSink.Listener)$obj2;
                final Handler handler = (Handler)$obj3;
                final AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig)$obj4;
                // Flush and release sit in try so the finally block, with the listener post and
                // the counter update, runs even if either throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The handler is only touched when the listener is non-null, so a null
                    // listener may come with a null handler; a dead looper thread means nothing is
                    // posted.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new ListenerRunnable(18, listener, audioTrackConfig));
                    }
                    // The lock guards the shared count of pending releases; the release that
                    // brings it to 0 shuts the executor down and clears it, e.g. a count of 1
                    // becomes 0 and the executor goes.
                    synchronized (DefaultAudioSink.releaseExecutorLock) {
                        if (--DefaultAudioSink.pendingReleaseCount == 0) {
                            DefaultAudioSink.releaseExecutor.shutdown();
                            DefaultAudioSink.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 3: {
                final List<Scheduler> $schedulers = (List<Scheduler>)$obj1;
                final WorkGenerationalId $wgid = (WorkGenerationalId)$obj2;
                final Configuration $configuration = (Configuration)$obj3;
                final WorkDatabase $workDatabase = (WorkDatabase)$obj4;
                // Every scheduler cancels the work before Schedulers.schedule runs with the same
                // list.
                for (Scheduler scheduler : $schedulers) {
                    scheduler.cancel($wgid.a);
                }
                Schedulers.schedule($configuration, $workDatabase, $schedulers);
                return;
            }
            case 1: {
                final DefaultScheduler scheduler = (DefaultScheduler)$obj1;
                final TransportContext transportContext = (TransportContext)$obj2;
                final TransportScheduleCallback callback = (TransportScheduleCallback)$obj3;
                final EventInternal event = (EventInternal)$obj4;
                Logger logger = DefaultScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backend name; a missing one
                    // reports an IllegalArgumentException to the callback instead of throwing.
                    TransportBackend backend = scheduler.backendRegistry.get(transportContext.getBackendName());
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        EventInternal decoratedEvent = backend.decorate(event);
                        // The decorated event, not the one passed in, enters the guarded critical
                        // section; the callback gets null once that section returns.
                        scheduler.guard.runCriticalSection(new SchedulerCriticalSection(scheduler, transportContext, decoratedEvent, 8));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            default: {
                // The slots are cast in turn to AFj1sSDK, Context, Runnable and AFd1zSDK.
                AFj1sSDK.b((AFj1sSDK)$obj1, (Context)$obj2, (Runnable)$obj3, (AFd1zSDK)$obj4);
            }
        }
    }
}
