/*
 * Turns minute counts into compact localised duration text, using a formatting use case that a
 * caller must provide higher in the composition tree.
 */
@file:JvmName("ScheduleDurationFormatKt")

package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

import com.dorvofen.ui.base.R
import com.dorvofen.ui.usecase.GetPDFormattedTimeUseCase
import com.dorvofen.ui.usecase.PDTimeFormat
import com.dorvofen.ui.utils.PDStringBuilder

/**
 * This local has no default, so reading it without a provider throws, and formatDuration then
 * fails for any non-zero duration.
 */
internal val LocalGetPDFormattedTimeUseCase = staticCompositionLocalOf<GetPDFormattedTimeUseCase> {
    error("No GetPDFormattedTimeUseCase provided")
}

/** Formats a duration in minutes as a compact localised duration string. */
@Composable
@ReadOnlyComposable
internal fun formatDuration(durationInMinutes: Int): String {
    // Zero skips the use case and builds the compact hour string with "0" directly from the string
    // resource.
    if (durationInMinutes == 0) {
        val builder = PDStringBuilder()
        builder.addFormatted(R.string.DurationFormat_Compact_Hour, "0")
        return builder.resolveIn(LocalContext.current)
    }
    // Every non-zero value goes to the use case as its decimal string, e.g. 90 is passed as "90".
    return LocalGetPDFormattedTimeUseCase.current.format(
        PDStringBuilder(),
        PDTimeFormat.DURATION_GENERIC_COMPACT,
        durationInMinutes.toString()
    )
        .resolveIn(LocalContext.current)
}
