/*
 * Decodes one conflicting shift with kotlinx.serialization and hands it to domain code as a
 * MobileScheduleConflictingShiftEntity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleConflictingShiftEntity

/**
 * Date and department carry no override, so code that sees only the entity type cannot read them.
 */
@Serializable
data class MobileScheduleConflictingShiftResponse(
    val date: LocalDate,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    val department: MobileScheduleDepartmentResponse,
    override val employeeGroup: MobileScheduleEmployeeGroupEvaluateResponse,
    override val position: MobileSchedulePositionEvaluateResponse,
) :
    MobileScheduleConflictingShiftEntity
