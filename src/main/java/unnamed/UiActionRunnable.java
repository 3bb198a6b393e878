/*
 * Performs one deferred UI update on a stored target, selected by kind, with value as its
 * argument. The updates are: selecting a bottom navigation item, setting an activity's unread
 * alert flag and refreshing its badges, reporting a font retrieval failure, or, for any other
 * kind, finishing or retrying a week schedule load. In that last case value counts retries passed
 * to scheduleRefresh, and no further retry is requested once value reaches 10.
 */
package unnamed;


import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvofen.ninetofiveapp.ui.activities.PlandayActivity;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.ahbottomnavigation.AHBottomNavigation;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekScheduleFragment;

import kotlin.Lazy;

import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters;
import planday.shared.shared.tracking.domain.entity.TimingEventEntity;
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase;

/**
 * Runs one deferred UI action, chosen by kind. The target's expected type depends on kind, so a
 * target of the wrong type fails with ClassCastException when run (kind 3 is SideSheetSettleRunnable
 * and kind 4 LongPressTooltipRunnable).
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;
    /**
     * Its meaning depends on kind: an item index, an alert count, a failure reason, or a retry
     * count.
     */
    public final int value;
    public final Object target;

    public UiActionRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        boolean overlayFallback;
        overlayFallback = false;
        switch (this.kind) {
            case 0:
                AHBottomNavigation aHBottomNavigation = (AHBottomNavigation) this.target;
                aHBottomNavigation.setCurrentItem(this.value, true);
                return;
            case 1:
                PlandayActivity plandayActivity = (PlandayActivity) this.target;
                String str = PlandayActivity.showOpenShiftsKey;
                // Any positive count collapses to 1, and zero or a negative count to 0; for
                // example, a value of 5 stores 1. The badges are refreshed after the field is set,
                // so they see the new value.
                plandayActivity.unreadAlertCount = this.value > 0 ? 1 : 0;
                plandayActivity.updateBottomNavBadges();
                return;
            case 2:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.target;
                fontCallback.onFontRetrievalFailed(this.value);
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, so the target must be a
                // WeekScheduleFragment.
                WeekScheduleFragment weekScheduleFragment = (WeekScheduleFragment) this.target;
                ViewPager viewPager = weekScheduleFragment.weekPager;
                // Pager or adapter not ready yet: a retry is requested with value + 1 while value
                // is below 10. For example, value 9 still passes 10, but value 10 requests
                // nothing.
                if (viewPager == null || viewPager.getAdapter() == null) {
                    if (this.value < 10) {
                        weekScheduleFragment.scheduleRefresh(this.value + 1);
                        return;
                    }
                    return;
                }
                if (!weekScheduleFragment.isLoadingShown) {
                    // Assumes the adapter is a FragmentPagerAdapter and the current page a
                    // WeekDataFragment; either cast fails with ClassCastException otherwise.
                    WeekDataFragment weekDataFragment2 = (WeekDataFragment) ((FragmentPagerAdapter) weekScheduleFragment.weekPager.getAdapter()).getItem(weekScheduleFragment.weekPager.getCurrentItem());
                    // A null page ends the run without recording the event or retrying.
                    if (weekDataFragment2 != null) {
                        ScheduleViewParameters buildViewParameters = weekDataFragment2.buildViewParameters();
                        StopTimeAnalyticsEventUseCase useCase = weekDataFragment2.getStopTimeAnalyticsUseCase();
                        // Stops the schedule-load timing event with TRUE as its first field,
                        // followed by the page's view, timeframe, filtered and expanded settings.
                        useCase.stopEvent(new TimingEventEntity.LegacyScheduleLoaded(Boolean.TRUE, buildViewParameters.getView().getValue(), buildViewParameters.getTimeframe().getValue(), Boolean.valueOf(buildViewParameters.isFiltered()), Boolean.valueOf(buildViewParameters.isExpanded())));
                        return;
                    }
                    return;
                }
                // Loading is still shown, so the load is not treated as finished yet and the same
                // capped retry applies.
                if (this.value < 10) {
                    weekScheduleFragment.scheduleRefresh(this.value + 1);
                    return;
                }
                return;
        }
    }
}
