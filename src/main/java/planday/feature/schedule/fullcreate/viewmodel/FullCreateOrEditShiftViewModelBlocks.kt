/*
 * Extension functions on FullCreateOrEditShiftViewModel that load data into the full create and
 * edit shift form and react when the user changes times or breaks. They share the view model's
 * state: each reads `viewStateHolder.state.value` and writes through `updateState`, and some also
 * set `selectedGroupIds` or `isOfflineDataLoadFailed`. Loading a shift for editing fills every
 * state section first and then calls `evaluateShiftDetails`. The time setters and `setDataResult`
 * follow the same order, writing state before they evaluate, so the evaluation reads the new
 * values. `evaluateShiftBlock` builds its request from the current state, may replace the
 * automatic breaks, and then continues a publish or draft save that was waiting.
 */
package planday.feature.schedule.fullcreate.viewmodel

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.material3.TimePickerState
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toKotlinLocalTime
import com.dorvofen.ui.utils.extensions.formatHoursAndMinutes
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.feature.schedule.fullcreate.state.SelectedEmployee
import planday.feature.schedule.fullcreate.state.SelectedGroupOrPosition
import planday.feature.schedule.quickcreate.state.mapper.mapEmployeeGroupToUiModel
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.ui.components.theming.colors.ComposeColor
import planday.util.logger.TLog

/**
 * Loads the groups and positions of the section's department for the shift date into the group
 * picker; the full list is kept in selectedGroupIds so a search can be cleared again.
 */
internal suspend fun FullCreateOrEditShiftViewModel.loadEmployeeGroupsBlock(sectionDetails: SectionDetailsEntity) {
    val groups = try {
        // When no shift date has been chosen yet, today's date is used. ISO_LOCAL_DATE formats it
        // as year-month-day with zero padding.
        val date = viewStateHolder.state.value.timeState.shiftDate ?: LocalDate.now()
        getMobileScheduleEmployeeGroupsUseCase.repository.value
            .loadPositions(
                departmentId = sectionDetails.departmentId(),
                employeeId = sectionDetails.employeeId(),
                startDate = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            )
            .mapEmployeeGroupToUiModel()
    } catch (e: Throwable) {
        // Cancellation is rethrown so that a cancelled load shows no error. Any other failure sets
        // exactly one of the two error flags: the connection error for NetworkUnavailableException
        // and the generic error view for everything else. isLoading is cleared in both cases.
        if (e is CancellationException) throw e
        TLog.logThrowable(e)
        updateState {
            copy(
                assignmentState = assignmentState.copy(
                    groupSelectorViewState = assignmentState.groupSelectorViewState.copy(
                        isLoading = false,
                        showConnectionError = e is NetworkUnavailableException,
                        showErrorView = e !is NetworkUnavailableException,
                    ),
                ),
            )
        }
        return
    }
    // This is set only on success, so a failed load leaves the previous list in place.
    selectedGroupIds = groups
    // An empty result counts as a success and shows the empty view, not an error.
    updateState {
        copy(
            assignmentState = assignmentState.copy(
                groupSelectorViewState = assignmentState.groupSelectorViewState.copy(
                    groups = groups,
                    isLoading = false,
                    showEmptyView = groups.isEmpty(),
                ),
            ),
        )
    }
}

/**
 * Evaluates the shift as it stands (times, assignment and breaks) and shows its conflicts and
 * automatic breaks. A publish or draft save that waited for this evaluation is continued after
 * it, without evaluating again.
 */
