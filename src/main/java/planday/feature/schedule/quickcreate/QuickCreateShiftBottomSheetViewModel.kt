/*
 * Drives a bottom sheet that creates one shift. It holds a single immutable QuickCreateViewState
 * in viewState and replaces it with edited copies as the user picks times, a time block, an
 * employee or group, and then publishes. The section the sheet was opened from (open shift,
 * employee, group or position view) decides which ids come from the section and which from the
 * picked item. That split applies to loading employees, calculating breaks and building the
 * create-shift call. Slow work runs in viewModelScope coroutines that read the state again when
 * they finish, and one-off signals such as closing the sheet go out through events.
 */
package planday.feature.schedule.quickcreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.shared.shared.mobile.schedule.app.domain.usecase.CreateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.MobileScheduleCalculateBreaksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.SaveRecentTimeBlocksUseCase
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.ui.components.R
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import unnamed.PendingAction
import unnamed.PendingCallback

/**
 * The use cases are called directly from the methods below. navigationPath is the tracking path
 * that led here, and it is extended with this modal's own entry when a shift is saved.
 */
class QuickCreateShiftBottomSheetViewModel(
    val navigationPath: List<NavigationPath>,
    val getIs24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    val getEmployeeGroupsUseCase: GetMobileScheduleEmployeeGroupsUseCase,
    val getEmployeesUseCase: GetMobileScheduleEmployeesUseCase,
    val calculateBreaksUseCase: MobileScheduleCalculateBreaksUseCase,
    val goToPeopleUseCase: GoToPeopleUseCase,
    val getRecentTimeBlocksUseCase: GetRecentTimeBlocksUseCase,
    val saveRecentTimeBlocksUseCase: SaveRecentTimeBlocksUseCase,
    val createShiftUseCase: CreateShiftUseCase,
    val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    val trackActivityEventUseCase: TrackActivityEventUseCase,
) : ViewModel(), HasViewState<QuickCreateViewState> {

    /**
     * Each update reads the current value from stateFlow and writes a copy into flow, so fields
     * other than the changed ones carry over.
     */
    override val viewState = HasViewStateImpl<QuickCreateViewState>(QuickCreateViewState())

    /**
     * Created with no replay and no extra buffer, so emit suspends until collectors take the
     * event, and an event sent while nothing collects is not kept.
     */
    val _events = MutableSharedFlow<QuickCreateEvent>()
    val events: SharedFlow<QuickCreateEvent> = _events.asSharedFlow()

    /**
     * Employee search text, reset to empty whenever search is shown or hidden and when leaving for
     * the people screen.
     */
    var employeeFilter: String = ""
    /**
     * Group search text, reset on full-screen changes and when leaving for the people screen.
     */
    var groupFilter: String = ""
    /**
     * When true, updateSearchVisibility skips reloading the list.
     */
    var isLoading: Boolean = false
    var pendingCallback: PendingCallback? = null
    var pendingAction: PendingAction? = null
    /**
     * Holds the coroutine started by the last time-block tap, which a new tap cancels before
     * starting another.
     */
    var timeBlockJob: Job? = null
    /**
     * Holds the running break calculation. It is cancelled before a new one starts, so an older,
     * slower result cannot overwrite a newer one.
     */
    private var breaksJob: Job? = null
    var timeBlocks: List<Any> = emptyList()

    /**
     * Showing or hiding search clears the employee filter and reloads the list with the loading
     * flags, not the reloading ones.
     */
    fun updateSearchVisibility(isVisible: Boolean) {
        viewState.flow.value = viewState.stateFlow.value.copy(isSearchVisible = isVisible)
        employeeFilter = ""
        if (!isLoading) {
            getListData(runFromScratch = false)
        }
    }

    /**
     * runFromScratch picks which flags mark the wait. True sets isReloading and clears
     * hasReloadingError and isEmpty, while false sets isLoading and clears hasLoadingError. When
     * the use case returns, the list is replaced and both isLoading and isReloading are cleared,
     * whichever path started the load.
     */
    fun getEmployees(departmentId: Long, groupId: Long?, runFromScratch: Boolean) {
        if (runFromScratch) {
            val currentState = viewState.stateFlow.value
            viewState.flow.value = currentState.copy(
                employeeSelector = currentState.employeeSelector.copy(
                    isReloading = true,
                    hasReloadingError = false,
                    isEmpty = false
                )
            )
        } else {
            val currentState = viewState.stateFlow.value
            viewState.flow.value = currentState.copy(
                employeeSelector = currentState.employeeSelector.copy(isLoading = true, hasLoadingError = false)
            )
        }
        viewModelScope.launch {
            val employees = getEmployeesUseCase(departmentId, groupId)
            // State is read again after the suspending call, so changes made during the load are
            // kept.
            val current = viewState.stateFlow.value
            viewState.flow.value = current.copy(
                employeeSelector = current.employeeSelector.copy(
                    employees = employees,
                    isLoading = false,
                    isReloading = false
                )
            )
        }
    }

    /**
     * Needs both times and a selected item with an id. With both times set but no selected id, no
     * calculation starts, yet publish enabling is still refreshed. If either time is missing,
     * breaks are set to null and nothing else changes.
     */
    fun updateBreaks() {
        if (viewState.stateFlow.value.startTime != null && viewState.stateFlow.value.endTime != null) {
            viewState.stateFlow.value.startTime?.let { startTime ->
                viewState.stateFlow.value.endTime?.let { endTime ->
                    viewState.stateFlow.value.selectedItem?.id?.let { selectedId ->
                        viewState.flow.value = viewState.stateFlow.value.copy(
                            hasBreaksError = false,
                            isCalculatingBreaks = true,
                            showBreaksWarning = false
                        )

                        // These stay 0 when sectionDetails is null, so the calculation is then
                        // called with zero ids.
                        var departmentId = 0L
                        var employeeId = 0L
                        var groupId = 0L

                        // The picked item fills whichever role the section lacks: the group in
                        // open-shift and employee views, the employee in group and position views.
                        // E.g. a group view of group 7 with employee 42 picked passes employeeId
                        // 42 and groupId 7.
                        when (val section = viewState.stateFlow.value.sectionDetails) {
                            is SectionDetailsEntity.ScheduleOpenShift -> {
                                departmentId = section.departmentId
                                // Open shifts have no employee in the section, so no employee id is
                                // passed.
                                employeeId = 0L
                                groupId = selectedId
                            }
                            is SectionDetailsEntity.ScheduleEmployeeView -> {
                                departmentId = section.departmentId
                                employeeId = section.employeeId
                                groupId = selectedId
                            }
                            is SectionDetailsEntity.ScheduleGroupView -> {
                                departmentId = section.departmentId
                                employeeId = selectedId
                                groupId = section.groupId
                            }
                            is SectionDetailsEntity.SchedulePositionView -> {
                                departmentId = section.departmentId
                                employeeId = selectedId
                                groupId = section.groupId
                            }
                            null -> {}
                        }

                        breaksJob?.cancel()
                        breaksJob = viewModelScope.launch {
                            // Uses the startTime and endTime captured above, not whatever the
                            // state holds when the coroutine runs.
                            val breaks = calculateBreaksUseCase(startTime, endTime, departmentId, employeeId, groupId)
                            viewState.flow.value = viewState.stateFlow.value.copy(
                                breaks = breaks,
                                isCalculatingBreaks = false
                            )
                        }
                    }
                }
            }
            // Runs even when no item is selected, so the publish button follows the current
            // selection.
            viewModelScope.launch {
                updatePublishEnabled()
            }
            return
        }
        viewState.flow.value = viewState.stateFlow.value.copy(breaks = null)
    }

    /**
     * A negative span is taken as crossing midnight: 22:00 to 06:00 gives -960 minutes, which
     * becomes 480. Equal times give 0, not a full day. With either time missing, the text is built
     * directly as zero minutes instead of going through the time formatter.
     */
    fun formatDuration(startTime: LocalTime?, endTime: LocalTime?): PDStringBuilder {
        if (startTime != null && endTime != null) {
            val durationFormat = PDTimeFormat.DURATION_GENERIC_COMPACT
            val minutes = startTime.until(endTime, ChronoUnit.MINUTES)
            // A shift ending before it starts runs past midnight
            val absMinutes = if (minutes < 0L) minutes + 1440L else minutes

            val builder = PDStringBuilder().apply {
                appendResource(R.string.Duration, false)
                appendText(": ")
            }
            // The minute count is passed as a string, together with the builder that already holds
            // the "Duration: " prefix.
            return getPDFormattedTimeUseCase(builder, durationFormat, value = absMinutes.toString())
        }
        return PDStringBuilder().apply {
            appendResource(planday.feature.schedule.R.string.Duration, false)
            appendText(": 00")
            appendResource(planday.feature.schedule.R.string.MinutesLetter, true)
        }
    }

    /**
     * Sets isLoading and clears hasError before launching. When the use case returns, the groups
     * are replaced and isLoading is cleared on freshly read state.
     */
    fun getEmployeeGroups(departmentId: Long, groupId: Long?, date: LocalDate) {
        val currentState = viewState.stateFlow.value
        viewState.flow.value = currentState.copy(
            groupSelector = currentState.groupSelector.copy(isLoading = true, hasError = false)
        )
        viewModelScope.launch {
            val groups = getEmployeeGroupsUseCase(departmentId, groupId, date)
            val current = viewState.stateFlow.value
            viewState.flow.value = current.copy(
                groupSelector = current.groupSelector.copy(groups = groups, isLoading = false)
            )
        }
    }

    /**
     * Does nothing when no section is set. Open-shift and employee views load the whole department
     * with a null groupId, while group and position views narrow the list to the section's group.
     */
    fun getListData(runFromScratch: Boolean) {
        val sectionDetails = viewState.stateFlow.value.sectionDetails
        if (sectionDetails != null) {
            viewModelScope.launch {
                var departmentId = 0L
                var groupId: Long? = null

                when (sectionDetails) {
                    is SectionDetailsEntity.ScheduleOpenShift -> {
                        departmentId = sectionDetails.departmentId
                    }
                    is SectionDetailsEntity.ScheduleEmployeeView -> {
                        departmentId = sectionDetails.departmentId
                    }
                    is SectionDetailsEntity.ScheduleGroupView -> {
                        departmentId = sectionDetails.departmentId
                        groupId = sectionDetails.groupId
                    }
                    is SectionDetailsEntity.SchedulePositionView -> {
                        departmentId = sectionDetails.departmentId
                        groupId = sectionDetails.groupId
                    }
                }

                // getEmployees sets its own loading flags and launches its own coroutine, so this
                // outer coroutine only chooses the ids.
                getEmployees(departmentId, groupId, runFromScratch)
            }
        }
    }

    /**
     * Open shifts and a missing section both map to None.
     */
    fun getOriginViewEventName(): ScheduleEvents.OriginViewEventName {
        val sectionDetails = viewState.stateFlow.value.sectionDetails
        return when (sectionDetails) {
            is SectionDetailsEntity.ScheduleEmployeeView -> ScheduleEvents.OriginViewEventName.Employees
            is SectionDetailsEntity.ScheduleGroupView -> ScheduleEvents.OriginViewEventName.Groups
            is SectionDetailsEntity.SchedulePositionView -> ScheduleEvents.OriginViewEventName.Positions
            else -> ScheduleEvents.OriginViewEventName.None
        }
    }

    /**
     * Passes false to goToPeopleUseCase, then asks the sheet to close through events.
     */
    fun navigateToPeople() {
        employeeFilter = ""
        groupFilter = ""
        goToPeopleUseCase(false)
        viewModelScope.launch {
            _events.emit(QuickCreateEvent.HasToDismiss)
        }
    }

    /**
     * Replaces the whole state with a default QuickCreateViewState. The filters and the stored
     * jobs are left as they are.
     */
    fun resetState() {
        viewState.flow.value = QuickCreateViewState()
    }

    /**
     * Order matters: the save is tracked first, then publishing is marked and the notify dialog
     * hidden, then the section and selection are mapped to create-shift arguments. notify is
     * passed through unchanged.
     */
    fun onPublishConfirmed(notify: Boolean) {
        // Appending this modal records in the tracked event where the save came from.
        val path = navigationPath + NavigationPath.QuickCreateShiftModal
        val assignmentType =
            if (viewState.stateFlow.value.sectionDetails is SectionDetailsEntity.ScheduleOpenShift) {
                ScheduleEvents.ScheduleAssignmentTypeEventName.Open
            } else {
                ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
            }
        val originView = getOriginViewEventName()
        val shouldSendMessage = viewState.stateFlow.value.shouldSendMessage
        val shouldSendSms = viewState.stateFlow.value.shouldSendSms
        trackActivityEventUseCase(
            ScheduleEvents.QuickCreateShiftSaved(path, assignmentType, originView, shouldSendMessage, shouldSendSms)
        )
        viewState.flow.value = viewState.stateFlow.value.copy(
            isPublishing = true,
            isNotifyDialogVisible = false,
            hasPublishError = false
        )

        var employeeId: Long? = null
        var employeeName = ""
        var departmentId = 0L
        var departmentName = ""
        var positionId: Long? = null
        var positionName: String? = null
        var groupId = 0L
        var groupName: String? = null

        // Returns here when there is no section; by then the tracking event and the publishing
        // flags above have already been set.
        val sectionDetails = viewState.stateFlow.value.sectionDetails ?: return
        val selectedItem = viewState.stateFlow.value.selectedItem
        // Non-null only for a combined group/position pick. A plain item supplies a group id and
        // name but no position.
        val groupPositionItem = selectedItem as? PickerItemSelected.GroupPositionItemSelected

        when (sectionDetails) {
            is SectionDetailsEntity.ScheduleOpenShift -> {
                departmentId = sectionDetails.departmentId
                departmentName = sectionDetails.departmentName
                employeeId = null
                // Prefers the combined item's groupId, then the plain item's id, then 0.
                groupId = groupPositionItem?.groupId ?: selectedItem?.id ?: 0L
                // A combined group/position item is named "Group, Position"
                groupName = groupPositionItem?.name?.substringBefore(",") ?: selectedItem?.name ?: ""
                positionId = groupPositionItem?.positionId
                // For "Kitchen, Chef" the group name is "Kitchen" and the position is "Chef". A
                // name without ", " has no position.
                positionName = groupPositionItem?.name?.takeIf { ", " in it }?.substringAfter(", ")
            }
            is SectionDetailsEntity.ScheduleEmployeeView -> {
                departmentId = sectionDetails.departmentId
                departmentName = sectionDetails.departmentName
                employeeId = sectionDetails.employeeId
                employeeName = sectionDetails.employeeName
                groupId = groupPositionItem?.groupId ?: selectedItem?.id ?: 0L
                groupName = groupPositionItem?.name?.substringBefore(",") ?: selectedItem?.name ?: ""
                positionId = groupPositionItem?.positionId
                positionName = groupPositionItem?.name?.takeIf { ", " in it }?.substringAfter(", ")
            }
            is SectionDetailsEntity.ScheduleGroupView -> {
                departmentId = sectionDetails.departmentId
                departmentName = sectionDetails.departmentName
                // In group and position views the picked item is the employee. With nothing
                // picked, employeeId stays null and employeeName is empty.
                employeeId = selectedItem?.id
                employeeName = selectedItem?.name ?: ""
                groupId = sectionDetails.groupId
                groupName = sectionDetails.groupName
            }
            is SectionDetailsEntity.SchedulePositionView -> {
                // Position view takes both group and position from the section, not from the
                // picker.
                departmentId = sectionDetails.departmentId
                departmentName = sectionDetails.departmentName
                employeeId = selectedItem?.id
                employeeName = selectedItem?.name ?: ""
                groupId = sectionDetails.groupId
                groupName = sectionDetails.groupName
                positionId = sectionDetails.positionId
                positionName = sectionDetails.positionName
            }
        }

        viewModelScope.launch {
            // Arguments are positional: department, employee, group, position and notify, followed
            // by the names in that order.
            createShiftUseCase(
                departmentId,
                employeeId,
                groupId,
                positionId,
                notify,
                employeeName,
                groupName,
                positionName,
                departmentName
            )
        }
    }

    /**
     * Saves the chosen times as a recent block when both are set. It then either shows the notify
     * dialog or publishes straight away with notify false.
     */
    fun onPublishShiftClicked() {
        val startTime = viewState.stateFlow.value.startTime
        if (startTime != null) {
            val endTime = viewState.stateFlow.value.endTime
            if (endTime != null) {
                viewModelScope.launch {
                    saveRecentTimeBlocksUseCase(startTime, endTime)
                }
            }
        }
        // Read on every click. The dialog appears only if at least one channel is allowed, the
        // section is not an open shift and a selected item has an id; in every other case
        // onPublishConfirmed(false) runs.
        val isAllowedToSendMessage = isAllowedToSendMessageUseCase()
        val isAllowedToSendSms = isAllowedToSendSmsUseCase()
        // Assigned shifts ask first whether the employee should be notified
        if ((isAllowedToSendMessage || isAllowedToSendSms) &&
            viewState.stateFlow.value.sectionDetails !is SectionDetailsEntity.ScheduleOpenShift
        ) {
            // With no picked item there is no one to ask about, so publishing goes ahead without
            // notification.
            if (viewState.stateFlow.value.selectedItem?.id != null) {
                viewState.flow.value = viewState.stateFlow.value.copy(
                    isNotifyDialogVisible = true,
                    isAllowedToSendSms = isAllowedToSendSms,
                    isAllowedToSendMessage = isAllowedToSendMessage
                )
                return
            }
        }
        onPublishConfirmed(false)
    }

    /**
     * index must be valid for the state's timeBlocks, or the list access throws. Tapping a block
     * whose range already matches the current start and end does nothing. Otherwise the times and
     * duration are set, only the tapped block is marked selected, and breaks are recalculated.
     */
    fun onTimeBlockTapped(index: Int) {
        val (startTime, endTime) = viewState.stateFlow.value.timeBlocks[index].timeRange
        if (startTime == viewState.stateFlow.value.startTime && endTime == viewState.stateFlow.value.endTime) {
            return
        }
        val currentState = viewState.stateFlow.value
        viewState.flow.value = currentState.copy(
            startTime = startTime,
            endTime = endTime,
            duration = formatDuration(startTime, endTime),
            timeBlocks = viewState.stateFlow.value.timeBlocks.mapIndexed { blockIndex, block ->
                block.copy(isSelected = blockIndex == index)
            }
        )
        timeBlockJob?.cancel()
        // updateBreaks starts its own breaksJob, so cancelling timeBlockJob does not stop a
        // calculation that is already running.
        timeBlockJob = viewModelScope.launch {
            updateBreaks()
        }
    }

    fun dismissErrorMessage() {
        viewState.flow.value = viewState.stateFlow.value.copy(errorMessage = null)
    }

    /**
     * Group and position views are always publishable because the section supplies the group. All
     * other cases, including a missing section, need a selected item with an id.
     */
    fun updatePublishEnabled() {
        val isGroupOrPositionView = when (viewState.stateFlow.value.sectionDetails) {
            null, is SectionDetailsEntity.ScheduleOpenShift, is SectionDetailsEntity.ScheduleEmployeeView -> false
            is SectionDetailsEntity.ScheduleGroupView, is SectionDetailsEntity.SchedulePositionView -> true
        }
        val currentState = viewState.stateFlow.value
        val isPublishEnabled = if (!isGroupOrPositionView) {
            viewState.stateFlow.value.selectedItem?.id != null
        } else {
            true
        }
        viewState.flow.value = currentState.copy(isPublishEnabled = isPublishEnabled)
    }

    /**
     * Switching full screen clears the group filter and reloads the employee list with the loading
     * flags.
     */
    fun setFullScreen(fullscreen: Boolean) {
        viewState.flow.value = viewState.stateFlow.value.copy(isFullScreen = fullscreen)
        groupFilter = ""
        getListData(runFromScratch = false)
    }
}
