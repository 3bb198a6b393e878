package planday.feature.overview.view.widgets.attendance

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Wraps the department selector content in OrbitTheme so the theme locals it reads are provided.
 * Every callback and the snackbar state pass through unchanged.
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