internal suspend fun FullCreateOrEditShiftViewModel.evaluateShiftBlock(
    shiftTime: LocalTime?,
    shiftEndTime: LocalTime?,
    shiftDate: LocalDate,
    departmentId: Long,
    employeeId: Long?,
    groupId: Long,
    departmentName: String,
    isPublish: Boolean,
    isFromConflictsBanner: Boolean,
    isSaveAsDraft: Boolean,
    isFromBreakEditorScreen: Boolean,
) {
    // The state is read once here, so changes made after this point are not part of the request.
    val state = viewStateHolder.state.value
    val breaks = state.breaksState.breaksViewState
    val request = MobileScheduleEvaluateShiftRequestEntity(
        date = shiftDate.toKotlinLocalDate(),
        startTime = shiftTime?.toKotlinLocalTime(),
        endTime = shiftEndTime?.toKotlinLocalTime(),
        departmentId = departmentId,
        employeeId = employeeId,
        employeeGroupId = groupId,
        manualBreaks = breaks.manualBreaks.mapNotNull { manualBreak ->
            val start = manualBreak.startTime ?: return@mapNotNull null
            // A manual break that lacks either its start or its end time is left out of the
            // request entirely.
            val end = manualBreak.endTime ?: return@mapNotNull null
            MobileScheduleManualBreakEntity(manualBreak.serverId, start.toKotlinLocalTime(), end.toKotlinLocalTime(), manualBreak.isPaid)
        },
        modifiedAutomaticBreaks = breaks.automaticBreaks.filter { it.isModified }.map { automaticBreak ->
            MobileScheduleModifiedAutomaticBreakEntity(
                automaticBreak.id,
                automaticBreak.type,
                automaticBreak.startTime?.toKotlinLocalTime(),
                automaticBreak.shiftOffsetInSeconds,
                automaticBreak.durationInSeconds.toLong(),
                automaticBreak.isPaid,
                !automaticBreak.isEnabled,
            )
        },
        shiftId = state.editModeState.shiftId,
    )
    val response = try {
        // The device locale is passed as a BCP 47 language tag, such as "en-US".
        evaluateShiftUseCase.shiftPublisher.value.evaluate(Locale.getDefault().toLanguageTag(), request, true)
    } catch (e: CancellationException) {
        // A newer evaluation superseded this one.
        return
    } catch (e: Throwable) {
        // On failure the break spinner is cleared. The breaks editor is told only when the call
        // came from that editor. A pending publish or draft save goes to handlePublishError and is
        // not continued.
        TLog.logThrowable(e)
        updateState { copy(breaksState = breaksState.copy(showBreakCalculationLoading = false)) }
        if (isFromBreakEditorScreen) {
            eventsHolder.events.tryEmit(FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents.OnBreaksFieldFailedToLoadData)
        }
        if (isPublish || isSaveAsDraft) handlePublishError(e)
        return
    }
    // This flag is reset only after a response has arrived.
    isOfflineDataLoadFailed = false

    // Automatic breaks come from the evaluation unless the user already edited the breaks.
    val evaluatedBreaks = response.breaks
    // The breaks are replaced only when the response contains breaks and the user has not edited
    // them. In every other case the current breaks stay as they are, but the conflicts are still
    // handled below.
    if (evaluatedBreaks != null && !breaks.breaksHaveBeenEdited) {
        val automaticBreaks = evaluatedBreaks.map { rule ->
            val minutes = (rule.durationInSeconds / 60).toInt()
            AutomaticBreakViewState(
                id = rule.breakRuleId,
                isForecasted = rule.isForecasted,
                isEnabled = !rule.isDisabled,
                breakTitle = rule.title,
                durationInSeconds = rule.durationInSeconds.toInt(),
                durationInMinutes = minutes,
                durationString = minutes.formatHoursAndMinutes(),
                breakDescriptionDurationString = null,
                breakDescriptionTimeAfterStart = null,
                isPaid = rule.isPaid,
                startTime = rule.startTime.toJavaLocalTime(),
                endTime = rule.startTime.toJavaLocalTime().plusSeconds(rule.durationInSeconds),
                shiftOffsetInSeconds = rule.startOffsetInSeconds,
                type = rule.type,
            )
        }
        // The count is the enabled automatic breaks plus every manual break. Disabled automatic
        // breaks add neither to the count nor to the minutes. For example, two enabled breaks of
        // 30 minutes and one manual break of 15 give a count of 3 and 75 minutes. A count of 0
        // makes breakDuration null.
        val enabled = automaticBreaks.filter { it.isEnabled }
        val count = enabled.size + breaks.manualBreaks.size
        val totalMinutes = enabled.sumOf { it.durationInMinutes } + breaks.manualBreaks.sumOf { it.durationInMinutes }
        updateState {
            copy(
                breaksState = breaksState.copy(
                    breaksViewState = breaksState.breaksViewState.copy(automaticBreaks = automaticBreaks),
                    breakDuration = if (count == 0) null else totalMinutes.formatHoursAndMinutes(),
                    totalBreakTimeString = getBreaksSummary(count, totalMinutes),
                ),
            )
        }
    }
    // This runs whether or not the breaks were replaced above.
    handleEvaluateShiftResponse(response, departmentName)

    // The two flags are checked independently, so if both are set, the publish runs first and then
    // the draft save. Both calls pass false for isOverrideConflictBannerEnabled.
    if (isPublish) onPublishClicked(isFromConflictsBanner, isOverrideConflictBannerEnabled = false)
    if (isSaveAsDraft) onSaveAsDraftClicked(isFromConflictsBanner, isOverrideConflictBannerEnabled = false)
}

/**
 * Loads the shift being edited and fills every section of the form from it.
 */
