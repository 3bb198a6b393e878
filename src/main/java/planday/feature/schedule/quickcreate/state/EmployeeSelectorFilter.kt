/*
 * Lists the employee selector's filter options, each tied to the string resource that labels it.
 */
package planday.feature.schedule.quickcreate.state

import planday.ui.components.R

enum class EmployeeSelectorFilter(val stringRes: Int) {
    ALL(R.string.All),
    REQUESTED(R.string.EmployeePicker_ShiftAssignment_Requested),
    AVAILABLE(R.string.Available),
    WORKING(R.string.Working),
    UNAVAILABLE(R.string.CommonTerms_Unavailable)
}
