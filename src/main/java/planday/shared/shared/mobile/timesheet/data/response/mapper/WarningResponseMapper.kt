/*
 * Turns a deserialized shift block warning into its domain entity by matching on its subtype.
 */
package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.OverlappingBreakWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockDeviationWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftBlockWarningResponse
import planday.shared.shared.mobile.timesheet.data.response.WorkingTimeRulesBrokenWarningResponse
import planday.shared.shared.mobile.timesheet.domain.entities.response.OverlappingBreakWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockDeviationWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftBlockWarningEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.WorkingTimeRuleViolationEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.WorkingTimeRulesBrokenWarningEntity

/**
 * Only the working time rule warning keeps data. Its violation list becomes violations, with each
 * entry's title and description copied as they are, and a null list stays null. The $type value is
 * not copied.
 */
internal fun ShiftBlockWarningResponse.toEntity(): ShiftBlockWarningEntity {
    // The when has no else branch, so a new warning subtype needs a branch here, and deviation and
    // overlap warnings become entities built with no arguments.
    return when (this) {
        is WorkingTimeRulesBrokenWarningResponse -> WorkingTimeRulesBrokenWarningEntity(
            violations = violation?.map { violation ->
                WorkingTimeRuleViolationEntity(
                    title = violation.title,
                    description = violation.description,
                )
            }
        )

        is PunchClockDeviationWarningResponse -> PunchClockDeviationWarningEntity()
        is OverlappingBreakWarningResponse -> OverlappingBreakWarningEntity()
    }
}
