/*
 * Maps one date's timesheet entity to display state: a formatted date label plus one item per
 * timesheet. For each timesheet it gathers comments from combined and punch-clock shifts. It
 * builds a warning set from block warnings and missing shift times, and sums up each shift block
 * as a start and end time pair. Minute totals go through the shared time formatter. Null entity
 * fields fall back to placeholders such as 0, "", "?" or "-" instead of failing.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalDate
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import planday.features.timesheetapproval.R
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.OverlappingBreakWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockDeviationWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsDateEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.WorkingTimeRulesBrokenWarningEntity
import planday.ui.components.contentstructure.InfoTileType
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.toFormattedTime

/**
 * date is the localized label shown to the user, while dateLocalDate is the same day as a
 * java.time value for logic.
 */
data class TimesheetDateViewState(val date: String, val dateLocalDate: LocalDate, val timesheets: List<TimesheetItemViewState>) {
    companion object {
        fun fromEntity(timesheetsDateEntity: TimesheetsDateEntity, timeFormatter: GetPDFormattedTimeUseCase): TimesheetDateViewState {
            return TimesheetDateViewState(
                date = timesheetsDateEntity.date.toJavaLocalDate().formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY_OMITYEAR),
                dateLocalDate = LocalDate.parse(timesheetsDateEntity.date.toString()),
                timesheets = timesheetsDateEntity.timesheets?.map {
                    // Same value as dateLocalDate, recomputed for each timesheet and stored on
                    // every item.
                    val itemDate = LocalDate.parse(timesheetsDateEntity.date.toString())
                    // Flattens every block's shifts and keeps non-null comments from combined and
                    // punch-clock shifts only; null blocks or shifts give an empty list. Example:
                    // two punch shifts with comments give size 2, so comment is null,
                    // hasMultipleComments is true and commentAmount is 2.
                    val comment = it.shiftBlocks?.flatMap { block -> block.shifts?.mapNotNull { shift -> when (shift) {
                        is CombinedShiftEntity -> shift.comment
                        is PunchClockShiftEntity -> shift.comment
                        else -> null
                    } } ?: listOf() } ?: listOf()
                    // Null totalMinutes or paidMinutes show "-", while unpaidMinutes is always
                    // passed to the formatter; timesheetV2Entity keeps the raw entity.
                    TimesheetItemViewState(
                        employee = TimesheetEmployeeViewState(
                            id = it.employee?.id ?: 0L,
                            name = it.employee?.name ?: "",
                        ),
                        warnings = buildSet { 
                            it.shiftBlocks?.forEach { 
                                it.warnings?.forEach {
                                    // This when has no else branch, so the compiler requires every
                                    // warning subtype to be covered; a new subtype needs a new
                                    // branch here.
                                    add(
                                        when (it) {
                                            is WorkingTimeRulesBrokenWarningEntity -> TimesheetWarningViewState(R.drawable.alert, R.string.Timesheets_TimesheetList_Warning_WorkingTimeRuleBroken, InfoTileType.ATTENTION)
                                            is PunchClockDeviationWarningEntity -> TimesheetWarningViewState(R.drawable.info_circle, R.string.Timesheets_TimesheetList_Warning_ChangeToShift, InfoTileType.INFO)
                                            is OverlappingBreakWarningEntity -> TimesheetWarningViewState(R.drawable.alert, R.string.Timesheets_TimesheetDetails_Warning_OverlappingBreaks, InfoTileType.ATTENTION)
                                        }
                                    )
                                }
                                // A scheduled shift is flagged when either its start or end is
                                // null, but a punch-clock shift only when its start is null.
                                it.shifts?.forEach {
                                    when (it) {
                                        is ScheduledShiftEntity -> if (it.startTime == null || it.endTime == null) add(TimesheetWarningViewState(R.drawable.exclamation_mark_circle, R.string.Timesheets_TimesheetList_Warning_MissingScheduleTime, InfoTileType.WARNING))
                                        is PunchClockShiftEntity -> if (it.startTime == null) add(TimesheetWarningViewState(R.drawable.exclamation_mark_circle, R.string.Timesheets_TimesheetList_Warning_MissingPunchTime, InfoTileType.WARNING))
                                        else -> Unit
                                    }
                                }
                            }
                        },
                            timesheetSubEntries = it.shiftBlocks?.map {
                                // A block spans from its first shift's start to its last shift's
                                // end, so shift order matters. Example: shifts 09:00–12:00 and
                                // 13:00–17:00 give 09:00 to 17:00. A null time shows "?" and sets
                                // the matching optional flag.
                                val firstShift = it.shifts?.firstOrNull()
                                val lastShift = it.shifts?.lastOrNull()
                                TimesheetSubEntries(
                                    startTime = firstShift?.startTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                                    isStartTimeOptional = firstShift?.startTime == null,
                                    endTime = lastShift?.endTime?.toJavaLocalTime()?.toFormattedTime() ?: "?",
                                    isEndTimeOptional = lastShift?.endTime == null,
                                )
                            } ?: listOf(),
                            comment = comment.singleOrNull(),
                            hasMultipleComments = comment.size > 1,
                            commentAmount = comment.size,
                            totalHours = it.totalMinutes?.let { totalMinutes -> timeFormatter.format(format = PDTimeFormat.DURATION_GENERIC_COMPACT, time = totalMinutes.toString()) } ?: PDStringBuilder().addString("-"),
                            totalUnpaidHours = timeFormatter.format(format = PDTimeFormat.DURATION_GENERIC_COMPACT, time = it.unpaidMinutes.toString()),
                            totalPaidHours = it.paidMinutes?.let { paidMinutes -> timeFormatter.format(format = PDTimeFormat.DURATION_GENERIC_COMPACT, time = paidMinutes.toString()) } ?: PDStringBuilder().addString("-"),
                            isApproveButtonEnabled = it.isApprovable,
                            date = itemDate,
                            timesheetWorkingTimeRuleViewState = TimesheetWorkingTimeRuleViewState.fromTimesheetEntity(it, itemDate),
                            timesheetV2Entity = it,
                    )
                } ?: listOf()
            )
        }
    }
}
