package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.ShiftHistoryFragment;

/**
 * Starts loading a shift's history with the refresh indicator on (DispatchRunnable2's variant 5 in
 * a class of its own).
 */
public final class ShiftHistoryLoadRunnable implements Runnable {
    public final ShiftHistoryFragment target;

    public ShiftHistoryLoadRunnable(ShiftHistoryFragment target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
                ShiftHistoryFragment shiftHistoryFragment = this.target;
                // The refresh indicator is shown before the load starts.
                shiftHistoryFragment.swipeRefresh.setRefreshing(true);
                shiftHistoryFragment.loadHistory(shiftHistoryFragment.shiftItem.getDepartmentId(), shiftHistoryFragment.shiftItem.getShiftId());
    }
}
