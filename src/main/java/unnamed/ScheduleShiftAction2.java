/*
 * Serves two unrelated call paths through shared fields whose types depend on which constructor
 * was used. An instance built from an Uploader must only get execute, and one built from a
 * ShiftItem must only get apply, since each method casts receiver and argument to its own path's
 * types and otherwise throws ClassCastException. apply forwards the stored shift, number, list and
 * the incoming SubHeaderItem to ScheduleActionHandlerService.invokeEditShiftOnNormalMode and
 * returns its result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleActionHandlerService;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;

import io.reactivex.functions.Function;

import java.util.List;

// Shared callback: editing a shift (Function) or rescheduling an upload (CriticalSection).
public final class ScheduleShiftAction2 implements Function, SynchronizationGuard.CriticalSection {
    public final Object receiver;
    public final Object argument;
    public final int number;

    public ScheduleShiftAction2(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.receiver = uploader;
        this.argument = transportContext;
        this.number = attemptNumber;
    }

    public ScheduleShiftAction2(ShiftItem shiftItem, int i, List list) {
        this.receiver = shiftItem;
        this.number = i;
        this.argument = list;
    }

    @Override
    public final Object apply(Object obj) {
        ShiftItem shiftItem = (ShiftItem)this.receiver;
        List list = (List)this.argument;
        SubHeaderItem subheader = (SubHeaderItem)obj;
        return ScheduleActionHandlerService
                .invokeEditShiftOnNormalMode(shiftItem, this.number, list, subheader);
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.receiver;
        TransportContext transportContext = (TransportContext) this.argument;
        int i = this.number;
        // The stored attempt number is incremented before being passed, so a guard built with
        // attempt 2 hands 3 to a on the uploader's d field; execute then returns null.
        uploader.d.a(transportContext, i + 1);
        return null;
    }
}
