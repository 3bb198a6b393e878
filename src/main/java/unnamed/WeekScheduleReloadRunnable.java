/*
 * Runs a week reload only if the schedule's shouldReload flag is set at the moment the runnable
 * executes. If the flag is false by then, it does nothing.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

/**
 * Deferred reload of the week schedule.
 */
public final class WeekScheduleReloadRunnable implements Runnable {
    public final WeekScheduleFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        WeekScheduleFragment weekScheduleFragment = this.fragment;
                if (weekScheduleFragment.shouldReload) {
                    weekScheduleFragment.reloadWeek();
                    return;
                }
                return;
    }

    public WeekScheduleReloadRunnable(WeekScheduleFragment weekScheduleFragment) {
        this.fragment = weekScheduleFragment;
    }
}
