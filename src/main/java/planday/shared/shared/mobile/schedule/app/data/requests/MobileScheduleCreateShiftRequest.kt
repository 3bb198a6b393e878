/*
 * Holds a new-shift request in serializable form, built from a domain create-shift entity by
 * copying each field across unchanged. The two break lists are converted element by element
 * through their own request types' fromEntity, and a null list stays null rather than becoming
 * empty.
 */
package planday.shared.shared.mobile.schedule.app.data.requests

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs a serializer for every property type, including both break request
 * types, for this class to compile.
 */
@Serializable
data class MobileScheduleCreateShiftRequest(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val positionId: Long?,
    val shiftTypeId: Long?,
    val manualBreaks: List<MobileScheduleManualBreakRequest>?,
    val modifiedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakRequest>?,
    val shiftNote: String,
    val notifyBySMS: Boolean,
    val notifyByMessage: Boolean,
    val isDraft: Boolean,
    val approveForPayroll: Boolean,
) {
    companion object {
        /**
         * Named arguments keep each entity value matched to its field even if constructor
         * parameters are reordered; an empty break list maps to an empty list.
         */
        fun fromEntity(entity: MobileScheduleCreateShiftEntity) =
            MobileScheduleCreateShiftRequest(
                date = entity.date,
                startTime = entity.startTime,
                endTime = entity.endTime,
                departmentId = entity.departmentId,
                employeeId = entity.employeeId,
                employeeGroupId = entity.employeeGroupId,
                positionId = entity.positionId,
                shiftTypeId = entity.shiftTypeId,
                manualBreaks = entity.manualBreaks?.map { MobileScheduleManualBreakRequest.fromEntity(it) },
                modifiedAutomaticBreaks = entity.modifiedAutomaticBreaks?.map { MobileScheduleModifiedAutomaticBreakRequest.fromEntity(it) },
                shiftNote = entity.shiftNote,
                notifyBySMS = entity.notifyBySMS,
                notifyByMessage = entity.notifyByMessage,
                isDraft = entity.isDraft,
                approveForPayroll = entity.approveForPayroll,
            )
    }
}
