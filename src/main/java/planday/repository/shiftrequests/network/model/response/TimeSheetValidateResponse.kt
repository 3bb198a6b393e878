package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

/**
 * One result per validated time sheet.
 */
@Serializable
data class TimeSheetValidateResponse(
    val timeSheets: List<TimeSheetValidateResponses>
)
