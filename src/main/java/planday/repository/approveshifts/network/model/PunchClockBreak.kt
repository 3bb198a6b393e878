/*
 * Models one break within a punch-clock shift. It is decoded from JSON by kotlinx.serialization
 * and passed between Android components as a Parcelable. Equality, hashing and the text form are
 * written by hand over all five constructor properties. Two breaks match only when every field is
 * equal, including the nullable end time.
 */
package planday.repository.approveshifts.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class PunchClockBreak(
	@SerialName("id") var breakId: Long,
	var punchClockShiftId: Long,
	var startDateTime: String,
	var endDateTime: String?,
	var duration: Int,
) : Parcelable {
	override fun equals(other: Any?): Boolean {
		if(this === other)
			return true

		if(other !is PunchClockBreak)
			return false

		if(breakId != other.breakId)
			return false

		if(punchClockShiftId != other.punchClockShiftId)
			return false

		if(startDateTime != other.startDateTime)
			return false

		if(endDateTime != other.endDateTime)
			return false

		if(duration != other.duration)
			return false

		return true
	}

	/**
	 * Each field is folded in with the multiplier 31, over the same fields equals compares, so
	 * equal breaks always give equal hashes. An open break with a null endDateTime contributes 0
	 * at that step.
	 */
	override fun hashCode(): Int {
		var result: Int = breakId.hashCode()
		result = 31 * result + punchClockShiftId.hashCode()
		result = 31 * result + startDateTime.hashCode()
		result = 31 * result + (endDateTime?.hashCode() ?: 0)
		result = 31 * result + duration.hashCode()

		return result
	}

	override fun toString(): String {
		val result = StringBuilder()
		result.append("PunchClockBreak")
		// breakId is printed under the label id, the same key the JSON uses.
		result.append("(id=").append(this.breakId).append(", ")
		result.append("punchClockShiftId=").append(this.punchClockShiftId).append(", ")
		result.append("startDateTime=").append(this.startDateTime).append(", ")
		result.append("endDateTime=").append(this.endDateTime).append(", ")
		result.append("duration=").append(this.duration).append(")")

		return result.toString()
	}
}
