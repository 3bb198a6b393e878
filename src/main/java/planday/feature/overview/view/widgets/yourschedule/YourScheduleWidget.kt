/*
 * Draws the upcoming-shifts widget inside a Card with the theme's corner radius and surface
 * colour. OverviewWidgetCard handles the title, the "see all" link, and the loading, error and
 * empty cases. The body walks state.sections in order and writes each month label before its
 * items. A day with several shifts becomes a tappable date row that hands the whole item to
 * onDayClick. A single shift is drawn by CompactShiftInfoBlock, which receives onShiftClick
 * directly. The retry row calls onToggleChanged.
 */
package planday.feature.overview.view.widgets.yourschedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.overview.R
import planday.feature.overview.view.widgets.OverviewWidgetCard
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetItemViewState
import planday.feature.overview.view.widgets.yourschedule.viewmodel.YourScheduleWidgetViewState
import planday.ui.components.objectitems.CompactShiftInfoBlock
import planday.ui.components.objectitems.CompactShiftInfoBlockStage
import planday.ui.components.objectitems.CompactShiftInfoBlockTrailingElement
import planday.ui.components.objectitems.ShiftInfoBlockShiftType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The "your shifts" widget: a title row with "see all", then a progress indicator while loading,
 * a retry row on error or when no shifts are coming up, or the shifts grouped by month. A single
 * shift opens its details; a day with several shifts opens the list at that day.
 */
@Composable
fun YourScheduleWidget(
    state: YourScheduleWidgetViewState,
    onSeeAllClick: () -> Unit,
    onShiftClick: (Long) -> Unit,
    onDayClick: (YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState) -> Unit,
    onToggleChanged: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // The Card supplies the shape and background; OverviewWidgetCard inside it supplies the
    // content layout.
    Card(
        shape = LocalShapes.current.cornerRadiusM,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
    ) {
        // onRetry is onToggleChanged. A retry from the error or empty row fires the same callback
        // the caller uses for the toggle.
        OverviewWidgetCard(
            title = R.string.YourShifts,
            onSeeAll = onSeeAllClick,
            isLoading = state.isLoading,
            isError = state.isError,
            isEmpty = state.isEmpty,
            errorText = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
            emptyText = R.string.YourSchedule_EmptyState,
            onRetry = onToggleChanged,
            insetRows = true,
        ) {
            // A section's month label is written even if that section has no items.
            state.sections.forEach { section ->
                Text(
                    text = section.month,
                    style = typography.bodyGeneric,
                    color = colors.textSecondary,
                    modifier = Modifier.padding(horizontal = spacing.m, vertical = spacing.xs),
                )
                // Each item is drawn by the branch matching its type. The multi-shift row reports
                // the whole item, not just one shift id.
                section.items.forEach { item ->
                    when (item) {
                        is YourScheduleWidgetItemViewState.YourScheduleWidgetMultipleItemViewState -> Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onDayClick(item) }
                                .padding(horizontal = spacing.m, vertical = spacing.s),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The date column's end padding keeps the count text clear of the day
                            // number.
                            Column(modifier = Modifier.padding(end = spacing.m)) {
                                Text(text = item.date.dayOfMonth, style = typography.title, color = colors.textPrimary)
                                Text(text = item.date.dayOfWeek, style = typography.caption, color = colors.textSecondary)
                            }
                            // shiftCount fills the string's placeholder; for example, 3 gives the
                            // resource text with 3 in it. stringResource is not plural-aware, so
                            // the wording is the same for every count.
                            Text(
                                text = stringResource(R.string.ShiftsCount, item.shiftCount),
                                style = typography.subtitleStrong,
                                color = colors.primary,
                            )
                        }
                        is YourScheduleWidgetItemViewState.YourScheduleWidgetSingleItemViewState -> CompactShiftInfoBlock(
                            shiftId = item.shiftId,
                            date = item.date,
                            startTime = item.startTime,
                            endTime = item.endTime,
                            employeeGroup = item.employeeGroup,
                            position = item.position,
                            departmentName = item.department,
                            hasComment = item.hasComment,
                            stage = CompactShiftInfoBlockStage.ASSIGNED_SHIFT,
                            shiftType = if (item.hasShiftType) {
                                // The shift type is built only when hasShiftType is true. Its
                                // colour comes from resolveColor on shiftTypeColor.
                                ShiftInfoBlockShiftType(item.shiftType, item.shiftTypeColor.resolveColor())
                            } else {
                                // With no shift type, null is passed, so shiftType and
                                // shiftTypeColor are never read for that item.
                                null
                            },
                            iconStatus = item.shiftStatus,
                            shiftInfoBlockTrailingElement = CompactShiftInfoBlockTrailingElement.Unspecified,
                            onSelectShift = onShiftClick,
                        )
                    }
                }
            }
        }
    }
}
