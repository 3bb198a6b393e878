/*
 * Runs a computation once and completes a CallbackToFutureAdapter completer with its result or its
 * Throwable, unless the shared AtomicBoolean is already set. Kind 0 and every other kind take
 * identical steps, so the kind does not change behavior.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class CancellableCompleterTask implements Runnable {
    public final int kind;
    /**
     * Shared with whoever cancels; read once per run, before the computation starts.
     */
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 computation;

    public CancellableCompleterTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 computation, int kind) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.completer = completer;
        this.computation = computation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CallbackToFutureAdapter.Completer completer = this.completer;
                Function0 computation = this.computation;
                // Once the flag is set, this task leaves the completer untouched. A flag set after
                // this check does not stop a computation already under way.
                if (this.cancelled.get())
                    return;
                // Any Throwable from the computation goes to completer.setException, so nothing escapes run.
                try {
                    completer.set(computation.invoke());
                    return;
                } catch (Throwable throwable) {
                    completer.setException(throwable);
                    return;
                }
            }
        }
        CallbackToFutureAdapter.Completer completer = this.completer;
        Function0 computation = this.computation;
        if (this.cancelled.get())
            return;
        try {
            completer.set(computation.invoke());
            return;
        } catch (Throwable throwable) {
            completer.setException(throwable);
            return;
        }
    }
}
