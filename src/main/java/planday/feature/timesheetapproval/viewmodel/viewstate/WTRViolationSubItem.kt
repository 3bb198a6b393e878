/*
 * Holds one broken rule's title and description, where missing values arrive as empty strings.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class WTRViolationSubItem(
    val violationName: String,
    val violationDescription: String,
)
