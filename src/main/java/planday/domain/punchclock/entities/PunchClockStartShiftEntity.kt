package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockStartShiftErrorResponse
import planday.repositories.punchclockapp.model.PunchClockStartShiftResponse

/**
 * Result of starting a shift: either a success or an error response.
 */
sealed class PunchClockStartShiftEntity {

    /**
     * Success and error each wrap a response model from the repositories package.
     */
    data class PunchClockStartShiftSuccess(
        val punchClockStartShiftSuccessEntity: PunchClockStartShiftResponse
    ) : PunchClockStartShiftEntity()

    /**
     * A sealed parent lets a `when` cover both outcomes without an else branch.
     */
    data class PunchClockStartShiftError(
        val punchClockStartShiftErrorEntity: PunchClockStartShiftErrorResponse
    ) : PunchClockStartShiftEntity()

}
