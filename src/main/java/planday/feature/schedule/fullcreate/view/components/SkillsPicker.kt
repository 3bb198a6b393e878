/*
 * Shows a full-screen list where skills are checked one at a time or all at once. SkillsPicker
 * takes the skill list and callbacks but keeps no selection state of its own. Each change leaves
 * through onToggle or onSelectAll, and the caller must pass back an updated list before any box
 * changes. SelectAllRow draws the top row, whose label and checkbox follow a state worked out from
 * that same list.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.SkillOption
import planday.ui.components.orbit.OrbitCheckBoxListItem
import planday.ui.components.orbit.OrbitCheckbox
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.ui.components.views.EmptyOrErrorView

@Composable
fun SkillsPicker(
    skills: List<SkillOption>,
    onToggle: (skillId: Long, selected: Boolean) -> Unit,
    onSelectAll: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The system back gesture closes the picker, just like the header button and the empty view's
    // Close button.
    BackHandler(onBack = onClose)
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        PickerHeader(
            title = stringResource(id = R.string.CommonTerms_Skills),
            onClick = onClose,
            subtitle = stringResource(id = R.string.Schedule_ShiftEditor_Skills_Description)
        )
        // With no skills, an empty view with a Close button replaces the list, so neither the
        // select-all row nor any checkbox is shown.
        if (skills.isEmpty()) {
            EmptyOrErrorView(
                planday.ui.components.R.drawable.employee_groups,
                R.string.Schedule_ShiftEditor_Skills_NoApplicableSkills,
                R.string.Close,
                onButtonClick = onClose
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .padding(
                        top = LocalSpacing.current.medium
                    )
            ) {
                // Select/Deselect All row
                item {
                    // The state is On only when every skill is selected, so three of four checked
                    // still gives Off and the row offers to select all. Indeterminate is never
                    // passed. The count is the total number of skills, not the number selected.
                    SelectAllRow(
                        skills.size,
                        if (skills.all { it.isSelected })
                            ToggleableState.On
                        else
                            ToggleableState.Off,
                        onSelectAll,
                        modifier = Modifier
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(
                                horizontal = LocalSpacing.current.medium
                            )
                    )
                }
                // Each row reports its skill id and the new checked value to onToggle, and the
                // index is used only to decide dividers.
                itemsIndexed(
                    items = skills,

                    itemContent = { index, item ->
                        OrbitCheckBoxListItem(
                            modifier = Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.medium
                                ),
                            title = item.name,
                            checked = item.isSelected,
                            onCheckedChange = { checked -> onToggle(item.id, checked) }
                        )
                        // No divider after the last skill
                        if (index < skills.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(
                                        horizontal = LocalSpacing.current.medium
                                    )
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * Makes the whole row one tri-state toggle with the checkbox role, so a tap anywhere calls onClick
 * and accessibility services announce a single checkbox. minimumInteractiveComponentSize keeps the
 * touch target at least the Material minimum size.
 */
@Composable
fun SelectAllRow(
    count: Int,
    state: ToggleableState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // On shows the deselect text, while Off and Indeterminate both show the select text, and count
    // fills the string's format argument.
    val text = if (state == ToggleableState.On) {
        stringResource(R.string.DeselectAllWithCount, count)
    } else {
        stringResource(R.string.SelectAllWithCount, count)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .triStateToggleable(
                state = state,
                role = Role.Checkbox,
                onClick = onClick
            )
            .minimumInteractiveComponentSize(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left over by the 32 dp checkbox box, which
        // pushes the box to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.body,
        )
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The checkbox is drawn from the same state as the label, so the two always agree.
            OrbitCheckbox(state, null)
        }
    }
}
