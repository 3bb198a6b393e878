/*
 * Drives the screen that creates a new shift or edits an existing one. It keeps one immutable view
 * state made of nested section states for time, shift type, breaks, assignment, conflicts,
 * notifications, payroll, publishing and edit mode, and every action replaces that state with a
 * copy. Network work such as loading groups, shift types or shift details, evaluating, publishing
 * and deleting runs in viewModelScope through separate suspend helpers, and this class sets the
 * loading flags and collects the inputs before each launch. An evaluation fills the breaks and
 * conflicts sections, and handleEvaluateShiftResponse turns the response into banner text and one
 * row per conflict. Publish and save-as-draft first validate the form and breaks locally. If an
 * earlier evaluation failed offline, they run the evaluation again; otherwise they map the edited
 * breaks into entities and launch the submit action.
 */
package planday.feature.schedule.fullcreate.viewmodel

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
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import planday.domain.accesscontrol.usecases.IsAllowedToSendMessageUseCase
import planday.domain.accesscontrol.usecases.IsAllowedToSendSmsUseCase
import planday.domain.general.usecases.GoBackUseCase
import planday.domain.general.usecases.GoToPeopleUseCase
import planday.domain.general.usecases.IsNetworkAvailableUseCase
import planday.domain.mobile_schedule.CreateShiftListener
import planday.domain.mobile_schedule.entities.QuickCreateDataTransferEntity
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.domain.mobile_schedule.usecases.ControlScheduleMenuButtonUseCase
import planday.feature.schedule.R
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState
import planday.feature.schedule.fullcreate.state.AssignmentViewState
import planday.feature.schedule.fullcreate.state.BreaksSectionViewState
import planday.feature.schedule.fullcreate.state.ConflictsViewState
import planday.feature.schedule.fullcreate.state.EditModeViewState
import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState
import planday.feature.schedule.fullcreate.state.NotificationOptionsViewState
import planday.feature.schedule.fullcreate.state.PayrollViewState
import planday.feature.schedule.fullcreate.state.PublishingViewState
import planday.feature.schedule.fullcreate.state.SelectedGroupOrPosition
import planday.feature.schedule.fullcreate.state.ShiftTimeViewState
import planday.feature.schedule.fullcreate.state.ShiftTypeListViewState
import planday.feature.schedule.fullcreate.state.ShiftTypeViewState
import planday.feature.schedule.quickcreate.state.AbsenceConflictViewState
import planday.feature.schedule.quickcreate.state.AvailabilityConflictViewState
import planday.feature.schedule.quickcreate.state.BannerType
import planday.feature.schedule.quickcreate.state.ConflictingShiftViewState
import planday.feature.schedule.quickcreate.state.GroupSelectorViewState
import planday.feature.schedule.quickcreate.state.ShiftInfoBanner
import planday.feature.schedule.quickcreate.state.WorkingTimeRulesWarningsViewState
import planday.feature.schedule.usecases.GoToBreaksEditorUseCase
import planday.shared.shared.general.network.NetworkUnavailableException
import planday.shared.shared.mobile.breakcalculation.domain.result.AutomaticBreakCalculationData
import planday.shared.shared.mobile.breakcalculation.domain.result.BreakCalculationError
import planday.shared.shared.mobile.breakcalculation.domain.result.ManualBreakCalculationData
import planday.shared.shared.mobile.breakcalculation.domain.usecase.LocalBreakCalculationUseCase
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleUnit
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.usecase.DeleteShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.EvaluateShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleEmployeeGroupsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetMobileScheduleShiftTypesUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.GetShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.PublishShiftUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftIgnoringWarningsUseCase
import planday.shared.shared.mobile.schedule.app.domain.usecase.UpdateShiftUseCase
import planday.shared.shared.tracking.domain.entity.ScheduleEvents
import planday.shared.shared.tracking.domain.usecase.TrackActivityEventUseCase
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatDateRange
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import planday.ui.components.R as ComponentsR

/**
 * ViewModel for the full create/edit shift screen. Each mutation reads the current state, copies
 * the section it changes and writes the result back to the holder's mutable state, so writes made
 * earlier in the same method are visible to later reads. One-shot scroll and error notices go out
 * through the events holder with tryEmit.
 */
