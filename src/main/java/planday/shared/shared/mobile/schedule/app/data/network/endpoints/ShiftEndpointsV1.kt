/*
 * Ktor type-safe resources for the v1.0 shifts API; each nested class holds a parent, so its path
 * is appended under /v1.0/shifts.
 */
package planday.shared.shared.mobile.schedule.app.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1.0/shifts")
public class ShiftEndpointsV1() {
    /**
     * Resolves to /v1.0/shifts/departments/{departmentId}/shifts/{shiftId}.
     */
    @Serializable
    @Resource("departments/{departmentId}/shifts/{shiftId}")
    public class DeleteShiftEndpoint(
        public val parent: ShiftEndpointsV1 = ShiftEndpointsV1(),
        public val departmentId: Long,
        public val shiftId: Long,
    )

    /**
     * With shiftId 42 this resolves to /v1.0/shifts/42.
     */
    @Serializable
    @Resource("{shiftId}")
    public class ShiftEndpoint(
        public val parent: ShiftEndpointsV1 = ShiftEndpointsV1(),
        public val shiftId: Long,
    )

    @Serializable
    @Resource("evaluate")
    public class Evaluate(
        public val parent: ShiftEndpointsV1 = ShiftEndpointsV1(),
    )

    /**
     * departmentId, date and employeeId are absent from the path template, so they go out as query
     * parameters.
     */
    @Serializable
    @Resource("employeeGroups")
    public class EmployeeGroupsEndpoint(
        public val parent: ShiftEndpointsV1 = ShiftEndpointsV1(),
        public val departmentId: Long = 0,
        public val date: String = "",
        public val employeeId: Long?,
    )
}
