/*
 * Serializable response that also serves as MobileScheduleEmployeeGroupsResultEntity, so domain
 * code reads groups and skills through that interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsResultEntity

/**
 * skills falls back to null when its JSON key is absent.
 */
@Serializable
public data class MobileScheduleEmployeeGroupsResponse(
    override val employeeGroups: List<MobileScheduleEmployeeGroupResponse>,
    override val skills: List<MobileScheduleSkillResponse>? = null,
) : MobileScheduleEmployeeGroupsResultEntity
