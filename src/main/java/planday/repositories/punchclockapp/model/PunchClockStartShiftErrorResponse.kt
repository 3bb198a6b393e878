/*
 * Serializable error body with title, status, type and detail, handed to domain code as a
 * PunchClockStartShiftErrorEntity. equals, hashCode and toString cover all four fields, so two
 * responses match only when every field matches.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockStartShiftErrorEntity

@Serializable
class PunchClockStartShiftErrorResponse(
    val title: String,
    val status: Int,
    val type: String,
    val detail: String,
) : PunchClockStartShiftErrorEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchClockStartShiftErrorResponse) return false

        if (this.title != other.title) return false
        if (this.status != other.status) return false
        if (this.type != other.type) return false
        if (this.detail != other.detail) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with multiplier 31. status is added as its raw
     * Int, so a title hash h and a status of 400 give 31*h + 400 before type is folded in.
     */
    override fun hashCode(): Int {
        var result = this.title.hashCode()
        result = 31 * result + this.status
        result = 31 * result + this.type.hashCode()
        result = 31 * result + this.detail.hashCode()

        return result
    }

    override fun toString(): String = buildString {
        this.append("PunchClockStartShiftErrorResponse")
        this.append("(title=")
        this.append(this@PunchClockStartShiftErrorResponse.title)
        this.append(", status=")
        this.append(this@PunchClockStartShiftErrorResponse.status)
        this.append(", type=")
        this.append(this@PunchClockStartShiftErrorResponse.type)
        this.append(", detail=")
        this.append(this@PunchClockStartShiftErrorResponse.detail)
        this.append(")")
    }
}
