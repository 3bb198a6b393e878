/*
 * Result data of a successful shift start: the running shift and a message, both nullable response
 * models.
 */
package planday.domain.punchclock.entities

import planday.repositories.punchclockapp.model.PunchClockCurrentShiftResponse
import planday.repositories.punchclockapp.model.PunchClockMessageResponse

/** PunchClockStartShiftSuccessEntity:
 *    currentShift,
 *    message
 */

interface PunchClockStartShiftSuccessEntity {
    val currentShift: PunchClockCurrentShiftResponse?
    val message: PunchClockMessageResponse?
}
