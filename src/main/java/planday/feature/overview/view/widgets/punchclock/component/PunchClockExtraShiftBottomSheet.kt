/*
 * Hosts the extra-shift punch clock screen in a fragment and also offers a stateless composable
 * with the same name. The fragment takes a listener, restrictions and optional geolocations as
 * fields that the caller must set before its view is created, and these are handed to the Koin
 * view model on its first access. Its Compose content receives the view model's state and one
 * action object per user event, each of which forwards to the view model. The composable function
 * instead takes state and callbacks directly and renders PunchClockOverview inside OrbitTheme in
 * dashboard overview mode.
 */
package planday.feature.overview.view.widgets.punchclock.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.punchclock.entities.GeolocationEntity
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity
import planday.feature.overview.view.widgets.punchclock.PunchClockListener
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel
import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Whoever creates this fragment must assign restrictions and listener before the view is created;
 * if either is missing, the fragment removes itself.
 */
internal class PunchClockExtraShiftBottomSheet : Fragment() {

    /**
     * Lazy Koin view model whose parameters are read on first access, which happens inside
     * setContent, so the fields below must already be set by then.
     */
    private val viewModel by viewModel<PunchClockExtraShiftViewModel> { parametersOf(listener, restrictions, geolocations) }

    /**
     * Optional; a null value is passed through to the view model as it is.
     */
    var geolocations: List<GeolocationEntity>? = null
    lateinit var restrictions: PunchClockRestrictionsEntity
    lateinit var listener: PunchClockListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Plain fields are not restored by the framework, so a recreated fragment can reach this
        // point without them. In that case it removes itself and returns an empty View instead of
        // throwing on lateinit access.
        if (!::restrictions.isInitialized || !::listener.isInitialized) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return View(requireContext())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // Each action is wrapped in remember, so one instance per composition survives
                // recompositions and the callbacks stay stable. viewState uses collectAsState, so
                // every new state value triggers recomposition.
                PunchClockExtraShiftContent(
                    viewModel = viewModel,
                    viewState = viewModel.state.collectAsState(),
                    onFetchData = remember { FetchDataAction(viewModel) },
                    onStartShiftNow = remember { StartShiftAction(viewModel) },
                    goBack = remember { GoBackAction(viewModel) },
                    onDepartmentSelected = remember { DepartmentSelectedAction(viewModel) },
                    onEmployeeGroupSelected = remember { EmployeeGroupSelectedAction(viewModel) },
                    onCommentChanged = remember { CommentChangedAction(viewModel) },
                    onDismissShiftErrors = remember { ClearShiftErrorsAction(viewModel) },
                    onDismissGenericError = remember { ClearGenericErrorAction(viewModel) },
                    onDismissConnectionError = remember { ClearConnectionErrorAction(viewModel) },
                    onOpenLocationSettings = remember { LocationSettingsAction(viewModel) },
                    onRetryLocationSettings = remember { LocationSettingsRetryAction(viewModel) },
                    onOpenWifiSettings = remember { WifiSettingsAction(viewModel) },
                    onGoBackFromError = remember { GoBackFromErrorAction(viewModel) },
                    onDismissIpAndGpsError = remember { ClearIpAndGpsErrorAction(viewModel) },
                    onDismissFullScreenDialog = remember { ClearFullScreenDialogAction(viewModel) },
                    onDismissFullScreenDialogAndGoBack = remember { ClearFullScreenDialogAndGoBackAction(viewModel) },
                    listener = listener,
                )
            }
        }
    }

    companion object
}

/**
 * Stateless variant that is not tied to the view model: the caller owns the state and supplies
 * every callback. onFullScreenConfirmationDismiss defaults to a no-op, so callers without that
 * dialog can omit it.
 */
@Composable
internal fun PunchClockExtraShiftBottomSheet(
    state: PunchClockExtraShiftViewState,
    onDismissRequest: () -> Unit,
    onStartShiftDismiss: () -> Unit,
    onEndShiftDismiss: () -> Unit,
    onDepartmentSelected: (Int) -> Unit,
    onEmployeeGroupSelected: (Int) -> Unit,
    onShiftChanged: (Int) -> Unit,
    onStartShiftRestrictionsDismiss: () -> Unit,
    onLocationDismiss: () -> Unit,
    onContentDismiss: () -> Unit,
    onStartShiftClick: () -> Unit,
    onEndShiftClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onStartShiftConfirmed: () -> Unit,
    onStartShiftGpsRetry: () -> Unit,
    onStartShiftConnectionRetry: () -> Unit,
    onFullScreenConfirmationDismiss: () -> Unit = { },
) {
    // isFromDashboard is fixed to true and the layout to Overview mode, while all callbacks are
    // handed through unchanged.
    OrbitTheme {
        PunchClockOverview(
            state = state,
            isFromDashboard = true,
            layoutMode = PunchClockLayoutMode.Overview,
            onDismissRequest = onDismissRequest,
            onStartShiftDismiss = onStartShiftDismiss,
            onEndShiftDismiss = onEndShiftDismiss,
            onDepartmentSelected = onDepartmentSelected,
            onEmployeeGroupSelected = onEmployeeGroupSelected,
            onShiftChanged = onShiftChanged,
            onStartShiftRestrictionsDismiss = onStartShiftRestrictionsDismiss,
            onLocationDismiss = onLocationDismiss,
            onContentDismiss = onContentDismiss,
            onStartShiftClick = onStartShiftClick,
            onEndShiftClick = onEndShiftClick,
            onSubmitClick = onSubmitClick,
            onStartShiftConfirmed = onStartShiftConfirmed,
            onStartShiftGpsRetry = onStartShiftGpsRetry,
            onStartShiftConnectionRetry = onStartShiftConnectionRetry,
            onFullScreenConfirmationDismiss = onFullScreenConfirmationDismiss,
        )
    }
}
