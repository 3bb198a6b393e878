/*
 * Renders a settings panel with two titled rows of icon tiles, one for choosing the schedule view
 * mode (day, week, month) and one for choosing the sort mode (employee, shift).
 * ViewAndSortSettings holds no state of its own: it compares each tile's fixed mode with the modes
 * passed in to decide which tile is highlighted, and it reports taps through callbacks. The
 * highlight therefore moves only when the caller recomposes with the new mode. SettingsSection
 * stacks a title above a full-width row, and IconButtonItem stacks a button above a centered
 * label.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.testTag

/**
 * The content lambda runs with RowScope as its receiver, so callers can give each tile
 * Modifier.weight. Tiles with equal weights split the row width evenly.
 */
@Composable
private fun SettingsSection(
    title: String,
    content: @Composable RowScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m8),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = LocalOrbitColor.current.mistGrey600,
            style = LocalOrbitTypography.current.labelM,
        )

        // Top alignment keeps the buttons level even when one label wraps onto more lines than the
        // others.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m6),
            verticalAlignment = Alignment.Top,
            content = content,
        )
    }
}

/**
 * The caller's modifier is applied to the outer column, so a weight set by the caller sizes the
 * whole tile. The button then fills that width through FILL_MAX_WIDTH.
 */
@Composable
private fun IconButtonItem(
    modifier: Modifier,
    label: String,
    @DrawableRes iconResId: Int,
    isSelected: Boolean,
    testTag: String?,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OrbitIconButton(
            modifier =
                Modifier
                    .testTag(testTag)
                    .semantics(mergeDescendants = false) {
                        selected = isSelected
                    },
            iconType = IconType.IconResource(iconResId),
            type =
                if (isSelected) {
                    OrbitButtonType.Custom(
                        containerColor = LocalOrbitColor.current.vibrantGreen500,
                        contentColor = LocalOrbitColor.current.mistGrey600,
                    )
                } else {
                    OrbitButtonType.Custom(
                        containerColor = LocalOrbitColor.current.ghostWhite,
                        contentColor = LocalOrbitColor.current.mistGrey600,
                    )
                },
            size = OrbitButtonWidth.FILL_MAX_WIDTH,
            onButtonClick = onClick,
        )

        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = LocalOrbitColor.current.paleGrey800,
            textAlign = TextAlign.Center,
            style = LocalOrbitTypography.current.bodyS,
        )
    }
}

/**
 * The view row compares against viewMode and the sort row compares against sortMode, so exactly
 * one tile per row is highlighted when the mode matches one of the listed values. Otherwise no
 * tile in that row is highlighted.
 */
@Composable
internal fun ViewAndSortSettings(
    viewMode: ScheduleViewMode,
    sortMode: ScheduleSortMode,
    onViewModeSelected: (ScheduleViewMode) -> Unit,
    onSortModeSelected: (ScheduleSortMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.m8),
        horizontalAlignment = Alignment.Start,
    ) {
        SettingsSection(
            title = stringResource(R.string.ScheduleTopBar_ViewMenu_Header),
        ) {
            // Example: with viewMode WEEK, tapping this tile calls onViewModeSelected(DAY), but
            // the Week tile stays highlighted until the caller passes DAY back in.
            IconButtonItem(
                iconResId = R.drawable.ic_carousel_grid_day_v4,
                label = stringResource(R.string.Schedule_ViewMenu_DayLabel),
                isSelected = viewMode == ScheduleViewMode.DAY,
                onClick = { onViewModeSelected(ScheduleViewMode.DAY) },
                modifier = Modifier.weight(1f),
                testTag = ScheduleTestTags.View.DAY_VIEW_BUTTON,
            )

            IconButtonItem(
                iconResId = R.drawable.ic_carousel_grid_week_v4,
                label = stringResource(R.string.Schedule_ViewMenu_WeekLabel),
                isSelected = viewMode == ScheduleViewMode.WEEK,
                onClick = { onViewModeSelected(ScheduleViewMode.WEEK) },
                modifier = Modifier.weight(1f),
                testTag = ScheduleTestTags.View.WEEK_VIEW_BUTTON,
            )

            IconButtonItem(
                iconResId = R.drawable.ic_carousel_grid_month_v4,
                label = stringResource(R.string.Schedule_ViewMenu_MonthLabel),
                isSelected = viewMode == ScheduleViewMode.MONTH,
                onClick = { onViewModeSelected(ScheduleViewMode.MONTH) },
                modifier = Modifier.weight(1f),
                testTag = ScheduleTestTags.View.MONTH_VIEW_BUTTON,
            )
        }

        // The parent column's m8 spacing applies above and below the divider as well as between
        // the sections.
        Divider(
            color = LocalOrbitColor.current.dreamyGrey500,
        )

        SettingsSection(
            title = stringResource(R.string.SortedBy),
        ) {
            // The sort row has two tiles with weight 1f, so each takes half the row width. The
            // three view tiles each take a third.
            IconButtonItem(
                iconResId = R.drawable.ic_carousel_grid_name_sort_v4,
                label = stringResource(R.string.Schedule_ViewMenu_EmployeeLabel),
                isSelected = sortMode == ScheduleSortMode.EMPLOYEE,
                onClick = { onSortModeSelected(ScheduleSortMode.EMPLOYEE) },
                modifier = Modifier.weight(1f),
                testTag = ScheduleTestTags.Sort.SORT_BY_EMPLOYEE_BUTTON,
            )

            IconButtonItem(
                iconResId = R.drawable.ic_carousel_grid_post_sort_v4,
                label = stringResource(R.string.ScheduleSortPicker_Shifts),
                isSelected = sortMode == ScheduleSortMode.SHIFT,
                onClick = { onSortModeSelected(ScheduleSortMode.SHIFT) },
                modifier = Modifier.weight(1f),
                testTag = ScheduleTestTags.Sort.SORT_BY_SHIFT_BUTTON,
            )
        }
    }
}
