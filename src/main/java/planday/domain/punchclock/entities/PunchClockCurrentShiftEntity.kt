/*
 * Closed set of outcomes for current-shift and break calls: a success wrapping the current-shift
 * response, or a start-break or end-break failure wrapping its error response.
 */
package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockCurrentShiftResponse
import planday.repositories.punchclockapp.model.PunchClockEndBreakErrorResponse
import planday.repositories.punchclockapp.model.PunchClockStartBreakErrorResponse

sealed class PunchClockCurrentShiftEntity {
    /**
     * Because the class is sealed, a `when` over these three cases needs no else branch.
     */
    data class PunchClockCurrentShiftSuccess(
        val currentShift: PunchClockCurrentShiftResponse
    ) : PunchClockCurrentShiftEntity()

    data class PunchClockStartBreakError(
        val punchClockEndBreakError: PunchClockStartBreakErrorResponse
    ) : PunchClockCurrentShiftEntity()

    data class PunchClockEndBreakError(
        val punchClockEndBreakError: PunchClockEndBreakErrorResponse
    ) : PunchClockCurrentShiftEntity()
}
