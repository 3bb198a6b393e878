/*
 * Holds the loading flags for each part of the overview screen and derives from them whether the
 * tracked loads have all finished.
 */
package planday.feature.overview.viewmodel

data class OverviewLoadingState(
    val isFullscreenLoading: Boolean,
    val isOverviewCallRefreshing: Boolean,
    val isEventsLoading: Boolean,
    val isOpenShiftCallLoading: Boolean,
    val isYourScheduleLoading: Boolean,
    val isRequestWidgetLoading: Boolean,
    val isAttendanceWidgetLoading: Boolean,
    val isNewsWidgetLoading: Boolean,
    val isPunchClockWidgetLoading: Boolean = false,
) {
    /**
     * Computed once when the object is built and true only when all seven flags listed below are
     * false; fullscreen loading and punch clock loading do not affect it.
     */
    val isIdle: Boolean =
        !isOverviewCallRefreshing &&
            !isRequestWidgetLoading &&
            !isAttendanceWidgetLoading &&
            !isYourScheduleLoading &&
            !isOpenShiftCallLoading &&
            !isEventsLoading &&
            !isNewsWidgetLoading
}
