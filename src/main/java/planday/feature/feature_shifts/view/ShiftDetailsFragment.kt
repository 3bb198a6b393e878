/*
 * Shows a shift's details as Compose UI inside a fragment, with the view model owning all state
 * and logic. The fragment's arguments feed the view model's creation. Its view state is collected
 * into Compose state and drawn by ShiftDetailsScreen, and every user action goes back to the view
 * model as a bound method reference. One-off events from the view model are observed while the
 * view is started and become snackbars or a call to the optional listener. ShiftDetailsScreen only
 * adds the theme, a remembered modal state and a controller grouping the colleague-list callbacks
 * before handing everything to ShiftDetailsScreenContent.
 */
package planday.feature.feature_shifts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity
import planday.feature.feature_shifts.R
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel.ShiftDetailsViewModelEvents
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.theming.OrbitTheme

/**
 * Hosts the shift details screen. The shift, its assignment type and the navigation path arrive
 * through the fragment's arguments and are handed to the view model as Koin parameters.
 */
class ShiftDetailsFragment : Fragment() {
    /**
     * Required argument, read only when the view model is first created. The Koin delegate is lazy
     * and is first touched in onCreateView, so this must be set before the fragment's view is
     * created.
     */
    var shiftId: Long by FragmentArgumentDelegate()
    var shiftAssignmentType: ShiftAssignmentTypeEntity by FragmentArgumentDelegate()
    /**
     * Passed through as the list the view model was opened with; the fragment reads it nowhere
     * except in the Koin parameters below.
     */
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    // Told which actions the user may take on the shift once the details say so. May stay null.
    var listener: ShiftActionNormalUserListener? by FragmentNullableArgumentDelegate()

    /**
     * Koin hands these to the view model definition by position, so this order must match its
     * constructor: shift id, assignment type, navigation path.
     */
    val viewModel by viewModel<ShiftDetailsViewModel> {
        // This lambda runs only when a new view model is created. When the ViewModel store already
        // holds one, as after a configuration change, the retained instance is returned and these
        // arguments are not read again.
        parametersOf(shiftId, shiftAssignmentType, navigationPath)
    }

