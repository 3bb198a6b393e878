/*
 * Kinds of request action, decoded by a custom serializer that is given every value and UNKNOWN as
 * its default.
 */
package planday.repositories.mobileproxy.network.model.requests

import com.dorvofen.biz.utils.annotations.SerializedDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = PunchClockApprovalErrorTypeDefaultValueSerializer::class)
enum class ActionType {
    PERSONAL, ADMIN, SHIFT_REQUEST, PUNCHCLOCK, TIME_SHEETS, TIME_OFF_REQUESTS,
    /**
     * UNKNOWN is the default value passed to the serializer.
     */
    @SerializedDefaultValue UNKNOWN
}
