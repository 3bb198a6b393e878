package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

/**
 * One break on the shift timeline. Each visible text comes with the text read out for it.
 */
sealed class ShiftBreakViewState {

    /**
     * A break at fixed times of day: the time range as title, then the kind of break (paid or
     * not) below it.
     */
    data class CloseRangeBreakViewState(
        val title: String,
        val subtitleString: PDStringBuilder,
        val subtitleAccessibilityString: PDStringBuilder,
    ) : ShiftBreakViewState()

    /**
     * A break taken some time after the start: when it starts as title, then its duration.
     */
    data class OpenRangeBreakViewState(
        val title: PDString,
        val titleAccessibilityString: PDStringBuilder,
        val durationInMinutes: PDStringBuilder,
        val durationAccessibilityString: PDString,
    ) : ShiftBreakViewState()

    /** A break of a kind the app does not know; nothing is shown for it. */
    data object UnknownBreakViewState : ShiftBreakViewState()
}
