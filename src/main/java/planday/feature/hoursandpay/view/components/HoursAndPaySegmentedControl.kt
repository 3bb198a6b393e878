/*
 * Draws a row of tabs, one for each segment in the given set, with the current segment
 * highlighted. Clicking a tab reports that segment through the callback, and the caller owns the
 * selection. HoursAndPaySegmentedControl picks each tab's label and test tag. It hands each tab to
 * SegmentTab, which draws the selected and unselected looks.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPaySegment
import planday.ui.components.theming.OrbitTheme
import planday.util.extensions.extensions.withTestTag

/**
 * Tabs follow the enum's declaration order, not the iteration order of segments. Entries that are
 * missing from segments are skipped, and an empty set gives an empty tinted row. If segment is not
 * in the set, no tab shows as selected.
 */
@Composable
fun HoursAndPaySegmentedControl(
    segment: HoursAndPaySegment,
    onSegmentSelected: (HoursAndPaySegment) -> Unit,
    modifier: Modifier,
    segments: Set<HoursAndPaySegment>,
) {
    val orbitColor = OrbitTheme.colors

    Row(
        modifier = modifier
            .height(40.dp)
            .clip(shape = OrbitTheme.shapes.shapeL)
            .background(color = orbitColor.pureEpicBlueTints08, shape = RectangleShape)
            .padding(OrbitTheme.spacings.s01)
            .semantics {
                // Marks the row as one group of selectable items, so accessibility services
                // present the tabs as a single set of choices.
                selectableGroup()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        HoursAndPaySegment.entries.filter(segments::contains).forEach { segmentItem ->
            val label = when (segmentItem) {
                // The when covers every enum entry with no else branch, so a new segment will not
                // compile until it gets a label here.
                HoursAndPaySegment.SHIFTS -> stringResource(R.string.Shifts)
                HoursAndPaySegment.HOURS -> stringResource(R.string.CommonTerms_Hours)
                HoursAndPaySegment.PAY -> stringResource(R.string.CommonTerms_Pay)
            }
            // Each tab takes an equal weight, so two visible segments split the width in half. The
            // tag lowercases the enum name: HOURS gives hoursAndPay_tab_hours.
            SegmentTab(
                label = label,
                selected = segment == segmentItem,
                onClick = { onSegmentSelected(segmentItem) },
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("hoursAndPay_tab_${segmentItem.name.lowercase()}")
            )
        }
    }
}

/**
 * Draws one tab without holding any selection state of its own. It only forwards clicks, so it
 * looks selected only when the caller passes selected = true.
 */
@Composable
fun SegmentTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val orbitColor = OrbitTheme.colors
    val orbitTypo = OrbitTheme.typo
    // Only the selected tab gets rounded corners and a white fill. Unselected tabs are square and
    // transparent, so the row's tinted background shows through.
    val shape = if (selected) OrbitTheme.shapes.shapeL else RoundedCornerShape(0.dp)

    // Clipping comes before the background and selectable, so the fill and the click ripple stay
    // inside the shape. Role.Tab together with the selected flag lets accessibility services read
    // each item as a tab.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clip(shape)
            .background(color = if (selected) orbitColor.uiWhite else Color.Transparent, shape = shape)
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.Tab,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Text switches to bold body in the darker epic blue when selected, and to regular body in
        // the other dark blue otherwise.
        Text(
            text = label,
            color = if (selected) orbitColor.darkPureEpicBlue else orbitColor.darkPdDarkBlue05,
            style = if (selected) orbitTypo.boldBody else orbitTypo.regularBody,
        )
    }
}
