/*
 * Read-only contract for showing a swap request's shift details.
 */
package planday.domain.shiftrequests.entities

import java.time.LocalDate
import java.time.LocalTime

/**
 * The date is kept apart from startTime and endTime. employeeName, shiftTypeName, functionName and
 * note are nullable, but colleagueName is not.
 */
interface SwapShiftRequestDetailsEntity {
    val id: Long
    val date: LocalDate
    val employeeName: String?
    val colleagueName: String
    val initials: String
    val avatarUrl: String
    val startTime: LocalTime
    val endTime: LocalTime
    val departmentName: String
    val positionName: String
    val shiftTypeName: String?
    val functionName: String?
    val note: String?
}
