/*
 * Builds the department picker UI: a themed scaffold whose top bar handles search and back, above
 * a lazy list of radio rows. The state decides which departments are shown, the search text, the
 * search mode and the no-results row. Every user event goes to the callbacks unchanged, except
 * that a null search text becomes an empty string.
 */
@file:JvmName("SelectDepartmentInScheduleFragmentKt")

package planday.feature.schedule.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDSearchTopBar
import planday.feature.schedule.R
import planday.feature.schedule.viewmodel.viewstate.SelectDepartmentInScheduleViewState
import planday.ui.components.theming.OrbitTheme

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

/**
 * The search top bar over the department list. Each row is a radio item; tapping one reports its id.
 */
@Composable
fun SelectDepartmentInScheduleView(
    viewState: SelectDepartmentInScheduleViewState,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onBackPressed: () -> Unit,
    onDepartmentSelected: (Long) -> Unit
) {
    // The top bar's arguments are positional, so they must follow its parameter order, and
    // reordering them changes their meaning.
    Scaffold(
        topBar = {
            PDSearchTopBar(
                stringResource(R.string.SelectDepartment),
                viewState.searchInput,
                true,
                viewState.isSearchActive,
                R.drawable.close,
                R.string.Close,
                { text -> onSearchValueChanged(text.orEmpty()) },
                onClearSearchInput,
                onCloseSearch,
                onOpenSearch,
                onBackPressed,
            )
        }
    ) { padding ->
        val departments = viewState.departments
        // The scaffold's padding keeps the list below the top bar.
        LazyColumn(modifier = Modifier.padding(padding)) {
            // Search sets this flag exactly when its filtered list is empty, so the message
            // normally appears with no rows below it.
            if (viewState.showNoSearchResult) {
                item { Text(stringResource(R.string.MobileCommonTermNoResultsFound)) }
            }
            // Keying rows by id keeps each row's state tied to its department as filtering changes
            // the list; ids must be unique, or the list throws.
            itemsIndexed(departments, key = { _, department -> department.id }) { index, _ ->
                DepartmentItemContent(departments, onDepartmentSelected)(this, index)
            }
        }
    }
}
