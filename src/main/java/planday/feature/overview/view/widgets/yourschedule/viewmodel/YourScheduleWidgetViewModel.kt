/*
 * Drives the overview's schedule widget: refresh marks the state as loading, then on
 * viewModelScope checks the network, fetches the widget entities, groups them into month sections
 * and publishes a new view state. Progress goes both to the shared legacyOverviewLoadingState
 * LiveData and to the overviewLoadingState callback, and each finish path (offline, success or
 * failure) sets both to finished. The click handlers log a tracking event before handing
 * navigation to a use case. Refresh runs once on construction.
 */
package planday.feature.overview.view.widgets.yourschedule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.model.YourScheduleWidgetEntity
import planday.domain.dashboard.usecase.GetYourScheduleWidgetDataUseCase
import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.usecases.GoToShiftDetailsUseCase
import planday.shared.shared.tracking.domain.entity.FeatureVersion
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.logger.TLog
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath
import java.time.LocalDate

class YourScheduleWidgetViewModel(
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    val overviewLoadingState: (WidgetLoadingState) -> Unit,
    private val getYourScheduleWidgetDataUseCase: GetYourScheduleWidgetDataUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goToYourShiftsListUseCase: GoToYourShiftsListUseCase,
    private val goToShiftDetailsUseCase: GoToShiftDetailsUseCase
) : ViewModel(),
    HasViewState<YourScheduleWidgetViewState> by HasViewStateImpl(
        YourScheduleWidgetViewState()
    ) {
    init {
        refresh(true)
    }

    /**
     * A true isUserRefresh clears the empty and error flags and shows the spinner, while false
     * keeps them. Example: from isError true with no sections, a user refresh logs
     * ErrorRefreshTapped and sends no LOADING, because isInitialLoading is false. The state then
     * becomes refreshing and loading with isError false.
     */
    fun refresh(isUserRefresh: Boolean) {
        // Track analytics events only when refreshing in error or empty states
        if (state.value.isEmpty && isUserRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.YourShiftsWidgetPressed("EmptyRefreshTapped", FeatureVersion.V2)
            )
        }

        if (state.value.isError && isUserRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.YourShiftsWidgetPressed("ErrorRefreshTapped", FeatureVersion.V2)
            )
        }
        // Overview-level loading is signalled only on the first load or on background reloads. A
        // manual reload after a result exists only shows the widget's own spinner.
        if (state.value.isInitialLoading || !isUserRefresh) {
            overviewLoadingState(WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }

        // Must run after the tracking checks above, since a user refresh clears the isEmpty and
        // isError flags those checks read. Sections are kept, so old items stay in state while
        // loading.
        mutableState.value = state.value.copy(
            isRefreshing = true,
            isLoading = isUserRefresh || state.value.isInitialLoading,
            isEmpty = if (isUserRefresh) false else state.value.isEmpty,
            isError = if (isUserRefresh) false else state.value.isError
        )
        viewModelScope.launch {
            // When offline, the data call is skipped and the load finishes as a failure.
            if (!isNetworkAvailableUseCase.execute()) {
                legacyOverviewLoadingState.value = false
                overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                mutableState.value = state.value.copy(
                    isRefreshing = false,
                    isLoading = false,
                    isError = true
                )
                return@launch
            }
            runCatching {
                getYourScheduleWidgetDataUseCase.execute()
            }
                .onSuccess { yourScheduleWidgetDataList ->
                    val isEmpty = yourScheduleWidgetDataList.isEmpty()

                    // groupBy keeps the order in which each formatted month first appears. Entries
                    // with the same month string share one section even when they are not
                    // adjacent.
                    val sections = yourScheduleWidgetDataList
                        .groupBy { entity ->
                            entity.date.formatWithSkeleton(skeleton = DateSkeletonPattern.DATE_GENERIC_OMITDAY)
                        }
                        .map { (month: String, items: List<YourScheduleWidgetEntity>) ->
                            YourScheduleWidgetSectionViewState(
                                month = month,
                                items = items.map { entity ->
                                    when (entity.shift) {
                                        // An entity without a shift becomes a multiple-shift item,
                                        // which onMultiShiftClicked opens by date. An entity with
                                        // a shift becomes a single item.
                                        null -> YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState.fromEntity(
                                            entity
                                        )

                                        else -> YourScheduleWidgetItemViewState.YourScheduleWidgetSingleItemViewState.fromEntity(
                                            entity
                                        )
                                    }
                                }
                            )
                        }
                    // A new state rather than a copy, so isEmpty reflects the fetched list and any
                    // earlier error flag is dropped.
                    mutableState.value = YourScheduleWidgetViewState(
                        sections = sections,
                        isRefreshing = false,
                        isLoading = false,
                        isEmpty = isEmpty,
                        isError = false
                    )
                    legacyOverviewLoadingState.value = false
                    overviewLoadingState(WidgetLoadingState.FINISHED_SUCCESS)
                }
                .onFailure {
                    // Previous sections are kept on failure, so old items stay in state alongside
                    // the error flag.
                    TLog.logThrowable(it)
                    legacyOverviewLoadingState.value = false
                    overviewLoadingState(WidgetLoadingState.FINISHED_FAILURE)
                    mutableState.value = state.value.copy(
                        isRefreshing = false,
                        isLoading = false,
                        isError = true
                    )
                }
        }
    }

    /**
     * Background reload that sends LOADING to the overview and keeps the current empty and error
     * flags until the fetch finishes.
     */
    fun refreshSchedule() {
        refresh(isUserRefresh = false)
    }

    /**
     * Runs a user refresh, with its tracking and flag resets.
     */
    fun changeProgressBarVisibility() {
        refresh(isUserRefresh = true)
    }

    /**
     * Opens the shifts list at today's date.
     */
    fun onSeeAllClicked() {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.YourShiftsWidgetPressed("SeeAllTapped", FeatureVersion.V2))
        goToYourShiftsListUseCase.openYourShiftsList(LocalDate.now())
    }

    /**
     * The navigation path records that details were opened from the overview's schedule widget.
     */
    fun onShiftClicked(shiftId: Long) {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.YourShiftsWidgetPressed("ShiftTapped", FeatureVersion.V2))
        goToShiftDetailsUseCase.goToShiftDetails(
            shiftId,
            ShiftAssignmentTypeEntity.YOUR_SHIFT,
            false,
            listOf(NavigationPath.Overview, NavigationPath.YourScheduleWidget)
        )
    }

    /**
     * Logged with the same ShiftTapped label as single shifts, then opens the shifts list at the
     * item's date.
     */
    fun onMultiShiftClicked(item: YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState) {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.YourShiftsWidgetPressed("ShiftTapped", FeatureVersion.V2))
        goToYourShiftsListUseCase.openYourShiftsList(item.localDate)
    }
}
