/*
 * Holds one flagged shift block: its time range, group-department text and violations.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class WTRViolationItemViewState(
    val timeRange: String,
    val employeeGroupDepartmentSubText: String,
    val conflictList: List<WTRViolationSubItem>,
) {
    companion object
}
