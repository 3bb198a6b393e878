/*
 * Serializable model that pairs an employee id with a full name; only fullName overrides a
 * HandoverShiftDetailsEntity member.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.HandoverShiftDetailsEntity

@Serializable
data class HandoverShiftDetails (
     val employeeId: Long,
     override val fullName: String
) : HandoverShiftDetailsEntity
