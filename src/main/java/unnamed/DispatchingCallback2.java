package unnamed;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Error consumer of the position screens' Rx loads; kind names the load: 28 the employee group
 * update of PositionAndEmployeeGroupSelectorFragment, 29 the category lookup of
 * PositionDetailFragment. The failure is only logged.
 */
public final class DispatchingCallback2 implements Consumer<Throwable> {
    public final int kind;

    public DispatchingCallback2(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        TLog.printWarning(kind == 29 ? "Unable to load the position's category" : "Unable to update the selected employee group");
        TLog.logThrowable(throwable);
    }
}
