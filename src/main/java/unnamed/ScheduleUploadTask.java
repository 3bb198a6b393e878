/*
 * One class serving two jobs, chosen by constructor. As an RxJava Function it builds schedule
 * position headers from an incoming list. As a synchronization critical section it hands events to
 * the uploader's event store. The fields are untyped and cast back in each method, so calling the
 * method that does not match the constructor used throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;

import io.reactivex.functions.Function;

import java.util.List;

public final class ScheduleUploadTask implements Function, SynchronizationGuard.CriticalSection {
    /**
     * The first three fields hold two strings and the schedule data for apply, or the uploader,
     * events and transport context for execute.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long number;

    public ScheduleUploadTask(long j, String str, String str2, ScheduleObjectData scheduleObjectData) {
        this.number = j;
        this.first = str;
        this.second = str2;
        this.third = scheduleObjectData;
    }

    public ScheduleUploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.number = j;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        // The store is read from the uploader captured at construction, so both store calls act on
        // that uploader's store.
        EventStore eventStore = uploader.c;
        Iterable iterable = (Iterable) this.second;
        eventStore.p1(iterable);
        TransportContext transportContext = (TransportContext) this.third;
        // The time passed is the reading from uploader.g.getTime() plus number. For example, a
        // reading of 1000 and a number of 500 give 1500.
        eventStore.K2(uploader.g.getTime() + this.number, transportContext);
        // The section produces no value, so it returns null.
        return null;
    }

    @Override
    public Object apply(Object obj) {
        // number and the two strings are passed through unchanged, together with the list this
        // function receives.
        return ScheduleService.buildPositionHeaders(this.number, (String) this.first, (String) this.second, (ScheduleObjectData) this.third, (List) obj);
    }
}
