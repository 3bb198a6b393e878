/*
 * Defines one input record per overview widget kind, and each record passes a fixed
 * OverviewAvailableWidgets value to the base constructor, so code can tell the widget type from
 * the input alone. Most records hold a loading-state updater and a nullable, mutable listener that
 * starts as null and can be assigned after construction. The punch-clock record also holds the
 * callbacks that PunchClockListenerAdapter forwards to.
 */
package planday.feature.overview.viewmodel

import planday.domain.dashboard.model.OverviewAvailableWidgets
import unnamed.OverviewActionHandler
import unnamed.OverviewLoadingStateUpdater

/**
 * Each nested subclass sets widgetType only through this constructor, so each of those classes
 * maps to exactly one widget type.
 */
abstract class OverviewWidgetInput(
    val widgetType: OverviewAvailableWidgets
) {
    /**
     * Because refreshListener is a var in a data class constructor, it counts in equals and
     * hashCode, so assigning it changes how the instance compares and hashes.
     */
    data class OverviewPunchClockInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        val onPunchClockFinishLoading: LocationPermissionResultHandler,
        val onExtraShiftStarted: OverviewActionHandler,
        var refreshListener: PunchClockWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.PUNCH_CLOCK)

    /**
     * onShowSmsOrMessageBanner has the same OverviewLoadingStateUpdater type as
     * overviewLoadingState, so swapping the two arguments still compiles.
     */
    data class OverviewAttendanceInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        val onShowSmsOrMessageBanner: OverviewLoadingStateUpdater,
        var attendanceWidgetListener: AttendanceWidgetListenerAdapter? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.ATTENDANCE)

    data class OverviewEventsInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        var refreshListener: EventWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.EVENTS)

    /**
     * Only this record has neither a loading-state updater nor a listener slot.
     */
    data class OverviewOnboardingInput(
        val onClickAction: OverviewActionHandler
    ) : OverviewWidgetInput(OverviewAvailableWidgets.ONBOARDING)

    data class OverviewNewsInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        var refreshListener: NewsWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.NEWS)

    data class OverviewYourScheduleWidgetInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        var refreshListener: YourScheduleWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.YOUR_SHIFTS)

    data class OverviewOpenShiftInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        var refreshListener: OpenShiftWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.OPEN_SHIFTS)

    data class OverviewRequestInput(
        val overviewLoadingState: OverviewLoadingStateUpdater,
        var refreshListener: RequestsWidgetRefreshListener? = null
    ) : OverviewWidgetInput(OverviewAvailableWidgets.REQUESTS)
}