    /**
     * No XML layout is inflated; the whole screen is a ComposeView, so everything visible comes
     * from the composition set below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than to window
            // attachment. It is disposed when the view is destroyed, for instance when the
            // fragment goes to the back stack, and rebuilt by the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Remembered so the same host survives recompositions. The event handler and the
                // screen share this one instance, which is how snackbars raised by events appear
                // inside the screen.
                val snackbarHostState = remember { SnackbarHostState() }
                // Strings are resolved here because the events are handled in a coroutine,
                // outside composition.
                val internetErrorMessage = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain)
                val sellShiftErrorMessage = stringResource(R.string.Schedule_ShiftDetails_SellShiftError)
                val cancelSwapErrorMessage = stringResource(R.string.Schedule_ShiftDetails_CancelSwapError)
                val cancelSaleErrorMessage = stringResource(R.string.Schedule_ShiftDetails_CancelSaleError)
                val requestShiftErrorMessage = stringResource(R.string.Schedule_OpenShiftDetails_RequestShiftError)
                val cancelRequestErrorMessage = stringResource(R.string.Schedule_OpenShiftDetails_CancelRequestError)
                val cancelHandoverErrorMessage = stringResource(R.string.Schedule_ShiftDetails_CancelHandoverError)
                // This is called without an initial value, which only works on a StateFlow. The
                // current state is drawn on first composition, and each new value triggers a
                // recomposition.
                val viewState by viewModel.viewState.state.collectAsState()

                // Shows a snackbar for each error event, and passes the permitted actions to the
                // listener, while the view is at least started.
                LaunchedEffect(Unit) {
                    // LaunchedEffect keyed on Unit starts this once, when the content first
                    // composes, and does not restart it on recomposition; it is cancelled when the
                    // composition is disposed. showSnackbar suspends until its snackbar is
                    // dismissed or times out, so the handler for an error event does not return
                    // before then.
                    viewModel.events.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
                        when (event) {
                            // Each error event maps to one message resolved above. The action
                            // event carries four flags, which are forwarded to the listener in the
                            // order sell, book, update, call; when no listener is set, that event
                            // has no effect.
                            ShiftDetailsViewModelEvents.OnInternetConnectionError ->
                                snackbarHostState.showSnackbar(internetErrorMessage)
                            ShiftDetailsViewModelEvents.OnSellShiftError ->
                                snackbarHostState.showSnackbar(sellShiftErrorMessage)
                            ShiftDetailsViewModelEvents.OnCancelSwapError ->
                                snackbarHostState.showSnackbar(cancelSwapErrorMessage)
                            ShiftDetailsViewModelEvents.OnCancelSaleError ->
                                snackbarHostState.showSnackbar(cancelSaleErrorMessage)
                            ShiftDetailsViewModelEvents.OnRequestShiftError ->
                                snackbarHostState.showSnackbar(requestShiftErrorMessage)
                            ShiftDetailsViewModelEvents.OnCancelRequestShiftError ->
                                snackbarHostState.showSnackbar(cancelRequestErrorMessage)
                            ShiftDetailsViewModelEvents.OnCancelHandoverError ->
                                snackbarHostState.showSnackbar(cancelHandoverErrorMessage)
                            is ShiftDetailsViewModelEvents.OnCallUpdateActionSellAndBookCallback ->
                                listener?.onShiftAction(event.canSell, event.canBook, event.canUpdate, event.canCall)
                        }
                    }
                }

                // The screen's parameter names do not always match the view model methods they are
                // bound to. For example, onCancelSaleClicked calls onCancelSellClicked, and
                // onCancelRequestShiftDialogCancelSaleClicked calls
                // onConfirmCancelRequestShiftClicked, so follow this mapping when tracing a button
                // to its handler.
                ShiftDetailsScreen(
                    snackbarHostState = snackbarHostState,
                    viewState = viewState,
                    onSendMessageToColleagueAtWorkClicked = viewModel::onSendMessageToColleagueAtWorkClicked,
                    // The end of the list asks for the next page only while the last page said there are more.
                    onScrollToTheEndOfColleaguesAtWork = { if (viewModel.pageEntity.loadMore) viewModel.fetchColleaguesAtWork() },
                    onColleaguesAtWorkTryAgain = viewModel::fetchColleaguesAtWork,
                    onBackPressed = viewModel::onBackPressed,
                    onTryAgainClicked = viewModel::onTryAgainClicked,
                    onScrimClicked = viewModel::onScrimClicked,
                    onFabClicked = viewModel::onFabClicked,
                    onFabItemClicked = viewModel::onFabItemClicked,
                    onSellShiftDialogCancelClicked = viewModel::onSellShiftDialogCancelClicked,
                    onSellShiftDialogConfirmationClicked = viewModel::onSellShiftDialogConfirmationClicked,
                    onCancelSwapShiftDialogDismissClicked = viewModel::onCancelSwapShiftDialogDismissClicked,
                    onCancelSwapShiftDialogConfirmationClicked = viewModel::onCancelSwapShiftDialogConfirmationClicked,
                    onShowSwapRequestDetailsClicked = viewModel::onShowSwapRequestDetailsClicked,
                    onCancelSwapRequestClicked = viewModel::onCancelSwapRequestClicked,
                    onCancelSaleClicked = viewModel::onCancelSellClicked,
                    onCancelSellShiftDialogDismissClicked = viewModel::onDismissCancelSellClicked,
                    onCancelSellShiftDialogCancelSaleClicked = viewModel::onConfirmCancelSellClicked,
                    onCancelHandoverClicked = viewModel::onCancelHandoverClicked,
                    onCancelHandoverDialogDismissClicked = viewModel::onCancelHandoverDialogDismissClicked,
                    onCancelHandoverDialogConfirmClicked = viewModel::onCancelHandoverDialogConfirmClicked,
                    onAssignedEmployeeSendMessageClicked = viewModel::onAssignedEmployeeSendMessageClicked,
                    onCancelRequestClicked = viewModel::onCancelRequestClicked,
                    onRequestShiftDialogCancelClicked = viewModel::onRequestShiftDialogCancelClicked,
                    onRequestShiftDialogConfirmationClicked = viewModel::onRequestShiftDialogConfirmationClicked,
                    onCancelRequestShiftDialogDismissClicked = viewModel::onDismissCancelRequestShiftClicked,
                    onCancelRequestShiftDialogCancelSaleClicked = viewModel::onConfirmCancelRequestShiftClicked,
                    onTimelineClicked = viewModel::onTimelineClicked,
                    onGoToRequestsClicked = viewModel::onGoToRequestsClicked,
                )
            }
        }
    }

    companion object
}

/**
 * Holds no screen state of its own apart from the modal state below. It renames its callbacks and
 * forwards them to ShiftDetailsScreenContent, so all behaviour comes from the callbacks and the
 * view state it is given.
 */
@Composable
fun ShiftDetailsScreen(
    snackbarHostState: SnackbarHostState,
    viewState: ShiftDetailsViewState,
    onSendMessageToColleagueAtWorkClicked: (Long, String) -> Unit,
    onScrollToTheEndOfColleaguesAtWork: () -> Unit,
    onColleaguesAtWorkTryAgain: () -> Unit,
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onScrimClicked: () -> Unit,
    onFabClicked: (Boolean) -> Unit,
    onFabItemClicked: (ShiftDetailsFabAction) -> Unit,
    onSellShiftDialogCancelClicked: () -> Unit,
    onSellShiftDialogConfirmationClicked: () -> Unit,
    onCancelSwapShiftDialogDismissClicked: () -> Unit,
    onCancelSwapShiftDialogConfirmationClicked: () -> Unit,
    onShowSwapRequestDetailsClicked: () -> Unit,
    onCancelSwapRequestClicked: () -> Unit,
    onCancelSaleClicked: () -> Unit,
    onCancelSellShiftDialogDismissClicked: () -> Unit,
    onCancelSellShiftDialogCancelSaleClicked: () -> Unit,
    onCancelHandoverClicked: () -> Unit,
    onCancelHandoverDialogDismissClicked: () -> Unit,
    onCancelHandoverDialogConfirmClicked: () -> Unit,
    onAssignedEmployeeSendMessageClicked: () -> Unit,
    onCancelRequestClicked: () -> Unit,
    onRequestShiftDialogCancelClicked: () -> Unit,
    onRequestShiftDialogConfirmationClicked: () -> Unit,
    onCancelRequestShiftDialogDismissClicked: () -> Unit,
    onCancelRequestShiftDialogCancelSaleClicked: () -> Unit,
    onTimelineClicked: () -> Unit,
    onGoToRequestsClicked: () -> Unit,
) {
    // An integer state that starts at 0. It is passed as the MutableState itself, so
    // ShiftDetailsScreenContent can both read and change it. It is kept with remember, not
    // rememberSaveable, so it returns to 0 when this composable leaves composition or the activity
    // is recreated.
    val isModalVisible = remember {
        mutableStateOf(0)
    }

    OrbitTheme {
        // The three colleague-list callbacks travel together in a
        // ColleaguesAtWorkScrollStateController rather than as separate parameters. The
        // scroll-to-end callback is the one that, in the fragment, fetches another page only when
        // more are available.
        ShiftDetailsScreenContent(
            onBackClick = onBackPressed,
            viewState = viewState,
            onSellShiftDialogCancel = onSellShiftDialogCancelClicked,
            onSellShiftDialogConfirmation = onSellShiftDialogConfirmationClicked,
            onCancelSwapShiftDialogDismissed = onCancelSwapShiftDialogDismissClicked,
            onCancelSwapShiftDialogConfirmed = onCancelSwapShiftDialogConfirmationClicked,
            onCancelSellShiftDialogDismissed = onCancelSellShiftDialogDismissClicked,
            onCancelSellShiftDialogCancelSale = onCancelSellShiftDialogCancelSaleClicked,
            onCancelHandoverDialogDismissed = onCancelHandoverDialogDismissClicked,
            onCancelHandoverDialogConfirmed = onCancelHandoverDialogConfirmClicked,
            onRequestShiftDialogCancel = onRequestShiftDialogCancelClicked,
            onRequestShiftDialogConfirmation = onRequestShiftDialogConfirmationClicked,
            onCancelRequestShiftDialogDismissed = onCancelRequestShiftDialogDismissClicked,
            onCancelRequestShiftDialogCancelSale = onCancelRequestShiftDialogCancelSaleClicked,
            onScrimClicked = onScrimClicked,
            isModalVisible = isModalVisible,
            onCancelHandoverClicked = onCancelHandoverClicked,
            onCancelRequestClicked = onCancelRequestClicked,
            onCancelSaleClicked = onCancelSaleClicked,
            onShowSwapRequestDetailsClicked = onShowSwapRequestDetailsClicked,
            onCancelSwapRequestClicked = onCancelSwapRequestClicked,
            snackbarHostState = snackbarHostState,
            onFabItemSelected = onFabItemClicked,
            onFabClicked = onFabClicked,
            onTryAgain = onTryAgainClicked,
            onGoToRequestsClicked = onGoToRequestsClicked,
            onTimelineClicked = onTimelineClicked,
            onAssignedEmployeeSendMessageClicked = onAssignedEmployeeSendMessageClicked,
            colleaguesAtWorkScrollStateController = ColleaguesAtWorkScrollStateController(
                onSendMessageClicked = onSendMessageToColleagueAtWorkClicked,
                scrollToTheEndListener = onScrollToTheEndOfColleaguesAtWork,
                onTryAgain = onColleaguesAtWorkTryAgain,
            )
        )
    }
}
