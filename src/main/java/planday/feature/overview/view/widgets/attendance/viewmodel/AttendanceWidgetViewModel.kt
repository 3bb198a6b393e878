/*
 * Loads attendance data for an overview widget and turns it into a view state: employees are split
 * by attendance type into three lists, and the stored department selection is checked against the
 * departments that come back. `refresh` runs once from `init`. It reports progress to the overview
 * in two ways, through the shared `MutableLiveData` flag and through the `WidgetLoadingState`
 * callback, and each path that ends a load sets both. `viewState` is a `MutableStateFlow`, written
 * with `update`. The click handlers log an `OverviewWidgetEvents.AttendanceWidget` event before
 * navigating or emitting an `AttendanceWidgetEvents` event.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.biz.utils.getErrorBodyString
import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import planday.domain.dashboard.model.AttendanceDepartmentEntity
import planday.domain.dashboard.model.AttendanceTypeEntity
import planday.domain.dashboard.model.WidgetLoadingState
import planday.domain.dashboard.usecase.GetAttendanceWidgetDataUseCase
import planday.domain.general.usecases.GoToAttendanceDetailsUseCase
import planday.domain.general.usecases.GoToAttendanceUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.messages.entities.MessageRecipientEntity
import planday.domain.messages.entities.RecipientType
import planday.domain.messages.usecases.GoToComposeMessageWithRecipients
import planday.domain.punchclock.usecases.GetAttendanceDepartmentsUseCase
import planday.domain.punchclock.usecases.SetAttendanceDepartmentsUseCase
import planday.feature.overview.R
import planday.feature.overview.view.widgets.attendance.usecase.GoToAttendanceDepartmentSelectorUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.OverviewWidgetEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.ui.components.contentstructure.AvatarRowData
import planday.util.logger.TLog

/**
 * The initial state shows no sections, zero selected departments and the singular title, so the
 * first render before any load is a blank widget with the selector visible.
 */
