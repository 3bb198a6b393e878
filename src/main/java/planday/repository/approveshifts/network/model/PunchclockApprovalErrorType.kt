/*
 * Lists the error kinds a punch-clock shift approval can report; serialization goes through a
 * custom serializer class rather than the generated enum one.
 */
package planday.repository.approveshifts.network.model

import com.dorvofen.biz.utils.annotations.SerializedDefaultValue
import kotlinx.serialization.Serializable

@Serializable(with = PunchClockApprovalErrorTypeDefaultValueSerializer::class)
enum class PunchclockApprovalErrorType {
    END_DATE_EQUAL_TO_START_DATE_EXCEPTION,
    SHIFT_LONGER_THAN_ONE_DAY_EXCEPTION,
    PUNCH_CLOCK_SHIFT_ALREADY_APPROVED_EXCEPTION,
    SHIFT_APPROVAL_EXCEPTION,
    OVERLAPPING_BREAK_EXCEPTION,
    BREAK_LENGTH_INVALID_EXCEPTION,
    BREAK_NOT_WITHIN_PUNCH_CLOCK_SHIFT_TIME_FRAME_EXCEPTION,
    SHIFT_TYPE_DOES_NOT_ALLOW_BREAKS_EXCEPTION,
    /**
     * Only this entry carries the default-value annotation.
     */
    @SerializedDefaultValue
    NOT_HANDLED_EXCEPTION;
}
