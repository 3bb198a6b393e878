package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

/**
 * Deferred fragment action. Mode 0 sets the pager up and mode 1 moves it (the reload mode is
 * WeekScheduleReloadRunnable).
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
                weekScheduleFragment.setupPager();
                return;
            case 1:
                // true animates the move back to today's page (the calendar's Today).
                weekScheduleFragment.weekPager.setCurrentItem(weekScheduleFragment.centerPage, true);
                return;
        }
    }

    public WeekScheduleRunnable(WeekScheduleFragment weekScheduleFragment, int mode) {
        this.mode = mode;
        this.fragment = weekScheduleFragment;
    }
}
