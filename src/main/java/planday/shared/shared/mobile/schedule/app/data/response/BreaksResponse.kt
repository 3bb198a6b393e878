package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

/**
 * Manual and automatic breaks of a shift; both lists are required keys.
 */
@Serializable
data class BreaksResponse(
    val automaticBreaks: List<AutomaticBreakResponse>,
    val manualBreaks: List<ManualBreakResponse>,
)
