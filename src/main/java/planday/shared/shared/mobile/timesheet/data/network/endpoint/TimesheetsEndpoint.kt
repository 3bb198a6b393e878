package planday.shared.shared.mobile.timesheet.data.network.endpoint

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Timesheets url endpoint schemas.
 */
@Serializable
@Resource("/v2.0/timesheets")
internal class TimesheetsEndpoint(
    val offset: Int? = null,
    val limit: Int? = null
) {
    /**
     * Evaluate url endpoint schema.
     */
    @Serializable
    @Resource("evaluate")
    internal class Evaluate(
        val parent: TimesheetsEndpoint = TimesheetsEndpoint()
    )
}
