/*
 * Adapts a Runnable to a Callable: call runs it, then returns the result fixed at construction,
 * which may be null. Both kind branches are identical, and if run throws, the exception propagates
 * and no result is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable2 implements Callable {
    public final int kind;
    public final Object result;
    public final Runnable runnable;

    public RunnableCallable2(Runnable runnable, Object result, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.result = result;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
