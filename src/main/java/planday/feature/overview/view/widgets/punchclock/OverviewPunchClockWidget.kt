package planday.feature.overview.view.widgets.punchclock

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.feature.overview.viewmodel.OverviewWidgetInput

/**
 * Shows the punch clock widget on the overview. The view model is resolved through Koin with
 * input.context as its parameter.
 */
@Composable
fun OverviewPunchClockWidget(
    input: OverviewWidgetInput.OverviewPunchClockInput,
    model: PunchClockWidgetViewModel = koinViewModel { parametersOf(input.context) },
) {
    val state by model.stateHolder.state.collectAsState()
    // The extra-shift option takes one more page after the regular ones
    val pageCount = if (state.hasExtraShift) state.pages.size + 1 else state.pages.size
    // initialPage is read only when the pager state is first created, so later moves go through
    // SelectPage events. With 3 pages and an extra shift the count is 4, and the extra-shift page
    // sits at index 3.
    val pagerState = rememberPagerState(
        initialPage = state.selectedPage,
        pageCount = { pageCount },
    )
    val events = model.eventHolder.events
    // Events are collected only while the lifecycle allows, so a SelectPage sent in the background
    // may not scroll.
    events.observeWithLifecycle { event ->
        when (event) {
            is PunchClockEvent.SelectPage -> {
                // Waits 100 ms before scrolling, so the animation starts after a short pause
                // rather than as soon as the event arrives.
                delay(100)
                // The target index must be below the current page count, or the pager clamps it.
                pagerState.animateScrollToPage(event.index.index)
            }
        }
    }

    // Registered again on every recomposition. A refresh from the overview reloads this widget's
    // data.
    input.setRefreshListener {
        model.onRefresh()
    }

    PunchClockWidget(
        state = state,
        onClockInClicked = model::onStartShiftClicked,
        onClockOutClicked = model::onEndShiftClicked,
        onDismissDialog = model::onDismissDialog,
        onConfirmEndShiftDialogClicked = model::onConfirmEndShiftDialogClicked,
        onConfirmStartShiftDialogClicked = model::onConfirmStartShiftDialogClicked,
        onToggleCustomerDropDown = { model.onToggleCustomerDropDown() },
        onTabSelected = model::onPageChange,
        onDismissStartShiftIpAndGpsErrorDialog = model::onDismissStartShiftIpAndGpsErrorDialog,
        onDismissStartShiftIpErrorDialog = model::onDismissStartShiftIpErrorDialog,
        onDismissStartShiftGpsErrorDialog = model::onDismissStartShiftIpOrGpsErrorDialog,
        onDismissEndShiftIpAndGpsErrorDialog = model::onDismissEndShiftIpAndGpsErrorDialog,
        onDismissEndShiftIpErrorDialog = model::onDismissEndShiftIpErrorDialog,
        onDismissEndShiftGpsErrorDialog = model::onDismissEndShiftIpOrGpsErrorDialog,
        onEndShiftTurnOnLocationTapped = model::onTurnOnLocationTapped,
        onEndShiftTurnOnPreciseLocationTapped = model::onTurnOnPreciseLocationTapped,
        onEndShiftTurnOnWifiTapped = model::onTurnOnWifiTapped,
        onStartBreakClicked = model::onStartBreakClicked,
        onEndBreakClicked = model::onEndBreakClicked,
        onDismissStartBreakIpAndGpsErrorDialog = model::onDismissStartBreakIpAndGpsErrorDialog,
        onDismissStartBreakIpErrorDialog = model::onDismissStartBreakIpErrorDialog,
        onDismissStartBreakGpsErrorDialog = model::onDismissStartBreakGpsErrorDialog,
        onDismissStartBreakGenericErrorDialog = model::onDismissStartBreakGenericErrorDialog,
        onDismissEndBreakIpAndGpsErrorDialog = model::onDismissEndBreakIpAndGpsErrorDialog,
        onDismissEndBreakIpErrorDialog = model::onDismissEndBreakIpErrorDialog,
        onDismissEndBreakGpsErrorDialog = model::onDismissEndBreakGpsErrorDialog,
        onDismissEndBreakErrorDialog = model::onDismissEndBreakErrorDialog,
        onDismissPunchClockPunchInOrOutConnectionError = model::onDismissPunchClockPunchInOrOutConnectionError,
        onDismissPunchClockPunchInGenericError = model::onDismissPunchClockPunchInGenericError,
        onDismissPunchClockPunchOutGenericError = model::onDismissPunchClockPunchOutGenericError,
        onStartExtraShiftClicked = model::onStartExtraShiftClicked,
        onDismissFullScreenConfirmationDialog = model::onDismissFullScreenConfirmationDialog,
        pagerState = pagerState,
    )
}
