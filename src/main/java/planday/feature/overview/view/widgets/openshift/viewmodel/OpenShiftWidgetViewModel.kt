/*
 * Loads the open shifts for an overview widget and turns them into a screen state of dated
 * sections, starting as soon as the view model is created. fetchScheduleData first records refresh
 * taps and sets the loading flags. It then checks the network, fetches on viewModelScope and
 * writes the result or an error flag into the shared state from HasViewStateImpl. Each time, it
 * reports loading progress to both the overview callback and the legacy LiveData so the overview
 * screen can follow it. The click handlers record a tracking event before they navigate.
 */
package planday.feature.overview.view.widgets.openshift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.usecase.GetOpenShiftWidgetDataUseCase
import planday.domain.general.usecases.GoToOpenShiftsListUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath
import java.time.LocalDate
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.logger.TLog

class OpenShiftWidgetViewModel(
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    private val overviewLoadingState: (WidgetLoadingState) -> Unit,
    private val getOpenShiftWidgetDataUseCase: GetOpenShiftWidgetDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goToOpenShiftsListUseCase: GoToOpenShiftsListUseCase,
    private val goToShiftDetailsUseCase: GoToShiftDetailsUseCase
) : ViewModel(), HasViewState<OpenShiftWidgetViewState> by HasViewStateImpl(OpenShiftWidgetViewState()) {

    /**
     * The first load goes through the pull-to-refresh path. The default state has no sections, no
     * empty flag and no error, so isLoadingPlaceholder is true and the overview still gets
     * LOADING.
     */
    init {
        fetchScheduleData(true)
    }

    internal fun fetchScheduleData(isPullToRefresh: Boolean) {
        // An empty or error refresh is only recorded when the user starts it. The default state
        // has neither flag set, so the first load in init records nothing.
        if (viewState.value.isEmpty && isPullToRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.OpenShiftsWidgetPressed(
                    "EmptyRefreshTapped"
                )
            )
        }
        if (viewState.value.isError && isPullToRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.OpenShiftsWidgetPressed(
                    "ErrorRefreshTapped"
                )
            )
        }
        // Overview loading is reported only for a blank widget or a refresh the user did not
        // start. A pull-to-refresh over sections already shown (placeholder false, isPullToRefresh
        // true) does not report LOADING to the overview.
        if (viewState.value.isLoadingPlaceholder || !isPullToRefresh) {
            overviewLoadingState(WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }

        // Existing sections stay visible while the refresh runs. A pull-to-refresh clears the
        // empty and error flags, so retry views hide at once. Other calls keep those flags. For
        // example, with sections shown and isPullToRefresh false, isLoading becomes false || false
        // = false, and only isRefreshing is set.
        mutableState.value = viewState.value.copy(
            isRefreshing = true,
            isLoading = viewState.value.isLoadingPlaceholder || isPullToRefresh,
            isEmpty = if (isPullToRefresh) false else viewState.value.isEmpty,
            isError = if (isPullToRefresh) false else viewState.value.isError
        )
        viewModelScope.launch {
            // Without network the fetch is skipped. Sections already shown are kept, and the
            // error flag is raised.
            if (isNetworkAvailableUseCase.execute().not()) {
                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false
                mutableState.value = viewState.value.copy(
                    isRefreshing = false,
                    isLoading = false,
                    isError = true
                )
                return@launch
            }
            runCatching {
                getOpenShiftWidgetDataUseCase.fetchOpenShifts()
            }.onSuccess { openShiftsResponse ->
                val isOpenShiftWidgetEmpty = openShiftsResponse.isEmpty()
                // groupBy keeps keys in order of first appearance. Sections therefore follow the
                // response order, and entries whose dates format to the same string share one
                // section.
                openShiftsResponse
                    .groupBy { it.date.formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC_OMITDAY) }
                    .map { item ->
                        OpenShiftWidgetSectionViewState(
                            month = item.key,
                            items = item.value.map {
                                // An entry with no shift becomes the multiple-item view, which
                                // onMultiShiftClicked opens by date. An entry with a shift becomes
                                // the single-item view.
                                when (it.shift) {
                                    null -> OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState.fromEntity(
                                        it
                                    )
                                    else -> OpenShiftWidgetItemViewState.OpenShiftWidgetSingleItemViewState.fromEntity(
                                        it
                                    )
                                }
                            }
                        )
                    }.let {
                        // A new state is built instead of a copy, so any earlier isError is
                        // dropped. isEmpty comes from the raw response, so an empty list gives no
                        // sections and isEmpty true.
                        mutableState.value = OpenShiftWidgetViewState(
                            isLoading = false,
                            isRefreshing = false,
                            sections = it,
                            isEmpty = isOpenShiftWidgetEmpty
                        )
                        overviewLoadingState(WidgetLoadingState.FINISHED_SUCCESS)
                        legacyOverviewLoadingState.value = false
                    }
            }.onFailure {
                // On failure the sections from before are kept, as in the no-network case, and
                // only the error flag is raised.
                TLog.logThrowable(it)
                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                legacyOverviewLoadingState.value = false
                mutableState.value = viewState.value.copy(
                    isRefreshing = false,
                    isLoading = false,
                    isError = true
                )
            }
        }
    }

    /**
     * Same as the pull-to-refresh path, including the empty or error tap tracking.
     */
    fun refresh() {
        fetchScheduleData(true)
    }

    fun onSeeAllClicked() {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.OpenShiftsWidgetPressed("SeeAllTapped"))
        // The full list opens at today's date.
        goToOpenShiftsListUseCase.openOpenShiftsList(LocalDate.now())
    }

    fun onOpenShiftClicked(shiftId: Long) {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.OpenShiftsWidgetPressed("ShiftTapped"))
        goToShiftDetailsUseCase.goToShiftDetails(
            shiftId,
            ShiftAssignmentTypeEntity.OPEN_SHIFT,
            false,
            listOf(NavigationPath.Overview, NavigationPath.OpenShiftsWidget)
        )
    }

    fun onMultiShiftClicked(item: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.OpenShiftsWidgetPressed("ShiftTapped"))
        // The list opens at the date of the grouped entry rather than today.
        goToOpenShiftsListUseCase.openOpenShiftsList(item.localDate)
    }
}
