/*
 * Runs a bottom sheet that creates one shift on a fixed date, seeding its single
 * QuickCreateViewState from the section the user opened it from. Construction fills the titles and
 * initial selection, then starts the employee-group load and the recent time-block load, and
 * computes whether publishing is possible. As times and an assignee are picked,
 * evaluateShiftDetails asks the backend for breaks and conflicts, and applyShiftEvaluation turns
 * the reply into banner, break and conflict rows. Publishing runs onPublishShiftClicked, then an
 * optional notify dialog, then onPublishConfirmed; a NotPublished result is sent back through
 * applyShiftEvaluation. All screen data changes through updateState, and one-shot signals such as
 * DismissSheet go out on events.
 */
package planday.feature.schedule.quickcreate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvofen.ui.base.BaseEvent
import com.dorvofen.ui.base.HasEvents
import com.dorvofen.ui.base.HasEventsImpl
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.base.HasViewStateImpl
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes

import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime

import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.featurerollout.usecases.IsFeatureFlagEnabledUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.state.AbsenceConflictViewState
import planday.feature.schedule.quickcreate.state.AvailabilityConflictViewState
import planday.feature.schedule.quickcreate.state.BannerType
import planday.feature.schedule.quickcreate.state.ConflictingShiftViewState
import planday.feature.schedule.quickcreate.state.QuickCreateViewState
import planday.feature.schedule.quickcreate.state.ShiftInfoBanner
import planday.feature.schedule.quickcreate.state.WorkingTimeRulesWarningsViewState
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.feature.schedule.usecases.GoToFullCreateShiftUseCase
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleUnit
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity
import planday.shared.shared.mobile.schedule.app.domain.usecase.EvaluateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetRecentTimeBlocksUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.SaveRecentTimeBlocksUseCase
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.ui.components.R
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatDateRange
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import planday.feature.schedule.quickcreate.state.mapper.mapEmployeeGroupToUiModel
import planday.shared.shared.mobile.schedule.app.PublishResult
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity

/**
 * The date and section details are fixed for the sheet's lifetime; every request below uses this
 * date, and sectionDetailsEntity is only kept through the view state. fullScreenEditListener
 * receives the current section when the user leaves for People.
 */
