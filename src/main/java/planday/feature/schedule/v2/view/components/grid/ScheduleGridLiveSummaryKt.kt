/*
 * Sums a window of day columns and turns the totals into text for a cross-fading summary row.
 * summarizeRange clamps the window and adds up shifts, paid seconds and column costs. The format
 * functions fall back to the fingerprint text when there is no summary.
 */
@file:JvmName("ScheduleGridLiveSummaryKt")

package planday.feature.schedule.v2.view.components.grid

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import kotlin.ranges.coerceIn

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.ui.components.R
import planday.ui.components.theming.LocalSpacing

/**
 * Animates the schedule summary whenever [items] changes. The non-null items are shown in one
 * row, in order, in [labelStyle] and [labelColor].
 */
@Composable
internal fun ScheduleGridLiveSummaryBar(
    items: List<String?>,
    labelStyle: TextStyle,
    labelColor: Color,
    modifier: Modifier = Modifier,
    animateShifts: Boolean = false,
) {
    // AnimatedContent cross-fades only when the new list is unequal to the previous one; the
    // lambda draws the list it receives, so outgoing content keeps its old items while fading.
    AnimatedContent(items, modifier = modifier, transitionSpec = { fadeIn() togetherWith fadeOut() }, label = "scheduleSummary") { shown ->
        Row(horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
            shown.filterNotNull().forEach { item ->
                Text(text = item, style = labelStyle, color = labelColor, maxLines = 1)
            }
        }
    }
}

@Composable
internal fun formatTotalCost(
    summary: ScheduleGridLiveSummary?,
    placementFingerprint: String?,
): String? {
    // A null fingerprint yields null even when a summary exists.
    val placeholder = placementFingerprint ?: return null
    if (summary == null) return placeholder
    // Columns without any cost show the fingerprint instead of a zero amount.
    if (!summary.hasCostData) return placeholder
    return LocalScheduleCurrency.current.formatAmount(summary.totalCost)
}

// Paid time is formatted in whole minutes; no paid time counts as zero.
@Composable
internal fun formatPaidDuration(
    summary: ScheduleGridLiveSummary?,
    placementFingerprint: String?,
): String {
    // Integer division drops leftover seconds, e.g. 5430 s becomes 90 minutes, and zero or
    // negative totals become 0; the fingerprint is used only when summary is null.
    return summary?.let { formatDuration(it.totalPaidSeconds.takeIf { seconds -> seconds > 0 }?.div(60)?.toInt() ?: 0) } ?: placementFingerprint.orEmpty()
}

@Composable
internal fun formatShiftCount(
    summary: ScheduleGridLiveSummary?,
    placementFingerprint: String?,
): String {
    // Only a count of exactly 1 takes the singular string; 0 and larger counts use the plural,
    // with the count as the format argument.
    return summary?.shiftCount?.let { count ->
        if (count == 1) {
            stringResource(id = R.string.CommonTermsShiftCountSingular, count)
        } else {
            stringResource(id = R.string.CommonTermsShiftCountPlural, count)
        }
    } ?: placementFingerprint.orEmpty()
}

/**
 * Sums shifts, paid time and cost over the day columns from [start] up to [start] + [count].
 */
internal fun summarizeRange(
    start: Int,
    count: Int,
    position: List<ScheduleGridDayColumnViewState>,
): ScheduleGridLiveSummary {
    // No columns or a non-positive count give a zeroed summary with hasCostData false.
    val selected = if (position.isEmpty() || count <= 0) {
        emptyList()
    } else {
        // The end is computed from the clamped start: start -2 and count 3 give columns 0 to 2;
        // with 7 columns, start 5 and count 4 give columns 5 and 6, and start 10 gives none.
        val start = start.coerceIn(minimumValue = 0, maximumValue = position.size)
        val endExclusive = (start + count).coerceIn(minimumValue = start, maximumValue = position.size)
        position.subList(fromIndex = start, toIndex = endExclusive)
    }

    var shiftCount = 0
    var totalPaidSeconds = 0L
    var totalCost = 0.0
    var hasCostData = false

    selected.forEach { column ->
        shiftCount += column.shifts.size
        column.shifts.forEach { shift ->
            totalPaidSeconds += shift.paidDurationInSeconds
        }
        // Any non-null column cost, even zero, marks the summary as having cost data.
        column.cost?.let { columnCost ->
            hasCostData = true
            totalCost += columnCost.toDouble()
        }
    }

    return ScheduleGridLiveSummary(
        shiftCount = shiftCount,
        totalPaidSeconds = totalPaidSeconds,
        totalCost = totalCost,
        hasCostData = hasCostData,
    )
}
