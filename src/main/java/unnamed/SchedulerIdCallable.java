/*
 * Callable with two jobs picked by mode. Mode 0 loads events from an EventService, passing the
 * stored int. Any other mode hands out the next scheduler id kept in a WorkDatabase preference. In
 * that case the stored int is the largest id that may be returned, and the preference is advanced
 * on every call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.dorvofen.ninetofiveapp.core.biz.EventService;

import java.util.concurrent.Callable;

public final class SchedulerIdCallable implements Callable {
    public final int mode;
    public final Object target;
    public final int maxEvents;

    public SchedulerIdCallable(Object target, int maxEvents, int mode) {
        this.mode = mode;
        this.target = target;
        this.maxEvents = maxEvents;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i;
        switch (this.mode) {
            case 0:
                return EventService.loadEventsFromDB((EventService) this.target, this.maxEvents);

            default:
                IdGenerator idGenerator = (IdGenerator) this.target;
                WorkDatabase workDatabase = idGenerator.a;
                // A missing preference counts as 0, so the first call returns 0 and stores 1.
                Long storedId = workDatabase.y().b("next_job_scheduler_id");
                int result = 0;
                if (storedId != null) {
                    i = (int) storedId.longValue();
                } else {
                    i = 0;
                }
                // The next value is saved before the range check, and Integer.MAX_VALUE wraps to 0
                // so the increment never overflows.
                workDatabase.y().a(new Preference("next_job_scheduler_id", (long) (i == Integer.MAX_VALUE ? 0 : i + 1)));
                int maxId = this.maxEvents;
                // For example, a stored 5 with maximum 10 returns 5 and leaves 6. A stored 11
                // returns 0, and the 12 just written is replaced by 1.
                if (i >= 0 && i <= maxId) {
                    result = i;
                } else {
                    // Out of range: restart the sequence, handing out 0 now and 1 next
                    workDatabase.y().a(new Preference("next_job_scheduler_id", 1L));
                }
                return Integer.valueOf(result);
        }
    }
}
