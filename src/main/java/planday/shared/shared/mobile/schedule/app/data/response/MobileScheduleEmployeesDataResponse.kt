/*
 * Deserializable carrier for one employee's schedule data (identity, working-time rule warnings,
 * availability, absence, conflicting shifts and a shift-request flag), exposed through
 * MobileScheduleEmployeesDataEntity by overriding its properties.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesDataEntity

/**
 * Only avatarUrl has a default, so it alone may be left out of input; the nullable lists have no
 * default and, under default kotlinx.serialization settings, still need a value, even if null.
 */
@Serializable
data class MobileScheduleEmployeesDataResponse(
    // Employee identity
    override val id: Long,
    override val fullName: String,
    override val initials: String,
    override val avatarUrl: String? = null,

    override val workingTimeRuleWarnings: List<CreateShiftResponseWorkingTimeRuleWarning>?,
    override val availability: MobileScheduleEmployeesAvailabilityResponse,
    override val absence: MobileScheduleEmployeesAbsenceResponse,
    override val conflictingShifts: List<MobileScheduleConflictingShiftResponse>?,
    override val hasRequestedShift: Boolean,
) : MobileScheduleEmployeesDataEntity