internal suspend fun FullCreateOrEditShiftViewModel.loadEditShiftDetailsBlock(shiftId: Long) {
    val shift = try {
        // The result of this call is used as the edited shift's full details for the rest of this
        // function.
        getEditShiftDetailsUseCase.repository.value.loadBreakRules(shiftId, deferredDurationMillis, Locale.getDefault().toLanguageTag())
    } catch (e: Throwable) {
        // This follows the same pattern as the group load: cancellation is rethrown, and other
        // failures set exactly one of the two edit error flags.
        if (e is CancellationException) throw e
        TLog.logThrowable(e)
        updateState {
            copy(
                editModeState = editModeState.copy(
                    showEditShiftLoading = false,
                    showEditShiftConnectionError = e is NetworkUnavailableException,
                    showEditShiftGenericError = e !is NetworkUnavailableException,
                ),
            )
        }
        return
    }
    val startTime = shift.getStartTime()?.toJavaLocalTime()
    val endTime = shift.getEndTime()?.toJavaLocalTime()
    val manualBreaks = shift.getManualBreaks().orEmpty().map { manualBreak ->
        val start = manualBreak.startTime.toJavaLocalTime()
        val end = manualBreak.endTime.toJavaLocalTime()
        // This is the break length in minutes, wrapping past midnight. Adding 86400 before the
        // modulo keeps the value non-negative. For example, 23:45 to 00:15 gives (900 − 85500 +
        // 86400) % 86400 = 1800 s, which is 30 minutes. Equal times give 0.
        val minutes = ((end.toSecondOfDay() - start.toSecondOfDay() + 86400) % 86400) / 60
        // Each loaded break gets a new random local breakId, and the server's id is kept
        // separately in serverId. Reloading the shift therefore produces new local ids.
        ManualBreakViewState(
            breakId = java.util.UUID.randomUUID().toString(),
            serverId = manualBreak.id,
            durationInMinutes = minutes,
            durationString = minutes.formatHoursAndMinutes(),
            isPaid = manualBreak.isPaid,
            startTime = start,
            endTime = end,
        )
    }
    val employeeId = shift.getEmployeeId()
    val groupId = shift.getEmployeeGroupId()
    val positionId = shift.getPositionId()
    val groupName = shift.getEmployeeGroupName()
    val positionName = shift.getPositionName()
    // The first match wins. An employee needs both an id and a name. Next comes a position with an
    // id and a name; if it has no group, the group id 0 is used. Then comes a group with an id and
    // a name. Otherwise the shift is treated as an open shift.
    val sectionDetails = when {
        employeeId != null && shift.getEmployeeName() != null -> SectionDetailsEntity.ScheduleEmployeeView(
            shift.getDepartmentId(), draftNote, employeeId, shift.getEmployeeName()!!, shift.getEmployeeAvatarUrl(), shift.getEmployeeInitials() ?: "-",
        )
        positionId != null && positionName != null ->
            SectionDetailsEntity.SchedulePositionView(shift.getDepartmentId(), draftNote, groupId ?: 0L, groupName, positionId, positionName)
        groupId != null && groupName != null -> SectionDetailsEntity.ScheduleGroupView(shift.getDepartmentId(), draftNote, groupId, groupName)
        else -> SectionDetailsEntity.ScheduleOpenShift(shift.getDepartmentId(), draftNote, null)
    }
    val actions = shift.getActions()
    // The approver's name drives the payroll checkbox and is stored both as the current name and
    // as the original name.
    val approvedBy = shift.getApprovedBy()?.fullName
    updateState {
        copy(
            timeState = timeState.copy(
                shiftDate = shift.getDate().toJavaLocalDate(),
                startTime = startTime,
                endTime = endTime,
                shiftDuration = getDurationText(startTime, endTime),
                canChangeDate = actions.canChangeDate,
            ),
            shiftTypeState = shiftTypeState.copy(
                selectedShiftTypeId = shift.getShiftTypeId(),
                selectedShiftTypeName = shift.getShiftTypeName(),
                selectedShiftTypeColor = shift.getShiftTypeColor()?.let { ComposeColor.Hex(it) },
                selectedShiftTypeAllowsBreaks = shift.isShiftTypeAllowsBreaks(),
            ),
            breaksState = breaksState.copy(
                breaksViewState = breaksState.breaksViewState.copy(
                    startTime = startTime,
                    endTime = endTime,
                    manualBreaks = manualBreaks,
                ),
            ),
            assignmentState = assignmentState.copy(
                sectionDetails = sectionDetails,
                selectedEmployee = employeeId?.let {
                    // An employee is selected whenever the id is non-null, even without a name.
                    // The section details above need the name as well.
                    SelectedEmployee(it, shift.getEmployeeName(), shift.getEmployeeAvatarUrl(), shift.getEmployeeInitials() ?: "-")
                },
                selectedGroupOrPosition = when {
                    // The label is "Group, Position" when both names exist. Otherwise it is the
                    // position name alone, which may be null.
                    positionId != null -> SelectedGroupOrPosition(
                        if (groupName != null && positionName != null) "$groupName, $positionName" else positionName,
                        groupId,
                        positionId,
                    )
                    // A group with no position is selected with a null position id.
                    groupId != null -> SelectedGroupOrPosition(groupName, groupId, null)
                    else -> null
                },
            ),
            notificationState = notificationState.copy(
                canSendSms = isAllowedToSendSmsUseCase.isAllowed(),
                canSendMessage = isAllowedToSendMessageUseCase.isAllowed(),
            ),
            payrollState = payrollState.copy(
                canApproveForPayroll = actions.canApproveForPayroll,
                isApproveForPayrollChecked = approvedBy != null,
                approvedByName = approvedBy,
                originalApprovedByName = approvedBy,
            ),
            editModeState = editModeState.copy(
                isEditMode = true,
                shiftId = shiftId,
                showEditShiftLoading = false,
                showEditShiftConnectionError = false,
                showEditShiftGenericError = false,
                isDraft = shift.isDraft(),
                canDeleteShift = actions.canDelete,
                isSalaryLocked = shift.isSalaryLocked(),
                canEdit = actions.canEdit,
                punchInTime = shift.getPunchedInTime()?.toString(),
                punchOutTime = shift.getPunchedOutTime()?.toString(),
            ),
            note = shift.getShiftNote().orEmpty(),
            canPublish = actions.canPublish,
            canSaveDraft = actions.canSaveDraft,
            isDraftModeToggleOn = shift.isDraft(),
        )
    }
    // This is called only after the state is filled, so the evaluation sees the loaded times and
    // breaks.
    evaluateShiftDetails()
}

