/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a ComposeView whose content
 * collects the view model's state and one-off events, and renderContent draws the screen from that
 * state. The state selects loading, an error message, the empty message or the grouped list,
 * checked in that order. Refresh, retry, back and approve are all passed back to
 * TimesheetViewModel as callbacks. Events are turned into localized texts and shown through a
 * snackbar host owned by the composition. navigationPath must be set before the view model is
 * first read, because the view model's factory takes it as a parameter.
 */
package planday.feature.timesheetapproval.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.compose.PDPullToRefreshBox
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.timesheetapproval.R
import planday.feature.timesheetapproval.viewmodel.TimesheetViewModel
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

/**
 * The list of timesheets waiting for approval, grouped by date. Each timesheet can be approved
 * from the list; failures show as snackbars.
 */
internal class TimesheetFragment : Fragment() {

    /** Where the user came from, set before the fragment is shown; read when the view model is created. */
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    /**
     * Koin resolves the view model lazily on first access and passes navigationPath as its
     * parameter, so the path is read at that moment rather than when the fragment is created.
     */
    val viewModel: TimesheetViewModel by viewModel { parametersOf(navigationPath) }

    /**
     * The screen is built entirely in Compose inside a ComposeView created from the fragment's
     * context.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OrbitTheme {
                // collectAsState recomposes the screen each time the view model publishes a new
                // state.
                val state by viewModel.viewStateHolder.state.collectAsState()
                val snackbarHostState = remember { SnackbarHostState() }
                // The three error texts are resolved here during composition, because
                // stringResource cannot be called inside the event collector's coroutine below.
                val refreshErrorText = stringResource(R.string.Timesheets_TimesheetList_SwipeToRefreshError_Description)
                val approveErrorText = stringResource(R.string.Timesheets_TimesheetList_ApproveError_Description)
                val connectionErrorText = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
                // Keyed on the view model, so collection starts once and is cancelled when the
                // composition leaves. showSnackbar suspends until its snackbar is dismissed, so
                // queued events are shown one after another.
                LaunchedEffect(viewModel) {
                    viewModel.events.collect { event ->
                        snackbarHostState.showSnackbar(
                            when (event) {
                                // The when is an expression with no else branch, so it must cover
                                // every event type; a new event kind needs a text here.
                                TimesheetViewModel.TimesheetEvents.OnFetchTimesheetError -> refreshErrorText
                                TimesheetViewModel.TimesheetEvents.OnApproveItemError -> approveErrorText
                                TimesheetViewModel.TimesheetEvents.OnInternetError -> connectionErrorText
                            },
                        )
                    }
                }
                // Pull to refresh requests refresh = true with initialLoad = false, while Try
                // again requests initialLoad = true with refresh = false.
                renderContent(
                    state = state,
                    snackbarHostState = snackbarHostState,
                    onBackPressed = viewModel::onBackPressed,
                    onPullToRefresh = { viewModel.fetchTimesheets(refresh = true, initialLoad = false) },
                    onTryAgainClicked = { viewModel.fetchTimesheets(refresh = false, initialLoad = true) },
                    onApproveButtonClicked = viewModel::approveTimesheet,
                )
            }
        }
    }

    /**
     * Everything this function shows comes from state and the callbacks, so it holds no screen
     * state of its own.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderContent(
        state: TimesheetViewState,
        snackbarHostState: SnackbarHostState,
        onBackPressed: () -> Unit,
        onPullToRefresh: () -> Unit,
        onTryAgainClicked: () -> Unit,
        onApproveButtonClicked: (TimesheetItemViewState) -> Unit,
    ) {
        // The Scaffold's inner padding is applied to the pull-to-refresh box so the content stays
        // clear of the top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.Timesheets_TimesheetList_Title)) },
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            PDPullToRefreshBox(
                isRefreshing = state.isRefreshing,
                onRefresh = onPullToRefresh,
                modifier = Modifier.padding(padding).fillMaxSize(),
            ) {
                // Branches are checked in order: loading hides any error flag, and an error hides
                // the empty state and the list.
                when {
                    state.isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                    // Both error flags lead to the same layout with a Try again button. The
                    // connection message wins when both flags are set.
                    state.isFullScreenErrorShowing || state.isInternetConnectionErrorShowing -> CenteredMessage(
                        text = stringResource(
                            if (state.isInternetConnectionErrorShowing) {
                                R.string.MobileCommonTermsInternetConnectionErrorTryAgain
                            } else {
                                R.string.Timesheets_TimesheetList_GenericError
                            },
                        ),
                        onTryAgainClicked = onTryAgainClicked,
                    )
                    // The empty state passes null, so it shows no Try again button.
                    state.isListEmptyStateShowing -> CenteredMessage(
                        text = stringResource(R.string.Timesheets_TimesheetList_EmptyState),
                        onTryAgainClicked = null,
                    )
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
                    ) {
                        // Each date group adds a header item and then its visible timesheets. Only
                        // the rows are given keys.
                        state.timesheets.forEach { dateGroup ->
                            item {
                                Text(
                                    text = dateGroup.date,
                                    style = LocalOrbitTypography.current.titleS,
                                    color = LocalOrbitColor.current.textSecondary,
                                    modifier = Modifier.padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s),
                                )
                            }
                            // Hidden items are filtered out here, so a group whose items are all
                            // hidden still shows its date header. Row keys must be unique across
                            // all groups, because LazyColumn does not accept duplicate keys.
                            items(dateGroup.timesheets.filter { it.isItemVisible }, key = { it.id }) { item ->
                                TimesheetRow(item = item, onApproveButtonClicked = { onApproveButtonClicked(item) })
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun TimesheetRow(item: TimesheetItemViewState, onApproveButtonClicked: () -> Unit) {
        // The horizontal m padding sits outside the card, which lines the card up with the date
        // header's inset.
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.m)) {
            Column(modifier = Modifier.padding(LocalSpacing.current.m)) {
                Text(
                    text = item.employee.name,
                    style = LocalOrbitTypography.current.titleM,
                    color = LocalOrbitColor.current.textPrimary,
                )
                // totalHours is resolved with requireContext, so the row can only be composed
                // while the fragment is attached to a context.
                Text(
                    text = stringResource(R.string.Timesheets_TimesheetList_TotalHours) + ": " + item.totalHours.resolveIn(requireContext()),
                    style = LocalOrbitTypography.current.bodyM,
                    color = LocalOrbitColor.current.textSecondary,
                )
                // The comment line is drawn only when the item has a comment.
                item.comment?.let {
                    Text(text = it, style = LocalOrbitTypography.current.bodyS, color = LocalOrbitColor.current.textSecondary)
                }
                // Each warning's message id is resolved to a separate line in the error colour.
                item.warnings.forEach { warning ->
                    Text(
                        text = stringResource(warning.messageId),
                        style = LocalOrbitTypography.current.bodyS,
                        color = LocalOrbitColor.current.error,
                    )
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.s), horizontalArrangement = Arrangement.End) {
                    // While isItemLoading is set, a spinner takes the place of the button, so no
                    // approve can be tapped for that row.
                    if (item.isItemLoading) {
                        CircularProgressIndicator(modifier = Modifier.padding(4.dp))
                    } else {
                        // The button is still shown when approving is not allowed, but it is
                        // disabled by isApproveButtonEnabled.
                        Button(onClick = onApproveButtonClicked, enabled = item.isApproveButtonEnabled) {
                            Text(text = stringResource(R.string.Approve))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the error and empty states: a full-size centred message with an optional Try again
     * button.
     */
    @Composable
    private fun CenteredMessage(text: String, onTryAgainClicked: (() -> Unit)?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(LocalSpacing.current.l),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = text, style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textPrimary)
            // The Try again button appears only when a callback is given.
            if (onTryAgainClicked != null) {
                Button(onClick = onTryAgainClicked, modifier = Modifier.padding(top = LocalSpacing.current.m)) {
                    Text(text = stringResource(R.string.MobileCommonTermsTryAgain))
                }
            }
        }
    }

    companion object
}
