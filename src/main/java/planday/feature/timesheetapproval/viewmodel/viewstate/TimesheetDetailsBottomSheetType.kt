/*
 * Kinds of bottom sheet the timesheet details screen can open.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

enum class TimesheetDetailsBottomSheetType {
    APPROVE_WTR_CONFLICT, WTR_DETAILS, EDIT_SHIFT, EDIT_BREAK, ADD_SHIFT, ADD_BREAK
}
