/*
 * Holds payroll approval state: permission, checkbox, loading and error flags, and the current and
 * original approver names.
 */
package planday.feature.schedule.fullcreate.state

data class PayrollViewState(
    val canApproveForPayroll: Boolean,
    val isApproveForPayrollChecked: Boolean,
    val showPayrollLoading: Boolean,
    val showPayrollError: Boolean,
    val approvedByName: String?,
    val originalApprovedByName: String?,
    val canEditInTimesheets: Boolean
)
