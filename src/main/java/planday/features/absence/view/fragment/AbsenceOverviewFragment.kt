/*
 * Shows the absence overview screen as Compose content inside a fragment, with the view model
 * supplied by Koin. On each view creation, the new ComposeView becomes the snack bar parent.
 * View-model events are then collected while the view lifecycle is at least STARTED, and a failed
 * delete is turned into a snack bar message. All screen callbacks are forwarded directly to view
 * model methods.
 */
package planday.features.absence.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.features.absence.viewmodel.AbsenceOverviewViewModel
import androidx.compose.runtime.Composable
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.model.AbsenceOverviewViewState
import planday.features.absence.model.AbsenceRequestViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Messages are shown as snack bars over this fragment's compose view.
 */
internal class AbsenceOverviewFragment : Fragment(), Notification {

    /**
     * This is rebound to each new ComposeView in onCreateView, so messages always attach to the
     * fragment's current view.
     */
    private val snackBarNotification = SnackBarNotificationImpl()

    /**
     * The view model is resolved lazily through Koin on first access and is scoped to this
     * fragment, so it is reused across view recreations.
     */
    private val viewModel: AbsenceOverviewViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // The parent is set before the content runs, so any snack bar raised by the event
            // handler already has a view to attach to.
            snackBarNotification.setParentView(it)
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            it.setContent {
                // One-off events from the view model are shown as snack bar messages
                LaunchedEffect(Unit) {
                    // Collection is launched in the view lifecycle owner's scope rather than the
                    // effect's coroutine, so it ends with the view and stops below STARTED.
                    // LaunchedEffect(Unit) starts it only once per composition.
                    viewModel.events.observeWithLifecycle(
                        viewLifecycleOwner,
                        Lifecycle.State.STARTED,
                    ) { event ->
                        when (event) {
                            is AbsenceOverviewViewModel.AbsenceOverviewEvents.ShowDeleteRequestError -> {
                                val message = getString(
                                    com.dorvofen.ui.base.R.string.MobileCommonTerms_CouldNotDeleteEntry_Body,
                                )

                                snackBarNotification.showMessage(message)
                            }
                        }
                    }
                }
                // Retry and pull-to-refresh both call onRefresh on the view model.
                AbsenceOverviewScreen(
                    viewModel = viewModel,
                    onClickAddAbsenceButton = viewModel::onAddAbsenceClickEvent,
                    onRefresh = viewModel::onRefresh,
                    onLongClick = viewModel::onLongClick,
                    onDismissBottomSheetDialog = viewModel::onDismissBottomSheetDialog,
                    onDeletePendingRequest = viewModel::onDeletePendingRequestConfirmed,
                    onAccountClick = viewModel::onAccountSelected,
                    onRetry = viewModel::onRefresh,
                    onBackClick = viewModel::onBackClick,
                )
            }
        }
    }

    companion object
}

/**
 * Wraps ScreenContent in OrbitTheme and passes every callback through unchanged.
 */
@Composable
internal fun AbsenceOverviewView(
    state: AbsenceOverviewViewState,
    onNewRequest: () -> Unit,
    onRefresh: () -> Unit,
    onAccountClick: (AbsenceAccountViewState) -> Unit,
    onRequestSelect: (AbsenceRequestViewState) -> Unit,
    onRetry: () -> Unit,
    onRequestDelete: (Long?) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit
) {
    OrbitTheme {
        ScreenContent(
            state = state,
            onRetry = onRetry,
            onRequestSelect = onRequestSelect,
            onBack = onBack,
            onNewRequest = onNewRequest,
            onRefresh = onRefresh,
            onClose = onClose,
            onRequestDelete = onRequestDelete,
            onAccountClick = onAccountClick,
        )
    }
}
