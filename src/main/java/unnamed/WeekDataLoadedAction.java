/*
 * RxJava completion step for a week schedule load on WeekDataFragment: it turns paging back on,
 * hides the progress indicator, ends the refresh state and stops a schedule-load timing event.
 */
package unnamed;

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment;

import io.reactivex.functions.Action;

import kotlin.Lazy;

import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters;
import planday.shared.shared.tracking.domain.entity.TimingEventEntity;
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase;

public final class WeekDataLoadedAction implements Action {
    public final WeekDataFragment fragment;
    public final ScheduleViewParameters viewParameters;

    public WeekDataLoadedAction(final WeekDataFragment fragment, final ScheduleViewParameters viewParameters) {
        this.fragment = fragment;
        this.viewParameters = viewParameters;
    }

    @Override
    public final void run() {
        fragment.weekScheduleFragment.weekPager.setPagingEnabled(true);
        fragment.weekScheduleFragment.postProgressVisible(false);
        fragment.setRefreshing(false);
        // The event records TRUE alongside the view and timeframe values and the filtered and
        // expanded flags, all read from viewParameters at run time, not at construction.
        fragment.getStopTimeAnalyticsUseCase().stopEvent(new TimingEventEntity.LegacyScheduleLoaded(Boolean.TRUE, viewParameters.getView().getValue(), viewParameters.getTimeframe().getValue(), Boolean.valueOf(viewParameters.isFiltered()), Boolean.valueOf(viewParameters.isExpanded())));
    }
}
