/*
 * Holds the data for a shift evaluation request in a form kotlinx.serialization can encode, and
 * builds it from the domain-layer request entity. The companion converter copies each scalar field
 * directly and converts each break list into its request type element by element, so the request
 * mirrors the entity field for field.
 */
package planday.shared.shared.mobile.schedule.app.data.requests

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

@Serializable
data class MobileScheduleEvaluateShiftRequest(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val manualBreaks: List<MobileScheduleManualBreakRequest>?,
    val modifiedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakRequest>?,
    val shiftId: Long? = null,
) {
    companion object {
        /**
         * The safe-call skips the map, so a null break list on the entity stays null rather than
         * becoming empty; a list of two breaks gives two converted requests in the same order.
         */
        fun fromEntity(entity: MobileScheduleEvaluateShiftRequestEntity) =
            MobileScheduleEvaluateShiftRequest(
                date = entity.date,
                startTime = entity.startTime,
                endTime = entity.endTime,
                departmentId = entity.departmentId,
                employeeId = entity.employeeId,
                employeeGroupId = entity.employeeGroupId,
                manualBreaks = entity.manualBreaks?.map { MobileScheduleManualBreakRequest.fromEntity(it) },
                modifiedAutomaticBreaks = entity.modifiedAutomaticBreaks?.map { MobileScheduleModifiedAutomaticBreakRequest.fromEntity(it) },
                shiftId = entity.shiftId,
            )
    }
}
