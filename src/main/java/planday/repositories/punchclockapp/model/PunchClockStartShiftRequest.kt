/*
 * Serializable request body for starting a shift. The department and employee group ids are
 * required, while shiftId and comment may be null. equals, hashCode and toString include all four
 * fields, and a null field matches only another null.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

@Serializable
class PunchClockStartShiftRequest(
    val departmentId: Long,
    val employeeGroupId: Long,
    val shiftId: Long?,
    val comment: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchClockStartShiftRequest) return false

        if (this.departmentId != other.departmentId) return false
        if (this.employeeGroupId != other.employeeGroupId) return false
        if (this.shiftId != other.shiftId) return false
        if (this.comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.departmentId.hashCode()
        result = 31 * result + this.employeeGroupId.hashCode()
        // A null shiftId or comment adds 0 to the hash. A non-null value whose hash is 0 therefore
        // collides with null, but equals still tells the two apart.
        result = 31 * result + (this.shiftId?.hashCode() ?: 0)
        result = 31 * result + (this.comment?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String = buildString {
        this.append("PunchClockStartShiftRequest")
        this.append("(departmentId=")
        this.append(this@PunchClockStartShiftRequest.departmentId)
        this.append(", employeeGroupId=")
        this.append(this@PunchClockStartShiftRequest.employeeGroupId)
        this.append(", shiftId=")
        // A null shiftId or comment is printed as the text null.
        this.append(this@PunchClockStartShiftRequest.shiftId)
        this.append(", comment=")
        this.append(this@PunchClockStartShiftRequest.comment)
        this.append(")")
    }
}
