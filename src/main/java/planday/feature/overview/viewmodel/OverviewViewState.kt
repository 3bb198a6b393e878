/*
 * Holds the overview screen's state: organization and avatar details, loading and error flags,
 * widget inputs keyed by widget type, attendance messages and the names of failed widgets. Besides
 * carrying data, it can trigger each widget's own refresh callback and record failed widgets.
 */
package planday.feature.overview.viewmodel

import androidx.collection.ArraySet
import planday.domain.dashboard.model.OverviewAvailableWidgets

data class OverviewViewState(
    val organizationName: String,
    val avatarURL: String?,
    val initials: String,
    val invalidateAvatar: Boolean,
    val loading: OverviewLoadingState,
    val isFirstLoad: Boolean,
    val isFullScreenError: Boolean,
    val isFullScreenInternetError: Boolean,
    val showErrorBanner: Boolean,
    val widgets: Map<OverviewAvailableWidgets, OverviewWidgetInput>,
    val showMessageBottomSheet: Boolean,
    val attendanceMessagePairs: List<Pair<Long, String>>,
    val failedWidgets: ArraySet<String>,
) {
    /**
     * Calls the refresh hook of every widget input in the map, skipping any whose listener is
     * null. The attendance widget refreshes through its primary action, and onboarding has no
     * refresh.
     */
    fun refreshWidgets() {
        widgets.values.forEach {
            when (it) {
                is OverviewWidgetInput.OverviewRequestInput -> it.refreshListener?.refreshAction?.invoke()
                is OverviewWidgetInput.OverviewYourScheduleWidgetInput -> it.refreshListener?.refreshAction?.invoke()
                is OverviewWidgetInput.OverviewOpenShiftInput -> it.refreshListener?.refreshAction?.invoke()
                is OverviewWidgetInput.OverviewAttendanceInput -> it.attendanceWidgetListener?.onPrimaryAction?.invoke()
                is OverviewWidgetInput.OverviewOnboardingInput -> Unit
                is OverviewWidgetInput.OverviewEventsInput -> it.refreshListener?.refreshAction?.invoke()
                is OverviewWidgetInput.OverviewNewsInput -> it.refreshListener?.refreshAction?.invoke()
                is OverviewWidgetInput.OverviewPunchClockInput ->
                    it.refreshListener?.onRefresh()
            }
        }
    }

    /**
     * Changes the ArraySet in place, so any copy of this state made with copy shares the same set;
     * adding a name that is already present changes nothing.
     */
    fun addFailedWidget(widget: String) {
        failedWidgets.add(widget)
    }
}
