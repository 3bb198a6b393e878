/*
 * Holds the whole state of the timesheet details screen and builds its per-block sub-entries from
 * a TimesheetEntity. toSubEntries walks the shift blocks in order. For each block it turns shifts,
 * breaks and server warnings into display models, formatting clock times with toFormattedTime and
 * minute durations through formatDuration, which hands them to the injected
 * GetPDFormattedTimeUseCase. Missing-time warnings are derived locally and appended after the
 * server ones. The screen state keeps the source timesheetEntity next to the derived lists, along
 * with flags for loading, bottom sheets and the discard dialog, and the last shift or break opened
 * for adding or editing.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import com.dorvofen.ui.utils.PDString
import java.time.LocalDate
import java.util.UUID
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaLocalTime
import planday.feature.timesheetapproval.view.components.TimesheetInfoBlockDate
import planday.features.timesheetapproval.R
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ManualBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.OverlappingBreakWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockDeviationWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeAfterStartBreakRuleEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleAdjustmentEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimeOfDayBreakRuleBreakEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.WorkingTimeRulesBrokenWarningEntity
import planday.ui.components.contentstructure.InfoTileType
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

/**
 * Shared by the break and shift mappings below to turn a minute count into compact duration text.
 * It passes no destination time zone and returns the use case's PDStringBuilder as is.
 */
@Suppress("FunctionParameterNaming")
fun formatDuration(
    formattedTimeUseCase: GetPDFormattedTimeUseCase,
    d: Int
): PDStringBuilder =
    formattedTimeUseCase.format(
        destinationTimeZone = null,
        format = PDTimeFormat.DURATION_GENERIC_COMPACT,
        timezoneIdentifier = d.toString()
    )

/**
 * All properties are val, so any change to the screen means a new instance, for example through
 * copy. togglingBreakId, recentBottomSheetType and the four recent editor snapshots are nullable,
 * while selectedWTRViolation and timesheetWorkingTimeRuleViewState always hold a value.
 */
