/*
 * One block of a shift: the minute length is always set, while start, end, id, position and shift
 * type may be null.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable
import java.time.LocalDateTime

interface ShiftBlockEntity : Serializable {
    val sequence: Int?
    val lengthMinutes: Long
    val start: LocalDateTime?
    val id: Long?
    val position: PositionEntity?
    val end: LocalDateTime?
    val source: ShiftBlockSource
    val errors: List<ShiftBlockError>?
    val shiftType: TimesheetShiftTypeEntity?
}
