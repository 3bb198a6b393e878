/*
 * Read-only contract for a shift offered in a swap transaction.
 */
package planday.domain.shiftrequests.entities

import java.time.LocalDate
import java.time.LocalTime

import planday.repository.shiftrequests.network.model.response.ShiftTypeResponse

/**
 * The date is kept apart from the times. shiftType uses the repository's network response type
 * directly, and it and functionName may be null.
 */
interface SwapTransactionShiftEntity {
    val id : Long
    val date: LocalDate
    val startTime: LocalTime
    val endTime: LocalTime
    val departmentName: String
    val positionName: String
    val functionName: String?
    val shiftType: ShiftTypeResponse?
}
