/*
 * Defers a UI update on one of two schedule fragments, driven by a boolean. With variant 1 the
 * target is a WeekDataFragment, and run() walks its header day cells. For each cell it shows the
 * day view, finds and caches the month header from the fragment's root view when needed,
 * re-attaches the click listener and shows or hides the payroll views. Any other variant treats
 * the target as a WeekScheduleFragment and only toggles its department progress indicator.
 * Three-column and seven-column layouts get different payroll handling.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvofen.ninetofiveapp.R;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

/**
 * Runnable holding a target and a boolean. The variant decides how the target is cast, so a
 * mismatched target throws ClassCastException when run (the audio variant 0 is
 * AudioSkipSilenceChangedRunnable).
 */
public final class WeekViewUpdater implements Runnable {
    // Selects which action run() performs
    public final int variant;
    public final Object target;
    public final boolean enabled;

    public WeekViewUpdater(Object target, boolean enabled, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        boolean enabled = this.enabled;
        Object target = this.target;
        switch(this.variant) {
            // Variant 1 only breaks out of the switch so the WeekDataFragment loop below runs;
            // every other value takes the early-returning default branch.
            case 1:
                break;
            default: {
                WeekScheduleFragment scheduleFragment = (WeekScheduleFragment)target;
                int ignored = WeekScheduleFragment.$stable;
                scheduleFragment.setDepartmentProgressVisible(enabled);
                return;
            }
        }

        WeekDataFragment fragment = (WeekDataFragment)target;
        int[] dayIds = fragment.headerDayIds;

        // headerDayIds must have at least columnCount entries, since each column indexes into it.
        for(int index = 0; index < fragment.columnCount; ++index) {
            View header = fragment.headerMonth;
            if (header != null) {
                header.findViewById(dayIds[index]).setVisibility(View.VISIBLE);
            } else {
                // With no cached header, the month header is looked up from rootView and stored in
                // headerMonth for later columns and later runs. If rootView is null, this column
                // is skipped.
                View root = fragment.rootView;
                if (root == null) {
                    continue;
                }

                LinearLayout monthHeader = (LinearLayout)root.findViewById(R.id.header_month);
                fragment.headerMonth = monthHeader;
                if (monthHeader != null) {
                    monthHeader.findViewById(dayIds[index]).setVisibility(View.VISIBLE);
                }
            }

            ViewGroup currentHeader = fragment.headerMonth;
            // A missing header, or one with fewer children than columnCount, ends the whole run
            // rather than just this column, leaving later columns untouched.
            if (currentHeader == null || currentHeader.getChildAt(index) == null) {
                return;
            }

            // Each header child is expected to be a RelativeLayout whose first child is a
            // RelativeLayout containing the payroll views; other layouts throw ClassCastException.
            RelativeLayout dayCell = (RelativeLayout)fragment.headerMonth.getChildAt(index);
            RelativeLayout payrollArea = (RelativeLayout)((RelativeLayout)dayCell.getChildAt(0)).findViewById(R.id.payroll_area);
            ImageView infoIcon = (ImageView)payrollArea.findViewById(R.id.info7days);
            ImageView divider = (ImageView)payrollArea.findViewById(R.id.divider);
            TextView hoursText = (TextView)payrollArea.findViewById(R.id.tv_hours);
            ImageView hideIcon = (ImageView)payrollArea.findViewById(R.id.iv_7days_hide);
            dayCell.setOnClickListener(fragment.itemClickListener);
            // The flag changes payroll views only
            // for three columns, but setPayrollVisible runs for every column.
            if (enabled) {
                // In the three-column layout the hours text takes two lines when payrollWrapped is
                // set and one otherwise. The info icon stays hidden either way.
                if (fragment.columnCount == 3) {
                    payrollArea.setVisibility(View.VISIBLE);
                    hoursText.setVisibility(View.VISIBLE);
                    infoIcon.setVisibility(View.GONE);
                    divider.setVisibility(View.VISIBLE);
                    if (fragment.payrollWrapped) {
                        hoursText.setLines(2);
                    } else {
                        hoursText.setLines(1);
                    }
                }

                fragment.setPayrollVisible(true);
            } else {
                // Column counts other than 3 and 7 get only the click listener and the
                // setPayrollVisible call.
                int columns = fragment.columnCount;
                if (columns == 3) {
                    payrollArea.setVisibility(View.GONE);
                    hoursText.setVisibility(View.GONE);
                    infoIcon.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                fragment.setPayrollVisible(false);
            }

            // The seven-column layout ignores the flag and follows hasPayroll. tv_hours is made
            // INVISIBLE so it keeps its space, the info icon shows for indexes in titleIndexes,
            // and the hide icon shows for indexes in visibleTitleIndexes. Without payroll, the
            // hide icon is left as it was.
            if (fragment.columnCount == 7) {
                if (fragment.hasPayroll) {
                    payrollArea.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    payrollArea.findViewById(R.id.tv_hours).setVisibility(View.INVISIBLE);
                    if (fragment.titleIndexes.contains(index)) {
                        infoIcon.setVisibility(View.VISIBLE);
                    } else {
                        infoIcon.setVisibility(View.GONE);
                    }

                    if (fragment.visibleTitleIndexes.contains(index)) {
                        hideIcon.setVisibility(View.VISIBLE);
                    } else {
                        hideIcon.setVisibility(View.GONE);
                    }
                } else {
                    payrollArea.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    infoIcon.setVisibility(View.GONE);
                }
            }
        }
    }
}
