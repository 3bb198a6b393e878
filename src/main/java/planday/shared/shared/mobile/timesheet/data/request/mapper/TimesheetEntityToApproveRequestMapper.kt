package planday.shared.shared.mobile.timesheet.data.request.mapper

/**
 * Keeps employeeId unchanged and maps each date range, preserving order.
 */
internal fun TimesheetEntityToApproveRequestEntity.toTimesheetEntityToApproveRequest() =
    TimesheetEntityToApproveRequest(
        employeeId = this.employeeId,
        dateRanges = this.dateRanges.map { it.toDaterRange() },
    )
