/*
 * Declares type-safe Ktor resource paths for the payroll mobile API.
 */
package planday.shared.shared.hoursandpay.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/mobile/v1.0")
internal class PayrollAPIEndpoint {
    /**
     * Because of its default parent, the full path is /mobile/v1.0/employee/earnings/mine.
     */
    @Serializable
    @Resource("employee/earnings/mine")
    class MyEarnings(
        val parent: PayrollAPIEndpoint = PayrollAPIEndpoint(),
    )
}
