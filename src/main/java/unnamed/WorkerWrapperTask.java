/*
 * Callable run against a WorkManager WorkerWrapper, with type choosing one of two checks that each
 * return a Boolean. Type 0 reads the in-memory WorkSpec. It logs and returns true when the spec is
 * not ENQUEUED, or when the current time is before workSpec.a() and the time check applies;
 * otherwise it returns false. Any other type writes through the wrapper's WorkSpecDao only when
 * the stored state reads ENQUEUED, and returns whether it wrote.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkerWrapperTask implements Callable {

    public final WorkerWrapper wrapper;

    public final int type;

    public WorkerWrapperTask(
            WorkerWrapper wrapper, int type) {
        this.type = type;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (type) {
            default:
                // Move enqueued work to RUNNING
                WorkerWrapper wrapper1 = wrapper;
                WorkSpecDao workSpecDao = wrapper1.j;
                String workSpecId = wrapper1.c;
                boolean statusUpdated = false;
                // The DAO writes run only when the state read returns ENQUEUED: r receives
                // RUNNING, and v receives the constant -256. Any other state leaves the row
                // untouched and returns false.
                if (workSpecDao.i(workSpecId) == WorkInfo.State.ENQUEUED) {
                    workSpecDao.r(WorkInfo.State.RUNNING, workSpecId);
                    workSpecDao.y(workSpecId);
                    workSpecDao.v(-256, workSpecId);
                    statusUpdated = true;
                }
                return statusUpdated;
            case 0:
                WorkerWrapper wrapper = this.wrapper;
                WorkSpec workSpec = wrapper.a;
                String id = workSpec.c;
                WorkInfo.State currentState = workSpec.b;
                WorkInfo.State state = WorkInfo.State.ENQUEUED;
                Boolean output;
                // A spec not in ENQUEUED logs and returns true without the time check.
                if (currentState != state) {
                    String str = WorkerWrapperKt.a;
                    Logger.e().a(str, id + " is not in ENQUEUED state. Nothing more to do");
                    output = true;
                } else {
                    long now = System.currentTimeMillis();

                    // Inside this branch b already equals ENQUEUED, so the test holds when
                    // workSpec.b() is true or k is positive.
                    if (workSpec.b() || (workSpec.b == state && workSpec.k > 0)) {
                        // getClass() throws NullPointerException if g is null, before any time
                        // comparison.
                        wrapper.g.getClass();
                        // Example: with now at 1000 and a() at 1500, the delay is logged and true
                        // is returned; with a() at 900 the code falls through to false.
                        if (now < workSpec.a()) {
                            Logger.e().a(
                                    WorkerWrapperKt.a,
                                    "Delaying execution for " + id + " because it is being executed before schedule.");
                            return true;
                        }
                    }
                    output = false;
                }

                return output;
        }
    }
}
