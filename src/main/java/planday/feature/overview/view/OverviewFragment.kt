/*
 * Hosts the overview in a ComposeView: the view model's state flow drives OverviewScreen, its
 * callbacks are bound to view-model extension functions, and a one-off event can recreate the
 * activity. onResume and setResult refresh the widgets, and onPause resets the loading state.
 * onResume does nothing while a load is running. When the device is offline, it shows either a
 * full-screen error or a banner, depending on whether this is the first load.
 */
package planday.feature.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.navigation.NavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.feature.overview.viewmodel.OverviewViewModel

class OverviewFragment : Fragment(), NavigationResult {
    /**
     * Resolved through Koin and scoped to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    val viewModel: OverviewViewModel by viewModel()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than the
        // fragment's own, matching the viewLifecycleOwner used for events below.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            viewModel.events.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
                when (event) {
                    // If the fragment is detached, activity is null and the event is dropped.
                    OverviewViewModel.OverviewViewEvents.ReloadActivity -> activity?.recreate()
                }
            }
            // Each new state value triggers recomposition of the screen below.
            val viewState by viewModel.viewStateHolder.state.collectAsState()
            OverviewScreen(
                viewState = viewState,
                onProfileChipClicked = viewModel::openUserProfile,
                onRefresh = viewModel::onPullToRefresh,
                onTryAgainClicked = viewModel::loadOverview,
                onDismissMessageBottomSheet = viewModel::resetLoadingState,
                onClickMessage = viewModel::onClickMessagePrompt,
                onClickSms = viewModel::onClickSmsPrompt,
                onAvatarInvalidated = viewModel::invalidateAvatar,
            )
        }
        return composeView
    }

    /**
     * A screen opened over the overview has closed (the navigator hands the tab's top screen the
     * back stack change): the widgets reload as on resume, the attendance widget with the
     * departments chosen in its selector.
     */
    override fun setResult(result: Any?) {
        // Unlike onResume, this skips the loading and network checks and does not fetch flags or
        // access control.
        viewModel.viewStateHolder.state.value.refreshWidgets()
    }

    override fun onPause() {
        super.onPause()
        // The same method serves as the sheet's dismiss handler, so leaving the screen is treated
        // like dismissing it.
        viewModel.resetLoadingState()
    }

    override fun onResume() {
        super.onResume()
        val viewStateHolder = viewModel.viewStateHolder
        val state = viewStateHolder.state
        // Skips the refresh while a pull-to-refresh or full-screen load is in progress, so
        // resuming mid-load does not start a second load.
        if (state.value.loading.isOverviewCallRefreshing || state.value.loading.isFullscreenLoading) {
            return
        }
        val isFirstLoad = state.value.isFirstLoad
        // When offline, a first load sets isFullScreenInternetError to true and showErrorBanner to
        // false; any later load sets the reverse. No fetch is started in either case.
        if (!viewModel.isNetworkAvailableUseCase.execute()) {
            viewStateHolder.mutableState.value = state.value.copy(
                isFullScreenInternetError = isFirstLoad,
                showErrorBanner = !isFirstLoad,
            )
            return
        }
        // Runs in the order flags, access control, widgets; loadOverview is not called here,
        // unlike in pull-to-refresh.
        viewModel.fetchFeatureFlags()
        viewModel.fetchAccessControl()
        state.value.refreshWidgets()
    }
}