class QuickCreateShiftBottomSheetViewModel(
    private val navigationPath: List<planday.shared.shared.tracking.domain.entity.NavigationPath>,
    internal val createShiftSuccessListener: CreateShiftListener,
    private val date: LocalDate,
    sectionDetailsEntity: SectionDetailsEntity,
    private val fullScreenEditListener: (SectionDetailsEntity) -> Unit,
    private val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    private val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    internal val getMobileScheduleEmployeeGroupsUseCase: GetMobileScheduleEmployeeGroupsUseCase,
    private val goToPeopleUseCase: GoToPeopleUseCase,
    internal val getRecentTimeBlocksUseCase: GetRecentTimeBlocksUseCase,
    internal val saveRecentTimeBlocksUseCase: SaveRecentTimeBlocksUseCase,
    private val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    private val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    private val trackActivityEventUseCase: TrackActivityEventUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val goToFullCreateShiftUseCase: GoToFullCreateShiftUseCase,
    internal val publishShiftIgnoringWarningsUseCase: PublishShiftIgnoringWarningsUseCase,
    internal val evaluateShiftUseCase: EvaluateShiftUseCase,
    internal val publishShiftUseCase: PublishShiftUseCase
) : ViewModel(),
    HasViewState<QuickCreateViewState> by HasViewStateImpl(
        QuickCreateViewState()
    ),
    HasEvents<QuickCreateShiftBottomSheetViewModel.QuickCreateEvents> by HasEventsImpl() {

    // When true, resetSelection restores the cached groups and does not start a new load.
    internal var skipGroupLoad = false
    // Reset to empty by resetSelection and navigateToPeople.
    private var query = ""
    // Cache of the last successful group load, written only on success, so a failed reload keeps
    // the previous list here.
    internal var employeeGroups: List<planday.feature.schedule.quickcreate.state.EmployeeGroupPosition> = emptyList()

    init {
        // Employee and open-shift views start with nothing selected. Group and position views
        // start with OpenShiftItemSelected, so the shift stays unassigned until an employee is
        // picked.
        val initialPickerItem = when (sectionDetailsEntity) {
            is SectionDetailsEntity.ScheduleEmployeeView,
            is SectionDetailsEntity.ScheduleOpenShift -> null
            else -> PickerItemSelected.OpenShiftItemSelected
        }
        // Fills the state before the calls below, because updateCanPublish reads sectionDetails
        // back from viewState.
        updateState {
            copy(
                sectionDetails = sectionDetailsEntity,
                isSheetHidden = false,
                is24HourFormat = is24HoursFormatUseCase.execute(),
                dayTitle = date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_WEEKDAY),
                dateTitle = date.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY),
                localDate = date,
                selectedPickerItem = initialPickerItem
            )
        }
        // Both loads run in coroutines, so init returns before groups or time blocks arrive.
        loadEmployeeGroups(sectionDetailsEntity)
        getTimeBlocksInfo()
        // Computed once here from the initial selection; callers must call it again after the
        // picker selection changes.
        updateCanPublish()
    }

    // loadTimeBlocks is awaited inside viewModelScope, so the state update runs only after it
    // finishes and is dropped if the ViewModel is cleared first.
    private fun getTimeBlocksInfo() {
        viewModelScope.launch {
            loadTimeBlocks()
            updateState {
                copy(timeBlocks = timeBlocks)
            }
        }
    }

    // Example: an employee view with no selection gives false; once the picker holds an item with
    // a non-null id it gives true. A group view gives true even with nothing picked.
    fun updateCanPublish() {
        // group and position views always carry the assignment, other views need a picked item
        val isGroupOrPositionView = when (viewState.value.sectionDetails) {
            // A null section counts as neither view, so publishing then depends only on the
            // picker.
            null,
            is SectionDetailsEntity.ScheduleOpenShift,
            is SectionDetailsEntity.ScheduleEmployeeView -> false
            is SectionDetailsEntity.ScheduleGroupView,
            is SectionDetailsEntity.SchedulePositionView -> true
        }
        // The two sources combine with OR, so either one is enough to enable the button.
        val canPublish = isGroupOrPositionView ||
            viewState.value.selectedPickerItem?.id != null
        updateState {
            copy(
                isPublishButtonEnabled = canPublish
            )
        }
    }

    // Only toggles isSaving; the publish flow below uses isPublishButtonLoading instead.
    fun setSaving(boolean: Boolean) {
        updateState {
            copy(
                isSaving = boolean
            )
        }
    }

    // Runs as two separate updates: first the reset flag, then the picker list is restored from
    // the employeeGroups cache, with the search query cleared.
    fun resetSelection(isReset: Boolean) {
        updateState {
            copy(
                reset = isReset
            )
        }
        query = ""
        updateState {
            copy(
                groupSelectorViewState = groupSelectorViewState.copy(
                    groups = employeeGroups
                )
            )
        }
        // When a reload does run, it shows the loading state first and replaces the restored list
        // once the request succeeds.
        if (!skipGroupLoad) {
            loadEmployeeGroups(viewState.value.sectionDetails)
        }
    }

    // The state flag hides the sheet, and the event lets observers close it. tryEmit does not
    // suspend, so this can be called outside a coroutine, and its result is ignored.
    fun dismissSheet() {
        updateState {
            copy(
                isSheetHidden = true
            )
        }
        events.tryEmit(QuickCreateEvents.DismissSheet)
    }

    // Clears any earlier error before fetching, so calling it again after a failure shows loading
    // instead of the old error view.
    fun loadEmployeeGroups(
        sectionDetails: SectionDetailsEntity?
    ) {
        updateState {
            copy(
                groupSelectorViewState = groupSelectorViewState.copy(
                    isLoading = true,
                    showErrorView = false
                )
            )
        }
        getEmployeeGroups(sectionDetails)
    }

    // The request's outcome is written into groupSelectorViewState in both the success and the
    // failure case, so isLoading is always turned off again.
    private fun getEmployeeGroups(
        sectionDetails: SectionDetailsEntity?
    ) {
        viewModelScope.launch {
            // Only the employee view passes an employee id, so positions are loaded for that
            // employee; all other views, and a null section, pass null.
            val assignmentId = if (sectionDetails is SectionDetailsEntity.ScheduleEmployeeView) {
                sectionDetails.employeeId
            } else {
                null
            }

            // A null section sends department 0. The date goes out in ISO-8601 form from
            // LocalDate.toString(). Mapping to UI models runs inside runCatching, so a mapping
            // error also lands in onFailure.
            runCatching { getMobileScheduleEmployeeGroupsUseCase.repository.value.loadPositions(sectionDetails?.departmentId() ?: 0L, assignmentId, date.toString()).mapEmployeeGroupToUiModel() }.fold(
                onSuccess = { groups ->
                    employeeGroups = groups
                    updateState {
                        // Success stores the cache before updating state, and an empty list turns
                        // on the empty view instead of the error view.
                        copy(
                            groupSelectorViewState = groupSelectorViewState.copy(
                                groups = groups,
                                isLoading = false,
                                showEmptyView = groups.isEmpty()
                            )
                        )
                    }
                },
                onFailure = {
                    updateState {
                        // Failure keeps whatever groups the state already held and only switches
                        // the error view on.
                        copy(
                            groupSelectorViewState = groupSelectorViewState.copy(
                                isLoading = false, showErrorView = true
                            )
                        )
                    }
                }
            )
        }
    }

    // Maps the section type to the analytics origin; open-shift and null sections both report
    // None.
    fun getOriginViewEventName(): ScheduleEvents.OriginViewEventName {
        return when (viewState.value.sectionDetails) {
            is SectionDetailsEntity.ScheduleGroupView -> ScheduleEvents.OriginViewEventName.Groups
            is SectionDetailsEntity.ScheduleEmployeeView -> ScheduleEvents.OriginViewEventName.Employees
            is SectionDetailsEntity.SchedulePositionView -> ScheduleEvents.OriginViewEventName.Positions
            else -> ScheduleEvents.OriginViewEventName.None
        }
    }

    // Opens People without waiting, then dismisses the sheet and hands the current section to
    // fullScreenEditListener in that order; nothing is handed over if the section is null.
    fun navigateToPeople() {
        query = ""
        goToPeopleUseCase.openPeople(false)
        viewModelScope.launch {
            dismissSheet()
            viewState.value.sectionDetails?.let { fullScreenEditListener.invoke(it) }
        }
    }

    // Does two independent things: it stores the chosen times as recent blocks, and it either asks
    // about notifications or publishes at once.
    fun onPublishShiftClicked() {
        val currentState = viewState.value

        // Recent blocks are saved only when both times are set; the save runs on its own and does
        // not wait for, or depend on, the publish result.
        currentState.startTime?.let { startTime ->
            currentState.endTime?.let { endTime ->
                viewModelScope.launch {
                    // this saves the recent selected values of startTime and endTime
                    val blocksToSave = mutableListOf(
                        startTime,
                        endTime
                    )
                    saveRecentTimeBlocks(startTime, endTime)
                }
            }
        }

        // Both permissions are read fresh on every tap.
        val isMessagesAllowed = isAllowedToSendMessageUseCase.isAllowed()
        val isSmsAllowed = isAllowedToSendSmsUseCase.isAllowed()

        // Example: a group view with an employee picked and only SMS allowed opens the dialog with
        // canSensSms true and canSendMessage false. An open shift, no selection, or neither
        // permission skips the dialog and publishes with notifications off.
        if ((isMessagesAllowed || isSmsAllowed) &&
            currentState.sectionDetails !is SectionDetailsEntity.ScheduleOpenShift &&
            currentState.selectedPickerItem?.id != null
        ) {
            updateState {
                copy(
                    showNotifyDialog = true,
                    canSensSms = isSmsAllowed,
                    canSendMessage = isMessagesAllowed
                )
            }
        } else {
            onPublishConfirmed(false)
        }
    }

    // Reports analytics, marks the button as loading, resolves department, employee, group and
    // position from the section type, then publishes. A NotPublished result shows the returned
    // conflicts; any other result closes the sheet.
    fun onPublishConfirmed(sendMessages: Boolean) {
        // The assignment type follows only the section type, so a group view publishes as Assigned
        // even while OpenShiftItemSelected is still picked.
        val assignmentType = if (viewState.value.sectionDetails is SectionDetailsEntity.ScheduleOpenShift) {
            ScheduleEvents.ScheduleAssignmentTypeEventName.Open
        } else {
            ScheduleEvents.ScheduleAssignmentTypeEventName.Assigned
        }
        val originView = getOriginViewEventName()
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.QuickCreateShiftSaved(
                navigationPath,
                assignmentType,
                originView,
                viewState.value.sendMessage,
                viewState.value.sendSms
            )
        )

        // Closes both dialogs before the request so a retry after an error starts with a clean
        // state.
        updateState {
            copy(
                isPublishButtonLoading = true,
                showNotifyDialog = false,
                showPublishErrorDialog = false
            )
        }

        // Read after the update above, so this copy already has both dialogs closed.
        val currentState = viewState.value

        // Defaults used when a branch does not set a value; when sectionDetails is null the let
        // block below is skipped and no request is sent.
        var mobileEmployeeId: Long? = null
        var departmentId: Long = 0L
        var departmentName = ""
        var positionId: Long? = null
        var groupId: Long = 0

        currentState.sectionDetails?.let {
            // Non-null only when the picker holds a group-and-position item, which supplies both
            // the group and the position.
            val pickerItem = currentState.selectedPickerItem as? PickerItemSelected.GroupPositionItemSelected
            when (it) {
                is SectionDetailsEntity.ScheduleOpenShift -> {
                    departmentId = it.departmentId
                    departmentName = it.departmentName
                    mobileEmployeeId = null
                    // Example: a group-and-position item with group 5 and position 9 gives group 5
                    // and position 9, while a plain item with id 7 gives group 7 and no position.
                    // With nothing picked the group is 0.
                    groupId = pickerItem?.groupId ?: currentState.selectedPickerItem?.id ?: 0
                    positionId = pickerItem?.positionId
                }
                is SectionDetailsEntity.ScheduleEmployeeView -> {
                    departmentId = it.departmentId
                    departmentName = it.departmentName
                    mobileEmployeeId = it.employeeId
                    groupId = pickerItem?.groupId ?: currentState.selectedPickerItem?.id ?: 0
                    positionId = pickerItem?.positionId
                }
                is SectionDetailsEntity.ScheduleGroupView -> {
                    departmentId = it.departmentId
                    departmentName = it.departmentName
                    // In group and position views the picker chooses the employee, so its id
                    // becomes the employee id and the group comes from the section.
                    mobileEmployeeId = currentState.selectedPickerItem?.id
                    groupId = it.groupId
                }
                is SectionDetailsEntity.SchedulePositionView -> {
                    departmentId = it.departmentId
                    departmentName = it.departmentName
                    mobileEmployeeId = currentState.selectedPickerItem?.id
                    groupId = it.groupId
                    positionId = it.positionId
                }
            }

            viewModelScope.launch {
                // Times and notify flags are read again from viewState when the coroutine runs. A
                // channel is notified only when sendMessages is true and that channel's flag is
                // also on in state. The language tag comes from the default Locale, and the shift
                // is sent as a non-draft with an empty note.
                runCatching { publishShiftUseCase.shiftPublisher.value.publish(java.util.Locale.getDefault().toLanguageTag(), MobileScheduleCreateShiftEntity(
                    date = date.toKotlinLocalDate(), startTime = viewState.value.startTime?.toKotlinLocalTime(), endTime = viewState.value.endTime?.toKotlinLocalTime(), departmentId = departmentId,
                    employeeId = mobileEmployeeId,
                    employeeGroupId = groupId,
                    positionId = positionId,
                    shiftTypeId = null, manualBreaks = null, modifiedAutomaticBreaks = null, shiftNote = "",
                    notifyBySMS = sendMessages && viewState.value.sendSms,
                    notifyByMessage = sendMessages && viewState.value.sendMessage,
                    isDraft = false, approveForPayroll = false)) }
                .fold(
                    onSuccess = { result ->
                        updateState {
                            // showShiftConflictsAfterPublish is true exactly when the backend
                            // refused the shift, and that same result is then passed to
                            // applyShiftEvaluation.
                            copy(
                                isPublishButtonLoading = false,
                                showShiftConflictsAfterPublish = result is PublishResult.NotPublished
                            )
                        }; if (result is PublishResult.NotPublished) applyShiftEvaluation(result.evaluation, departmentName) else dismissSheetAfterPublish()
                    },
                    onFailure = {
                        updateState {
                            // Any failure thrown by the publish call ends here; it stops the
                            // loading state and shows the error dialog.
                            copy(
                                isPublishButtonLoading = false,
                                showPublishErrorDialog = true
                            )
                        }
                    }
                )
            }
        }
    }

    // Returns builder text instead of a String. With either time missing it builds a fixed
    // zero-minutes label.
    fun formatDuration(startTime: LocalTime?, endTime: LocalTime?): PDStringBuilder {
        return if (startTime == null || endTime == null) {
            PDStringBuilder().apply {
                addQuantity(planday.feature.schedule.R.string.Duration, false)
                addString(": 00")
                addQuantity(planday.feature.schedule.R.string.MinutesLetter, true)
            }
        } else {
            // Wraps overnight shifts past midnight: 22:00 to 06:00 gives -960 minutes, plus 1440
            // gives 480. Equal times give 0, not 1440.
            val minutes = ChronoUnit.MINUTES.between(startTime, endTime).let {
                if (it < 0) it + 1440 else it
            }

            val prefix = PDStringBuilder()
            prefix.addQuantity(R.string.Duration, false)
            prefix.addString(": ")

            // The minute count is passed as a string and appended after the "Duration: " prefix
            // using the compact duration format.
            getPDFormattedTimeUseCase.format(
                format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                currentString = prefix,
                time = minutes.toString()
            )
        }
    }

    // Sends the current times and assignee to the backend for break and conflict evaluation, or
    // clears all evaluation output when there is not enough input.
    fun evaluateShiftDetails() {
        val currentState = viewState.value
        val startTime = currentState.startTime
        val endTime = currentState.endTime
        val selectedPickerItemEntity = currentState.selectedPickerItem
        // Both ids take the section's value first and fall back to the picker item's id, so in a
        // view without its own value the same picked id can fill both.
        val groupAssignmentId = currentState.sectionDetails?.groupId() ?: selectedPickerItemEntity?.id
        val employeeId = currentState.sectionDetails?.employeeId() ?: selectedPickerItemEntity?.id

        // Even when the first condition holds, the inner lets still need both times; with a time
        // missing nothing is sent and the old evaluation stays on screen.
        if ((groupAssignmentId != null && employeeId != null &&
                selectedPickerItemEntity !is PickerItemSelected.OpenShiftItemSelected
                ) ||
            (groupAssignmentId != null && startTime != null && endTime != null)
        ) {
            // Times are read again from viewState, and these values are the ones sent to the
            // backend.
            viewState.value.startTime?.let { evaluationStart ->
                viewState.value.endTime?.let { evaluationEnd ->
                    updateState {
                        // Shows the break row in a loading state until applyShiftEvaluation or the
                        // failure branch clears it.
                        copy(
                            showBreakCalculationError = false,
                            showBreakCalculationLoading = true,
                            showBreak = true
                        )
                    }

                    // Without a section these defaults send department 0 and employee 0, not null.
                    var departmentId: Long = 0
                    var mobileEmployeeId: Long? = 0L
                    var departmentName = ""

                    viewState.value.sectionDetails?.let {
                        when (it) {
                            is SectionDetailsEntity.ScheduleOpenShift -> {
                                departmentId = it.departmentId
                                mobileEmployeeId = null
                                departmentName = it.departmentName
                            }
                            is SectionDetailsEntity.ScheduleEmployeeView -> {
                                departmentId = it.departmentId
                                mobileEmployeeId = it.employeeId
                                departmentName = it.departmentName
                            }
                            is SectionDetailsEntity.ScheduleGroupView -> {
                                departmentId = it.departmentId
                                mobileEmployeeId = employeeId // pick from the selected item in the picker
                                departmentName = it.departmentName
                            }
                            is SectionDetailsEntity.SchedulePositionView -> {
                                departmentId = it.departmentId
                                mobileEmployeeId = employeeId // pick from the selected item in the picker
                                departmentName = it.departmentName
                            }
                        }
                    }

                    viewModelScope.launch {
                        // The request carries no shift id and no manual or changed breaks.
                        runCatching { evaluateShiftUseCase.shiftPublisher.value.evaluate(java.util.Locale.getDefault().toLanguageTag(), MobileScheduleEvaluateShiftRequestEntity(
                            date = date.toKotlinLocalDate(), startTime = evaluationStart.toKotlinLocalTime(), endTime = evaluationEnd.toKotlinLocalTime(), departmentId = departmentId,
                            employeeId = mobileEmployeeId,
                            employeeGroupId = groupAssignmentId ?: 0L, manualBreaks = null, modifiedAutomaticBreaks = null,
                            shiftId = null), true) }
                        .fold(
                            onSuccess = { evaluatedShift ->
                                applyShiftEvaluation(evaluatedShift, departmentName)
                            },
                            onFailure = {
                                if (it is CancellationException) throw it
                                updateState {
                                    copy(
                                        showBreakCalculationError = true,
                                        showBreakCalculationLoading = false
                                    )
                                }
                            }
                        )
                    }
                }
            }
        } else {
            // Clearing every conflict field together means no banner or row from an earlier
            // evaluation stays visible.
            updateState {
                copy(
                    breakDuration = null,
                    showBreakCalculationError = false,
                    showBreakCalculationLoading = false,
                    showBreak = false,
                    conflictingShiftsConflicts = null,
                    workingTimeRulesWarningConflicts = null,
                    availabilityConflict = null,
                    absenceConflict = null,
                    shiftInfoConflictBanner = null
                )
            }
        }
    }

    // Logs the edit-proceeded event, then closes both the conflicts sheet and the internal
    // warnings sheet.
    fun onEditShiftProceeded() {
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.EditShiftProceeded(
                navigationPath = navigationPath,
                createType = ScheduleEvents.CreateTypeEventName.Quick
            )
        )

        updateState {
            copy(
                showShiftConflicts = false,
                showInternalWarningsSheet = false
            )
        }
    }

    // Builds a "•"-separated summary line of the shift and opens either the internal warnings
    // sheet or the conflicts sheet.
    fun onWarningBannerClicked(isInternal: Boolean) {
        // Track warning banner opened
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.WarningBannerOpened(
                navigationPath = navigationPath,
                createType = ScheduleEvents.CreateTypeEventName.Quick
            )
        )

        val currentState = viewState.value

        var groupPickerItem: PickerItemSelected.GroupPositionItemSelected? = null
        var departmentName = ""
        var groupName = ""
        var positionName: String? = null
        var employeeName = ""

        currentState.sectionDetails?.let {
            // Only a group-and-position picker item can supply both names; a plain item gives only
            // the group name, taken from its own name.
            groupPickerItem = currentState.selectedPickerItem as? PickerItemSelected.GroupPositionItemSelected
            when (it) {
                is SectionDetailsEntity.ScheduleOpenShift -> {
                    departmentName = it.departmentName
                    // Group part drops one trailing comma. A name without ", " has no position
                    // part, so for "Bar" positionName is null, while "Bar, Waiter" gives "Waiter".
                    groupName = groupPickerItem?.name?.removeSuffix(",") ?: currentState.selectedPickerItem?.name ?: ""
                    positionName = groupPickerItem?.name?.takeIf { ", " in it }?.let { name ->
                        name.substringAfter(", ")
                    }
                    employeeName = ""
                }
                is SectionDetailsEntity.ScheduleEmployeeView -> {
                    departmentName = it.departmentName
                    // Same name parsing as the open-shift case, with the employee name taken from
                    // the section.
                    groupName = groupPickerItem?.name?.removeSuffix(",") ?: currentState.selectedPickerItem?.name ?: ""
                    positionName = groupPickerItem?.name?.takeIf { ", " in it }?.let { name ->
                        name.substringAfter(", ")
                    }
                    employeeName = it.employeeName
                }
                is SectionDetailsEntity.ScheduleGroupView -> {
                    departmentName = it.departmentName
                    // The group view supplies the group itself, so the picker name is used as the
                    // employee name and no position is shown.
                    groupName = it.groupName
                    positionName = null
                    employeeName = currentState.selectedPickerItem?.name ?: ""
                }
                is SectionDetailsEntity.SchedulePositionView -> {
                    departmentName = it.departmentName
                    // A missing group name in a position view becomes an empty string.
                    groupName = it.employeeGroupName ?: ""
                    positionName = it.positionName
                    employeeName = currentState.selectedPickerItem?.name ?: ""
                }
            }

            // Either time may be null here; formatting them is left to TimeFormatter.
            val times = TimeFormatter.formatRange(
                currentState.startTime,
                currentState.endTime
            )

            // listOfNotNull drops only nulls, such as a missing position; empty strings, such as
            // the open-shift employee name, stay in the list as empty segments.
            val wtrBannerContent = listOfNotNull(
                employeeName,
                currentState.dayTitle, // weekday
                currentState.dateTitle, // date
                times,
                groupName,
                positionName,
                departmentName
            ).joinToString(" \u2022 ")

            // Exactly one of the two sheets is opened, chosen by isInternal.
            updateState {
                copy(
                    showShiftConflicts = !isInternal,
                    showInternalWarningsSheet = isInternal,
                    shiftConflictsSubHeader = wtrBannerContent
                )
            }
        }
    }

    // Writes every evaluation output (banner, break totals and conflict rows) in one state update
    // and clears the break loading and error flags.
    internal fun applyShiftEvaluation(
        shiftEvaluation: MobileScheduleEvaluateShiftResponseEntity,
        departmentName: String
    ) {
        // Counts distinct conflict kinds, 0 to 4. An availability entry that is available does not
        // count, and neither do empty lists.
        val count = listOf(
            shiftEvaluation.absence != null,
            shiftEvaluation.availability?.isAvailable == false,
            !shiftEvaluation.warnings.isNullOrEmpty(),
            !shiftEvaluation.conflictingShifts.isNullOrEmpty()
        ).count { it }

        val totalConflicts = count

        // Counts individual items. Example: three conflicting shifts and nothing else give count 1
        // but a sum of 3.
        val totalSameConflicts = listOfNotNull(
            if (shiftEvaluation.absence != null) 1 else null,
            shiftEvaluation.availability?.let { if (!it.isAvailable) 1 else 0 },
            shiftEvaluation.warnings?.size?.takeIf { it > 0 },
            shiftEvaluation.conflictingShifts?.size?.takeIf { it > 0 }
        ).sum()

        // Needs absence, availability and conflicting shifts to be null, not just empty, and at
        // least two warnings. Example: two warnings and nothing else give count 1, so this branch
        // picks the WTR banner before the same-type check.
        val wtrRulesOnly = shiftEvaluation.absence == null &&
            shiftEvaluation.availability == null &&
            shiftEvaluation.conflictingShifts == null &&
            (shiftEvaluation.warnings?.size ?: 0) > 1

        // Branches are checked in order, so mixed kinds win first, then warnings only, then
        // several items of one kind, and only then a single-item banner.
        val warningBanner = when {
            totalConflicts > 1 -> {
                ShiftInfoBanner(
                    type = BannerType.MULTIPLE_DIFFERENT_CONFLICTS,
                    message = PDString(R.string.Schedule_Indicator_MultipleConflicts)
                )
            }
            wtrRulesOnly -> {
                ShiftInfoBanner(
                    type = BannerType.WTR_RULES,
                    message = PDString(R.string.Schedule_Indicator_MultipleConflicts)
                )
            }
            totalSameConflicts > 1 -> {
                ShiftInfoBanner(
                    type = BannerType.MULTIPLE_CONFLICTS_OF_SAME_TYPE,
                    message = PDString(R.string.Schedule_Indicator_MultipleConflicts)
                )
            }
            // Only a status exactly equal to "Pending" picks the pending text; any other status
            // uses the plain leave text with the same date range.
            shiftEvaluation.absence != null -> {
                ShiftInfoBanner(
                    type = BannerType.ABSENCE,
                    message = shiftEvaluation.absence?.let { absence ->
                        PDString(
                            if (absence.status == "Pending") {
                                R.string.Schedule_Indicator_Leave_Pending
                            } else {
                                R.string.Schedule_Indicator_Leave
                            },
                            args = arrayOf(
                                absence.start.toJavaLocalDate().formatDateRange(
                                    absence.end.toJavaLocalDate()
                                )
                            )
                        )
                    } ?: PDString("")
                )
            }
            // The time range is shown only when both ends are present; otherwise the generic
            // unavailable text is used.
            shiftEvaluation.availability?.isAvailable == false -> {
                ShiftInfoBanner(
                    type = BannerType.AVAILABILITY,
                    message = if (
                        shiftEvaluation.availability?.times?.start != null &&
                        shiftEvaluation.availability?.times?.end != null
                    ) {
                        PDString(
                            R.string.Schedule_Indicator_Unavailability,
                            args = arrayOf(
                                TimeFormatter.formatRange(
                                    shiftEvaluation.availability?.times?.start?.toJavaLocalTime(),
                                    shiftEvaluation.availability?.times?.end?.toJavaLocalTime()
                                )
                            )
                        )
                    } else {
                        PDString(stringRes = R.string.Unavailable)
                    }
                )
            }
            // Empty lists count as no conflict, so an empty warnings list with nothing else gets
            // no banner.
            !shiftEvaluation.conflictingShifts.isNullOrEmpty() -> {
                // A single conflicting shift shows its own time range; otherwise the generic
                // multiple-conflicts text is used.
                ShiftInfoBanner(
                    type = BannerType.CONFLICTING_SHIFT,
                    message = shiftEvaluation.conflictingShifts.takeIf { it?.size == 1 }?.firstOrNull()?.run {
                        PDString(
                            R.string.Schedule_Indicator_Working,
                            args = arrayOf(
                                TimeFormatter.formatRange(startTime?.toJavaLocalTime(), endTime?.toJavaLocalTime())
                            )
                        )
                    } ?: PDString(R.string.Schedule_Indicator_MultipleConflicts)
                )
            }
            // Reads workingTimeRuleWarnings, a separate list from the warnings counted above; a
            // single entry shows its rule name.
            !shiftEvaluation.workingTimeRuleWarnings.isNullOrEmpty() -> {
                ShiftInfoBanner(
                    type = BannerType.WTR_RULES,
                    message = shiftEvaluation.workingTimeRuleWarnings.takeIf { it?.size == 1 }?.firstOrNull()
                        ?.run {
                            PDString(
                                R.string.Schedule_Indicator_WTRConflict,
                                args = arrayOf(
                                    ruleName
                                )
                            )
                        } ?: PDString(R.string.Schedule_Indicator_MultipleConflicts)
                )
            }
            else -> null
        }

        // Seconds are cut to whole minutes per break before summing: two 90-second breaks give 1 +
        // 1 = 2 minutes, not 3. Missing breaks give null, so the break count and duration are null
        // too.
        val breaksDurationMinutes = shiftEvaluation.breaks?.sumOf {
            it.durationInSeconds.toInt() / 60
        }

        updateState {
            copy(
                conflictingShiftsConflicts = shiftEvaluation.conflictingShifts?.map { shift ->
                    val times = TimeFormatter.formatRange(
                        shift.startTime?.toJavaLocalTime(),
                        shift.endTime?.toJavaLocalTime()
                    )
                    // Rows read "department • group", with " • position" added only when the shift
                    // has a position.
                    var item = "$departmentName \u2022 ${shift.employeeGroup.name}"
                    shift.position?.name?.let { position ->
                        item = "$item \u2022 $position"
                    }
                    return@map ConflictingShiftViewState(times, item)
                },
                breakCount = shiftEvaluation.breaks?.size,
                totalBreakMinutes = breaksDurationMinutes,
                breakDuration = breaksDurationMinutes?.let { mins ->
                    mins.formatHoursAndMinutes()
                },
                workingTimeRulesWarningConflicts = shiftEvaluation.workingTimeRuleWarnings?.map { shift ->
                    WorkingTimeRulesWarningsViewState(
                        ruleName = shift.ruleName,
                        description = shift.message
                    )
                },
                availabilityConflict = shiftEvaluation.availability?.takeIf { !it.isAvailable }?.run {
                    // Picks the time span in order: the interval text as is, then a formatted
                    // range when both times exist, then the all-day text. A missing note becomes
                    // an empty string.
                    AvailabilityConflictViewState(
                        timeSpan = interval?.let { PDString(string = it) }
                            ?: times?.let { availabilityTimes ->
                                availabilityTimes.start?.let { start ->
                                    availabilityTimes.end?.let { end ->
                                        PDString(
                                            stringRes = R.string.Availability_NotAvailable,
                                            args = arrayOf(
                                                TimeFormatter.formatRange(start.toJavaLocalTime(), end.toJavaLocalTime())
                                            )
                                        )
                                    }
                                }
                            }
                            ?: PDString(R.string.Schedule_Indicator_Unavailability_AllDay),
                        note = note ?: ""
                    )
                },
                absenceConflict = shiftEvaluation.absence?.run {
                    // Builds one "<amount> <unit> · <account>" part per account, with " + "
                    // between parts.
                    val accountsBuilder = PDStringBuilder()
                    accounts.forEach {
                        // Day-based accounts use the plural day label; every other unit is
                        // labelled as hours.
                        val quantityResource = if (it.cost.unit == MobileScheduleUnit.DAYS) {
                            R.string.GenericTerm_Day_Plural
                        } else {
                            R.string.Hours
                        }

                        val value = it.cost.value
                        // Whole values drop the decimal part: 2.0 becomes "2", while 1.5 stays
                        // "1.5".
                        val cleanValue = if (value % 1.0 == 0.0) {
                            value.toInt().toString()
                        } else {
                            value.toString()
                        }

                        accountsBuilder.addString(cleanValue)
                        accountsBuilder.addString(" ")
                        accountsBuilder.addQuantity(quantityResource, stringSharing = true)
                        accountsBuilder.addString(" \u00b7 ")
                        accountsBuilder.addString(it.name)
                        if (it != accounts.last()) {
                            accountsBuilder.addString(" + ")
                        }
                    }
                    // The period spans the absence start and end dates, formatted together as one
                    // range.
                    AbsenceConflictViewState(
                        period = start.toJavaLocalDate().formatDateRange(
                            end.toJavaLocalDate()
                        ),
                        description = accountsBuilder
                    )
                },
                shiftInfoConflictBanner = warningBanner,
                showBreakCalculationError = false,
                showBreakCalculationLoading = false
            )
        }
    }

    // One-shot events sent through the events flow; dismissSheet emits DismissSheet.
    abstract class QuickCreateEvents : BaseEvent {
        object DismissSheet : QuickCreateEvents()
    }
}
