/*
 * Function0 that runs a Worker on request. For id 0, doWork runs directly on the thread that calls
 * invoke, and its result is returned.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class ExpeditedWorkerAction implements Function0 {
    public final int id;

    public final Worker worker;

    public ExpeditedWorkerAction(Worker worker, int id) {
        this.id = id;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        // Only id 0 returns worker.doWork(). Every other id throws IllegalStateException, whose message
        // names getForegroundInfo().
        switch (this.id) {
            case 0: {
                // Any exception thrown by doWork propagates straight to whoever called invoke.
                return this.worker.doWork();
            }
        }
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }
}
