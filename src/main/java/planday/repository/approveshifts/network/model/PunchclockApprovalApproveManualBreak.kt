/*
 * Carries one manual break inside a shift-approval request, serialized to JSON with the keys id,
 * startDateTime, endDateTime and isDeleted. It can be built directly or from a PunchClockBreak
 * plus a deletion flag. Equality, hashing and the text form are written by hand over its four
 * properties.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PunchclockApprovalApproveManualBreak(
	@SerialName("id") var manualBreakId: Long?,
	val startDateTime: String?,
	val endDateTime: String?,
	@SerialName("isDeleted") val deleted: Boolean,
) {
	/**
	 * Copies the id and both times from the break. punchClockShiftId and duration are dropped
	 * because this model has no field for them.
	 */
	constructor(punchClockBreak: PunchClockBreak, isDeleted: Boolean) : this(
		manualBreakId = punchClockBreak.breakId,
		startDateTime = punchClockBreak.startDateTime,
		endDateTime = punchClockBreak.endDateTime,
		deleted = isDeleted
	)

	override fun equals(other: Any?): Boolean {
		if(this === other)
			return true

		if(other !is PunchclockApprovalApproveManualBreak)
			return false

		if(manualBreakId != other.manualBreakId)
			return false

		if(startDateTime != other.startDateTime)
			return false

		if(endDateTime != other.endDateTime)
			return false

		if(deleted != other.deleted)
			return false

		return true
	}

	override fun hashCode(): Int {
		// Kotlin's hashCode extension on nullable values returns 0 for a null id or time, so
		// hashing never throws.
		var result: Int = this.manualBreakId.hashCode()
		result = 31 * result + this.startDateTime.hashCode()
		result = 31 * result + this.endDateTime.hashCode()
		result = 31 * result + this.deleted.hashCode()

		return result
	}

	override fun toString(): String {
		val result = StringBuilder()
		result.append("PunchclockApprovalApproveManualBreak")
		result.append("(id=").append(this.manualBreakId).append(", ")
		result.append("startDateTime=").append(this.startDateTime).append(", ")
		result.append("endDateTime=").append(this.endDateTime).append(", ")
		result.append("isDeleted=").append(this.deleted).append(")")

		return result.toString()
	}
}
