/*
 * Renders a shift's timeline as a list item. It starts with a start marker, then one row per
 * break, then an end marker. Vertical line segments drawn beside each row's icon link the rows.
 * TimelineSummary is the entry point: it always shows the total shift and break durations, and
 * only when breaks exist it places TimelineContent inside an expansion panel. Every row uses the
 * same two-column layout: an icon column, where two TimelineConnector canvases split the row's
 * height around the icon, and a text column with a primary line and a secondary line.
 */
package planday.feature.feature_shifts.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorvofen.ui.base.R
import planday.feature.feature_shifts.viewmodel.ShiftBreakViewState
import planday.feature.feature_shifts.viewmodel.TimelineViewState
import planday.ui.components.contentstructure.ExpansionPanel
import planday.ui.components.contentstructure.GenericListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.SupportingVisual
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * Break row that shows the state's title and subtitle. Both connectors are enabled, so the line
 * continues through the icon toward the neighbouring rows.
 */
@Composable
fun CloseRangeBreakItem(
    state: ShiftBreakViewState.CloseRangeBreakViewState,
) {
    // Merging descendants makes the row a single accessibility node. IntrinsicSize.Min gives the
    // row a definite height, so the icon column's fillMaxHeight has a bound to fill.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) {}
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The two connectors each have weight 1f, so they split the height left after the icon
        // equally, which keeps the icon vertically centred.
        Column(
            modifier = Modifier.fillMaxHeight().padding(end = LocalSpacing.current.xl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With animated set, this upper segment is drawn only from its midpoint down to the
            // icon, leaving its top half blank.
            TimelineConnector(enabled = true, animated = true)
            Icon(
                painter = painterResource(R.drawable.ic_break),
                contentDescription = null,
                modifier = Modifier,
                tint = LocalOrbitColor.current.contentPrimary,
            )
            // The lower segment spans the full height of its canvas, down to the row's bottom
            // edge.
            TimelineConnector(enabled = true, animated = false)
        }

        Column(
            modifier = Modifier.padding(vertical = LocalSpacing.current.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // stringResource is composable and cannot run inside the non-composable semantics
            // block, so the label is resolved here. Screen readers then announce this generic
            // break label in place of the visible title.
            val breakLabel = stringResource(R.string.Break)
            Text(
                text = state.title,
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = breakLabel },
                style = LocalOrbitTypography.current.bodyM,
            )

            // The description is resolved into a plain String before the semantics lambda, so the
            // lambda only captures a value.
            val subtitleAccessibility = state.subtitleAccessibilityString.asString()
            Text(
                text = state.subtitleString.asString(),
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = subtitleAccessibility },
                color = LocalOrbitColor.current.textSecondary,
                style = LocalOrbitTypography.current.bodyS,
            )
        }
    }
}

/**
 * Same layout as CloseRangeBreakItem, but the text column shows the title and a duration instead
 * of a subtitle.
 */
@Composable
fun OpenRangeBreakItem(
    state: ShiftBreakViewState.OpenRangeBreakViewState,
) {
    // The context is read once during composition because the title is resolved through
    // resolveIn(context) rather than through a composable call.
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) {}
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().padding(end = LocalSpacing.current.xl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TimelineConnector(enabled = true, animated = true)
            Icon(
                painter = painterResource(R.drawable.ic_break),
                contentDescription = null,
                modifier = Modifier,
                tint = LocalOrbitColor.current.contentPrimary,
            )
            TimelineConnector(enabled = true, animated = false)
        }

        Column(
            modifier = Modifier.padding(vertical = LocalSpacing.current.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Like the labels in CloseRangeBreakItem, this is resolved before the semantics block
            // so the lambda only reads a String.
            val titleAccessibility = state.titleAccessibilityString.resolve()
            Text(
                text = state.title.resolveIn(context),
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = titleAccessibility },
                style = LocalOrbitTypography.current.bodyM,
            )

            val durationAccessibility = state.durationAccessibilityString.asString()
            Text(
                text = state.durationInMinutes.asString(),
                modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = durationAccessibility },
                color = LocalOrbitColor.current.textSecondary,
                style = LocalOrbitTypography.current.bodyS,
            )
        }
    }
}

/**
 * Start or end row. isStart toggles the connector above the icon and isEnd the one below.
 * TimelineContent passes isStart=false, isEnd=true for the first marker, so no line appears above
 * it, and the reverse for the last marker.
 */
