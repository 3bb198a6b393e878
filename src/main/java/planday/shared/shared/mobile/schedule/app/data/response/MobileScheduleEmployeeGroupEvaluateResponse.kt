/*
 * Decodes an employee group's id and name with kotlinx.serialization.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupEntity

/**
 * Both fields override, so domain code reads them through MobileScheduleEmployeeGroupEntity.
 */
@Serializable
data class MobileScheduleEmployeeGroupEvaluateResponse(
    override val id: Long,
    override val name: String,
) : MobileScheduleEmployeeGroupEntity