internal class FullCreateOrEditShiftViewModel(
    internal val navigationPath: List<planday.shared.shared.tracking.domain.entity.NavigationPath>,
    entity: QuickCreateDataTransferEntity?,
    internal val createShiftListener: CreateShiftListener,
    internal val positionId: Long?,
    internal val shiftId: Long?,
    private val getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
    private val goToPeopleUseCase: GoToPeopleUseCase,
    internal val goBackUseCase: GoBackUseCase,
    internal val getMobileScheduleEmployeeGroupsUseCase: GetMobileScheduleEmployeeGroupsUseCase,
    internal val controlScheduleMenuButtonUseCase: ControlScheduleMenuButtonUseCase,
    internal val isAllowedToSendMessageUseCase: IsAllowedToSendMessageUseCase,
    internal val isAllowedToSendSmsUseCase: IsAllowedToSendSmsUseCase,
    internal val getShiftTypesUseCase: GetMobileScheduleShiftTypesUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    internal val getEditShiftDetailsUseCase: GetShiftUseCase,
    internal val updateShiftUseCase: UpdateShiftUseCase,
    internal val deleteShiftUseCase: DeleteShiftUseCase,
    internal val trackActivityEventUseCase: TrackActivityEventUseCase,
    internal val is24HoursFormatUseCase: GetIs24HoursFormatUseCase,
    internal val goToBreaksEditorUseCase: GoToBreaksEditorUseCase,
    internal val evaluateShiftUseCase: EvaluateShiftUseCase,
    internal val publishShiftIgnoringWarningsUseCase: PublishShiftIgnoringWarningsUseCase,
    internal val publishShiftUseCase: PublishShiftUseCase,
    internal val updateShiftIgnoringWarningsUseCase: UpdateShiftIgnoringWarningsUseCase,
    private val localBreakCalculationUseCase: LocalBreakCalculationUseCase,
) : ViewModel(),
    HasViewState<FullCreateOrEditShiftViewState>,
    HasEvents<FullCreateOrEditShiftViewModel.FullCreateOrEditShiftEvents> {

    // Evaluates to 1800 seconds, that is 30 × 60.
    internal val defaultDurationSeconds: Long = 30 * 60
    // Group search query. Both clearGroupSearch and onNavigateToPeople reset it to an empty
    // string.
    internal var searchText: String = ""
    // While true, onSelectShiftTypeClicked only reopens the shift type sheet. It does no network
    // check and no reload.
    internal var isShiftTypeListExpanded: Boolean = false
    internal var deferredDurationMillis: Long = 0L
    // Group list that clearGroupSearch writes back into the selector when a search ends.
    internal var selectedGroupIds: List<planday.feature.schedule.quickcreate.state.EmployeeGroupPosition> = emptyList()
    // Set to true by evaluateShiftDetails when the device is offline. While it is true,
    // onPublishClicked and onSaveAsDraftClicked run the evaluation again instead of submitting,
    // unless they are told not to override the conflict banner.
    internal var isOfflineDataLoadFailed = false
    private var shiftIdRef: Long? = null
    internal var draftNote: String = ""
    // Starting state before any data is loaded. There are no times, no shift type, an empty breaks
    // editor, no assignment and no conflicts. Each section is built positionally, so the argument
    // order must match the constructors of the state classes.
    override val viewState: HasViewStateImpl<FullCreateOrEditShiftViewState> = HasViewStateImpl(
        FullCreateOrEditShiftViewState(
            run {
                // Builds the first duration label from the duration, hours-abbreviation and
                // minutes-letter resources with zeros between them, so the time section shows a
                // value before any time is picked.
                val durationText = PDStringBuilder().apply {
                    appendResource(R.string.Duration, false)
                    append(": 0")
                    appendResource(R.string.PunchClockEntries_HoursAbbreviation, true)
                    append(" 0")
                    appendResource(R.string.MinutesLetter, true)
                }
                ShiftTimeViewState(false, null, null, null, durationText, false, true)
            },
            ShiftTypeViewState(null, null, null, true, ShiftTypeListViewState(false, false, false, false, emptyList())),
            BreaksSectionViewState(BreaksEditorViewState(), null, PDStringBuilder(), false, false, false, false),
            AssignmentViewState(null, null, null, GroupSelectorViewState(), false, false, false),
            ConflictsViewState(null, false, false, false, "", null, null, null, null, false, false),
            NotificationOptionsViewState(false, false, false, false),
            PayrollViewState(false, false, false, false, null, null, false),
            PublishingViewState(false, false, false, false, false),
            EditModeViewState(false, null, false, false, false, true, false, false, false, false, true, null, null),
            "",
            true,
            true,
            false,
            false,
        ),
    )

    override val events: HasEventsImpl<FullCreateOrEditShiftEvents> = HasEventsImpl()

    // Observers receive the default state above first. The possibly null entity is then handed to
    // applyInitialState inside viewModelScope.
    init {
        viewModelScope.launch {
            applyInitialState(entity)
        }
    }

    // Chooses which schedule view the screen was opened from, in priority order: employee, then
    // position, then group, then open shift. Each level needs both its id and its name. For
    // example, an employee id without an employee name falls through to the position check.
    internal fun mapSectionDetails(entity: QuickCreateDataTransferEntity): SectionDetailsEntity {
        val employeeId = entity.employeeId
        val employeeName = entity.employeeName
        val positionId = entity.positionId
        val positionName = entity.positionName
        val groupId = entity.employeeGroupId
        val groupName = entity.employeeGroupName
        // Initials default to "-" when the entity has none.
        if (employeeId != null && employeeName != null) {
            return SectionDetailsEntity.ScheduleEmployeeView(
                entity.departmentId,
                entity.departmentName,
                employeeId,
                employeeName,
                entity.employeeAvatarUrl,
                entity.employeeInitials ?: "-",
            )
        }
        if (positionId != null && positionName != null) {
            // A position view always needs a group id, so a missing group id becomes 0L. The group
            // name may stay null.
            return SectionDetailsEntity.SchedulePositionView(
                entity.departmentId,
                entity.departmentName,
                groupId ?: 0L,
                entity.employeeGroupName,
                positionId,
                positionName,
            )
        }
        if (groupId != null && groupName != null) {
            return SectionDetailsEntity.ScheduleGroupView(entity.departmentId, entity.departmentName, groupId, groupName)
        }
        // Fallback when no complete employee, position or group pair exists. An open shift keeps
        // only the department.
        return SectionDetailsEntity.ScheduleOpenShift(entity.departmentId, entity.departmentName, null)
    }

    // Derives the preselected group or position from the entity. A position id takes precedence
    // over a group id. Returns null when neither id is present, so nothing is preselected.
    internal fun mapSelectedGroupOrPosition(entity: QuickCreateDataTransferEntity): SelectedGroupOrPosition? {
        val positionId = entity.positionId
        val groupName = entity.employeeGroupName
        val groupId = entity.employeeGroupId
        val positionName = entity.positionName
        if (positionId != null) {
            // With group "Kitchen" and position "Chef" the text is "Kitchen, Chef". If either name
            // is null, the text is only the position name, which may itself be null.
            // showConflictsBanner later splits this text on the comma.
            val name = if (groupName != null && positionName != null) "$groupName, $positionName" else positionName
            return SelectedGroupOrPosition(name, groupId, entity.positionId)
        }
        if (groupId != null) {
            return SelectedGroupOrPosition(groupName, groupId, null)
        }
        return null
    }

    // Builds the breaks summary, for example "2 Breaks • " followed by 45 minutes formatted as a
    // compact duration. A count of 1 picks the singular label. A null count or duration, or a
    // count of zero, returns an empty builder, so nothing is shown.
    internal fun getBreaksSummary(breaksCount: Int?, breaksDurationMinutes: Int?): PDStringBuilder {
        if (breaksCount != null && breaksDurationMinutes != null && breaksCount != 0) {
            val label = if (breaksCount == 1) {
                ComponentsR.string.CommonTerms_Break
            } else {
                ComponentsR.string.CommonTerms_Breaks
            }
            val builder = PDStringBuilder()
            builder.append(breaksCount.toString())
            builder.append(" ")
            builder.appendResource(label, true)
            builder.append(" \u2022 ")
            // The count and bullet are passed as the prefix, and the formatter appends the minutes
            // in the compact duration form.
            return getPDFormattedTimeUseCase.format(
                builder,
                PDTimeFormat.DURATION_GENERIC_COMPACT,
                breaksDurationMinutes.toString(),
            )
        }
        return PDStringBuilder()
    }

    // Clears the button spinner first so that the button becomes usable again on either error
    // path. A NetworkUnavailableException shows the connection error; any other throwable shows
    // the generic publish error dialog.
    internal fun handlePublishError(error: Throwable) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(isPublishOrSaveButtonLoading = false),
        )
        // Only one of the two error flags is set per call. The connection error returns before the
        // generic dialog flag is touched.
        if (error is NetworkUnavailableException) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                publishingState = viewStateHolder.state.value.publishingState.copy(showPublishShiftConnectionError = true),
            )
            return
        }
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(showPublishErrorDialog = true),
        )
    }

    // Error handling for save-as-draft. It sets the same publishing flags as handlePublishError:
    // the spinner goes off, then either the connection error or the generic error dialog is shown.
    internal fun handleSaveAsDraftError(error: Throwable) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(isPublishOrSaveButtonLoading = false),
        )
        if (error is NetworkUnavailableException) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                publishingState = viewStateHolder.state.value.publishingState.copy(showPublishShiftConnectionError = true),
            )
            return
        }
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(showPublishErrorDialog = true),
        )
    }

    // Maps an evaluation response into the conflicts section. It picks one banner and builds rows
    // for conflicting shifts, working time rule warnings, absence and availability. conflictPrefix
    // starts each conflicting shift's description. The two counts above drive the banner: conflict
    // kinds present, and total single conflicts, where an available availability counts 0.
    internal fun handleEvaluateShiftResponse(response: MobileScheduleEvaluateShiftResponseEntity, conflictPrefix: String) {
        // Number of different conflict kinds present
        val conflictTypesCount = listOf(
            response.absence != null,
            response.availability?.isAvailable == false,
            !response.conflictingShifts.isNullOrEmpty(),
            !response.workingTimeRuleWarnings.isNullOrEmpty(),
        ).count { it }

        // Total number of single conflicts across all kinds
        val conflictsCount = listOfNotNull(
            if (response.absence != null) 1 else null,
            response.availability?.let { if (!it.isAvailable) 1 else 0 },
            response.conflictingShifts?.size?.takeIf { it > 0 },
            response.workingTimeRuleWarnings?.size?.takeIf { it > 0 },
        ).sum()

        // True only when absence, availability and warnings are all null and more than one
        // conflicting shift exists. An availability entry that is present, even with isAvailable
        // true, or an empty but non-null warnings list makes it false.
        val hasOnlyMultipleConflictingShifts = response.absence == null &&
            response.availability == null &&
            response.workingTimeRuleWarnings == null &&
            (response.conflictingShifts?.size ?: 0) > 1

        // The first matching branch wins. For example, an absence plus three conflicting shifts
        // gives a kind count of 2 and the MULTIPLE_DIFFERENT_CONFLICTS banner. Three conflicting
        // shifts with nothing else set give CONFLICTING_SHIFT. When no condition matches, the
        // banner is null.
        val banner = when {
            conflictTypesCount > 1 -> ShiftInfoBanner(
                BannerType.MULTIPLE_DIFFERENT_CONFLICTS,
                PDString(ComponentsR.string.Schedule_Indicator_MultipleConflicts),
            )

            hasOnlyMultipleConflictingShifts -> ShiftInfoBanner(
                BannerType.CONFLICTING_SHIFT,
                PDString(ComponentsR.string.Schedule_Indicator_MultipleConflicts),
            )

            // Reached when only one kind is present but it holds several items. For example, two
            // working time rule warnings give a kind count of 1 and a total of 2. An available
            // availability plus two conflicting shifts also lands here, because the total is 0 +
            // 2.
            conflictsCount > 1 -> ShiftInfoBanner(
                BannerType.MULTIPLE_CONFLICTS_OF_SAME_TYPE,
                PDString(ComponentsR.string.Schedule_Indicator_MultipleConflicts),
            )

            response.absence != null -> {
                val absence = response.absence
                val text = if (absence != null) {
                    val range = absence.start.toJavaLocalDate().formatDateRange(absence.end.toJavaLocalDate())
                    // Only the exact status text "Pending" selects the pending-leave wording. Any
                    // other status uses the plain leave wording with the same date range.
                    if (absence.status == "Pending") {
                        PDString(ComponentsR.string.Schedule_Indicator_Leave_Pending, range)
                    } else {
                        PDString(ComponentsR.string.Schedule_Indicator_Leave, range)
                    }
                } else {
                    PDString("")
                }
                ShiftInfoBanner(BannerType.ABSENCE, text)
            }

            response.availability?.isAvailable == false -> {
                val times = response.availability!!.times
                // Shows the unavailable time range only when both start and end exist. Otherwise
                // it falls back to the generic unavailable text.
                val text = if (times?.start != null && times.end != null) {
                    PDString(
                        ComponentsR.string.Schedule_Indicator_Unavailability,
                        TimeFormatter.formatRange(
                            times.start?.toJavaLocalTime(),
                            times.end?.toJavaLocalTime(),
                        ),
                    )
                } else {
                    PDString(stringRes = ComponentsR.string.Unavailable)
                }
                ShiftInfoBanner(BannerType.AVAILABILITY, text)
            }

            !response.conflictingShifts.isNullOrEmpty() -> {
                val shifts = response.conflictingShifts
                val text = if (shifts != null) {
                    if (shifts.size == 1) {
                        PDString(
                            ComponentsR.string.Schedule_Indicator_Working,
                            TimeFormatter.formatRange(
                                shifts.first().startTime?.toJavaLocalTime(),
                                shifts.first().endTime?.toJavaLocalTime(),
                            ),
                        )
                    } else {
                        PDString(ComponentsR.string.Schedule_Indicator_MultipleConflicts)
                    }
                } else {
                    PDString("")
                }
                ShiftInfoBanner(BannerType.CONFLICTING_SHIFT, text)
            }

            !response.workingTimeRuleWarnings.isNullOrEmpty() -> {
                val warnings = response.workingTimeRuleWarnings
                val text = if (warnings != null) {
                    if (warnings.size == 1) {
                        PDString(ComponentsR.string.Schedule_Indicator_WTRConflict, warnings.first().ruleName)
                    } else {
                        PDString(ComponentsR.string.Schedule_Indicator_MultipleConflicts)
                    }
                } else {
                    PDString("")
                }
                ShiftInfoBanner(BannerType.WTR_RULES, text)
            }

            else -> null
        }

        // One row per conflicting shift. The time range is shown, and the description reads
        // "prefix • group" plus " • position" when the shift has a position. A null list stays
        // null in the state.
        val conflictingShifts = response.conflictingShifts?.map { shift ->
            val time = TimeFormatter.formatRange(shift.startTime?.toJavaLocalTime(), shift.endTime?.toJavaLocalTime())
            val description = buildString {
                append(conflictPrefix)
                append(" \u2022 ")
                append(shift.employeeGroup.name)
                shift.position?.name?.let { positionName ->
                    append(" \u2022 ")
                    append(positionName)
                }
            }
            ConflictingShiftViewState(time, description)
        }

        val workingTimeRulesWarnings = response.workingTimeRuleWarnings?.map { warning ->
            WorkingTimeRulesWarningsViewState(warning.ruleName, warning.message)
        }

        // Lists every absence account as "value unit · name", with " + " between entries. Accounts
        // measured in days use the plural day label; every other unit uses hours. The date range
        // is formatted from the absence start to its end.
        val absenceConflict = response.absence?.let { absence ->
            val accounts = absence.accounts
            val balances = PDStringBuilder()
            for (account in accounts) {
                val unitText = if (account.cost.unit == MobileScheduleUnit.DAYS) {
                    ComponentsR.string.GenericTerm_Day_Plural
                } else {
                    ComponentsR.string.Hours
                }
                val value = account.cost.value
                // Whole numbers drop their decimals: a value of 2.0 prints "2", while 1.5 prints
                // "1.5".
                balances.append(if (value % 1.0 == 0.0) value.toInt().toString() else value.toString())
                balances.append(" ")
                balances.appendResource(unitText, true)
                balances.append(" \u00b7 ")
                balances.append(account.name)
                if (account != accounts.last()) {
                    balances.append(" + ")
                }
            }
            val range = absence.start.toJavaLocalDate().formatDateRange(absence.end.toJavaLocalDate())
            AbsenceConflictViewState(range, balances)
        }

        // Produces a row only for an unavailable entry. An available entry, or no availability at
        // all, gives null.
        val availabilityConflict = response.availability?.let { availability ->
            if (!availability.isAvailable) {
                // A reason interval, when present, is shown as the text. Without one, the row
                // shows the unavailable time range when both times exist, and otherwise the
                // all-day unavailability text. A null note becomes an empty string.
                val text = availability.interval?.let { reason -> PDString(reason) } ?: run {
                    val times = availability.times
                    val startTime = times?.start
                    val endTime = times?.end
                    val notAvailableText = if (startTime != null && endTime != null) {
                        PDString(
                            ComponentsR.string.Availability_NotAvailable,
                            TimeFormatter.formatRange(startTime.toJavaLocalTime(), endTime.toJavaLocalTime()),
                        )
                    } else {
                        null
                    }
                    notAvailableText ?: PDString(ComponentsR.string.Schedule_Indicator_Unavailability_AllDay)
                }
                AvailabilityConflictViewState(text, availability.note ?: "")
            } else {
                null
            }
        }

        // Ends the break calculation loading and error display and replaces all five conflict
        // fields at once. Values from a previous evaluation are overwritten, including with null.
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            breaksState = viewStateHolder.state.value.breaksState.copy(
                showBreakCalculationError = false,
                showBreakCalculationLoading = false,
            ),
            conflictsState = viewStateHolder.state.value.conflictsState.copy(
                shiftInfoConflictBanner = banner,
                conflictingShiftsConflicts = conflictingShifts,
                workingTimeRulesWarningConflicts = workingTimeRulesWarnings,
                availabilityConflict = availabilityConflict,
                absenceConflict = absenceConflict,
            ),
        )
    }

    // Builds the duration label for the picked times, formatted as a compact duration in minutes.
    // When either time is null, it returns the label followed by a dash.
    fun getDurationText(startTime: java.time.LocalTime?, endTime: java.time.LocalTime?): PDStringBuilder {
        if (startTime != null && endTime != null) {
            // LocalTime.until gives the signed whole minutes. For 22:00 to 02:00 it returns -1200,
            // and adding 1440 gives 240. Equal times give 0, not a full day.
            val minutes = startTime.until(endTime, ChronoUnit.MINUTES)
            // A negative difference means the shift ends on the next day
            val durationMinutes = if (minutes < 0L) minutes + 1440 else minutes
            val builder = PDStringBuilder()
            builder.appendResource(ComponentsR.string.Duration, false)
            builder.append(": ")
            return getPDFormattedTimeUseCase.format(
                builder,
                PDTimeFormat.DURATION_GENERIC_COMPACT,
                durationMinutes.toString(),
            )
        }
        // Placeholder shown until both start and end are chosen.
        val builder = PDStringBuilder()
        builder.appendResource(R.string.Duration, false)
        builder.append(": \u2014")
        return builder
    }

    // Sets the group selector's loading flag and clears its error flags synchronously, so the
    // spinner appears before the load coroutine starts.
    fun getEmployeeGroups(sectionDetails: SectionDetailsEntity) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            assignmentState = viewStateHolder.state.value.assignmentState.copy(
                groupSelectorViewState = viewStateHolder.state.value.assignmentState.groupSelectorViewState.copy(
                    isLoading = true,
                    showConnectionError = false,
                    showErrorView = false,
                ),
            ),
        )

        viewModelScope.launch {
            loadEmployeeGroupsBlock(sectionDetails)
        }
    }

    // The open event is tracked on every click, whichever branch follows.
    fun onSelectShiftTypeClicked() {
        trackActivityEventUseCase.trackEvent(ScheduleEvents.ShiftTypeOpened(navigationPath))
        // There are three outcomes. An already expanded list just reopens the sheet. Offline, the
        // sheet opens with a connection error and no request is made. Otherwise, the sheet opens
        // in its loading state and loadShiftTypes is launched.
        if (isShiftTypeListExpanded) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                shiftTypeState = viewStateHolder.state.value.shiftTypeState.copy(
                    shiftTypeListViewState = viewStateHolder.state.value.shiftTypeState.shiftTypeListViewState.copy(
                        showSheet = true,
                    ),
                ),
            )
        } else if (!isNetworkAvailableUseCase.execute()) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                shiftTypeState = viewStateHolder.state.value.shiftTypeState.copy(
                    shiftTypeListViewState = viewStateHolder.state.value.shiftTypeState.shiftTypeListViewState.copy(
                        showSheet = true,
                        showConnectionError = true,
                    ),
                ),
            )
        } else {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                shiftTypeState = viewStateHolder.state.value.shiftTypeState.copy(
                    shiftTypeListViewState = viewStateHolder.state.value.shiftTypeState.shiftTypeListViewState.copy(
                        showSheet = true,
                        showLoading = true,
                        showConnectionError = false,
                        showGenericError = false,
                    ),
                ),
            )
            viewModelScope.launch {
                loadShiftTypes()
            }
        }
    }

    // Ends the group search: it restores the selector's groups to selectedGroupIds, marks the
    // search inactive and empties the query.
    fun clearGroupSearch() {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            assignmentState = viewStateHolder.state.value.assignmentState.copy(
                groupSelectorViewState = viewStateHolder.state.value.assignmentState.groupSelectorViewState.copy(
                    groups = selectedGroupIds,
                ),
                isGroupSearchActive = false,
            ),
        )
        this.searchText = ""
    }

    // Re-runs the server evaluation of the shift for breaks, payroll cost and conflicts. The flags
    // tell the evaluation which flow triggered it, so that it can continue with publish or draft,
    // or report back to the break editor.
    fun evaluateShiftDetails(
        isPublish: Boolean = false,
        isSaveAsDraft: Boolean = false,
        isFromBreakEditorScreen: Boolean = false,
        isFromConflictsBanner: Boolean = false,
    ) {
        // Offline path: it shows the break calculation error and sets isOfflineDataLoadFailed. It
        // also stops any publish or draft spinner with a connection error, and notifies the break
        // editor when the call came from there. No request is made.
        if (!isNetworkAvailableUseCase.execute()) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                breaksState = viewStateHolder.state.value.breaksState.copy(
                    showBreakCalculationError = true,
                ),
            )
            // This flag makes the next publish or draft click come back here instead of submitting
            // with stale data.
            isOfflineDataLoadFailed = true
            if (isPublish) {
                viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                    publishingState = viewStateHolder.state.value.publishingState.copy(
                        isPublishOrSaveButtonLoading = false,
                        showPublishShiftConnectionError = true,
                    ),
                )
            }
            if (isSaveAsDraft) {
                viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                    publishingState = viewStateHolder.state.value.publishingState.copy(
                        isPublishOrSaveButtonLoading = false,
                        showPublishShiftConnectionError = true,
                    ),
                )
            }
            if (isFromBreakEditorScreen) {
                eventsHolder.events.tryEmit(FullCreateOrEditShiftEvents.OnBreaksFieldFailedToLoadDataConnectionError)
            }
            return
        }

        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            breaksState = viewStateHolder.state.value.breaksState.copy(
                showBreakCalculationError = false,
            ),
        )

        // The snapshot is taken after the error flag was cleared above, so the copies below keep
        // that change.
        val state = viewStateHolder.state.value
        val shiftTime = state.timeState.startTime
        val shiftEndTime = state.timeState.endTime
        val shiftDate = state.timeState.shiftDate
        val groupId = state.assignmentState.selectedGroupOrPosition?.groupId
        val selectedEmployee = state.assignmentState.selectedEmployee

        // An evaluation needs a date, a group and either a selected employee or both times. For
        // example, an open shift with no employee and no end time clears the results. With an
        // employee selected, the times may be null.
        if (shiftDate == null || groupId == null || (selectedEmployee == null && (shiftTime == null || shiftEndTime == null))) {
            viewStateHolder.mutableState.value = state.copy(
                breaksState = state.breaksState.copy(
                    breakDuration = null,
                    totalBreakTimeString = PDStringBuilder(),
                    showBreakCalculationError = false,
                    showBreakCalculationLoading = false,
                ),
                conflictsState = state.conflictsState.copy(
                    shiftInfoConflictBanner = null,
                    conflictingShiftsConflicts = null,
                    workingTimeRulesWarningConflicts = null,
                    availabilityConflict = null,
                    absenceConflict = null,
                ),
                payrollState = if (!state.editModeState.isEditMode) {
                    // When not editing, the payroll approval is reset, because it cannot be
                    // offered without an evaluation. In edit mode the existing approval values are
                    // kept and only the loading and error flags are cleared.
                    state.payrollState.copy(
                        canApproveForPayroll = false,
                        isApproveForPayrollChecked = false,
                        showPayrollLoading = false,
                        showPayrollError = false,
                    )
                } else {
                    state.payrollState.copy(
                        showPayrollLoading = false,
                        showPayrollError = false,
                    )
                },
                publishingState = state.publishingState.copy(
                    isWarningsDialogVisible = false,
                ),
            )
            return
        }

        // The payroll spinner appears only when payroll approval is already offered, so a hidden
        // cost field never shows loading.
        val isCostVisible = state.payrollState.canApproveForPayroll
        viewStateHolder.mutableState.value = state.copy(
            breaksState = state.breaksState.copy(
                showBreakCalculationError = false,
                showBreakCalculationLoading = true,
            ),
            payrollState = state.payrollState.copy(
                showPayrollLoading = isCostVisible,
                showPayrollError = false,
            ),
            publishingState = state.publishingState.copy(
                isWarningsDialogVisible = false,
            ),
        )

        // Defaults used when there are no section details: department 0, an empty name and no
        // employee.
        var departmentId = 0L
        var employeeId: Long? = null
        var departmentName = ""
        val current = viewStateHolder.state.value
        // An employee view always evaluates for its own employee. Open shift, group and position
        // views use whichever employee is selected in the form, which may be null.
        when (val sectionDetails = current.assignmentState.sectionDetails) {
            is SectionDetailsEntity.ScheduleOpenShift -> {
                departmentId = sectionDetails.departmentId
                employeeId = current.assignmentState.selectedEmployee?.selectedId
                departmentName = sectionDetails.departmentName
            }

            is SectionDetailsEntity.ScheduleEmployeeView -> {
                departmentId = sectionDetails.departmentId
                employeeId = sectionDetails.employeeId
                departmentName = sectionDetails.departmentName
            }

            is SectionDetailsEntity.ScheduleGroupView -> {
                departmentId = sectionDetails.departmentId
                employeeId = current.assignmentState.selectedEmployee?.selectedId
                departmentName = sectionDetails.departmentName
            }

            is SectionDetailsEntity.SchedulePositionView -> {
                departmentId = sectionDetails.departmentId
                employeeId = current.assignmentState.selectedEmployee?.selectedId
                departmentName = sectionDetails.departmentName
            }

            null -> Unit
        }

        // All inputs were read before the launch, so edits made while the coroutine runs do not
        // change this evaluation.
        viewModelScope.launch {
            evaluateShiftBlock(
                shiftTime = shiftTime,
                shiftEndTime = shiftEndTime,
                shiftDate = shiftDate,
                departmentId = departmentId,
                employeeId = employeeId,
                groupId = groupId,
                departmentName = departmentName,
                isPublish = isPublish,
                isFromConflictsBanner = isFromConflictsBanner,
                isSaveAsDraft = isSaveAsDraft,
                isFromBreakEditorScreen = isFromBreakEditorScreen,
            )
        }
    }

    // Order matters here. Existing validation errors only scroll to the first invalid field. A new
    // validation failure stops the flow. A pending offline failure re-evaluates with isSaveAsDraft
    // set. Only after these checks are the breaks mapped and the draft saved.
    fun onSaveAsDraftClicked(isFromConflictsBanner: Boolean = false, isOverrideConflictBannerEnabled: Boolean = true) {
        if (viewStateHolder.state.value.publishingState.hasValidationErrors) {
            scrollToFirstInvalidField()
            return
        }

        if (validateBreaksAndForm(isMandatoryVisible = true)) {
            return
        }

        // When isOverrideConflictBannerEnabled is false, this re-evaluation is skipped even after
        // an offline failure, and the draft is saved directly.
        if (isOfflineDataLoadFailed && isOverrideConflictBannerEnabled) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                publishingState = viewStateHolder.state.value.publishingState.copy(
                    isPublishOrSaveButtonLoading = true,
                ),
            )
            evaluateShiftDetails(
                isSaveAsDraft = true,
                isFromConflictsBanner = isFromConflictsBanner,
            )
            return
        }

        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(
                isPublishOrSaveButtonLoading = true,
            ),
        )

        val state = viewStateHolder.state.value
        // Only automatic breaks the user modified are sent. The entity receives the inverted
        // isEnabled value as its last argument. The duration is widened to Long seconds.
        val automaticBreaks = state.breaksState.breaksViewState.automaticBreaks.mapNotNull { breakItem ->
            if (!breakItem.isModified) return@mapNotNull null

            MobileScheduleModifiedAutomaticBreakEntity(
                breakItem.id,
                breakItem.type,
                breakItem.startTime?.toKotlinLocalTime(),
                breakItem.shiftOffsetInSeconds,
                breakItem.durationInSeconds.toLong(),
                breakItem.isPaid,
                !breakItem.isEnabled,
            )
        }

        // Manual breaks missing either time are dropped. The non-null assertions are covered by
        // the null check just above.
        val manualBreaks = state.breaksState.breaksViewState.manualBreaks.mapNotNull { breakItem ->
            if (breakItem.startTime == null || breakItem.endTime == null) return@mapNotNull null

            MobileScheduleManualBreakEntity(
                breakItem.serverId,
                breakItem.startTime!!.toKotlinLocalTime(),
                breakItem.endTime!!.toKotlinLocalTime(),
                breakItem.isPaid,
            )
        }

        // A call from the conflicts banner passes ignoreWarnings = true to the draft action.
        viewModelScope.launch {
            SaveAsDraftClickedAction(this@FullCreateOrEditShiftViewModel,
                mappedManualBreaks = manualBreaks,
                mappedAutomaticBreaks = automaticBreaks,
                ignoreWarnings = isFromConflictsBanner,
            ).invoke()
        }
    }

    // Checks breaks and required fields, writes the error flags into state and returns true when
    // anything blocks submitting. isMandatoryVisible decides whether a scroll event is emitted.
    // Publish and draft stop when this returns true.
    fun validateBreaksAndForm(isMandatoryVisible: Boolean): Boolean {
        val state = viewStateHolder.state.value
        val breakEditor = state.breaksState.breaksViewState

        val manualBreaks = breakEditor.manualBreaks
        val automaticBreaks = breakEditor.automaticBreaks
        val activeAutomaticBreaks = automaticBreaks.filter { it.isEnabled }
        val allActiveBreaks = manualBreaks + activeAutomaticBreaks

        val areBreaksEmpty = allActiveBreaks.isEmpty()

        // Local break validation runs only when at least one manual break or enabled automatic
        // break exists. All automatic breaks are passed, each with its enabled flag, so the
        // validator can tell them apart.
        if (!areBreaksEmpty) {
            val shiftTime = state.timeState.startTime
            val shiftEndTime = state.timeState.endTime
            val manualBreakData = manualBreaks.map {
                ManualBreakCalculationData(
                    it.breakId,
                    it.startTime?.toKotlinLocalTime(),
                    it.endTime?.toKotlinLocalTime(),
                    it.durationInMinutes.toLong() * 60,
                )
            }
            val automaticBreakData = automaticBreaks.map {
                AutomaticBreakCalculationData(
                    it.id,
                    it.type,
                    it.durationInSeconds.toLong(),
                    it.shiftOffsetInSeconds,
                    it.startTime?.toKotlinLocalTime(),
                    it.endTime?.toKotlinLocalTime(),
                    it.isEnabled,
                )
            }
            val result = localBreakCalculationUseCase.validate(
                manualBreakData,
                automaticBreakData,
                shiftTime?.toKotlinLocalTime(),
                shiftEndTime?.toKotlinLocalTime(),
            )
            val breakErrors = result.errors

            // The missing-time banner appears only after the editor has already been put into
            // error display. The other banners follow the validator's errors directly.
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                breaksState = viewStateHolder.state.value.breaksState.copy(
                    breaksViewState = breakEditor.copy(
                        showMissingShiftTimesBanner = breakErrors.contains(BreakCalculationError.MISSING_SHIFT_TIMES),
                        showBreaksOutsideShiftBanner = breakErrors.contains(BreakCalculationError.BREAKS_OUTSIDE_SHIFT),
                        showMissingTimeBanner = breakEditor.isShowingErrors &&
                            breakErrors.contains(BreakCalculationError.MISSING_TIME),
                        showOverlappingBreaksBanner = breakErrors.contains(BreakCalculationError.OVERLAPPING_BREAKS),
                        showAutomaticBreakZeroDurationBanner = breakErrors.contains(
                            BreakCalculationError.AUTOMATIC_BREAK_ZERO_DURATION,
                        ),
                        overlappingBreaksCount = result.overlappingBreaksCount,
                    ),
                ),
            )
        }

        val validatedState = viewStateHolder.state.value
        val validatedEditor = validatedState.breaksState.breaksViewState
        val hasShiftTypeMissing = validatedState.assignmentState.selectedGroupOrPosition == null
        val breaksPublishEnabled = validatedState.hasMissingBreakTimes
        val payrollPublishEnabled = validatedState.payrollState.showPayrollError
        // A manual break with only one of its start and end times set
        val manualTimeMissing = validatedState.timeState.startTime != null && validatedState.timeState.endTime != null &&
            validatedEditor.manualBreaks.any { b ->
                val hasValidPair = b.startTime != null && b.endTime != null
                // Half-filled manual breaks are counted only when both shift times exist. For
                // example, start 10:00 with no end counts as missing, while a break with neither
                // time does not.
                val hasNoPairAtAll = b.startTime == null && b.endTime == null
                !(hasValidPair || hasNoPairAtAll)
            }

        // The missing-group error and the three break or payroll checks all block submitting.
        // shouldNotifyWarning below leaves out the missing-group case.
        val isAnythingMissing = payrollPublishEnabled || breaksPublishEnabled || manualTimeMissing || hasShiftTypeMissing

        // Built from the state read after the validation write, so the banner flags set above are
        // kept.
        viewStateHolder.mutableState.value = validatedState.copy(
            publishingState = validatedState.publishingState.copy(
                hasValidationErrors = isAnythingMissing,
            ),
            assignmentState = validatedState.assignmentState.copy(
                showNoGroupOrPositionSelectedError = hasShiftTypeMissing,
            ),
            breaksState = validatedState.breaksState.copy(
                breaksViewState = validatedEditor.copy(
                    isShowingErrors = isAnythingMissing,
                ),
                shouldNotifyWarning = payrollPublishEnabled || breaksPublishEnabled || manualTimeMissing,
                isCostFieldError = payrollPublishEnabled,
            ),
        )

        // The group and position field takes priority. When it is missing, only that scroll is
        // emitted and the breaks scroll is skipped.
        if (isMandatoryVisible && isAnythingMissing) {
            if (hasShiftTypeMissing) {
                eventsHolder.events.tryEmit(FullCreateOrEditShiftEvents.OnScrollToGroupAndPositionField)
                return isAnythingMissing
            }
            eventsHolder.events.tryEmit(FullCreateOrEditShiftEvents.OnScrollToBreaksField)
        }

        return isAnythingMissing
    }

    // Does nothing when the edit state holds no shift id. Otherwise it shows the delete spinner
    // before launching the deletion.
    fun onConfirmDeleteShift() {
        val state = viewStateHolder.state.value
        val id = state.editModeState.shiftId ?: return

        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            editModeState = viewStateHolder.state.value.editModeState.copy(
                isDeleteShiftLoading = true,
            ),
        )

        viewModelScope.launch {
            deleteShiftOnConfirm(id)
        }
    }

    // The spinner is set before the network check, so going offline replaces it with the
    // connection error in the same call.
    fun loadEditShiftDetails(shiftId: Long) {
        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            editModeState = viewStateHolder.state.value.editModeState.copy(
                showEditShiftLoading = true,
                showEditShiftConnectionError = false,
                showEditShiftGenericError = false,
            ),
        )

        if (!isNetworkAvailableUseCase.execute()) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                editModeState = viewStateHolder.state.value.editModeState.copy(
                    showEditShiftLoading = false,
                    showEditShiftConnectionError = true,
                ),
            )
            return
        }

        viewModelScope.launch {
            loadEditShiftDetailsBlock(shiftId)
        }
    }

    // Same gatekeeping order as onSaveAsDraftClicked: existing errors scroll, validation failures
    // stop, and a pending offline failure re-evaluates with isPublish set. Otherwise the breaks
    // are mapped and the publish coroutine is launched.
    fun onPublishClicked(
        isFromConflictsBanner: Boolean = false,
        isOverrideConflictBannerEnabled: Boolean = true,
    ) {
        if (viewStateHolder.state.value.publishingState.hasValidationErrors) {
            scrollToFirstInvalidField()
            return
        }

        if (validateBreaksAndForm(isMandatoryVisible = true)) {
            return
        }

        if (isOfflineDataLoadFailed && isOverrideConflictBannerEnabled) {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                publishingState = viewStateHolder.state.value.publishingState.copy(
                    isPublishOrSaveButtonLoading = true,
                ),
            )
            evaluateShiftDetails(
                isPublish = true,
                isFromConflictsBanner = isFromConflictsBanner,
            )
            return
        }

        viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
            publishingState = viewStateHolder.state.value.publishingState.copy(
                isPublishOrSaveButtonLoading = true,
            ),
        )

        val state = viewStateHolder.state.value
        // Uses the same break mapping as the draft flow: modified automatic breaks only, and
        // manual breaks only with both times.
        val automaticBreaks = state.breaksState.breaksViewState.automaticBreaks.mapNotNull { breakItem ->
            if (!breakItem.isModified) return@mapNotNull null

            MobileScheduleModifiedAutomaticBreakEntity(
                breakItem.id,
                breakItem.type,
                breakItem.startTime?.toKotlinLocalTime(),
                breakItem.shiftOffsetInSeconds,
                breakItem.durationInSeconds.toLong(),
                breakItem.isPaid,
                !breakItem.isEnabled,
            )
        }

        val manualBreaks = state.breaksState.breaksViewState.manualBreaks.mapNotNull { breakItem ->
            if (breakItem.startTime == null || breakItem.endTime == null) return@mapNotNull null

            MobileScheduleManualBreakEntity(
                breakItem.serverId,
                breakItem.startTime!!.toKotlinLocalTime(),
                breakItem.endTime!!.toKotlinLocalTime(),
                breakItem.isPaid,
            )
        }

        // A call from the conflicts banner passes update = true to the publish coroutine.
        viewModelScope.launch {
            PublishClickedCoroutine(this@FullCreateOrEditShiftViewModel,
                mappedManualBreaks = manualBreaks,
                mappedAutomaticBreaks = automaticBreaks,
                update = isFromConflictsBanner,
            ).run()
        }
    }

    // Scrolls to the group and position field when nothing is selected, and otherwise to the
    // breaks field. It does not recheck the break errors.
    fun scrollToFirstInvalidField() {
        val selectedGroupOrPosition = viewStateHolder.state.value.assignmentState.selectedGroupOrPosition
        val event = if (selectedGroupOrPosition == null) {
            FullCreateOrEditShiftEvents.OnScrollToGroupAndPositionField
        } else {
            FullCreateOrEditShiftEvents.OnScrollToBreaksField
        }
        eventsHolder.events.tryEmit(event)
    }

    // Clears the search, opens the people screen with false as its argument, then launches
    // navigateToPeopleAfterDelay.
    fun onNavigateToPeople() {
        this.searchText = ""
        goToPeopleUseCase.openPeople(false)
        viewModelScope.launch {
            navigateToPeopleAfterDelay()
        }
    }

    /**
     * Publishes with the screen's current values. With acknowledge = true the conflicts shown in
     * the banner are accepted, as the banner's "ignore and create" does: the publish comes from the
     * banner and does not raise the banner again.
     */
    fun publishWithDefaults(acknowledge: Boolean = false) {
        // With acknowledge = true, isOverrideConflictBannerEnabled becomes false, so a pending
        // offline failure does not send the call back to evaluation.
        onPublishClicked(
            isFromConflictsBanner = acknowledge,
            isOverrideConflictBannerEnabled = !acknowledge,
        )
    }

    // Reports the finished publish with the edit mode, navigation path, notify method, whether the
    // note is not blank and the payroll approval.
    internal fun trackPublishFinished() {
        val state = viewStateHolder.state

        // SMS wins when both SMS and message are checked. Neither checked reports None.
        val notifyMethod = when {
            state.value.notificationState.isSendSmsChecked -> ScheduleEvents.NotifyMethodEventName.SMS
            state.value.notificationState.isSendMessageChecked -> ScheduleEvents.NotifyMethodEventName.Message
            else -> ScheduleEvents.NotifyMethodEventName.None
        }

        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.PublishFinished(
                state.value.editModeState.isEditMode,
                navigationPath,
                notifyMethod,
                state.value.note.isNotBlank(),
                state.value.payrollState.isApproveForPayrollChecked,
            ),
        )
    }

    // Reports the finished draft with the navigation path and whether the shift was being edited.
    internal fun trackDraftFinished() {
        val isEditing = viewStateHolder.state.value.editModeState.isEditMode
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.DraftFinished(
                navigationPath,
                isEditing,
            ),
        )
    }

    // Builds the conflicts banner message from the employee, date, time range, group, position and
    // department, joined with " • ", and chooses the schedule view in which to show it.
    fun showConflictsBanner(isFromScheduleMonth: Boolean, isFromScheduleWeek: Boolean) {
        trackActivityEventUseCase.trackEvent(
            ScheduleEvents.WarningBannerOpened(
                navigationPath,
                ScheduleEvents.CreateTypeEventName.Full,
            ),
        )
        val state = viewStateHolder.state.value
        val shiftDate = state.timeState.shiftDate

        // Without section details the method returns here. The open event has already been tracked
        // by then.
        val sectionDetails = state.assignmentState.sectionDetails ?: return
        val (employeeName, employeeGroup, positionName, departmentName) = when (sectionDetails) {
            is SectionDetailsEntity.ScheduleOpenShift -> {
                Quad(
                    first = "",
                    second = state.assignmentState.selectedGroupOrPosition?.displayText,
                    third = null,
                    fourth = sectionDetails.departmentName,
                )
            }

            is SectionDetailsEntity.ScheduleEmployeeView -> {
                // Splits the selection text at the comma. "Kitchen, Chef" gives the group
                // "Kitchen" and the position "Chef". Text without ", " gives a null position.
                Quad(
                    first = sectionDetails.employeeName,
                    second = state.assignmentState.selectedGroupOrPosition?.displayText?.substringBefore(","),
                    third = state.assignmentState.selectedGroupOrPosition?.displayText?.takeIf { ", " in it }?.substringAfter(", "),
                    fourth = sectionDetails.departmentName,
                )
            }

            is SectionDetailsEntity.ScheduleGroupView -> {
                Quad(
                    first = state.assignmentState.selectedEmployee?.displayText,
                    second = sectionDetails.groupName,
                    third = null,
                    fourth = sectionDetails.departmentName,
                )
            }

            is SectionDetailsEntity.SchedulePositionView -> {
                Quad(
                    first = state.assignmentState.selectedEmployee?.displayText,
                    second = sectionDetails.employeeGroupName,
                    third = sectionDetails.positionName,
                    fourth = sectionDetails.departmentName,
                )
            }
        }

        // Null parts are dropped. A blank employee name, as in an open shift, is left out too. A
        // null shift date leaves out both date parts.
        val parts = listOfNotNull(
            employeeName?.takeIf { it.isNotBlank() },
            shiftDate?.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_WEEKDAY),
            shiftDate?.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY),
            TimeFormatter.formatRange(state.timeState.startTime, state.timeState.endTime),
            employeeGroup,
            positionName,
            departmentName,
        )

        val bannerMessage = parts.joinToString(" \u2022 ")
        // The day view is shown when isFromScheduleMonth is false. Month true with week false
        // shows the month view. Both true shows the week view.
        viewStateHolder.mutableState.value = state.copy(
            conflictsState = state.conflictsState.copy(
                showConflictsOnScheduleDay = !isFromScheduleMonth,
                showConflictsOnScheduleMonth = isFromScheduleMonth && !isFromScheduleWeek,
                showConflictsOnScheduleWeek = isFromScheduleMonth && isFromScheduleWeek,
                conflictsMessage = bannerMessage,
            ),
        )
    }

    // Makes the schedule menu button visible again when the screen's ViewModel is cleared.
    override fun onCleared() {
        super.onCleared()
        controlScheduleMenuButtonUseCase.setMenuButtonVisible(true)
    }

    // Lets showConflictsBanner destructure four values from each when branch.
    private data class Quad<A, B, C, D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
    )

    // One-shot notices for the screen: scrolling to an invalid field, a failed delete and failed
    // break data loads.
    sealed class FullCreateOrEditShiftEvents : BaseEvent {
        object OnScrollToGroupAndPositionField : FullCreateOrEditShiftEvents()
        object OnScrollToBreaksField : FullCreateOrEditShiftEvents()
        object OnFailedToDeleteShift : FullCreateOrEditShiftEvents()
        object OnBreaksFieldFailedToLoadData : FullCreateOrEditShiftEvents()
        object OnBreaksFieldFailedToLoadDataConnectionError : FullCreateOrEditShiftEvents()
    }

    // Pairs the SMS and message permission results for the notification options.
    data class UserNotificationOptions(val canSendSms: Boolean, val canSendMessage: Boolean)
}