@Composable
fun TimelineMarker(
    painter: Painter,
    time: String,
    label: String,
    isStart: Boolean,
    isEnd: Boolean,
    accessibilityString: String,
) {
    // The content description is set on the merged row, so the whole marker is announced as
    // accessibilityString.
    Row(
        modifier =
            Modifier
                .semantics(mergeDescendants = true) { contentDescription = accessibilityString }
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.m),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().padding(end = LocalSpacing.current.xl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isStart controls the upper connector.
            TimelineConnector(enabled = isStart, animated = true)
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier,
                tint = LocalOrbitColor.current.contentPrimary,
            )
            // isEnd controls the lower connector.
            TimelineConnector(enabled = isEnd, animated = false)
        }

        Column(
            modifier = Modifier.padding(vertical = LocalSpacing.current.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = time,
                modifier = Modifier.semantics(mergeDescendants = false) {},
                style = LocalOrbitTypography.current.bodyM,
            )

            Text(
                text = label,
                modifier = Modifier.semantics(mergeDescendants = false) {},
                color = LocalOrbitColor.current.textSecondary,
                style = LocalOrbitTypography.current.bodyS,
            )
        }
    }
}

// Vertical line segment drawn above or below a timeline icon.
@Composable
fun ColumnScope.TimelineConnector(
    enabled: Boolean,
    animated: Boolean,
) {
    // CompositionLocal values can only be read in composition, not inside the Canvas draw lambda,
    // so the colour is captured here.
    val lineColor = LocalOrbitColor.current.divider
    // weight(1f) is only available in ColumnScope, which is why this is an extension on
    // ColumnScope.
    Canvas(
        modifier = Modifier
            .weight(1f)
    ) {
        // A disabled connector still takes its weighted space and just draws nothing, so the icon
        // stays at the same height in every row.
        if (enabled) {
            // Example for a 40px-tall canvas: when animated, the line runs from y=20 to y=40.
            // Otherwise it runs from y=0 to y=40. In both cases it is drawn at x=2 with a 4px
            // round-capped stroke.
            drawLine(
                color = lineColor,
                start = Offset(2f, if (animated) (size.height / 2f) else 0f),
                end = Offset(2f, size.height),
                strokeWidth = 4f,
                cap = StrokeCap.Round,
            )
        }
    }
}

/**
 * Stacks the rows top to bottom: the start marker, every break in list order, and then the end
 * marker.
 */
@Composable
fun TimelineContent(timeline: TimelineViewState) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isEnd=true with isStart=false draws a line only below the start icon, toward the first
        // break or the end marker.
        TimelineMarker(
            painter = painterResource(R.drawable.ic_clock_start),
            time = timeline.startTime,
            label = stringResource(R.string.Schedule_ShiftDetails_ShiftTimelineStart),
            isStart = false,
            isEnd = true,
            accessibilityString = timeline.startTimeAccessibilityString.resolve(),
        )

        // Each break is matched on its view-state type to pick the row composable.
        timeline.breaks.forEach {
            when (it) {
                is ShiftBreakViewState.CloseRangeBreakViewState -> {
                    CloseRangeBreakItem(it)
                }
                is ShiftBreakViewState.OpenRangeBreakViewState -> {
                    OpenRangeBreakItem(it)
                }
                // An unknown break contributes no row and no space, so the lines of its neighbours
                // join directly.
                ShiftBreakViewState.UnknownBreakViewState -> {}
            }
        }

        // isStart=true with isEnd=false draws a line only above the end icon.
        TimelineMarker(
            painter = painterResource(R.drawable.ic_clock_end),
            time = timeline.endTime,
            label = stringResource(R.string.Schedule_ShiftDetails_ShiftTimelineEnd),
            isStart = true,
            isEnd = false,
            accessibilityString = timeline.endTimeAccessibilityString.resolve(),
        )
    }
}

/**
 * Header showing the total shift duration on the first line and the total break duration on the
 * second. It is expandable only when there are breaks to list.
 */
@Composable
fun TimelineSummary(
    timeline: TimelineViewState,
    onTimelineClicked: () -> Unit,
) {
    // resolveIn needs a Context, which is taken from composition once and used for both durations.
    val context = LocalContext.current
    val breakDuration = timeline.totalBreakDuration
    val shiftDuration = timeline.totalShiftDuration
    // An empty breaks list falls through to a plain, non-expandable item with the same two lines.
    if (timeline.breaks.isNotEmpty()) {
        // This composable keeps no expansion state of its own. The panel opens or closes only when
        // the caller handles onTimelineClicked and supplies a new isFieldExpanded.
        ExpansionPanel(
            expansionPanelTitleListItem =
                ListItemType.TwoLineListItem(
                    shiftDuration.resolveIn(context),
                    breakDuration.resolveIn(context),
                    null,
                ),
            supportingVisual = SupportingVisual.Icon(R.drawable.clock_info, null),
            expanded = timeline.isFieldExpanded,
            onClick = onTimelineClicked,
            content = { TimelineContent(timeline) },
        )
    } else {
        // The action listener is empty and onTimelineClicked is not used here, so tapping this
        // item does nothing.
        GenericListItem(
            type =
                ListItemType.TwoLineListItem(
                    shiftDuration.resolveIn(context),
                    breakDuration.resolveIn(context),
                    null,
                ),
            visual = SupportingVisual.Icon(R.drawable.clock_info, null),
            actionListener = { },
        )
    }
}