/**
 * Takes the breaks edited in the breaks editor: they replace the form's breaks, the summary is
 * rebuilt from them and the shift is evaluated again.
 */
internal fun FullCreateOrEditShiftViewModel.setDataResult(result: BreaksEditorViewState) {
    // The break summary uses the same rule as evaluateShiftBlock: every manual break plus the
    // enabled automatic ones. The result replaces the whole breaksViewState.
    val enabledAutomatic = result.automaticBreaks.filter { it.isEnabled }
    val count = result.manualBreaks.size + enabledAutomatic.size
    val totalMinutes = result.manualBreaks.sumOf { it.durationInMinutes } + enabledAutomatic.sumOf { it.durationInMinutes }
    updateState {
        copy(
            breaksState = breaksState.copy(
                breaksViewState = result,
                breakDuration = if (count == 0) null else totalMinutes.formatHoursAndMinutes(),
                totalBreakTimeString = getBreaksSummary(count, totalMinutes),
            ),
        )
    }
    // The flag marks this evaluation as coming from the breaks editor.
    evaluateShiftDetails(isFromBreakEditorScreen = true)
}

/** Sets the shift's start time from the picker, then updates the duration and evaluates again. */
internal fun FullCreateOrEditShiftViewModel.onStartTimeChanged(picker: TimePickerState) =
    setShiftTimes(LocalTime.of(picker.hour, picker.minute), viewStateHolder.state.value.timeState.endTime)

/** Sets the shift's end time from the picker, then updates the duration and evaluates again. */
internal fun FullCreateOrEditShiftViewModel.onEndTimeChanged(picker: TimePickerState) =
    setShiftTimes(viewStateHolder.state.value.timeState.startTime, LocalTime.of(picker.hour, picker.minute))

/**
 * Clearing one time keeps the other, and the duration is recomputed with the null value.
 */
internal fun FullCreateOrEditShiftViewModel.clearStartTime() = setShiftTimes(null, viewStateHolder.state.value.timeState.endTime)

internal fun FullCreateOrEditShiftViewModel.clearEndTime() = setShiftTimes(viewStateHolder.state.value.timeState.startTime, null)

/**
 * Stores both times with the duration they give, hands them to the breaks state (the breaks are
 * placed within the shift) and evaluates the shift again.
 */
private fun FullCreateOrEditShiftViewModel.setShiftTimes(start: LocalTime?, end: LocalTime?) {
    // Both times are written to timeState and to the breaks view state in a single update, so the
    // two stay in step.
    updateState {
        copy(
            timeState = timeState.copy(startTime = start, endTime = end, shiftDuration = getDurationText(start, end)),
            breaksState = breaksState.copy(breaksViewState = breaksState.breaksViewState.copy(startTime = start, endTime = end)),
        )
    }
    evaluateShiftDetails()
}
