/*
 * Bundles a long and two objects and exposes them through four callback interfaces: an RxJava
 * mapper, a Task continuation, a deferred-provider handler and a synchronization critical section.
 * Each method casts payload and context to the types its own use expects. An instance therefore
 * works only through the interface that matches what it was built with, and any other method
 * throws ClassCastException on its casts. The first constructor takes the long first; the second
 * takes it last.
 */
package unnamed;

import android.util.Pair;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dorvofen.ninetofiveapp.core.biz.ScheduleService;
import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ScheduleObjectData;

import io.reactivex.functions.Function;

import java.util.HashMap;

public final class MultiCallbackAdapter implements Continuation, Deferred.DeferredHandler, Function, SynchronizationGuard.CriticalSection {
    public final Object payload;
    public final long timestamp;
    public final Object context;

    /**
     * General form: obj becomes payload and obj2 becomes context, in the roles the mapper,
     * continuation and handler cast them to.
     */
    public MultiCallbackAdapter(long j, Object obj, Object obj2) {
        this.payload = obj;
        this.timestamp = j;
        this.context = obj2;
    }

    public MultiCallbackAdapter(Uploader uploader, TransportContext transportContext, long j) {
        this.payload = uploader;
        this.context = transportContext;
        this.timestamp = j;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Schedule.ScheduleViewMode scheduleViewMode = (Schedule.ScheduleViewMode) this.payload;
        ScheduleObjectData data = (ScheduleObjectData) this.context;
        return ScheduleService.mapScheduleData(scheduleViewMode, this.timestamp, data, (Pair) obj);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.payload;
        TransportContext transportContext = (TransportContext) this.context;
        uploader.c.K2(uploader.g.getTime() + this.timestamp, transportContext);
        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.payload;
        HashMap map = (HashMap) this.context;
        int[] iArr = ConfigFetchHandler.j;
        return configFetchHandler.b(task, this.timestamp, map);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        String str = (String) this.payload;
        StaticSessionData staticSessionData = (StaticSessionData) this.context;
        ((CrashlyticsNativeComponent) provider.get()).c(str, this.timestamp, staticSessionData);
    }
}
