/*
 * Contract for a shift shown in a swap, with owner details, date, times and placement. It extends
 * Serializable, so every implementation's fields must be serializable too.
 */
package planday.domain.mobile_schedule.entities

import java.io.Serializable
import java.time.LocalDate
import java.time.LocalTime

interface SwapShiftDetailsEntity : Serializable {
    fun getFullName(): String
    val initials: String
    val date: LocalDate?
    val startTime: LocalTime?
    val avatarUrl: String?
    val departmentName: String
    val positionName: String?
    val shiftTypeName: String?
    val endTime: LocalTime?
    val shiftTypeColor: String?
    val shiftId: Long
    val groupName: String?
}
