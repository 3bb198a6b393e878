/*
 * Draws a week strip in Compose: a fixed 80 dp month label followed by one column per day.
 * renderWeekView splits the remaining screen width evenly and calls renderDayView for each day,
 * treating only index 0 as the first column. Each day column stacks a divider, weekday, optional
 * month-start subtitle, day number, shift dot and, when there is room, a note icon. Tapping
 * anywhere in a column passes that day's state and its resolved label to the callback. Colors and
 * text styles come from the theme composition locals.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.viewstate.DayViewState
import planday.feature.schedule.viewmodel.viewstate.WeekViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification

/**
 * colWidth is taken as a dp value, so 44.5f yields a 44.5 dp wide column.
 */
@Composable
fun renderDayView(
    state: DayViewState,
    isFirstColumn: Boolean,
    onDailyNoteClicked: (DayViewState, String) -> Unit,
    colWidth: Float,
) {
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    // The label is resolved once per composition and captured by the click lambda, so the callback
    // gets the text as resolved when this column was last composed.
    val dailyNoteLabel = state.dayLabelBuilder.resolve()

    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives the
    // fillMaxHeight divider a bounded height to span instead of the whole available space.
    Row(
        modifier = Modifier
            .clickable { onDailyNoteClicked(state, dailyNoteLabel) }
            .height(IntrinsicSize.Min)
            .width(colWidth.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Short divider tick unless the column starts a new section
        if (!isFirstColumn && state.firstDayOfMonthText == null) {
            // The tick is 44 dp when the note icon row is present and 12 dp otherwise; the row's
            // bottom alignment keeps it anchored at the bottom of the column.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(if (state.hasSpaceForDailyNoteIcon) 44.dp else 12.dp)
                    .background(colorPalette.divider, RectangleShape)
            )
        } else {
            // Reached for the first column or for any day with a month-start subtitle, so those
            // columns get a divider spanning the full row height.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(colorPalette.divider, RectangleShape)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 3.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.dayOfWeekShort,
                style = typography.caption,
                color = if (state.isCurrentDay) colorPalette.primary else colorPalette.textSecondary,
                modifier = Modifier.padding(bottom = 2.dp)
            )
            // The fixed 32 by 40 dp box keeps the day-number block the same height whether or not
            // a subtitle appears, so neighbouring columns stay aligned.
            val contentHeight = Modifier.size(32.dp, 40.dp)
            Column(
                modifier = contentHeight
                    .padding(bottom = 2.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.firstDayOfMonthText?.let { subtitle ->
                    if (!isFirstColumn) {
                        // The first column never shows the month-start subtitle, even when the day
                        // starts a month, because the month name already sits in the label area to
                        // its left.
                        Text(
                            text = subtitle,
                            style = typography.caption2,
                            color = if (state.isCurrentDay) colorPalette.primary else colorPalette.textPrimary,
                        )
                    }
                }
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .let {
                            // Because the clip to CircleShape comes before this background, the
                            // rectangle fill is drawn as a circle; only the current day is filled.
                            if (state.isCurrentDay) it.background(colorPalette.primary, RectangleShape) else it
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        textAlign = TextAlign.Center,
                        text = state.dayOfMonth,
                        style = typography.bodyGeneric,
                        color = if (state.isCurrentDay) colorPalette.onPrimary else colorPalette.textPrimary
                    )
                }
            }
            // Days without a shift paint the dot in the background color, so the dot still takes
            // up space and the layout does not shift.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(
                        if (state.hasShift) colorPalette.primary else colorPalette.background,
                        shape = RectangleShape
                    )
                    .padding(bottom = 2.dp)
            )
            if (state.hasSpaceForDailyNoteIcon) {
                // The 32 dp slot is reserved whenever the space flag is set, even when dailyNote
                // is null, keeping columns with and without notes the same height.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                ) {
                    state.dailyNote?.let {
                        Image(
                            painter = painterResource(id = R.drawable.daily_note_icon),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun renderWeekView(
    viewState: WeekViewState,
    onDailyNoteClicked: (DayViewState, String) -> Unit
) {
    val colorPalette = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    Row(
        modifier = Modifier
            .background(colorPalette.background, RectangleShape)
            .fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.width(80.dp),
            contentAlignment = Alignment.Center
        ) {
            // One line with ellipsis stops long month names from spilling past the 80 dp box; the
            // 28 dp top padding lowers the text toward the day rows.
            Text(
                text = viewState.month,
                modifier = Modifier.padding(top = 28.dp),
                style = typography.bodyGeneric,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Remaining screen width is split evenly between the days
        val colWidth =
            (LocalConfiguration.current.screenWidthDp - 80f) / viewState.days.size
        // For example, a 392 dp wide screen with seven days gives (392 - 80) / 7 ≈ 44.57 dp per
        // column, where 80 matches the month box width; an empty days list draws no columns.
        viewState.days.forEachIndexed { idx, state ->
            renderDayView(state, idx == 0, onDailyNoteClicked, colWidth)
        }
    }
}
