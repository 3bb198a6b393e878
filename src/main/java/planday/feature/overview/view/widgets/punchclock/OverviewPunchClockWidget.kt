/*
 * Shows the punch clock widget as a pager of shifts driven by the view model's state. The
 * composable collects that state, derives the page count and pager from it, and scrolls the pager
 * when the view model sends a scroll event. It also puts a refresh listener on the input so code
 * outside can reload the data. Every user action is passed down to PunchClockWidget as a call into
 * the view model.
 */
package planday.feature.overview.view.widgets.punchclock

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel
import planday.feature.overview.viewmodel.OverviewWidgetInput
import planday.feature.overview.viewmodel.PunchClockListenerAdapter
import planday.feature.overview.viewmodel.PunchClockWidgetRefreshListener
import planday.feature.overview.view.observeWithLifecycle
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Shows the punch clock widget on the overview. The view model is resolved through Koin with
 * the widget's listener, a fresh flag and the overview's loading state as its parameters.
 */
@Composable
fun OverviewPunchClockWidget(
    input: OverviewWidgetInput.OverviewPunchClockInput,
    model: PunchClockWidgetViewModel = koinViewModel { parametersOf(PunchClockListenerAdapter(input), MutableLiveData<Boolean>(), input.overviewLoadingState) },
) {
    // collectAsState recomposes this function on each emission of the view model's state flow, so
    // the page count and everything passed below always come from the latest state.
    val state by model.viewStateHolder.state.collectAsState()
    // The extra-shift option takes one more page after the regular ones
    val pageCount = if (state.showOffSchedulePunchIn) state.shifts.size + 1 else state.shifts.size
    // The pager state is remembered, so initialPage only counts when the pager is first created.
    // For example, 3 shifts plus the off-schedule option give 4 pages, indexes 0 to 3. Later
    // changes to indexOfFirstShiftWithPunchIn do not move the pager; only the scroll event below
    // does.
    val pagerState = rememberPagerState(
        initialPage = state.indexOfFirstShiftWithPunchIn,
        pageCount = { pageCount },
    )
    val events = model.eventsHolder
    // Events are observed with the composition's lifecycle owner and STARTED as the lifecycle
    // state passed in.
    events.observeWithLifecycle(LocalLifecycleOwner.current, Lifecycle.State.STARTED) { event ->
        when (event) {
            is PunchClockWidgetViewModel.PunchClockWidgetEvents.OnScrollToInitialPage -> {
                // The handler waits 100 ms before it scrolls. Both this delay and
                // animateScrollToPage suspend, so the handler runs as a coroutine.
                delay(100)
                // The scroll uses the same pagerState that is handed to PunchClockWidget, so the
                // pages on screen move with it.
                pagerState.animateScrollToPage(event.page)
            }
        }
    }

    // The listener is assigned again on every recomposition and replaces the one before it. A
    // refresh started from outside the widget then always reaches this composition's view model.
    input.refreshListener = PunchClockWidgetRefreshListener {
        model.onRefresh()
    }

    // pagerState is passed in rather than created inside the widget, so the scroll events above
    // and the pages shown share one state.
    PunchClockWidget(
        viewState = state,
        onStartShiftClicked = model::onStartShiftClicked,
        onEndShiftClicked = model::onEndShiftClicked,
        onDismissDialog = model::onDismissDialog,
        onConfirmEndShiftDialogClicked = model::onConfirmEndShiftDialogClicked,
        onConfirmStartShiftDialogClicked = model::onConfirmStartShiftDialogClicked,
        onRefreshData = { model.onRefresh() },
        onPageChange = model::onPageChange,
        onDismissStartShiftIpAndGpsErrorDialog = model::onDismissStartShiftIpAndGpsErrorDialog,
        onDismissStartShiftIpErrorDialog = model::onDismissStartShiftIpErrorDialog,
        onDismissStartShiftIpOrGpsErrorDialog = model::onDismissStartShiftIpOrGpsErrorDialog,
        onDismissEndShiftIpAndGpsErrorDialog = model::onDismissEndShiftIpAndGpsErrorDialog,
        onDismissEndShiftIpErrorDialog = model::onDismissEndShiftIpErrorDialog,
        onDismissEndShiftIpOrGpsErrorDialog = model::onDismissEndShiftIpOrGpsErrorDialog,
        onTurnOnLocationTapped = model::onTurnOnLocationTapped,
        onTurnOnPreciseLocationTapped = model::onTurnOnPreciseLocationTapped,
        onTurnOnWifiTapped = model::onTurnOnWifiTapped,
        onStartBreakClicked = model::onStartBreakClicked,
        onEndBreakClicked = model::onEndBreakClicked,
        onDismissStartBreakIpAndGpsErrorDialog = model::onDismissStartBreakIpAndGpsErrorDialog,
        onDismissStartBreakIpErrorDialog = model::onDismissStartBreakIpErrorDialog,
        onDismissStartBreakGpsErrorDialog = model::onDismissStartBreakGpsErrorDialog,
        onDismissStartBreakGenericErrorDialog = model::onDismissStartBreakGenericErrorDialog,
        onDismissEndBreakIpAndGpsErrorDialog = model::onDismissEndBreakIpAndGpsErrorDialog,
        onDismissEndBreakIpErrorDialog = model::onDismissEndBreakIpErrorDialog,
        onDismissEndBreakGpsErrorDialog = model::onDismissEndBreakGpsErrorDialog,
        onDismissEndBreakGenericErrorDialog = model::onDismissEndBreakGenericErrorDialog,
        onDismissPunchClockPunchInOrOutConnectionError = model::onDismissPunchClockPunchInOrOutConnectionError,
        onDismissPunchClockPunchInGenericError = model::onDismissPunchClockPunchInGenericError,
        onDismissPunchClockPunchOutGenericError = model::onDismissPunchClockPunchOutGenericError,
        onStartExtraShiftClicked = model::onStartExtraShiftClicked,
        onDismissFullScreenConfirmationDialog = model::onDismissFullScreenConfirmationDialog,
        pagerState = pagerState,
    )
}
