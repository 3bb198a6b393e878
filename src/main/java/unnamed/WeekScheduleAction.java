package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import io.reactivex.functions.Action;

/**
 * RxJava Action that hides the department progress on the stored WeekScheduleFragment by calling
 * setDepartmentProgressVisible(false) when run.
 */
public final class WeekScheduleAction implements Action {
    public final WeekScheduleFragment fragment;
    public final int caseIndex;

    public WeekScheduleAction(WeekScheduleFragment weekScheduleFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = weekScheduleFragment;
    }

    @Override 
    public final void run() {
        // Both listed cases and the default do the same thing, so any caseIndex, in range or not,
        // has the same effect, and repeated runs just set the progress to hidden again.
        switch (this.caseIndex) {
            case 0:
                int stable = WeekScheduleFragment.$stable;
                this.fragment.setDepartmentProgressVisible(false);
                return;
            case 1:
                int stable2 = WeekScheduleFragment.$stable;
                this.fragment.setDepartmentProgressVisible(false);
                return;
            default:
                int i = WeekScheduleFragment.$stable;
                this.fragment.setDepartmentProgressVisible(false);
                return;
        }
    }
}
