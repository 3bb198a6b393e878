package planday.feature.overview.view.widgets.punchclock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.component.PunchClockAlertStateView
import planday.feature.overview.view.widgets.punchclock.component.PunchClockOngoingBreakView
import planday.feature.overview.view.widgets.punchclock.component.PunchClockRunningShiftCard
import planday.feature.overview.view.widgets.punchclock.component.PunchClockWidgetEmptyView
import planday.feature.overview.view.widgets.punchclock.component.PunchClockWidgetErrorView
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import unnamed.ScreenContentLambda
import unnamed.PunchClockPagerContent

/**
 * Shows a header, then exactly one of these: a spinner, an error view, an empty view, a
 * running-shift view or the shift pager.
 */
@Composable
fun ColumnScope.PunchClockWidgetCardContent(
    viewState: PunchClockWidgetViewState,
    onRetry: () -> Unit,
    pagerState: PagerState,
    onPageSelected: (Int) -> Unit,
    onEndBreak: () -> Unit,
    onStartBreak: () -> Unit,
    onClockOut: () -> Unit,
    onShiftClick: () -> Unit,
    onDepartmentSelected: () -> Unit,
    onAddShift: () -> Unit,
    onShiftCardClick: () -> Unit,
    onNewShift: () -> Unit,
) {
    val spacing = LocalSpacing.current
    val palette = LocalColorPalette.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.padding(horizontal = spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative; the title text beside it carries the meaning.
            Icon(
                modifier = Modifier
                    .padding(top = spacing.medium, end = spacing.medium, bottom = spacing.medium)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.punch_clock),
                contentDescription = null,
                tint = palette.iconPrimary
            )
            Text(
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.title,
                text = stringResource(id = R.string.PunchClock)
            )
        }

        val isLoading = viewState.isLoading

        // The order matters: loading takes precedence over error, and error takes precedence over
        // empty.
        if (isLoading) {
            Box(modifier = Modifier.padding(64.dp)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = palette.actionPrimary,
                )
            }
        } else if (viewState.hasError) {
            PunchClockWidgetErrorView(onRetry)
        } else if (viewState.isEmpty) {
            PunchClockWidgetEmptyView(onRetry)
        } else {
            // A running shift replaces the pager entirely. While one exists, the page collector
            // below is not composed and page selection is not reported.
            val runningShift = viewState.runningShift
            if (runningShift != null) {
                val shiftBreak = runningShift.currentBreak
                // During a break, the break view takes the place of both the running-shift card
                // and the alert view.
                if (shiftBreak != null) {
                    PunchClockOngoingBreakView(
                        shiftBreak.duration.resolve(),
                        shiftBreak.totalBreakTime.resolve(),
                        viewState.alertState,
                        onEndBreak,
                        onStartBreak,
                        onClockOut,
                        onShiftClick
                    )
                } else {
                    PunchClockRunningShiftCard(
                        elapsedTime = runningShift.elapsedTime.resolve(),
                        totalConsecutiveShiftTime = runningShift.totalConsecutiveShiftTime?.resolve(),
                        totalBreakTime = runningShift.totalBreakTime?.resolve(),
                        punchClockTime = runningShift.punchClockTime,
                        functionString = runningShift.functionString,
                        shiftTime = runningShift.shiftTime
                    )
                    Box(
                        modifier = Modifier
                            .padding(start = spacing.large, end = spacing.large, bottom = spacing.medium)
                    ) {
                        PunchClockAlertStateView(
                            viewState.alertState,
                            onStartBreak,
                            onClockOut,
                            onEndBreak
                        ) {
                            // This is the content slot of the alert view, built from the view
                            // state and the department and add-shift callbacks.
                            ScreenContentLambda(viewState, onDepartmentSelected, onAddShift).invoke()
                        }
                    }
                }
            } else {
                // Each page index is rendered by PunchClockPagerContent, and the page count comes
                // from pagerState.
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                    pageSpacing = spacing.large,
                    pageContent = { page ->
                        PunchClockPagerContent(
                            viewState,
                            pagerState,
                            onShiftCardClick,
                            onStartBreak,
                            onClockOut,
                            onEndBreak,
                            onNewShift
                        ).invoke(page)
                    }
                )

                // The indicator dots mirror the pager: one per shift, plus a plus icon for the
                // new-shift page. With two shifts and a new-shift page, that gives three
                // indicators.
                if (viewState.hasShiftsToShow) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = spacing.medium),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        viewState.shifts.forEach {
                            // Shifts without an index colour fall back to grey_10.
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .clip(CircleShape)
                                    .background(
                                        colorResource(
                                            it.shiftIndexColor.colorRes ?: R.color.grey_10
                                        )
                                    )
                            )
                        }
                        if (viewState.hasNewShiftPage) {
                            Icon(
                                painter = painterResource(id = R.drawable.plus),
                                contentDescription = null,
                                modifier = Modifier.size(8.dp),
                                tint = colorResource(
                                    viewState.newShiftIndexColor.colorRes ?: R.color.grey_10
                                )
                            )
                        }
                    }
                }

                // Keyed on pagerState, so the collector restarts only when a different PagerState
                // is passed in. snapshotFlow emits the current page when collection starts and
                // then only on change, so onPageSelected also fires for the initial page.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }
                        .collect { pageIndex ->
                            onPageSelected(pageIndex)
                        }
                }
            }
        }
    }
}
