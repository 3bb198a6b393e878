package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.ShiftHistoryFragment;

import io.reactivex.functions.Consumer;

import planday.util.logger.TLog;

/**
 * Pull-to-refresh of the shift history screen, and the error consumer of its history load: a
 * refresh loads the history again, a failed load stops the refresh indicator.
 */
public final class ShiftHistoryRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, Consumer<Throwable> {
    public final ShiftHistoryFragment fragment;

    public ShiftHistoryRefreshHandler(ShiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The layout shows the indicator itself on a pull, so only the load is started.
        fragment.loadHistory(fragment.shiftItem.getDepartmentId(), fragment.shiftItem.getShiftId());
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        fragment.swipeRefresh.setRefreshing(false);
        TLog.logThrowable(throwable);
    }
}
