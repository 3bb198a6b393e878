package planday.domain.mobile_schedule.entities

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

/**
 * Serializable, so implementations' state must be serializable too. Date and times may be null,
 * but every text getter returns non-null.
 */
interface SwapShiftDetailsEntity : Serializable {
    fun getFullName(): String
    fun getInitials(): String
    fun getDate(): LocalDate?
    fun getStartTime(): LocalTime?
    fun getAvatarUrl(): String
    fun getDepartmentName(): String
    fun getPositionName(): String
    fun getShiftTypeName(): String
    fun getEndTime(): LocalTime?
    fun getShiftTypeColor(): String
    fun getShiftId(): Long
    fun getGroupName(): String
}
