/*
 * Runs a runnable according to mode: 0 runs it at once on the calling thread, 1 hands it to
 * ArchTaskExecutor's disk-IO executor, and any other mode returns without running it.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class SwitchableExecutor implements Executor {
    public final int mode;

    public SwitchableExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                return;
        }
    }

    private final void noOp(Runnable runnable) {
    }
}
