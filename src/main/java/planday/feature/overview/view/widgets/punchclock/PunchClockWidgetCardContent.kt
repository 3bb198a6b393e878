/*
 * Draws the punch clock card as a fixed header row followed by exactly one body, chosen in
 * priority order: loading spinner, error view, empty view, running shift, or a pager of shifts. A
 * running shift shows either the ongoing-break view or the running-shift card, with its actions
 * placed inside the alert view's content slot. With no running shift, a horizontal pager shows the
 * shift pages, an optional dot indicator follows, and page changes flow out through onPageChange.
 * Every button and settings callback is handed down unchanged, and the function keeps no state of
 * its own.
 */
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
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import unnamed.PunchClockRunningShiftActions
import unnamed.PunchClockPagerContent

@Composable
fun ColumnScope.PunchClockWidgetCardContent(
    viewState: PunchClockWidgetViewState,
    onRefreshData: () -> Unit,
    pagerState: PagerState,
    onPageChange: (Int) -> Unit,
    onTurnOnWifi: () -> Unit,
    onTurnOnLocation: () -> Unit,
    onTurnOnPreciseLocation: () -> Unit,
    onEndBreakClicked: () -> Unit,
    onStartBreakClicked: () -> Unit,
    onStopClicked: () -> Unit,
    onStartExtraShiftClicked: () -> Unit,
    onStartClicked: () -> Unit,
) {
    // Theme spacing and colour values come from composition locals, so the card follows whichever
    // theme provider wraps it.
    val spacing = LocalSpacing.current
    val palette = LocalOrbitColor.current

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.padding(horizontal = spacing.medium), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative: its contentDescription is null, so accessibility services
            // read only the title text beside it.
            Icon(
                modifier = Modifier
                    .padding(top = spacing.medium, end = spacing.medium, bottom = spacing.medium)
                    .size(24.dp),
                painter = painterResource(id = R.drawable.punch_clock),
                contentDescription = null,
                tint = palette.contentPrimary
            )
            // weight(1f) gives the title all the row width left over after the fixed 24dp icon and
            // its padding.
            Text(
                modifier = Modifier.weight(1f),
                style = LocalTypographySpecification.current.title,
                text = stringResource(id = R.string.PunchClock)
            )
        }

        val isLoading = viewState.isLoading

        // Loading is checked first, so a view state that is both loading and in error shows only
        // the spinner; error likewise wins over empty.
        if (isLoading) {
            Box(modifier = Modifier.padding(64.dp)) {
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = palette.primary,
                )
            }
        } else if (viewState.showErrorState) {
            PunchClockWidgetErrorView(onRefreshData)
        } else if (viewState.showEmptyState) {
            PunchClockWidgetEmptyView(onRefreshData)
        } else {
            val runningShift = viewState.currentShift
            // A non-null current shift takes over the body, so the shift pager and its page-change
            // collector are not composed at all while a shift is running.
            if (runningShift != null) {
                val shiftBreak = runningShift.currentBreak
                // An ongoing break replaces the running-shift card entirely. Its durations are
                // resolved here and passed by position, so the argument order must match the
                // callee's parameter list.
                if (shiftBreak != null) {
                    PunchClockOngoingBreakView(
                        shiftBreak.duration.resolve(),
                        shiftBreak.totalBreakTime.resolve(),
                        viewState.alertState,
                        onTurnOnWifi,
                        onTurnOnLocation,
                        onTurnOnPreciseLocation,
                        onEndBreakClicked
                    )
                } else {
                    // The consecutive-shift and break totals are optional and stay null when
                    // absent, whereas elapsedTime is always resolved.
                    PunchClockRunningShiftCard(
                        elapsedTime = runningShift.elapsedTime.resolve(),
                        note = runningShift.totalConsecutiveShiftTime?.resolve(),
                        breakTime = runningShift.totalBreakTime?.resolve(),
                        punchClockTime = runningShift.punchClockTime,
                        departmentAndGroup = runningShift.functionString,
                        shiftTime = runningShift.shiftTime
                    )
                    Box(
                        modifier = Modifier
                            .padding(start = spacing.large, end = spacing.large, bottom = spacing.medium)
                    ) {
                        // The alert view takes the settings callbacks and wraps the start-break
                        // and stop actions as its trailing content. The callback order here is
                        // location, precise location, then Wi-Fi, which differs from the break
                        // view's Wi-Fi-first order.
                        PunchClockAlertStateView(
                            viewState.alertState,
                            onTurnOnLocation,
                            onTurnOnPreciseLocation,
                            onTurnOnWifi
                        ) {
                            // This is the content slot of the alert view, built from the view
                            // state and the start-break and end-shift callbacks.
                            PunchClockRunningShiftActions(viewState, onStartBreakClicked, onStopClicked).invoke()
                        }
                    }
                }
            } else {
                // Each page is rendered by PunchClockPagerContent for its page index. How many
                // pages exist is decided by pagerState, not by this call.
                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                    pageSpacing = spacing.large,
                    pageContent = { page ->
                        PunchClockPagerContent(
                            viewState,
                            pagerState,
                            onStartExtraShiftClicked,
                            onTurnOnLocation,
                            onTurnOnPreciseLocation,
                            onTurnOnWifi,
                            onStartClicked
                        ).invoke(page)
                    }
                )

                if (viewState.showPageIndicator) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = spacing.medium),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Draws one 8dp dot per shift, coloured by that shift's index colour and
                        // falling back to grey_10 when it has no colour resource.
                        viewState.shifts.forEach {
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
                        // A plus icon, not a dot, follows the shift dots to mark the off-schedule
                        // punch-in page, using the same grey fallback.
                        if (viewState.showOffSchedulePunchIn) {
                            Icon(
                                painter = painterResource(id = R.drawable.plus),
                                contentDescription = null,
                                modifier = Modifier.size(8.dp),
                                tint = colorResource(
                                    viewState.offScheduleShiftIndexColor.colorRes ?: R.color.grey_10
                                )
                            )
                        }
                    }
                }

                // Keyed on pagerState, so the collector restarts only when a different PagerState
                // is passed in. snapshotFlow emits the current page when collection starts and
                // then only on change, so onPageChange also fires for the initial page.
                LaunchedEffect(pagerState) {
                    // The effect lives only while this pager branch is composed, so switching to
                    // loading, error, empty or a running shift cancels the collection.
                    snapshotFlow { pagerState.currentPage }
                        .collect { pageIndex ->
                            onPageChange(pageIndex)
                        }
                }
            }
        }
    }
}
