/*
 * Renders a full-screen department picker. A close header is always shown, and the body below it
 * depends on departmentsState: a spinner for Idle and Loading, an error screen with retry for
 * Offline and Error, or a search field above a filtered radio list for Content. The search text
 * and the selected department are read from the view state, and edits and taps are only reported
 * through callbacks. As a result, the field, the filter and the radio selection all change only
 * when the caller supplies new state. Filtering happens locally in DepartmentList.
 */
package planday.feature.schedule.v2.view.components.settings.departmentselector

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.FullScreenError
import planday.feature.schedule.v2.viewmodel.settings.ScheduleDepartmentsLoadState
import planday.feature.schedule.v2.viewmodel.settings.ScheduleSettingsViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.OrbitTextField
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.withTestTag

@Composable
internal fun ScheduleDepartmentSelector(
    state: ScheduleSettingsViewState,
    onSearchTextChange: (String) -> Unit,
    onDepartmentSelected: (ScheduleGridDepartment) -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        DepartmentSelectorHeader(onClose = onClose)
        // Capturing the state in a val allows the Content branch to smart-cast it and read its
        // departments.
        when (val departmentsState = state.departmentsState) {
            ScheduleDepartmentsLoadState.Idle,
            ScheduleDepartmentsLoadState.Loading,
                -> DepartmentSelectorContainer {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            ScheduleDepartmentsLoadState.Offline,
                -> DepartmentSelectorContainer {
                FullScreenError(
                    modifier = Modifier.fillMaxSize(),
                    onRetry = onRetry,
                )
            }

            ScheduleDepartmentsLoadState.Error,
                -> DepartmentSelectorContainer {
                FullScreenError(
                    modifier = Modifier.fillMaxSize(),
                    onRetry = onRetry,
                )
            }

            is ScheduleDepartmentsLoadState.Content -> {
                // A null search text is treated as empty, and the same value goes to both the
                // field and the list, so the shown text and the applied filter always agree.
                DepartmentSearchField(
                    text = state.departmentSearchText.orEmpty(),
                    onTextChange = onSearchTextChange,
                )
                // selectedDepartmentId is null when the draft has no department, and in that case
                // no radio button is checked. weight(1f) gives the list whatever height remains
                // below the header and the search field.
                DepartmentList(
                    departments = departmentsState.departments,
                    searchText = state.departmentSearchText.orEmpty(),
                    selectedDepartmentId = state.draft.selectedDepartment?.id,
                    onDepartmentSelected = onDepartmentSelected,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * The close button is pinned to the top end of a padded full-width box, and the title sits on its
 * own line beneath it.
 */
@Composable
private fun DepartmentSelectorHeader(
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.large, bottom = LocalSpacing.current.extraSmall),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.large),
        ) {
            OrbitIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                icon = IconType.IconResource(
                    iconResourceId = R.drawable.close,
                ),
                buttonType = OrbitButtonType.Custom(
                    containerColor = LocalOrbitColor.current.subtle,
                    contentColor = LocalOrbitColor.current.textPrimary,
                ),
                onButtonClick = onClose,
                size = OrbitButtonSize.LARGE,
            )
        }
        Text(
            modifier = Modifier.padding(
                horizontal = LocalSpacing.current.large,
                vertical = LocalSpacing.current.small,
            ),
            text = stringResource(R.string.SelectDepartment),
            style = LocalOrbitTypography.current.titleM,
            color = LocalOrbitColor.current.textPrimary,
        )
    }
}

/**
 * This is an extension on ColumnScope because Modifier.weight is only available inside a Column.
 * The weighted inner Column takes the remaining height of the selector.
 */
@Composable
private fun ColumnScope.DepartmentSelectorContainer(
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.weight(1f),
    ) {
        content()
    }
}

/**
 * The fixed test tag lets UI tests find the field. Text changes are forwarded unchanged to the
 * caller, which must feed them back as state for the field to update.
 */
