package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

/**
 * Deferred fragment action. Mode 0 refreshes, mode 1 moves the pager, and any other mode may
 * reload.
 */
public final class WeekScheduleRunnable implements Runnable {
    public final int mode;

    public final WeekScheduleFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        WeekScheduleFragment weekScheduleFragment = this.fragment;
        switch (mode) {
            case 0:
                weekScheduleFragment.refreshWeek();
                return;
            case 1:
                // true animates the move. currentPage is read when run executes, not when the task
                // was posted.
                weekScheduleFragment.viewPager.setCurrentItem(weekScheduleFragment.currentPage, true);
                return;
            default:
                // shouldReload is checked at run time, so clearing it after posting suppresses the
                // reload.
                if (weekScheduleFragment.shouldReload) {
                    weekScheduleFragment.reloadWeek();
                    return;
                }
                return;
        }
    }

    public WeekScheduleRunnable(WeekScheduleFragment weekScheduleFragment, int mode) {
        this.mode = mode;
        this.fragment = weekScheduleFragment;
    }
}
