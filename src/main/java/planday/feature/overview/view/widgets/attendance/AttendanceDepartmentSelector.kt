/*
 * Draws the attendance department picker purely from AttendanceDepartmentSelectorViewState and
 * reports every tap upward. As a result, search mode, the typed query, the filtered rows and each
 * selection change only when the caller publishes a new state. AttendanceDepartmentContent adds no
 * logic; it only passes its callbacks on under the selector's parameter names.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.overview.R
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * The attendance department picker: a top row with "done" and the title, or the search field
 * while searching; a "select all" row, then one checkable row per (filtered) department.
 */
@Composable
fun AttendanceDepartmentSelector(
    viewState: AttendanceDepartmentSelectorViewState,
    snackbarHostState: SnackbarHostState,
    onToggle: (Long, Boolean) -> Unit,
    onClearSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onConfirm: () -> Unit,
    onSearchInputChanged: (String) -> Unit,
    onSelectAll: (Boolean) -> Unit,
) {
    // Theme spacing, typography and colors are read once here and shared by the bar and every row.
    val spacing = LocalSpacing.current
    val typography = LocalTypographySpecification.current
    val colors = LocalOrbitColor.current
    // Snackbars come from the caller's snackbarHostState, so messages are shown from outside this
    // composable.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(spacing.s),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Search mode replaces the whole bar, so the arrow and the search button cannot be
                // reached until search is closed.
                if (viewState.isSearchActive) {
                    // A controlled field: it shows viewState.searchInput and only reports edits,
                    // so each keystroke appears only after the caller writes it back into the
                    // state.
                    TextField(
                        value = viewState.searchInput,
                        onValueChange = onSearchInputChanged,
                        placeholder = { Text(text = stringResource(R.string.MobileCommonTermsSearchForDepartments)) },
                        singleLine = true,
                        modifier = Modifier.weight(1f),
                    )
                    // One button with two meanings, chosen from the current input: with text such
                    // as 'sal' it calls onClearSearch and stays in search; with an empty query it
                    // calls onCloseSearch to leave search.
                    IconButton(onClick = if (viewState.searchInput.isEmpty()) onCloseSearch else onClearSearch) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                } else {
                    // The arrow calls onConfirm; the selector has no separate back callback.
                    IconButton(onClick = onConfirm) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    Text(
                        text = stringResource(R.string.Departments),
                        style = typography.title,
                        color = colors.textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    // Opening search only calls onOpenSearch; the field appears once the state
                    // sets isSearchActive.
                    IconButton(onClick = onOpenSearch) {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    }
                }
            }
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Hidden during search, so select all is never offered over a filtered subset.
            if (!viewState.isSearchActive) {
                // A row tap sends the opposite of isAllSelected, the same value the checkbox would
                // send; e.g. with all selected it calls onSelectAll(false).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectAll(!viewState.isAllSelected) }
                        .padding(horizontal = spacing.m),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.SelectAll),
                        style = typography.bodyStrong,
                        color = colors.textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    Checkbox(checked = viewState.isAllSelected, onCheckedChange = onSelectAll)
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by department id so they keep their identity as the filter adds
                // and removes rows; ids must be unique in filteredDepartments, since LazyColumn
                // rejects duplicate keys.
                items(viewState.filteredDepartments, key = { it.id }) { department ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onToggle(department.id, !department.isSelected) }
                            .padding(horizontal = spacing.m),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) lets long names wrap and keeps the checkbox at the end.
                        Text(
                            text = department.name,
                            style = typography.bodyGeneric,
                            color = colors.textPrimary,
                            modifier = Modifier.weight(1f),
                        )
                        // Row and checkbox both call onToggle with the id and the wanted value:
                        // the row negates isSelected and the checkbox passes its new state, e.g.
                        // an unchecked department sends true either way.
                        Checkbox(
                            checked = department.isSelected,
                            onCheckedChange = { onToggle(department.id, it) },
                        )
                    }
                }
            }
        }
    }
}

/** The picker with its callbacks under the names the theme wrapper passes; back confirms. */
@Composable
fun AttendanceDepartmentContent(
    viewState: AttendanceDepartmentSelectorViewState,
    onSearchTextChanged: (String) -> Unit,
    onClearSearchClicked: () -> Unit,
    onCloseSearch: () -> Unit,
    onOpenSearch: () -> Unit,
    onBackPressed: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onSelectDepartment: (Long, Boolean) -> Unit,
    onSelectAllDepartments: (Boolean) -> Unit,
) = AttendanceDepartmentSelector(
    viewState = viewState,
    snackbarHostState = snackbarHostState,
    onToggle = onSelectDepartment,
    onClearSearch = onClearSearchClicked,
    onCloseSearch = onCloseSearch,
    onOpenSearch = onOpenSearch,
    onConfirm = onBackPressed,
    onSearchInputChanged = onSearchTextChanged,
    onSelectAll = onSelectAllDepartments,
)
