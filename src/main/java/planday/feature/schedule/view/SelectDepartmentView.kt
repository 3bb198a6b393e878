@file:JvmName("SelectDepartmentInScheduleFragmentKt")

package planday.feature.schedule.view

import androidx.compose.runtime.Composable
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Wraps the screen in OrbitTheme so the inner components pick up its styling. All callbacks are
 * passed through unchanged.
 */
@Composable
fun SelectDepartmentView(
    viewState: SelectDepartmentInScheduleViewState,
    onBackPressed: () -> Unit,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onOpenSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onDepartmentSelected: (Long) -> Unit
) {
    OrbitTheme {
        SelectDepartmentInScheduleView(
            viewState = viewState,
            onSearchValueChanged = onSearchValueChanged,
            onClearSearchInput = onClearSearchInput,
            onCloseSearch = onCloseSearch,
            onOpenSearch = onOpenSearch,
            onBackPressed = onBackPressed,
            onDepartmentSelected = onDepartmentSelected
        )
    }
}
