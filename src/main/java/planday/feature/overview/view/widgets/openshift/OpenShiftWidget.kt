/*
 * Renders the open-shifts overview widget in Compose: a card holds a list, the list holds month
 * sections, and each section holds shift items. Each item is drawn by the branch that matches its
 * view-state subtype. A single shift becomes a compact shift info block. A day with several shifts
 * becomes a date column next to a stacked count card. Click callbacks are passed down unchanged:
 * single shifts report their shift id and multi-shift rows report their whole item state.
 */
package planday.feature.overview.view.widgets.openshift

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.overview.R
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetSectionViewState
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetViewState
import planday.ui.components.objectitems.CompactShiftInfoBlock
import planday.ui.components.objectitems.CompactShiftInfoBlockStage
import planday.ui.components.objectitems.CompactShiftInfoBlockTrailingElement
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.util.extensions.extensions.withTestTag

/**
 * Draws one row for a day that has several open shifts. Tapping anywhere in the row, padding
 * included, hands this same view state back through multiShiftSelected.
 */
@Composable
fun OpenShiftMultipleItem(
    viewState: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState,
    multiShiftSelected: (OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) -> Unit
) {
    val spacing = LocalSpacing.current
    val color = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current
    val shapes = LocalShapes.current
    val date = viewState.date
    // isToday decides the colour of all three date texts: textEmphasis for today, textPrimary for
    // any other day.
    val isToday = viewState.isToday

    Row(
        modifier = Modifier
            .clickable { multiShiftSelected(viewState) }
            .padding(top = spacing.xs, bottom = spacing.xs, start = spacing.m)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp minimum width keeps the count cards of consecutive rows starting at the same
        // offset, unless a date string is wider than 40dp.
        Column(
            modifier = Modifier
                .widthIn(min = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // month is nullable, and when it is null the column shows only the day of month and
            // the weekday.
            date.month?.let {
                Text(
                    text = it,
                    color = if (isToday) color.textEmphasis else color.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.caption
                )
            }
            Text(
                text = date.dayOfMonth,
                color = if (isToday) color.textEmphasis else color.textPrimary,
                style = typography.title
            )
            // Converted with uppercase() on the default locale, so a weekday such as "mon" is
            // shown as "MON".
            Text(
                text = date.dayOfWeek.uppercase(),
                color = if (isToday) color.textEmphasis else color.textPrimary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typography.overline
            )
        }
        // weight(1F) gives the Box all the row width that remains after the date column and the
        // start padding.
        Box(
            modifier = Modifier
                .weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            // The Spacer has no content, so its height comes only from its 25dp vertical padding
            // (50dp), plus the xxs top inset. It is the first child of the Box, so it is drawn
            // beneath the Row. Its primary-coloured edges show only where its insets differ from
            // the Row's padding. The padding is applied before clip, so the rounded clip covers
            // only the inner area.
            Spacer(
                modifier = Modifier
                    .padding(start = spacing.xxs, top = spacing.xxs, end = spacing.s)
                    .fillMaxWidth(1f)
                    .clip(shapes.cornerRadiusM)
                    .background(color.primary, RectangleShape)
                    .padding(vertical = 25.dp)
            )
            // The end padding sits outside the clip and background, so the grey card stops
            // spacing.m short of the edge. The second padding sits inside and spaces the text from
            // the card edges.
            Row(
                modifier = Modifier
                    .padding(end = spacing.m)
                    .fillMaxWidth(1f)
                    .clip(shapes.cornerRadiusM)
                    .background(color.subtle, RectangleShape)
                    .padding(horizontal = spacing.m, vertical = spacing.m),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // shiftCount is passed as the format argument of the ShiftsCount string resource.
                Text(
                    text = stringResource(R.string.ShiftsCount, viewState.shiftCount),
                    color = color.primary,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.subtitleStrong
                )
            }
        }
    }
}

/**
 * Chooses how to draw one item by its view-state subtype. Both callbacks are forwarded so that
 * each branch can use the one it needs.
 */
@Composable
fun OpenShiftItem(
    viewState: OpenShiftWidgetItemViewState,
    shiftClicked: (shiftId: Long) -> Unit,
    multiShiftClicked: (item: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) -> Unit
) {
    when (viewState) {
        is OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState -> OpenShiftMultipleItem(
            viewState = viewState,
            multiShiftSelected = multiShiftClicked
        )

        is OpenShiftWidgetItemViewState.OpenShiftWidgetSingleItemViewState -> {
            // A ShiftInfoBlockShiftType is built only when hasShiftType is true. In that case the
            // shift type colour is resolved here. Otherwise null is passed to the block.
            val shiftType = when (viewState.hasShiftType) {
                true -> ShiftInfoBlockShiftType(
                    shiftTypeName = viewState.shiftType,
                    shiftTypeColor = viewState.shiftTypeColor.resolveColor()
                )

                false -> null
            }

            // A shift on today's date gets the CURRENT_OPEN_DAY stage, and every other shift gets
            // OPEN_SHIFT.
            val stage = when (viewState.isToday) {
                true -> CompactShiftInfoBlockStage.CURRENT_OPEN_DAY
                false -> CompactShiftInfoBlockStage.OPEN_SHIFT
            }

            // The trailing element is always Unspecified here. shiftClicked is passed straight
            // through as onSelectShift, so it receives whatever shift id the block reports.
            CompactShiftInfoBlock(
                shiftId = viewState.shiftId,
                date = viewState.date,
                startTime = viewState.startTime,
                endTime = viewState.endTime,
                employeeGroup = viewState.employeeGroup,
                position = viewState.position,
                departmentName = viewState.department,
                hasComment = viewState.hasComment,
                stage = stage,
                shiftType = shiftType,
                iconStatus = viewState.shiftStatus,
                shiftInfoBlockTrailingElement = CompactShiftInfoBlockTrailingElement.Unspecified,
                onSelectShift = shiftClicked
            )
        }
    }
}

/**
 * Draws one month section: a header row with the month name, followed by every item in the
 * section, in list order.
 */
@Composable
fun OpenShiftSection(
    viewState: OpenShiftWidgetSectionViewState,
    shiftClicked: (shiftId: Long) -> Unit,
    multiShiftClicked: (item: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) -> Unit
) {
    val spacing = LocalSpacing.current
    val color = LocalOrbitColor.current
    val typography = LocalTypographySpecification.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two dividers each take weight 1F, so they split the width left over by the text
            // equally, and the month name stays centred between them.
            Divider(
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = spacing.m)
            )

            Text(
                text = viewState.month,
                modifier = Modifier.padding(vertical = spacing.xs),
                color = color.textSecondary,
                style = typography.bodyGeneric,
                textAlign = TextAlign.Center
            )

            Divider(
                modifier = Modifier
                    .weight(1F)
                    .padding(horizontal = spacing.m)
            )
        }
        // Each item is wrapped in a Box tagged with its index within this section, so the third
        // item gets "OpenShiftsWidgetItem2". The index restarts at 0 in every section, so the same
        // tags appear again across sections.
        viewState.items.forEachIndexed { index, state ->
            Box(
                modifier = Modifier.withTestTag("OpenShiftsWidgetItem$index"),
                contentAlignment = Alignment.TopStart
            ) {
                // The item is not clickable itself; clicks are handled inside OpenShiftItem's
                // branches through the forwarded callbacks.
                OpenShiftItem(state, shiftClicked, multiShiftClicked)
            }
        }
    }
}

/**
 * Wraps the list in a card with the theme's medium corner radius and surface colour. The whole
 * view state and every callback are handed to UpdatableListView under its own parameter names; for
 * example, seeAllClicked becomes onSeeAllSelected.
 */
@Composable
fun OpenShiftWidget(
    viewState: OpenShiftWidgetViewState,
    seeAllClicked: () -> Unit,
    shiftClicked: (shiftId: Long) -> Unit,
    multiShiftClicked: (item: OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) -> Unit,
    onRefreshData: () -> Unit,
) {
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.surface),
    ) {
        UpdatableListView(
            viewState,
            onItemSelected = shiftClicked,
            onMultiItemSelected = multiShiftClicked,
            onSeeAllSelected = seeAllClicked,
            onRefreshData = onRefreshData,
        )
    }
}
