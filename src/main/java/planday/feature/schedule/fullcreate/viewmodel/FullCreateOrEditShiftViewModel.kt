package planday.feature.schedule.fullcreate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvofen.ui.base.HasViewState
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.breakseditor.viewmodel.AutomaticBreakViewState
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.breakseditor.viewmodel.ManualBreakViewState
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.state.SelectedEmployee
import planday.feature.schedule.fullcreate.state.SelectedGroupOrPosition
import planday.feature.schedule.quickcreate.state.EmployeeGroupPosition
import planday.feature.schedule.quickcreate.state.mapper.mapEmployeeGroupToUiModel
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetShiftUseCase
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.toFormattedTime
import planday.util.logger.TLog
import com.dorvofen.ui.base.HasViewStateImpl
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime

/**
 * Backs the full create/edit shift screen. The constructor value is passed to the shift lookup and
 * can be reassigned once a shift has loaded.
 */
class FullCreateOrEditShiftViewModel(
    private var deferredDurationMillis: Long,
) : ViewModel(), HasViewState<FullCreateOrEditShiftViewState> {

    /**
     * These lateinit members must be assigned before either loader runs. Reading one unassigned
     * throws UninitializedPropertyAccessException inside runCatching, so it surfaces as the
     * failure branch.
     */
    private lateinit var viewStateHolder: HasViewStateImpl<FullCreateOrEditShiftViewState>
    private lateinit var employeeGroupsUseCase: GetMobileScheduleEmployeeGroupsUseCase
    private lateinit var getShiftUseCase: GetShiftUseCase
    private lateinit var formattedTimeUseCase: GetPDFormattedTimeUseCase
    private lateinit var isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase
    private lateinit var isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase
    private var selectedGroupIds: List<EmployeeGroupPosition> = emptyList()

    /**
     * Loads employee groups for the section and date. With no section details the lookup uses
     * section id 0, and the employee id may be null.
     */
    private fun getEmployeeGroups(sectionDetails: SectionDetailsEntity?) {
        viewModelScope.launch {
            runCatching {
                employeeGroupsUseCase(
                    sectionId = sectionDetails?.id ?: 0L,
                    employeeId = viewStateHolder.state.value.assignmentState.selectedEmployee?.id,
                    date = viewStateHolder.state.value.timeState.shiftDate?.format(DateTimeFormatter.ISO_LOCAL_DATE) ?: ""
                ).mapEmployeeGroupToUiModel()
            }.onSuccess { groups ->
                selectedGroupIds = groups
                // Reads the latest state inside the copy so only the group selector changes and
                // other fields keep their current values.
                viewStateHolder.mutableState.value = with(viewStateHolder.state.value) {
                    copy(
                        assignmentState = assignmentState.copy(
                            groupSelectorViewState = assignmentState.groupSelectorViewState.copy(
                                groups = groups,
                                isLoading = false,
                                showEmptyView = groups.isEmpty()
                            )
                        )
                    )
                }

                // Preselect the only available group when nothing is selected yet
                val currentState = viewStateHolder.state.value
                // Reads state again after the list update so a selection made meanwhile is not
                // overwritten.
                if (groups.size == 1 && currentState.assignmentState.selectedGroupOrPosition == null) {
                    val singleGroup = groups.first()
                    viewStateHolder.mutableState.value = with(viewStateHolder.state.value) {
                        copy(
                            assignmentState = assignmentState.copy(
                                selectedGroupOrPosition = SelectedGroupOrPosition(
                                    displayText = singleGroup.name,
                                    groupId = singleGroup.id,
                                    positionId = null
                                )
                            )
                        )
                    }
                }
            }.onFailure { throwable ->
                viewStateHolder.mutableState.value = with(viewStateHolder.state.value) {
                    // Exactly one error flag is set: a connection error for
                    // NetworkUnavailableException, the generic error view for anything else.
                    // Loading stops in both cases.
                    copy(
                        assignmentState = assignmentState.copy(
                            groupSelectorViewState = assignmentState.groupSelectorViewState.copy(
                                isLoading = false,
                                showErrorView = throwable !is NetworkUnavailableException,
                                showConnectionError = throwable is NetworkUnavailableException
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds both permission answers, which are evaluated once per loaded shift.
     */
    private data class UserNotificationOptions(
        val canSendSms: Boolean,
        val canSendMessage: Boolean,
    )

    /**
     * Loads an existing shift and fills every sub-state in a single write. It takes the language
     * tag from the default locale, for example "en-US".
     */
    private fun loadEditShiftDetails(shiftId: Long) {
        viewModelScope.launch {
            runCatching {
                getShiftUseCase(
                    shiftId = shiftId,
                    deferredDurationMillis = deferredDurationMillis,
                    language = Locale.getDefault().toLanguageTag()
                )
            }.onSuccess { shift ->
                val userNotificationOptions = UserNotificationOptions(
                    isAllowedToSendSmsUseCase(),
                    isAllowedToSendMessageUseCase()
                )
                deferredDurationMillis = shift.departmentId
                // Start and end stay null when absent, and that null reaches the time state and
                // the breaks editor unchanged.
                val startTime = shift.startTime?.toJavaLocalTime()
                val endTime = shift.endTime?.toJavaLocalTime()

                // Manual break minutes are truncated from Duration.between; 12:00 to 12:30 gives
                // 30. A missing list becomes empty.
                val manualBreaks = shift.manualBreaks?.map { model ->
                    val durationText = Duration.between(
                        model.startTime.toJavaLocalTime(),
                        model.endTime.toJavaLocalTime()
                    ).toMinutes().toInt()
                    // Each load gives every manual break a fresh random UUID as its local id. The
                    // server id is kept separately in breakId.
                    ManualBreakViewState(
                        id = UUID.randomUUID().toString(),
                        breakId = model.id,
                        durationInMinutes = durationText,
                        isPaid = model.isPaid,
                        startTime = model.startTime.toJavaLocalTime(),
                        endTime = model.endTime.toJavaLocalTime(),
                    )
                } ?: emptyList()

                val automaticBreaks = shift.automaticBreaks?.map { model ->
                    val startBreak = model.startTime?.toJavaLocalTime()
                    // End is start plus the duration in seconds, so 12:00 plus 1800 gives 12:30.
                    // With no start time both ends stay null.
                    val endBreak = startBreak?.plusSeconds(model.durationInSeconds)
                    val secondaryText =
                        if (model.type == MobileScheduleBreakType.TIME_AFTER_START) {
                            // Secondary text appears only for TIME_AFTER_START breaks. Seconds go
                            // to minutes by integer division, so 1800 gives "30" and 90 gives "1".
                            formattedTimeUseCase(
                                builder = PDStringBuilder(),
                                format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                                value = (model.durationInSeconds / 60).toString()
                            )
                        } else {
                            null
                        }
                    val breakText = formattedTimeUseCase(
                        builder = PDStringBuilder(),
                        format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                        value = (model.durationInSeconds / 60).toString()
                    )
                    // The paid portion is also converted to whole minutes, and a missing paid
                    // value counts as 0.
                    val tertiaryText =
                        if (model.type == MobileScheduleBreakType.TIME_AFTER_START) {
                            formattedTimeUseCase(
                                builder = PDStringBuilder(),
                                format = PDTimeFormat.DURATION_GENERIC_COMPACT,
                                value = ((model.paid?.toInt() ?: 0) / 60).toString()
                            )
                        } else {
                            null
                        }

                    // Loaded breaks are always marked modified and unselected. durationInMinutes
                    // is truncated the same way as the texts.
                    AutomaticBreakViewState(
                        breakRuleId = model.breakRuleId,
                        durationInSeconds = model.durationInSeconds.toInt(),
                        durationInMinutes = model.durationInSeconds.toInt() / 60,
                        text = "",
                        durationText = breakText,
                        secondaryText = secondaryText,
                        tertiaryText = tertiaryText,
                        type = model.type,
                        paidDuration = model.paid,
                        isEnabled = !model.isDisabled,
                        startTime = startBreak,
                        endTime = endBreak,
                        rangeText = TimeFormatter.formatRange(startBreak, endBreak),
                        isPaidFlag = model.isPaid,
                        isSelected = false,
                        isModified = true
                    )
                } ?: emptyList()

                // Every manual break counts, but only enabled automatic ones. For manual breaks of
                // 15 and 30, plus automatic breaks of 30 (enabled) and 20 (disabled), the result
                // is 3 breaks and 75 minutes.
                val totalBreaks = manualBreaks.count() + automaticBreaks.count { it.isEnabled }
                val totalDuration =
                    manualBreaks.sumOf { it.durationInMinutes } + automaticBreaks.filter { it.isEnabled }
                        .sumOf { it.durationInMinutes }

                // The arguments are positional, so their order decides which field each value
                // fills. This entity is only used to derive the group/position selection and
                // section details.
                val quickCreateData = QuickCreateDataTransferEntity(
                    shift.employeeId,
                    shift.employeeName,
                    shift.employeeInitials,
                    shift.employeeAvatarUrl,
                    shift.positionId,
                    shift.positionName,
                    shift.departmentId,
                    "",
                    shift.employeeGroupId,
                    shift.employeeGroupName,
                    null,
                    null,
                    shift.date.toJavaLocalDate(),
                    null,
                    null
                )

                // All derived values are written in one state update, so observers never see a
                // half-loaded shift.
                viewStateHolder.mutableState.value = with(viewStateHolder.state.value) {
                    copy(
                        shiftTypeState = shiftTypeState.copy(
                            selectedShiftTypeId = shift.shiftTypeId,
                            selectedShiftTypeName = shift.shiftTypeName,
                            selectedShiftTypeColor = shift.color?.let { ComposeColor.Hex(it) },
                            selectedShiftTypeAllowsBreaks = shift.allowsBreaks
                        ),
                        timeState = timeState.copy(
                            shiftDate = shift.date.toJavaLocalDate(),
                            startTime = startTime,
                            endTime = endTime,
                            shiftDuration = buildDurationText(startTime, endTime),
                            canChangeDate = shift.permissions.canChangeDate
                        ),
                        assignmentState = assignmentState.copy(
                            selectedEmployee = if (shift.employeeId != null) {
                                // An unassigned shift (no employee id) leaves the selection null.
                                // Missing initials show as "-".
                                SelectedEmployee(
                                    id = shift.employeeId,
                                    name = shift.employeeName,
                                    avatarUrl = shift.employeeAvatarUrl,
                                    initials = shift.employeeInitials ?: "-"
                                )
                            } else {
                                null
                            },
                            selectedGroupOrPosition = buildSelectedGroupOrPosition(quickCreateData),
                            sectionDetails = buildSectionDetails(quickCreateData)
                        ),
                        breaksState = breaksState.copy(
                            breaksViewState = BreaksEditorViewState(
                                startTime = startTime,
                                endTime = endTime,
                                manualBreaks = manualBreaks,
                                automaticBreaks = automaticBreaks
                            ),
                            totalBreakDuration = buildBreakCountSummary(totalBreaks, totalDuration)
                        ),
                        payrollState = payrollState.copy(
                            isApproveForPayrollChecked = shift.permissions.canApprove,
                            isApproved = shift.manager != null,
                            approvedByName = shift.manager?.fullName,
                            canEditInTimesheets = shift.manager?.isActive ?: false,
                            originalApprovedByName = shift.manager?.fullName
                        ),
                        notificationState = notificationState.copy(
                            canSendMessage = userNotificationOptions.canSendMessage,
                            canSendSms = userNotificationOptions.canSendSms,
                        ),
                        editModeState = editModeState.copy(
                            showEditShiftLoading = false,
                            isDraft = shift.isDraft,
                            canDeleteShift = shift.permissions.canDelete,
                            isSalaryLocked = shift.isSalaryLocked,
                            canEdit = shift.permissions.canEdit,
                            punchInTime = shift.punchInTime?.toJavaLocalTime()?.toFormattedTime(),
                            punchOutTime = shift.punchOutTime?.toJavaLocalTime()?.toFormattedTime()
                        ),
                        note = shift.notes ?: "",
                        showSaveButton = shift.permissions.canSave,
                        canPublish = shift.permissions.canPublish,
                        canSaveDraft = shift.isDraft
                    )
                }

                // Runs only after the loaded shift is in state, so it sees the loaded values
                // rather than the defaults.
                evaluateShiftAndContinue()
            }.onFailure {
                // Every failure type gets the same generic error here, unlike group loading, which
                // separates network errors.
                TLog.error(it)
                viewStateHolder.mutableState.value = with(viewStateHolder.state.value) {
                    copy(
                        editModeState = editModeState.copy(
                            showEditShiftLoading = false,
                            showEditShiftGenericError = true
                        )
                    )
                }
            }
        }
    }
}