@Composable
private fun DepartmentSearchField(
    text: String,
    onTextChange: (String) -> Unit,
) {
    OrbitTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LocalSpacing.current.large,
                vertical = LocalSpacing.current.small,
            ).testTag("schedule-departments-search"),
        value = text,
        textChanged = onTextChange,
        placeholder = stringResource(R.string.Search),
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
            )
        },
    )
}

@Composable
private fun DepartmentList(
    departments: List<ScheduleGridDepartment>,
    searchText: String,
    selectedDepartmentId: Long?,
    onDepartmentSelected: (ScheduleGridDepartment) -> Unit,
    modifier: Modifier,
) {
    // The result is recomputed only when the departments list or the search text changes.
    // Whitespace-only text counts as blank and shows every department. Any other text is matched
    // as a case-insensitive substring of the name, without trimming. Example: "WARE" keeps
    // "Warehouse" and "Hardware", but " ware" with a leading space keeps neither.
    val visibleDepartments = remember(departments, searchText) {
        if (searchText.isBlank()) {
            departments
        } else {
            departments.filter { department ->
                department.name.contains(searchText, ignoreCase = true)
            }
        }
    }

    // The same empty branch covers both an empty department list and a search with no matches. It
    // shows FullScreenError without a retry callback and passes the list's modifier so the error
    // fills the weighted space.
    if (visibleDepartments.isEmpty()) {
        FullScreenError(modifier = modifier)
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
        ) {
            // Keying items by department id keeps each row's identity stable as filtering adds or
            // removes rows. Ids must be unique within the list, because LazyColumn rejects
            // duplicate keys.
            itemsIndexed(
                items = visibleDepartments,
                key = { _, department -> department.id },
            ) { index, department ->
                val isSelected = selectedDepartmentId?.let { departmentId ->
                    department.id == departmentId
                } ?: false
                DepartmentRow(
                    department = department,
                    selected = isSelected,
                    onClick = { onDepartmentSelected(department) },
                )
                // index is the position in the filtered list, so a divider follows every row
                // except the last visible one. Example: with three matches, dividers appear after
                // indices 0 and 1 only.
                if (index < visibleDepartments.size - 1) {
                    Divider(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.large),
                        color = LocalOrbitColor.current.border,
                    )
                }
            }
        }
    }
}

/**
 * The row's clickable and the RadioButton both call the same onClick, so tapping anywhere on the
 * row selects the department. The test tag includes the id, so each row can be found individually.
 */
@Composable
private fun DepartmentRow(
    department: ScheduleGridDepartment,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .withTestTag("schedule-departments-row-${department.id}")
            .padding(
                start = LocalSpacing.current.large,
                end = LocalSpacing.current.small,
                top = LocalSpacing.current.medium,
                bottom = LocalSpacing.current.medium,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted text column takes all width not used by the radio button, which pushes the
        // button to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
        ) {
            Text(
                text = department.name,
                style = LocalOrbitTypography.current.bodyM,
                color = LocalOrbitColor.current.textPrimary,
            )
            EmployeeCount(numberOfEmployees = department.numberOfEmployees)
        }
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                unselectedColor = LocalOrbitColor.current.textSecondary,
            ),
        )
    }
}

/**
 * Draws the count as a pill with a 1dp border and a circular corner shape. The number is converted
 * to a string and passed as the format argument of the NEmployees resource.
 */
@Composable
private fun EmployeeCount(
    numberOfEmployees: Int,
) {
    Box(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = LocalOrbitColor.current.border,
                shape = LocalShapes.current.cornerRadiusCircle,
            )
            .padding(
                horizontal = LocalSpacing.current.small,
                vertical = LocalSpacing.current.extraSmall,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.NEmployees, numberOfEmployees.toString()),
            style = LocalOrbitTypography.current.bodyXS,
            color = LocalOrbitColor.current.textSecondary,
        )
    }
}
