package planday.shared.shared.mobile.schedule.app.domain.entity

import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployeesAbsenceResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployeesAvailabilityResponse

/**
 * absence and availability are data-layer response types; both lists are star-projected, so
 * elements need a cast.
 */
interface MobileScheduleEmployeesDataEntity {
    val absence: MobileScheduleEmployeesAbsenceResponse
    val employeeGroups: List<*>
    val positions: List<*>
    val availability: MobileScheduleEmployeesAvailabilityResponse
    val isActive: Boolean
    val avatarUrl: String
    val fullName: String
    val id: Long
    val phone: String
}
