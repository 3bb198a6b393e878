/*
 * Decodes one attendance widget item from JSON and presents it as the domain
 * AttendanceWidgetItemEntity, passing employees straight through and converting the serialized
 * type on each read.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.AttendanceTypeEntity
import planday.domain.dashboard.model.AttendanceWidgetItemEntity

@Serializable
data class AttendanceWidgetItemResponse(
    @SerialName("type") private val typeDto: AttendanceTypeResponse,
    override val employees: List<AttendanceWidgetItemEmployeeResponse>
) : AttendanceWidgetItemEntity {
    /**
     * The when has no else branch, so adding a constant to AttendanceTypeResponse breaks
     * compilation here until it is mapped.
     */
    override val type: AttendanceTypeEntity
        get() = when (typeDto) {
            AttendanceTypeResponse.LATE_TO_PUNCH_IN -> AttendanceTypeEntity.LATE_TO_PUNCH_IN
            AttendanceTypeResponse.LATE_TO_PUNCH_OUT -> AttendanceTypeEntity.LATE_TO_PUNCH_OUT
            AttendanceTypeResponse.PUNCHED_IN -> AttendanceTypeEntity.PUNCHED_IN
        }
}
