package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

import io.reactivex.functions.Consumer;

/**
 * Serves two roles. As an Rx Consumer, first and second are a WeekDataFragment and a
 * DayScheduleResponse. As a Task Continuation, they are a Context and an Intent. Using the other
 * role throws ClassCastException.
 */
public final class WeekDataCallback implements Continuation, Consumer {
    public final Object first;
    public final Object second;
    public final boolean isVisible;

    public WeekDataCallback(Object obj, Object obj2, boolean z) {
        this.first = obj;
        this.second = obj2;
        this.isVisible = z;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        WeekDataFragment weekDataFragment = (WeekDataFragment) this.first;
        DayScheduleResponse dayScheduleResponse = (DayScheduleResponse) this.second;
        Boolean bool = (Boolean) obj;
        // The emitted Boolean is ignored. The isVisible value captured at construction is applied
        // instead.
        dayScheduleResponse.setIsVisible(this.isVisible);
        weekDataFragment.applyDayVisibility(dayScheduleResponse);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // Only a result of 402 starts a second FcmBroadcastProcessor.a call. Any other result
        // returns the original task. A null result throws on unboxing.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.a(context, intent, this.isVisible).h(new SwitchableExecutor(0), new MultiRoleCallback(8));
    }
}
