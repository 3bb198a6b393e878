/*
 * Serializable page of schedule employees, decoded from a response and exposed through the
 * employees entity interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesEntity

@Serializable
public data class MobileScheduleEmployees(
    val total: Int,
    val offset: Int,
    val limit: Int,
    override val data: List<MobileScheduleEmployeesDataResponse> = emptyList(),
) : MobileScheduleEmployeesEntity {

    /**
     * Count reports the total, not data's size, so with total 40 and five items decoded, count is
     * 40.
     */
    override val count: Int
        get() = total
}
