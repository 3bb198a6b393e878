/*
 * Checks the Integer result of a finished task. For any value but 402 it hands the same task on
 * unchanged. For 402 it calls FcmBroadcastProcessor.a again with the stored Context, Intent and
 * flag, chains h onto that call, and returns the new task, which this class does not check again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

/**
 * Task continuation that retries a broadcast once on result 402.
 * first and second are a Context and an Intent.
 */
public final class FcmRetryContinuation implements Continuation {
    public final Object first;
    public final Object second;
    public final boolean isVisible;

    public FcmRetryContinuation(Object obj, Object obj2, boolean z) {
        this.first = obj;
        this.second = obj2;
        this.isVisible = z;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The casts run before the result is read, so a wrong Context or Intent throws
        // ClassCastException whatever the result is.
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        // getResult throws if the task failed, and unboxing a null result throws
        // NullPointerException.
        if (((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.a(context, intent, this.isVisible).h(new SwitchableExecutor(0), new MultiRoleCallback(8));
    }
}
