/*
 * Describes the version 2.0 shift routes as Ktor type-safe resources: each nested class builds its
 * path under its parent, fields named in the template fill the path, and the other fields are sent
 * as query parameters.
 */
package planday.shared.shared.mobile.schedule.app.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/v2.0/shifts")
@Serializable
class ShiftEndpointsV2 {

    /**
     * Builds /v2.0/shifts/{shiftId}, with departmentId sent as a query parameter.
     */
    @Resource("{shiftId}")
    @Serializable
    class ShiftEndpoint(
        val parent: ShiftEndpointsV2 = ShiftEndpointsV2(),
        val shiftId: Long,
        val departmentId: Long,
    )

    /**
     * groupId has no default value, so every caller must pass it, even if only as null.
     */
    @Resource("employees")
    @Serializable
    class EmployeesEndpoint(
        val parent: ShiftEndpointsV2 = ShiftEndpointsV2(),
        val shiftId: Long? = null,
        val departmentId: Long = 0L,
        val employeeName: String? = null,
        val date: String = "",
        val startTime: String? = null,
        val endTime: String? = null,
        val filter: String? = null,
        val offset: Int = 0,
        val groupId: Long?,
    )

    @Resource("types")
    @Serializable
    class ShiftTypesEndpoint(
        val parent: ShiftEndpointsV2 = ShiftEndpointsV2()
    )
}
