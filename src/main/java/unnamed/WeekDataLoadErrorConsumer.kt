/*
 * Handles a failed load of one week's schedule data. It stops the legacy schedule-load timing
 * event with the view, timeframe, filter and expansion taken from the schedule parameters, then
 * logs the throwable. Last, it switches off the page's refreshing state and the week schedule's
 * progress indicator.
 */
package unnamed

import io.reactivex.functions.Consumer

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.WeekDataFragment

import kotlin.Lazy

import planday.shared.shared.tracking.domain.entity.ScheduleViewParameters
import planday.shared.shared.tracking.domain.entity.TimingEventEntity
import planday.shared.shared.tracking.domain.usecase.StopTimeAnalyticsEventUseCase
import planday.util.logger.TLog

/**
 * Load error of a week of schedule data: stops the load timing and clears the loading indicators.
 * [first] is the WeekDataFragment,
 * [second] the ScheduleViewParameters.
 */
class WeekDataLoadErrorConsumer(
    val first: Any?,
    val second: Any?,
) : Consumer<Any?> {

    /**
     * Each cast assumes the documented types, so a null or wrong-typed value throws here before
     * any indicator is cleared.
     */
    override fun accept(t: Any?) {
        val weekdata = first as WeekDataFragment
        val scheduleParams = second as ScheduleViewParameters
        val throwable = t as Throwable
        // The use case sits behind a Lazy, so reading value creates it on first access.
        val stopTimeAnalytics = (weekdata.stopTimeAnalyticsUseCase as Lazy<*>).value as StopTimeAnalyticsEventUseCase
        stopTimeAnalytics.stopEvent(
            TimingEventEntity.LegacyScheduleLoaded(
                false,
                scheduleParams.view.value,
                scheduleParams.timeframe.value,
                scheduleParams.isFiltered,
                scheduleParams.isExpanded,
            ),
        )
        TLog.logThrowable(throwable)
        weekdata.setRefreshing(false)
        weekdata.weekScheduleFragment.postProgressVisible(false)
    }
}
