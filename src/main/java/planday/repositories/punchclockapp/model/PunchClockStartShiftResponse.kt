/*
 * Serializable success body for starting a shift, handed to domain code as a
 * PunchClockStartShiftSuccessEntity; the current shift and the message are both optional.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockStartShiftSuccessEntity

@Serializable
class PunchClockStartShiftResponse(
    override val currentShift: PunchClockCurrentShiftResponse?,
    override val message: PunchClockMessageResponse?,
) : PunchClockStartShiftSuccessEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchClockStartShiftResponse) return false

        if (this.currentShift != other.currentShift) return false
        if (this.message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so two nulls give 31*0 + 0 = 0. equals compares the
        // nested responses with their own equals.
        var result = this.currentShift?.hashCode() ?: 0
        result = 31 * result + (this.message?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "PunchClockStartShiftResponse(currentShift=$currentShift, message=$message)"
}
