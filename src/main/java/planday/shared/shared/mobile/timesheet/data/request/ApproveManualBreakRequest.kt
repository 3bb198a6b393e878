/*
 * Request body for approving a manual break, with start and end times and a paid flag, serialized
 * under the name "manual".
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("manual")
internal data class ApproveManualBreakRequest(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val isPaid: Boolean
) : BaseApproveBreakBodyRequest()
