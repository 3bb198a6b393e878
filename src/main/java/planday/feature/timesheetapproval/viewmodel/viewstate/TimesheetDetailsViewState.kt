package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder

/**
 * Builds a compact duration with no destination time zone; the suppression silences the parameter
 * naming rule.
 */
@Suppress("FunctionParameterNaming")
fun formatDuration(
    formattedTimeUseCase: GetPDFormattedTimeUseCase,
    d: Int
): PDStringBuilder =
    formattedTimeUseCase.format(
        destinationTimeZone = null,
        format = PDTimeFormat.DURATION_GENERIC_COMPACT,
        timezoneIdentifier = d.toString()
    )
