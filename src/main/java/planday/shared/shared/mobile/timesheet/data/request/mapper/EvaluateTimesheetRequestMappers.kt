package planday.shared.shared.mobile.timesheet.data.request.mapper

/**
 * Maps each entity in order; an empty list gives an empty request.
 */
internal fun EvaluateTimeSheetRequestEntity.toModel() = EvaluateTimesheetRequest(
    entities = this.entities.map { it.toTimesheetEntityToApproveRequest() },
    includeWarnings = this.includeWarnings,
)