class AttendanceWidgetViewModel(
    private val legacyOverviewLoadingState: MutableLiveData<Boolean>,
    private val overviewLoadingState: (state: planday.domain.dashboard.model.WidgetLoadingState) -> Unit,
    private val getAttendanceWidgetDataUseCase: GetAttendanceWidgetDataUseCase,
    private val getAttendanceDepartmentsUseCase: GetAttendanceDepartmentsUseCase,
    private val setAttendanceDepartmentsUseCase: SetAttendanceDepartmentsUseCase,
    private val goToAttendanceDepartmentSelectorUseCase: GoToAttendanceDepartmentSelectorUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val goToComposeMessageWithRecipients: GoToComposeMessageWithRecipients,
    private val goToAttendanceDetailsUseCase: GoToAttendanceDetailsUseCase,
    private val goToAttendanceUseCase: GoToAttendanceUseCase
) : ViewModel(),
    HasViewState<AttendanceWidgetViewState> by HasViewStateImpl(
        AttendanceWidgetViewState(
            attendanceData = AttendanceWidgetListsViewState(
                punchedInList = AttendanceWidgetEmployeeListViewState(),
                lateToPunchedOutList = AttendanceWidgetEmployeeListViewState(),
                lateToPunchedInList = AttendanceWidgetEmployeeListViewState(),
                isPunchedInVisible = false,
                isLateToPunchedOutVisible = false,
                isLateToPunchedInVisible = false
            ),
            currentDepartments = AttendanceWidgetDepartmentViewState(
                title = R.string.Department,
                name = "",
                type = AttendanceDepartmentState.ALL_DEPARTMENTS,
                amount = 0,
                isActionEnabled = true
            ),
            isDepartmentSelectorShowing = true,
            isLoading = false,
            isRefreshing = false,
            isEmpty = false,
            isError = false,
            departmentList = listOf(),
            canSendMessage = false,
            canSendSms = false,
            invalidateAvatars = false
        )
    ),
    HasEvents<AttendanceWidgetViewModel.AttendanceWidgetEvents> by HasEventsImpl() {
    // Construction starts a load straight away, with the flags that `refresh(true)` sets.
    init {
        refresh(true)
    }

    // `isRefresh` = true clears the empty and error flags and forces `isLoading`, while false
    // keeps both flags as they are. The enabled departments are read here, before the coroutine
    // starts, so the request uses the selection as it stood at the time of the call.
    fun refresh(isRefresh: Boolean) {
        val enabledDepartments = getAttendanceDepartmentsUseCase.getEnabledDepartments()
        // The overview is told about loading only when `isAllEmpty` holds or `isRefresh` is false.
        // For example, `refresh(true)` while sections are already shown leaves the overview's
        // loaders alone.
        if (viewState.value.isAllEmpty || !isRefresh) {
            overviewLoadingState(planday.domain.dashboard.model.WidgetLoadingState.LOADING)
            legacyOverviewLoadingState.value = true
        }

        // This check and the next must run before the update below: with `isRefresh` = true that
        // update resets `isEmpty` and `isError`, so moving these checks after it would stop these
        // events from ever being logged.
        if (viewState.value.isEmpty && isRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.AttendanceWidget(
                    action = "EmptyRefreshTapped",
                    departmentSelection = if (viewState.value.currentDepartments.type == AttendanceDepartmentState.ALL_DEPARTMENTS) {
                        "All"
                    } else "Some"
                )
            )
        }

        if (viewState.value.isError && isRefresh) {
            trackActivityEventUseCase.trackEvent(
                OverviewWidgetEvents.AttendanceWidget(
                    action = "ErrorRefreshTapped",
                    departmentSelection = if (viewState.value.currentDepartments.type == AttendanceDepartmentState.ALL_DEPARTMENTS) {
                        "All"
                    } else "Some"
                )
            )
        }

        // `isRefreshing` is set on every call, and `isLoading` whenever `isRefresh` is true or
        // `isAllEmpty` holds.
        viewState.update {
            it.copy(
                isLoading = isRefresh || viewState.value.isAllEmpty,
                isRefreshing = true,
                isEmpty = if (isRefresh) false else it.isEmpty,
                isError = if (isRefresh) false else it.isError
            )
        }

        viewModelScope.launch {
            // With no network the data request is never made; both overview loaders end in failure
            // and the widget shows its error state.
            if (!isNetworkAvailableUseCase.execute()) {
                legacyOverviewLoadingState.value = false
                overviewLoadingState(planday.domain.dashboard.model.WidgetLoadingState.FINISHED_FAILURE)
                viewState.update { it.copy(isLoading = false, isRefreshing = false, isError = true) }
                return@launch
            }

            // `runCatching` catches every `Throwable`, so a coroutine cancellation thrown by
            // `execute` also ends up in `onFailure`.
            runCatching {
                getAttendanceWidgetDataUseCase.execute(enabledDepartments)
            }.onSuccess {
                with(it) {
                    val punchedInList = ArrayList<AttendanceWidgetEmployeeViewState>()
                    val lateToPunchedOutList = ArrayList<AttendanceWidgetEmployeeViewState>()
                    val lateToPunchedInList = ArrayList<AttendanceWidgetEmployeeViewState>()

                    // Entries of the same type are appended in order rather than replaced. For
                    // example, two `PUNCHED_IN` entries with 2 and 3 employees give
                    // `punchedInList` 5 items.
                    attendance.forEach { attendanceWidgetDepartmentsEntity ->
                        when (attendanceWidgetDepartmentsEntity.type) {
                            AttendanceTypeEntity.PUNCHED_IN -> {
                                punchedInList.addAll(
                                    attendanceWidgetDepartmentsEntity.employees.map { employee ->
                                        AttendanceWidgetEmployeeViewState(
                                            id = employee.id,
                                            name = employee.name,
                                            avatarUrl = employee.avatarUrl,
                                            initials = employee.initials
                                        )
                                    }
                                )
                            }
                            AttendanceTypeEntity.LATE_TO_PUNCH_OUT -> {
                                lateToPunchedOutList.addAll(
                                    attendanceWidgetDepartmentsEntity.employees.map { employee ->
                                        AttendanceWidgetEmployeeViewState(
                                            id = employee.id,
                                            name = employee.name,
                                            avatarUrl = employee.avatarUrl,
                                            initials = employee.initials
                                        )
                                    }
                                )
                            }
                            AttendanceTypeEntity.LATE_TO_PUNCH_IN -> {
                                lateToPunchedInList.addAll(
                                    attendanceWidgetDepartmentsEntity.employees.map { employee ->
                                        AttendanceWidgetEmployeeViewState(
                                            id = employee.id,
                                            name = employee.name,
                                            avatarUrl = employee.avatarUrl,
                                            initials = employee.initials
                                        )
                                    }
                                )
                            }
                        }
                    }

                    // Each avatar row is mapped from the same list as its `dataList`, so both keep
                    // the same order. A section is visible only when its list has at least one
                    // employee.
                    val attendanceData = AttendanceWidgetListsViewState(
                        punchedInList = AttendanceWidgetEmployeeListViewState(
                            avatarLineList = punchedInList.map { AvatarRowData(it.avatarUrl, it.initials) },
                            dataList = punchedInList
                        ),
                        lateToPunchedOutList = AttendanceWidgetEmployeeListViewState(
                            avatarLineList = lateToPunchedOutList.map { AvatarRowData(it.avatarUrl, it.initials) },
                            dataList = lateToPunchedOutList
                        ),
                        lateToPunchedInList = AttendanceWidgetEmployeeListViewState(
                            avatarLineList = lateToPunchedInList.map { AvatarRowData(it.avatarUrl, it.initials) },
                            dataList = lateToPunchedInList
                        ),
                        isPunchedInVisible = punchedInList.isNotEmpty(),
                        isLateToPunchedOutVisible = lateToPunchedOutList.isNotEmpty(),
                        isLateToPunchedInVisible = lateToPunchedInList.isNotEmpty()
                    )

                    // Counts attendance entries, not employees: entries that all hold zero
                    // employees give `isEmpty` = false yet no visible section.
                    val isEmpty = attendance.isEmpty()
                    val departmentList = departments
                    // The selector is shown only when more than one department comes back.
                    val isSelector = departments.size > 1
                    val canSendMessage = hasMessageOption
                    val canSendSms = hasSMSOption

                    val currentDepartmentsList = HashMap<Long, Boolean>()
                    var departmentsToStore: Map<Long, Boolean> = currentDepartmentsList
                    // Holds the stored selection as a map from department id to selected flag,
                    // taken before it is overwritten below.
                    val currentDepartmentsBeforeMutation = getAttendanceDepartmentsUseCase()

                    val selectedDepartments = ArrayList<AttendanceDepartmentEntity>()

                    // Every department returned gets an entry: its stored flag if it has one,
                    // otherwise false. Stored ids that are not returned are dropped. For example,
                    // stored {1: true, 9: true} with returned [1, 2] gives {1: true, 2: false} and
                    // selects department 1.
                    departmentList.forEach { item ->
                        currentDepartmentsBeforeMutation[item.id]?.let { isSelected ->
                            currentDepartmentsList[item.id] = isSelected
                            if (isSelected) {
                                selectedDepartments.add(item)
                            }
                        } ?: run {
                            currentDepartmentsList[item.id] = false
                        }
                    }

                    // No department selected means all departments, stored as an empty map
                    if (!currentDepartmentsList.containsValue(true)) {
                        // For example, stored {1: false, 2: false} has no true value and is
                        // replaced by the empty map.
                        departmentsToStore = mapOf()
                    }

                    // Every successful load writes the checked selection back, so departments that
                    // no longer come back leave the store.
                    setAttendanceDepartmentsUseCase.execute(
                        departments = departmentsToStore
                    )

                    val amountOfSelected = selectedDepartments.size

                    // The name is that of the first selected department in the order the
                    // departments were returned; it is blank when none is selected.
                    val name: String = if (selectedDepartments.isNotEmpty()) {
                        selectedDepartments[0].name
                    } else ""

                    val departmentState: AttendanceDepartmentState
                    val departmentTitle: Int

                    // With 3 departments returned: 0 or 3 selected gives `ALL_DEPARTMENTS`, 1
                    // gives `ONE_DEPARTMENT` and 2 gives `X_SELECTED_DEPARTMENTS`. `amount` still
                    // carries the raw count, for example 3.
                    departmentState = if (selectedDepartments.isEmpty() || selectedDepartments.size == departments.size) {
                        AttendanceDepartmentState.ALL_DEPARTMENTS
                    } else if (selectedDepartments.size == 1) {
                        AttendanceDepartmentState.ONE_DEPARTMENT
                    } else AttendanceDepartmentState.X_SELECTED_DEPARTMENTS

                    // The title is singular only for exactly one selection, so zero selected shows
                    // the plural title, unlike the initial state.
                    departmentTitle = if (selectedDepartments.size == 1) R.string.Department else R.string.Departments

                    // The department action is enabled whenever at least one department comes
                    // back, even when the selector itself is hidden.
                    val isActionEnabled = departments.isNotEmpty()

                    // `invalidateAvatars` is not touched here, so a pending avatar reload survives
                    // a refresh.
                    viewState.update {
                        it.copy(
                            attendanceData = attendanceData,
                            currentDepartments = AttendanceWidgetDepartmentViewState(
                                title = departmentTitle,
                                name = name,
                                type = departmentState,
                                amount = amountOfSelected,
                                isActionEnabled = isActionEnabled
                            ),
                            isDepartmentSelectorShowing = isSelector,
                            isLoading = false,
                            isRefreshing = false,
                            isEmpty = isEmpty,
                            isError = false,
                            departmentList = departments,
                            canSendMessage = canSendMessage,
                            canSendSms = canSendSms
                        )
                    }

                    // Both overview loaders are released only after the view state holds the new
                    // data.
                    legacyOverviewLoadingState.value = false
                    overviewLoadingState(planday.domain.dashboard.model.WidgetLoadingState.FINISHED_SUCCESS)
                }
            }.onFailure {
                TLog.logThrowable(it)
                // A matching error body clears the stored selection to the empty map, which stands
                // for all departments as noted above. The next `refresh` then reads its enabled
                // departments from that cleared store.
                if (it.getErrorBodyString()?.contains("403") == true) { // Permission denied
                    val departmentsToStore = mapOf<Long, Boolean>()
                    setAttendanceDepartmentsUseCase.execute(
                        departments = departmentsToStore
                    )
                }
                legacyOverviewLoadingState.value = false
                overviewLoadingState(planday.domain.dashboard.model.WidgetLoadingState.FINISHED_FAILURE)
                viewState.update { it.copy(isLoading = false, isRefreshing = false, isError = true) }
            }
        }
    }

    fun onSeeAllClicked() {
        // The department label comes from the stored selection, not from the view state.
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.AttendanceWidget("SeeAllTapped", getDepartmentSelection().label))
        goToAttendanceUseCase.openAttendance(withBackArrow = true)
    }

    fun onLateToPunchInClicked() {
        openAttendanceDetails(WidgetAttendanceStatus.LATE, "LateToPunchInTapped")
    }

    fun onPunchedInClicked() {
        openAttendanceDetails(WidgetAttendanceStatus.PUNCHED_IN, "PunchedInTapped")
    }

    fun onLateToPunchOutClicked() {
        openAttendanceDetails(WidgetAttendanceStatus.PUNCH_OUT_LATE, "LateToPunchOutTapped")
    }

    private fun openAttendanceDetails(status: WidgetAttendanceStatus, action: String) {
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.AttendanceWidget(action, getDepartmentSelection().label))
        // The status is passed by its enum constant name, so renaming `WidgetAttendanceStatus`
        // constants changes the value the details screen receives.
        goToAttendanceDetailsUseCase.openAttendanceDetails(status.name, listOf(NavigationPath.Overview, NavigationPath.AttendanceList))
    }

    /**
     * Messages the employees late to punch in: with both channels allowed the overview asks which
     * one to use, otherwise the message is composed on the one allowed.
     */
    fun onMessageClicked(messageBody: String) {
        // A single snapshot is read so that the recipients and the channel flags come from the
        // same state.
        val state = viewState.value
        val employees = state.attendanceData.lateToPunchedInList.dataList
        trackActivityEventUseCase.trackEvent(OverviewWidgetEvents.AttendanceWidget("MessageTapped", getDepartmentSelection().label))
        // Only when both channels are allowed is the choice handed to the overview. Otherwise
        // `isSms` decides the channel: SMS-only composes an SMS, and with neither allowed a
        // regular message is composed.
        if (state.canSendMessage && state.canSendSms) {
            // Recipients are sent as (id, name) pairs inside a `List<Any>`.
            emitEvent(AttendanceWidgetEvents.ShowSmsOrMessageBanner(employees.map { it.id to it.name }))
        } else {
            goToComposeMessageWithRecipients.openComposeMessageWithRecipients(
                recipients = employees.map { MessageRecipientEntity(it.id, it.name, RecipientType.EMPLOYEE) },
                isSms = state.canSendSms,
                navigationPath = listOf(NavigationPath.Overview, NavigationPath.AttendanceWidgetLateToPunchIn),
            )
        }
    }

    fun onChangeDepartmentClicked() {
        // Passes the departments from the last successful load; the list is empty until one
        // succeeds.
        goToAttendanceDepartmentSelectorUseCase.execute(viewState.value.departmentList)
    }

    /** Avatars are loaded past the image caches until onAvatarInvalidated reports a load. */
    fun invalidateEmployeeAvatar() {
        viewState.update { it.copy(invalidateAvatars = true) }
    }

    fun onAvatarInvalidated() {
        viewState.update { it.copy(invalidateAvatars = false) }
    }

    fun getDepartmentSelection(): OverviewWidgetEvents.AttendanceWidgetDepartmentSelection {
        // The selection is "All" only when the enabled department list is empty. The refresh
        // events above derive "All" from the view state's department type instead, so the two can
        // report different labels.
        return if (getAttendanceDepartmentsUseCase.getEnabledDepartments().isEmpty()) OverviewWidgetEvents.AttendanceWidgetDepartmentSelection.All else
            OverviewWidgetEvents.AttendanceWidgetDepartmentSelection.Some
    }

    // These are the one-off events the widget collects through `HasEvents`; the banner is the only
    // one.
    sealed class AttendanceWidgetEvents : BaseEvent {
        data class ShowSmsOrMessageBanner(val recipients: List<Any>) : AttendanceWidgetEvents()
    }
}
