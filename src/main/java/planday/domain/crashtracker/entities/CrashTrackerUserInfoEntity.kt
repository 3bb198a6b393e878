/*
 * Carries user and portal details for the crash tracker with value semantics, where equals,
 * hashCode and toString all use the same six fields.
 */
package planday.domain.crashtracker.entities

class CrashTrackerUserInfoEntity(
	val portalId: String?,
	val portalName: String,
	val portalUrl: String?,
	val employeeId: Long?,
	val is12HourFormat: Boolean,
	val usingLanguage: String
) {
	/**
	 * Checks identity first, then rejects other types, then compares the fields one by one,
	 * nullable ones included.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CrashTrackerUserInfoEntity) return false
		if (this.portalId != other.portalId) return false
		if (this.portalName != other.portalName) return false
		if (this.portalUrl != other.portalUrl) return false
		if (this.employeeId != other.employeeId) return false
		if (this.is12HourFormat != other.is12HourFormat) return false
		if (this.usingLanguage != other.usingLanguage) return false
		return true
	}

	/**
	 * Folds the fields in equals order with multiplier 31, so a null portalId, portalUrl or
	 * employeeId adds 0 at its step.
	 */
	override fun hashCode(): Int {
		return (((((((((0 + (this.portalId?.hashCode() ?: 0)) * 31 + this.portalName.hashCode()) * 31) + (this.portalUrl?.hashCode() ?: 0)) * 31) + (this.employeeId?.hashCode() ?: 0)) * 31) + this.is12HourFormat.hashCode()) * 31) + this.usingLanguage.hashCode()
	}

	/**
	 * Null fields print as the text null.
	 */
	override fun toString(): String =
		("CrashTrackerUserInfoEntity(portalId=" + this.portalId + ", portalName=" + this.portalName + ", portalUrl=" + this.portalUrl + ", employeeId=" + this.employeeId + ", is12HourFormat=" + this.is12HourFormat + ", usingLanguage=" + this.usingLanguage + ")")
}
