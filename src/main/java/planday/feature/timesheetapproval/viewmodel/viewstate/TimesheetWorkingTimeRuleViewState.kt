/*
 * Builds what is shown for a timesheet's working-time-rule warnings. The sub-header joins the
 * employee name with the formatted date. Each shift block that has at least one rule-broken
 * warning becomes one item. An item holds a time range from the block's first shift start to its
 * last shift end, the group and department text, and all violations from those warnings flattened
 * into one list.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import java.time.LocalDate
import kotlinx.datetime.toJavaLocalTime
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.WorkingTimeRulesBrokenWarningEntity
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.TimeFormatter
import planday.util.extensions.extensions.formatWithSkeleton

data class TimesheetWorkingTimeRuleViewState(
    val subHeaderNameAndDate: String,
    val violations: List<WTRViolationItemViewState>,
) {
    companion object {
        fun fromTimesheetEntity(timesheetEntity: TimesheetEntity, date: LocalDate): TimesheetWorkingTimeRuleViewState {
            // A missing employee shows as "?". The date goes through formatWithSkeleton with the
            // verbose-day, omit-year pattern.
            val subHeader = "${timesheetEntity.employee?.name ?: "?"} \u00b7 ${date.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY_OMITYEAR)}"

            // A null shiftBlocks list gives an empty violations list.
            return TimesheetWorkingTimeRuleViewState(
                subHeaderNameAndDate = subHeader,
                violations = timesheetEntity.shiftBlocks?.filter{
                   // When warnings is null, null == true is false, so that block is dropped. A
                   // block whose warnings are all of other kinds is dropped too.
                   it.warnings?.any { warning -> warning is WorkingTimeRulesBrokenWarningEntity } == true
                }?.map { shiftBlock ->
                    val startTime = shiftBlock.shifts?.firstOrNull()?.startTime?.toJavaLocalTime()
                    // Either end is null when shifts is null or empty, and formatRange receives
                    // that null.
                    val endTime = shiftBlock.shifts?.lastOrNull()?.endTime?.toJavaLocalTime()
                    // A warning with null violations adds nothing to the list. A null title or
                    // description becomes an empty string.
                    WTRViolationItemViewState(
                        timeRange = TimeFormatter.formatRange(startTime, endTime),
                        employeeGroupDepartmentSubText = "${shiftBlock.employeeGroupName}, ${shiftBlock.departmentName}",
                        conflictList =
                        shiftBlock.warnings
                            ?.filterIsInstance<WorkingTimeRulesBrokenWarningEntity>()
                            ?.flatMap { warning ->
                                warning.violations?.map { violation ->
                                    WTRViolationSubItem(
                                        violationName = violation.title ?: "",
                                        violationDescription = violation.description ?: "",
                                    )
                                } ?: emptyList()
                            } ?: emptyList()
                    )
                } ?: emptyList()
            )
        }
    }
}
