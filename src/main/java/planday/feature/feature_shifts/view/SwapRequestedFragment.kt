/*
 * Hosts the swap-request screen in a Fragment. It reads its arguments, builds the view model from
 * them and renders the Compose screen. State flows from the view model's state holder into the
 * screen, and each user callback creates a small action object that calls the view model. A
 * separate coroutine turns one-off view-model events into snackbars. Callers create the fragment
 * with newInstance so that the arguments exist before the view model is first read.
 */
package planday.feature.feature_shifts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.mobile_schedule.entities.SwapShiftDetailsEntity
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel
import planday.ui.components.R

class SwapRequestedFragment : Fragment() {
    /**
     * Each argument is held through FragmentArgumentDelegate, and all three are passed to the view
     * model factory below.
     */
    private var yourShiftId by FragmentArgumentDelegate<Long>()
    private var swapShiftDetailsEntity by FragmentArgumentDelegate<SwapShiftDetailsEntity>()
    private var navigationPath by FragmentArgumentDelegate<List<NavigationPath>>()

    /**
     * The view model is built lazily on first access, so the three arguments must already be set,
     * as newInstance does.
     */
    val viewModel by viewModel<SwapRequestedViewModel> {
        parametersOf(yourShiftId, swapShiftDetailsEntity, navigationPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so the composition is
            // disposed when that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // remember keeps one host state across recompositions, and both the screen's
                // SnackbarHost and the event handler share it.
                val snackbarHostState = remember { SnackbarHostState() }
                val internetErrorMessage = stringResource(R.string.Common_Error_NoInternetConnection)
                val cancelErrorMessage = stringResource(R.string.Schedule_ShiftDetails_CancelSwap_Error)
                // Each new state from the holder recomposes the screen.
                val viewState by viewModel.viewStateHolder.state.collectAsState()
                val snackbarEventHandler = SnackbarEventHandler(
                    snackbarHostState,
                    internetErrorMessage,
                    cancelErrorMessage,
                )

                // Shows a snackbar for each error event while the view is at least started
                LaunchedEffect(Unit) {
                    // The effect is keyed on Unit, so it starts when the content is first composed
                    // and is not restarted by recomposition. It keeps using the handler built in
                    // that first composition.
                    viewModel.events.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { event ->
                        snackbarEventHandler(event)
                    }
                }

                // Each callback builds a fresh action object on every call and invokes it at once.
                SwapRequestedScreen(
                    snackbarHostState = snackbarHostState,
                    viewState = viewState,
                    onOpenColleaguesShift = { OpenColleaguesShiftAction(viewModel)() },
                    onCloseModal = { GoBackAction(viewModel)() },
                    onCancelSwapButtonClicked = { CancelSwapTapAction(viewModel)() },
                    onCancelSwapShiftDialogConfirmationClicked = { ConfirmCancelSwapAction(viewModel)() },
                    onCancelSwapShiftDialogDismissClicked = { DismissCancelSwapAction(viewModel)() },
                )
            }
        }
    }

    companion object {
        // The arguments the view model is built from: your shift, the swap on it and the path here.
        fun newInstance(
            yourShiftId: Long,
            swapShiftDetailsEntity: SwapShiftDetailsEntity,
            navigationPath: List<NavigationPath>,
        ) = SwapRequestedFragment().apply {
            this.yourShiftId = yourShiftId
            this.swapShiftDetailsEntity = swapShiftDetailsEntity
            this.navigationPath = navigationPath
        }
    }
}
