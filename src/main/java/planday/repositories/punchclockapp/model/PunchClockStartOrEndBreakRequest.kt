/*
 * Serializable request body carrying one shift id; equals and hashCode depend only on that id, so
 * two requests for the same shift compare equal.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

@Serializable
class PunchClockStartOrEndBreakRequest(
    val punchClockShiftId: Long,
) {
    override fun equals(other: Any?): Boolean =
        this === other || other is PunchClockStartOrEndBreakRequest && this.punchClockShiftId == other.punchClockShiftId

    /**
     * Follows equals: equal ids always give equal hashes.
     */
    override fun hashCode(): Int =
        punchClockShiftId.hashCode()

    override fun toString(): String = buildString {
        this.append("PunchClockStartOrEndBreakRequest")
        this.append("(punchClockId=")
        this.append(punchClockShiftId)
        this.append(")")
    }
}
