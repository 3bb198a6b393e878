/*
 * A sealed, Serializable base for shift kinds; every subclass inherits Serializable and must
 * override these five shared fields.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

import kotlinx.datetime.LocalTime

sealed class ShiftEntity : Serializable {
    abstract val shiftType: ShiftTypeDataEntity?
    abstract val startTime: LocalTime?
    abstract val endTime: LocalTime?
    abstract val durationInMinutes: Int?
    abstract val generatedId: String
}
