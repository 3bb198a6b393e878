/*
 * A position within a group. Its section is typed as a data-layer response, and description may be
 * null.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployeeGroupsSectionResponse

interface MobileScheduleEmployeeGroupsPositionEntity {
    val description: String?
    val section: MobileScheduleEmployeeGroupsSectionResponse
    val id: Long
    val name: String
}
