package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * Working time rules were broken in the shift block; each violation carries its title and
 * description.
 */
data class WorkingTimeRulesBrokenWarningEntity(
    val violations: List<WorkingTimeRuleViolationEntity>?,
) : ShiftBlockWarningEntity()
