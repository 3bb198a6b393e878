/*
 * Implements WorkManager's ExecutionListener by handing each callback to an executor as a new
 * task.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {

    public final Executor executor;

    public final List listeners;

    public final Configuration configuration;

    public final WorkDatabase workDatabase;

    /**
     * The executor arrives as a SerialExecutor but is stored as a plain Executor. The listener
     * list, configuration and database are handed unchanged to every task.
     */
    public WorkExecutionListener(SerialExecutor executor, List listeners, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.listeners = listeners;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void c(WorkGenerationalId workGenerationalId, boolean z) {
        String str;
        // Value unused.
        str = Schedulers.a;
        // Each call builds a new MultiTaskRunnable from 3, the listeners, the work id, the
        // configuration and the database.
        this.executor.execute(new MultiTaskRunnable(3, this.listeners, workGenerationalId, this.configuration, this.workDatabase));
    }
}
