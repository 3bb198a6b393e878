/*
 * Hosts the attendance department selector as a Compose screen inside a Fragment. The fragment's
 * department list is passed to the view model through Koin parameters. The view model's state flow
 * drives a stateless composable, and its event flow shows a snackbar. Each user callback is a
 * small action object that holds the view model. A top-level composable with the same name as the
 * class applies OrbitTheme and forwards every parameter by name to AttendanceDepartmentContent.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.material3.SnackbarHostState
import planday.domain.dashboard.model.AttendanceDepartmentEntity
import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.overview.R
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewModel

/**
 * Holds no state of its own. The call inside onCreateView resolves to this function and not to the
 * class, because the fragment's constructor takes no arguments.
 */
@Composable
fun AttendanceDepartmentSelectorFragment(
    snackbarHostState: SnackbarHostState,
    viewState: AttendanceDepartmentSelectorViewState,
    onClearSearchClicked: () -> Unit,
    onOpenSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onBackPressed: () -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onSelectDepartment: (Long, Boolean) -> Unit,
    onSelectAllDepartments: (Boolean) -> Unit,
) = OrbitTheme {
    AttendanceDepartmentContent(
        viewState = viewState,
        onSearchTextChanged = onSearchTextChanged,
        onClearSearchClicked = onClearSearchClicked,
        onCloseSearch = onCloseSearch,
        onOpenSearch = onOpenSearch,
        onBackPressed = onBackPressed,
        snackbarHostState = snackbarHostState,
        onSelectDepartment = onSelectDepartment,
        onSelectAllDepartments = onSelectAllDepartments
    )
}

class AttendanceDepartmentSelectorFragment : Fragment() {

    /**
     * The view model is created lazily, so parametersOf reads departmentList only on first access,
     * which happens during composition. A null list is passed on as null.
     */
    val viewModel: AttendanceDepartmentSelectorViewModel by viewModel {
        parametersOf(departmentList)
    }

    /**
     * This must be set before the view is first composed, because the view model reads it at
     * creation time.
     */
    var departmentList: List<AttendanceDepartmentEntity>? by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // remember keeps one host across recompositions, so the effect and the content share
            // the same snackbar host.
            val snackbarHostState = remember { SnackbarHostState() }
            // The message is resolved during composition because stringResource is composable and
            // cannot be called from inside the effect's coroutine.
            val snackbarMessage = stringResource(id = R.string.overview_ls_attendance_fragment_department_selection_empty_warning)
            val lifecycleOwner = LocalLifecycleOwner.current

            // Keying on Unit starts this collection once, and it is cancelled when the composition
            // leaves.
            LaunchedEffect(Unit) {
                viewModel.events.eventFlow.observeWithLifecycle(lifecycleOwner) {
                    // A new effect is built for each event and invoked with that event.
                    EmptySelectionSnackbarEffect(
                        snackbarHostState = snackbarHostState,
                        message = snackbarMessage
                    ).invoke(it)
                }
            }

            // Each new view state emitted by the view model triggers a recomposition with that
            // state.
            val viewState by viewModel.viewState.state.collectAsState()

            // Back press is wired to ConfirmSelectionAction, so leaving the screen goes through
            // the view model's confirm step.
            AttendanceDepartmentSelectorFragment(
                viewState = viewState,
                snackbarHostState = snackbarHostState,
                onSelectDepartment = DepartmentToggleReference(viewModel),
                onClearSearchClicked = ClearSearchAction(viewModel),
                onCloseSearch = CloseSearchAction(viewModel),
                onOpenSearch = OpenSearchAction(viewModel),
                onBackPressed = ConfirmSelectionAction(viewModel),
                onSearchTextChanged = SearchInputHandler(viewModel),
                onSelectAllDepartments = SelectAllAction(viewModel)
            )
        }
    }

    companion object
}
