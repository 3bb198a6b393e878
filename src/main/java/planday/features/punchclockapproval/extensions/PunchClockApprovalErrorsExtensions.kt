/*
 * Turns punch-clock approval failures into displayable data: each error type maps to a string
 * resource, and a Retrofit error body decodes into the error response model with
 * kotlinx.serialization.
 */
package planday.features.punchclockapproval.extensions

import androidx.annotation.StringRes
import com.dorvofen.ui.base.R
import kotlinx.serialization.json.Json
import planday.repository.approveshifts.network.model.PunchclockApprovalErrorResponse
import planday.repository.approveshifts.network.model.PunchclockApprovalErrorType
import retrofit2.Response

/**
 * The when is exhaustive over the enum, so a new error type fails compilation until mapped;
 * SHIFT_APPROVAL_EXCEPTION and NOT_HANDLED_EXCEPTION share the same message.
 */
@StringRes
fun PunchclockApprovalErrorType.getErrorMessageRes(): Int {
    return when (this) {
        PunchclockApprovalErrorType.END_DATE_EQUAL_TO_START_DATE_EXCEPTION -> R.string.PunchClockEntries_DateEqualToStartDateException
        PunchclockApprovalErrorType.SHIFT_LONGER_THAN_ONE_DAY_EXCEPTION -> R.string.PunchClockEntries_ShiftLongerThanOneDayException
        PunchclockApprovalErrorType.PUNCH_CLOCK_SHIFT_ALREADY_APPROVED_EXCEPTION -> R.string.PunchClockEntries_PunchClockShiftAlreadyApprovedException
        PunchclockApprovalErrorType.SHIFT_APPROVAL_EXCEPTION -> R.string.PunchClockEntries_ShiftApprovalException
        PunchclockApprovalErrorType.OVERLAPPING_BREAK_EXCEPTION -> R.string.PunchClockEntries_BreakRulesOverlappingException
        PunchclockApprovalErrorType.BREAK_LENGTH_INVALID_EXCEPTION -> R.string.PunchClockEntries_BreakLenghtInvalidException
        PunchclockApprovalErrorType.BREAK_NOT_WITHIN_PUNCH_CLOCK_SHIFT_TIME_FRAME_EXCEPTION -> R.string.PunchClockEntries_BreakInvalidTimeFrameException
        PunchclockApprovalErrorType.SHIFT_TYPE_DOES_NOT_ALLOW_BREAKS_EXCEPTION -> R.string.PunchClockEntries_ShiftTypeDoesNotAllowBreaksException
        PunchclockApprovalErrorType.NOT_HANDLED_EXCEPTION -> R.string.PunchClockEntries_ShiftApprovalException
    }
}

/**
 * Returns null only when there is no error body; malformed JSON, or keys the default Json does not
 * expect, throw a SerializationException instead.
 */
fun Response<*>.parseErrorResponse(): PunchclockApprovalErrorResponse? {
    // Reading the body with string() consumes it, so this can succeed only once per response.
    return Json.decodeFromString(errorBody()?.string() ?: return null)
}
