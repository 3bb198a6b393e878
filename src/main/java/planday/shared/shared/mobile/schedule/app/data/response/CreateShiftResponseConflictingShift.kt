/*
 * Describes a shift that conflicts with a create-shift response and exposes it through the domain
 * conflicting-shift entity, so callers can read its times, group and position without using the
 * response type.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleConflictingShiftEntity

/**
 * The date and times are sent as ISO-8601 strings, and position may be null; date and department
 * are extra fields that the entity interface does not declare.
 */
@Serializable
data class CreateShiftResponseConflictingShift(
    @Serializable(LocalDateIso8601Serializer::class)
    val date: LocalDate,
    @Serializable(LocalTimeIso8601Serializer::class)
    override val startTime: LocalTime,
    @Serializable(LocalTimeIso8601Serializer::class)
    override val endTime: LocalTime,
    val department: CreateShiftResponseDepartment,
    override val employeeGroup: CreateShiftResponseEmployeeGroup,
    override val position: CreateShiftResponsePosition?,
) : MobileScheduleConflictingShiftEntity
