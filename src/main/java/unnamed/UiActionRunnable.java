package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dorvofen.ninetofiveapp.models.ui.schedule.ShiftItem;
import com.dorvofen.ninetofiveapp.models.ui.schedule.SubHeaderItem;
import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.customs.tooltip.Tooltip;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigation;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;
import com.dorvofen.openid.R;

import kotlin.Lazy;

import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters;
import planday.shared.shared.tracking.domain.entity.TimingEventEntity;
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase;

/**
 * Runs one deferred UI action, chosen by kind. The target's expected type depends on kind, so a
 * target of the wrong type fails with ClassCastException when run.
 */
public final class UiActionRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int value;
    public final /* synthetic */ Object target;

    /**
     * The arguments are target, value, kind, so kind comes last and is not the first int.
     */
    public /* synthetic */ UiActionRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        boolean overlayFallback;
        overlayFallback = false;
        switch (this.kind) {
            case 0:
                AHBottomNavigation aHBottomNavigation = (AHBottomNavigation) this.target;
                // Reads a static field and discards it.
                int i = AHBottomNavigation.sharedFlag;
                aHBottomNavigation.setCurrentItem(this.value, true);
                return;
            case 1:
                PlandayActivity plandayActivity = (PlandayActivity) this.target;
                String str = PlandayActivity.showOpenShiftsKey;
                int i2 = this.value;
                // The count collapses to a 0/1 flag: any positive value gives 1, and zero or a
                // negative value gives 0.
                plandayActivity.unreadAlertCount = i2 > 0 ? 1 : 0;
                plandayActivity.updateBottomNavBadges();
                return;
            case 2:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.target;
                fontCallback.onFontRetrievalFailed(this.value);
                return;
            case 3:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // viewRef can be empty once the view is gone. In that case nothing settles and
                // value is dropped.
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(view, this.value, false);
                    return;
                }
                return;
            case 4:
                WeekDataFragment weekDataFragment = (WeekDataFragment) this.target;
                // value indexes the days of the first visible group, so an index out of range
                // throws. The tooltip is built only when that day has a bound view holder.
                if (((ShiftItem) ((SubHeaderItem) weekDataFragment.groupItems.get(weekDataFragment.firstVisibleColumn)).getDays().get(this.value)).getViewHolder() != null) {
                    DisplayMetrics displayMetrics = weekDataFragment.getResources().getDisplayMetrics();
                    Context context = weekDataFragment.getContext();
                    Tooltip.Builder builder = new Tooltip.Builder(6);
                    CardView rootView = ((ShiftItem) ((SubHeaderItem) weekDataFragment.groupItems.get(weekDataFragment.firstVisibleColumn)).getDays().get(this.value)).getViewHolder().getRootView();
                    Tooltip.Gravity gravity = Tooltip.Gravity.BOTTOM;
                    builder.throwIfCompleted();
                    builder.anchorView = rootView;
                    builder.gravity = gravity;
                    builder.throwIfCompleted();
                    Tooltip.ClosePolicy closePolicy = weekDataFragment.secondClosePolicy;
                    builder.throwIfCompleted();
                    builder.closePolicy = closePolicy.value;
                    // 2147483647 ms is Integer.MAX_VALUE, about 24.8 days.
                    builder.showDuration = 2147483647L;
                    String string = weekDataFragment.getString(R.string.Schedule_LongPressShiftOnboarding);
                    builder.throwIfCompleted();
                    builder.text = string;
                    builder.throwIfCompleted();
                    builder.hideArrow = false;
                    builder.throwIfCompleted();
                    builder.overlay = false;
                    // Caps the width at two thirds of the screen. For example, 1080 px / 1.5 gives
                    // 720 px.
                    int i3 = (int) (displayMetrics.widthPixels / 1.5d);
                    builder.throwIfCompleted();
                    builder.maxWidth = i3;
                    builder.throwIfCompleted();
                    builder.defStyleAttr = 0;
                    builder.defStyleRes = com.dorvofen.ninetofiveapp.R.style.ToolTipLayoutDefaultStyle_Custom;
                    builder.throwIfCompleted();
                    // Every field write above is preceded by throwIfCompleted, and completed is
                    // set only after the last of them.
                    builder.completed = true;
                    // overlay was set to false above, so this always yields false whatever the
                    // gravity.
                    builder.overlay = builder.overlay && builder.gravity != Tooltip.Gravity.CENTER ? true : overlayFallback;
                    // The new tooltip is stored on the fragment before the visibility check. It is
                    // shown only if it is not already on screen.
                    if (!((View) (weekDataFragment.tooltipView = Tooltip.make(context, builder))).isShown()) {
                        weekDataFragment.tooltipView.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                WeekScheduleFragment weekScheduleFragment = (WeekScheduleFragment) this.target;
                ViewPager viewPager = weekScheduleFragment.viewPager;
                // value counts attempts. Each retry passes value + 1 only while value is below 10,
                // so retries stop after the call with 10.
                if (viewPager == null || viewPager.getAdapter() == null) {
                    if (this.value < 10) {
                        weekScheduleFragment.trackScheduleLoaded(this.value + 1);
                        return;
                    }
                    return;
                }
                // While the schedule is still loading, this takes the same bounded retry path.
                if (!weekScheduleFragment.isLoading) {
                    WeekDataFragment weekDataFragment2 = (WeekDataFragment) ((FragmentPagerAdapter) weekScheduleFragment.viewPager.getAdapter()).getItem(weekScheduleFragment.viewPager.getCurrentItem());
                    if (weekDataFragment2 != null) {
                        ScheduleViewParameters buildViewParameters = weekDataFragment2.buildViewParameters();
                        // Stops the schedule-loaded timing event with the current page's view,
                        // timeframe, filter and expansion state.
                        Object lazy = weekDataFragment2.stopTimeAnalyticsUseCase;
                        ((StopTimeAnalyticsEventUseCase) ((Lazy) lazy).getValue()).stopEvent(new TimingEventEntity.LegacyScheduleLoaded(Boolean.TRUE, buildViewParameters.getView().getValue(), buildViewParameters.getTimeframe().getValue(), Boolean.valueOf(buildViewParameters.isFiltered()), Boolean.valueOf(buildViewParameters.isExpanded())));
                        return;
                    }
                    return;
                }
                if (this.value < 10) {
                    weekScheduleFragment.trackScheduleLoaded(this.value + 1);
                    return;
                }
                return;
        }
    }
}