data class TimesheetDetailsViewState(
    val timesheetId: UUID,
    val date: TimesheetInfoBlockDate,
    val employee: TimesheetDetailsEmployeeViewState,
    val subEntries: List<TimesheetDetailsSubEntryViewState>,
    val totalHours: PDStringBuilder,
    val totalUnpaidHours: PDStringBuilder,
    val totalPaidHours: PDStringBuilder,
    val isApproveButtonEnabled: Boolean,
    val isApproved: Boolean,
    val showLoading: Boolean,
    val isBreakRuleToggleLoading: Boolean,
    val togglingBreakId: String?,
    val showApproveButtonLoading: Boolean,
    val showAddShiftButton: Boolean,
    val isBackButtonEnabled: Boolean,
    val dateOfTimesheet: LocalDate,
    val timesheetWorkingTimeRuleViewState: TimesheetWorkingTimeRuleViewState,
    val selectedWTRViolation: TimesheetDetailsWarningViewState,
    val isBottomSheetShowing: Boolean,
    val recentBottomSheetType: TimesheetDetailsBottomSheetType?,
    val recentShiftEditOpened: TimesheetDetailsShiftViewState?,
    val recentShiftAddOpened: TimesheetDetailsShiftViewState?,
    val recentEditBreakOpened: TimesheetDetailsBreakViewState?,
    val recentAddBreakOpened: TimesheetDetailsBreakViewState?,
    val timesheetEntity: TimesheetEntity,
    val isDiscardChangesDialogVisible: Boolean,
) {
    companion object {
        /**
         * Returns true at the first shift in any block that lacks a start or an end time. Null
         * block or shift lists are skipped, so a timesheet without blocks gives false. Example:
         * blocks [09:00-12:00] and [13:00-null] return true on the second block's shift.
         */
        fun hasMissingStartOrEndTime(timesheet: TimesheetEntity): Boolean {
            // forEach is inline, so the return inside these nested lambdas is a non-local return
            // from hasMissingStartOrEndTime and ends the scan at the first hit.
            timesheet.shiftBlocks?.forEach { shiftBlock ->
                shiftBlock.shifts?.forEach { shift ->
                    if (shift.startTime == null || shift.endTime == null) return true
                }
            }

            // Reached only when every shift has both times, or when there are no shifts to check.
            return false
        }

        /**
         * Maps each shift block, in order, to one sub-entry; a null shiftBlocks list yields an
         * empty list. dateOfTimesheet feeds only the warning subtitle, and
         * getPDFormattedTimeUseCase is used only to format break and shift durations.
         */
        fun toSubEntries(
            timesheet: TimesheetEntity,
            dateOfTimesheet: LocalDate,
            getPDFormattedTimeUseCase: GetPDFormattedTimeUseCase,
        ): List<TimesheetDetailsSubEntryViewState> =
            timesheet.shiftBlocks?.mapIndexed { blockIndex, shiftBlock ->
                val firstShift = shiftBlock.shifts?.firstOrNull()
                // Null lists become empty here so the any, first, last and map calls below need no
                // null checks. An empty shift list then gives "?" times, no shift rows and no
                // missing-time flag.
                val shifts = shiftBlock.shifts.orEmpty()
                val breaks = shiftBlock.breaks.orEmpty()
                // True when any shift of this block lacks a start or an end. Its negation is
                // passed as isPastTimesheet at the end of the constructor call.
                val hasMissingTime = shifts.any { shift -> shift.startTime == null || shift.endTime == null }

                // Employee, date, block start and end, group and department
                val subTitle = "%s \u00b7 %s\n%s - %s \u00b7 %s, %s".format(
                    timesheet.employee?.name ?: "-",
                    dateOfTimesheet.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY_OMITYEAR),
                    shiftBlock.shifts?.firstOrNull()?.startTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                    shiftBlock.shifts?.lastOrNull()?.endTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                    shiftBlock.employeeGroupName,
                    shiftBlock.departmentName,
                )

                // Registered times come only from punch-clock or combined shifts, and scheduled
                // times only from scheduled or combined shifts: the start from the first such
                // shift, the end from the last. If that shift's own time is null the result is
                // null, with no fallback to other shifts. Group and department fall back to "-".
                // The comment is the first non-null one among combined and punch-clock shifts.
                // isApproveLocked is true only for a deletable block that is not yet approved.
                TimesheetDetailsSubEntryViewState(
                    id = shiftBlock.generatedId,
                    isApproved = shiftBlock.isApproved,
                    startTime = firstShift?.startTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                    endTime = shiftBlock.shifts?.lastOrNull()?.endTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                    actualStart = when (
                        val shift = shifts.firstOrNull { it is PunchClockShiftEntity || it is CombinedShiftEntity }
                    ) {
                        is CombinedShiftEntity -> shift.registeredStartDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        is PunchClockShiftEntity -> shift.registeredStartDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        else -> null
                    },
                    actualEnd = when (
                        val shift = shifts.lastOrNull { it is PunchClockShiftEntity || it is CombinedShiftEntity }
                    ) {
                        is CombinedShiftEntity -> shift.registeredEndDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        is PunchClockShiftEntity -> shift.registeredEndDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        else -> null
                    },
                    scheduledStart = when (
                        val shift = shifts.firstOrNull { it is ScheduledShiftEntity || it is CombinedShiftEntity }
                    ) {
                        is CombinedShiftEntity -> shift.scheduledStartDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        is ScheduledShiftEntity -> shift.scheduledStartDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        else -> null
                    },
                    scheduledEnd = when (
                        val shift = shifts.lastOrNull { it is ScheduledShiftEntity || it is CombinedShiftEntity }
                    ) {
                        is CombinedShiftEntity -> shift.scheduledEndDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        is ScheduledShiftEntity -> shift.scheduledEndDateTime?.toJavaLocalDateTime()?.toLocalTime()?.toFormattedTime()
                        else -> null
                    },
                    group = shiftBlock.employeeGroupName ?: "-",
                    department = shiftBlock.departmentName ?: "-",
                    comment = shifts.firstNotNullOfOrNull { shift ->
                        when (shift) {
                            is CombinedShiftEntity -> shift.comment
                            is PunchClockShiftEntity -> shift.comment
                            else -> null
                        }
                    },
                    warnings = shiftBlock.warnings?.map { warning ->
                        when (warning) {
                            is WorkingTimeRulesBrokenWarningEntity -> TimesheetDetailsWarningViewState(
                                type = TimesheetWarningType.WORKING_TIME_RULE_BROKEN,
                                icon = R.drawable.alert,
                                warningText = R.string.Timesheets_TimesheetDetails_Warning_WorkingTimeRuleBroken,
                                infoTileType = InfoTileType.ATTENTION,
                                showInfoTile = true,
                                subTitle = subTitle,
                                details = warning.violations?.map {
                                    // Each violation becomes one detail row; a missing title or
                                    // description shows as "?", and a null violations list gives
                                    // no rows.
                                    TimesheetDetailsWarningDetailsViewState(
                                        warning = it.title ?: "?",
                                        description = it.description ?: "?",
                                    )
                                }.orEmpty(),
                            )

                            is PunchClockDeviationWarningEntity -> TimesheetDetailsWarningViewState(
                                type = TimesheetWarningType.PUNCH_CLOCK_DEVIATION,
                                icon = R.drawable.info_circle,
                                warningText = R.string.Timesheets_TimesheetDetails_Warning_ChangeToShiftPunchClockDeviationRule,
                                infoTileType = InfoTileType.INFO,
                            )

                            is OverlappingBreakWarningEntity -> TimesheetDetailsWarningViewState(
                                type = TimesheetWarningType.OVERLAPPING_BREAK,
                                icon = R.drawable.alert,
                                warningText = R.string.Timesheets_TimesheetDetails_Warning_OverlappingBreaks,
                                infoTileType = InfoTileType.ATTENTION,
                            )
                        }
                    }.orEmpty().toMutableList().apply {
                        // Missing-time warnings are appended after the server warnings, at most
                        // one per shift, and a shift missing both times gets a single combined
                        // warning rather than two. Example: shifts null-12:00 and 13:00-null add
                        // MISSING_START_TIME, then MISSING_END_TIME.
                        shiftBlock.shifts?.forEach { shift ->
                            if (shift.startTime == null && shift.endTime == null) {
                                // This branch must stay first: with both times null, the next
                                // branch would also match and report only the missing start.
                                add(
                                    TimesheetDetailsWarningViewState(
                                        type = TimesheetWarningType.MISSING_START_END_TIME,
                                        icon = R.drawable.exclamation_mark_circle,
                                        warningText = R.string.CommonTerms_AccessibilityLabel_MissingStartEndTime,
                                        infoTileType = InfoTileType.WARNING,
                                    )
                                )
                            } else if (shift.startTime == null) {
                                // Reached only when the end time is present, since the
                                // both-missing case is taken above.
                                add(
                                    TimesheetDetailsWarningViewState(
                                        type = TimesheetWarningType.MISSING_START_TIME,
                                        icon = R.drawable.exclamation_mark_circle,
                                        warningText = R.string.CommonTerms_AccessibilityLabel_MissingStartTime,
                                        infoTileType = InfoTileType.WARNING,
                                    )
                                )
                            } else if (shift.endTime == null) {
                                // Reached only when the start time is present.
                                add(
                                    TimesheetDetailsWarningViewState(
                                        type = TimesheetWarningType.MISSING_END_TIME,
                                        icon = R.drawable.exclamation_mark_circle,
                                        warningText = R.string.CommonTerms_AccessibilityLabel_MissingEndTime,
                                        infoTileType = InfoTileType.WARNING,
                                    )
                                )
                            }
                        }
                    },
                    breaks = breaks.map { breakEntity ->
                        TimesheetDetailsBreakViewState(
                            shiftBlockGeneratedId = shiftBlock.generatedId,
                            id = breakEntity.generatedId,
                            isPaid = breakEntity.isPaid,
                            startTime = breakEntity.startTime.toJavaLocalTime().toFormattedTime(),
                            endTime = breakEntity.endTime.toJavaLocalTime().toFormattedTime(),
                            length = formatDuration(getPDFormattedTimeUseCase, breakEntity.durationInMinutes),
                            title = PDStringBuilder().apply {
                                // Manual and punch-clock breaks get a fixed label. The four
                                // break-rule types use their own title and fall back to the
                                // generic Break label only when that title is null.
                                when (breakEntity) {
                                    is ManualBreakEntity -> addQuantity(R.string.ManualBreaks, false)
                                    is PunchClockBreakEntity -> addQuantity(R.string.Timesheet_PunchClock_Break, false)
                                    is TimeAfterStartBreakRuleEntity -> breakEntity.title?.let { addString(it) }
                                        ?: addQuantity(R.string.Break, false)

                                    is TimeAfterStartBreakRuleAdjustmentEntity -> breakEntity.title?.let { addString(it) }
                                        ?: addQuantity(R.string.Break, false)

                                    is TimeOfDayBreakRuleAdjustmentEntity -> breakEntity.title?.let { addString(it) }
                                        ?: addQuantity(R.string.Break, false)

                                    is TimeOfDayBreakRuleBreakEntity -> breakEntity.title?.let { addString(it) }
                                        ?: addQuantity(R.string.Break, false)
                                }
                                // After the name, the paid state is appended in parentheses,
                                // giving "<name> (<paid or unpaid label>)". These appends run in
                                // order on the same builder, so reordering them changes the text.
                                addString(" (")
                                addQuantity(
                                    if (breakEntity.isPaid) R.string.MobileCommonTerms_Paid else R.string.MobileCommonTerms_Unpaid,
                                    false
                                )
                                addString(")")
                            },
                            icon = if (breakEntity.isPaid) R.drawable.break_paid else R.drawable.break_unpaid,
                            errors = breakEntity.rules?.map { rule ->
                                when (rule) {
                                    // Each rule code becomes one error string: the two known codes
                                    // get their own messages, while UNKNOWN and any unmatched code
                                    // get the fallback, and a null rules list gives no errors. In
                                    // the flags that follow, only manual breaks marked editable
                                    // are editable. The four rule types are toggleable when marked
                                    // editable, and manual and punch-clock breaks never are. Only
                                    // the two adjustment types take isEnabled from the entity;
                                    // every other break is enabled.
                                    BreakErrorType.NOT_ALLOWED_BREAK.type -> PDString(R.string.Timesheets_TimesheetDetails_Error_NotAllowedBreaks)
                                    BreakErrorType.EXCEEDED_BREAK.type -> PDString(R.string.Timesheets_TimesheetDetails_Error_BreakTimesOverflow)
                                    BreakErrorType.UNKNOWN.type -> PDString(R.string.Timesheets_TimesheetDetails_Error_Fallback)
                                    else -> PDString(R.string.Timesheets_TimesheetDetails_Error_Fallback)
                                }
                            }.orEmpty(),
                            isEditable = breakEntity is ManualBreakEntity && breakEntity.isEditable,
                            isToggleable = when (breakEntity) {
                                is ManualBreakEntity -> false
                                is PunchClockBreakEntity -> false
                                is TimeAfterStartBreakRuleEntity -> breakEntity.isEditable
                                is TimeAfterStartBreakRuleAdjustmentEntity -> breakEntity.isEditable
                                is TimeOfDayBreakRuleAdjustmentEntity -> breakEntity.isEditable
                                is TimeOfDayBreakRuleBreakEntity -> breakEntity.isEditable
                            },
                            isEnabled = when (breakEntity) {
                                is ManualBreakEntity -> true
                                is PunchClockBreakEntity -> true
                                is TimeAfterStartBreakRuleEntity -> true
                                is TimeOfDayBreakRuleBreakEntity -> true
                                is TimeAfterStartBreakRuleAdjustmentEntity -> breakEntity.isEnabled
                                is TimeOfDayBreakRuleAdjustmentEntity -> breakEntity.isEnabled
                            },
                        )
                    },
                    shifts = shifts.mapIndexed { index, shift ->
                        val isFirstOfBlock =
                            index == 0 || shifts[index - 1].endTime != shift.startTime
                        // A shift starts a new run in its block when it is the first shift or its
                        // start differs from the previous shift's end. Example: 08:00-12:00 then
                        // 12:00-16:00 continues the run, while 12:30-16:00 would start a new one;
                        // a null end followed by a null start also counts as continuing. A null
                        // duration shows "-". A shift with no shift type gets the Normal label, no
                        // color and breaks allowed.
                        TimesheetDetailsShiftViewState(
                            shiftBlockGeneratedId = shiftBlock.generatedId,
                            id = shift.generatedId,
                            startTime = shift.startTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                            endTime = shift.endTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                            durationInMinutes = shift.durationInMinutes?.let { minutes ->
                                formatDuration(getPDFormattedTimeUseCase, minutes)
                            } ?: PDStringBuilder().apply { addString("-") },
                            shiftType = TimesheetDetailsShiftType(
                                id = shift.shiftType?.id,
                                name = shift.shiftType?.name?.let { PDString(it) } ?: PDString(R.string.Normal),
                                color = shift.shiftType?.color?.let { hexString ->
                                    ComposeColor.Hex(hexString)
                                },
                                allowsBreaks = shift.shiftType?.allowsBreaks ?: true,
                                babIcon = if (shift.shiftType?.id == null) {
                                    // No shift-type id, which includes having no shift type at
                                    // all, picks the dashed outline icon; any id picks the solid
                                    // circle.
                                    R.drawable.circle_outline_dashed
                                } else {
                                    R.drawable.circle
                                }
                            ),
                            // Only the first shift block of the timesheet counts as the start of the day
                            isFirstOfTheDay = blockIndex == 0,
                            isFirstOfTheBlock = isFirstOfBlock,
                        )
                    },
                    isApproveLocked = shiftBlock.isDeletable && !shiftBlock.isApproved,
                    isPastTimesheet = !hasMissingTime
                )
            } ?: emptyList()
    }
}
