/*
 * Runs one of several WeekDataFragment actions on a thread or handler, with kind choosing which.
 * Kinds 0 to 2 reload the schedule with both flags false. Kind 3 builds an onboarding tooltip
 * through Tooltip.Builder, anchors it below a month-header cell, stores it on the fragment and
 * shows it if it is not already visible. Kind 4 and every higher kind send the same notifyObserver
 * call to the fragment's week schedule using its column count, view mode and dateKey. All state
 * read here lives on the fragment, so it has to be set up before the runnable runs.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.dorvofen.ninetofiveapp.enums.Schedule;
import com.dorvofen.ninetofiveapp.ui.customs.tooltip.Tooltip;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;
import com.dorvofen.openid.R;

public final class WeekDataRunnable implements Runnable {
    public final int kind;
    public final WeekDataFragment fragment;

    public WeekDataRunnable(WeekDataFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 make the same call, so the choice among them has no effect.
                this.fragment.loadScheduleData(false, false);
                return;
            case 1:
                this.fragment.loadScheduleData(false, false);
                return;
            case 2:
                this.fragment.loadScheduleData(false, false);
                return;
            case 3:
                WeekDataFragment fragment = this.fragment;
                DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
                Context ctx = fragment.getContext();
                Tooltip.Builder tooltipConfig = new Tooltip.Builder(5);
                int columnCount = fragment.columnCount;
                // A 3-column layout anchors to header child 1, and any other count anchors to
                // child 3; for example, 7 columns gives index 3.
                int monthIndex = (columnCount == 3) ? 1 : 3;
                View targetView = fragment.headerMonth.getChildAt(monthIndex);
                // Every setter is preceded by throwIfCompleted, so all settings must be made
                // before completed is set further down.
                tooltipConfig.throwIfCompleted();
                tooltipConfig.anchorView = targetView;
                tooltipConfig.gravity = Tooltip.Gravity.BOTTOM;
                tooltipConfig.throwIfCompleted();
                Tooltip.ClosePolicy closePolicy = fragment.firstClosePolicy;
                tooltipConfig.throwIfCompleted();
                tooltipConfig.closePolicy = closePolicy.value;
                // Integer.MAX_VALUE is used as the show duration, so time alone effectively never
                // closes the tooltip; closing depends on the close policy.
                tooltipConfig.showDuration = Integer.MAX_VALUE;
                String text = fragment.getString(R.string.Schedule_LongPressDayOnboarding);
                tooltipConfig.throwIfCompleted();
                tooltipConfig.text = text;
                tooltipConfig.throwIfCompleted();
                tooltipConfig.overlay = false;
                tooltipConfig.throwIfCompleted();
                tooltipConfig.showArrow = false;
                // The maximum width is the screen width divided by 1.8 and truncated, so 1080
                // pixels gives 600.
                int maxWidth = (int) ((dm.widthPixels) / 1.8d);
                tooltipConfig.throwIfCompleted();
                tooltipConfig.maxWidth = maxWidth;
                tooltipConfig.throwIfCompleted();
                // The fragment is set as the tooltip's callback.
                tooltipConfig.callback = fragment;
                tooltipConfig.throwIfCompleted();
                tooltipConfig.defStyleAttr = 0;
                tooltipConfig.defStyleRes = com.dorvofen.ninetofiveapp.R.style.ToolTipLayoutDefaultStyle_Custom;
                tooltipConfig.throwIfCompleted();
                // From this point on, any further setter guarded by throwIfCompleted would throw.
                tooltipConfig.completed = true;
                // The arrow is kept only when it was requested and the gravity is not CENTER; it
                // was set to false above, so it stays false here.
                tooltipConfig.showArrow = tooltipConfig.showArrow && tooltipConfig.gravity != Tooltip.Gravity.CENTER;
                // The tooltip is stored on the fragment before it is shown.
                fragment.guideTooltipView = Tooltip.make(ctx, tooltipConfig);
                View tooltipView = (View) fragment.guideTooltipView;
                // The tooltip is cast to View so isShown can be checked, and show is called only
                // when it is not already visible.
                if (!tooltipView.isShown()) {
                    fragment.guideTooltipView.show();
                    return;
                }
                return;
            case 4:
                WeekDataFragment f = this.fragment;
                WeekScheduleFragment schedule = f.weekScheduleFragment;
                int colCount = f.columnCount;
                Schedule.ScheduleViewMode scheduleViewMode = f.viewMode;
                Schedule.ShiftQuickView quickView = Schedule.ShiftQuickView.NO_CHANGE;
                quickView.getValue();
                // The same flag pattern is used for kind 4 and the default branch: only the sixth
                // boolean is true, and dateKey comes last.
                schedule.notifyObserver(colCount, scheduleViewMode, false, false, false, true, false, false, f.dateKey);
                return;
            default:
                WeekDataFragment f2 = this.fragment;
                WeekScheduleFragment schedule2 = f2.weekScheduleFragment;
                int colCount2 = f2.columnCount;
                Schedule.ScheduleViewMode scheduleViewMode2 = f2.viewMode;
                Schedule.ShiftQuickView quickView2 = Schedule.ShiftQuickView.NO_CHANGE;
                quickView2.getValue();
                schedule2.notifyObserver(colCount2, scheduleViewMode2, false, false, false, true, false, false, f2.dateKey);
                return;
        }
    }
}
