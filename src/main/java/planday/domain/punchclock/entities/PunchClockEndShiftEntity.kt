/*
 * Outcome of ending a shift: success is a single object that carries no data, and failure wraps
 * the error response.
 */
package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockEndShiftErrorResponse

sealed class PunchClockEndShiftEntity {
    object PunchClockEndShiftSuccess : PunchClockEndShiftEntity()
    data class PunchClockEndShiftError(
        val punchClockEndShiftErrorEntity: PunchClockEndShiftErrorResponse
    ) : PunchClockEndShiftEntity()
}
