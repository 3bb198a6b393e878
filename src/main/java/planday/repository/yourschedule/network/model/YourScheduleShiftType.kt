/*
 * Shift type name and colour from JSON, exposed unchanged as the domain
 * YourScheduleShiftTypeEntity; the colour stays a raw string.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.yourschedule.entities.YourScheduleShiftTypeEntity

@Serializable
data class YourScheduleShiftType(
    val name: String,
    val color: String
) : YourScheduleShiftTypeEntity
