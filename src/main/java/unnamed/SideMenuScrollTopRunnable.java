package unnamed;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.ScheduleSettingFragment;

/**
 * Scrolls the schedule settings side menu back to its top (DispatchRunnable2's variant 4 in a class
 * of its own).
 */
public final class SideMenuScrollTopRunnable implements Runnable {
    public final ScheduleSettingFragment target;

    public SideMenuScrollTopRunnable(ScheduleSettingFragment target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
                this.target.sideMenuScrollView.fullScroll(View.FOCUS_UP);
    }
}
