/*
 * Hosts the department picker as a Compose screen inside a fragment. The department list and the
 * current selection come from fragment arguments and are handed to the view model when Koin first
 * creates it, so both must be set before the view is created. The composable observes the view
 * model's state flow and gets one action object per user event. Each action either writes a new
 * state or triggers navigation through the view model.
 */
package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.schedule.viewmodel.SelectDepartmentsInScheduleViewModel
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState

class SelectDepartmentInScheduleFragment: Fragment() {
    private val viewModel: SelectDepartmentsInScheduleViewModel by viewModel(
        parameters = { parametersOf(departments, currentSelectedDepartment) }
    )

    internal var departments: List<DepartmentViewState> by FragmentArgumentDelegate()
    internal var currentSelectedDepartment: Long? by FragmentNullableArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Each state write made by an action triggers a recomposition with the new value.
            val state = viewModel.viewStateHolder.state.collectAsState()
            SelectDepartmentView(
                viewState = state.value,
                onBackPressed = OnBackPressedAction(viewModel),
                onSearchValueChanged = SearchInputAction(viewModel),
                onClearSearchInput = ClearSearchAction(viewModel),
                onOpenSearch = OpenSearchAction(viewModel),
                onCloseSearch = CloseSearchAction(viewModel),
                onDepartmentSelected = DepartmentSelectedAction(viewModel)
            )
        }
    }

    companion object
}
