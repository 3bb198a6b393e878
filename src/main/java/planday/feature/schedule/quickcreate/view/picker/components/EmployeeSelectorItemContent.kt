/*
 * Renders one employee row in the selector, including the pills under the name. The class is
 * invoked per index from a lazy list. It looks up the employee and keeps a per-row
 * MutableTransitionState as the expand flag. It passes that flag both to QuickCreatePickerItem and
 * to the composable function of the same name. That function draws a request pill and a status
 * pill. When the status pill has detail entries, clicking it flips the flag, and an animated card
 * listing those entries expands or collapses.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.feature.schedule.quickcreate.state.Employee
import planday.ui.components.orbit.OrbitPill
import planday.ui.components.orbit.OrbitPillType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalShapes
import planday.ui.components.theming.LocalSpacing
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun EmployeeSelectorItemContent(
    employee: Employee,
    visibilityState: MutableTransitionState<Boolean>,
) {
    // There is nothing to draw when the employee has neither a status pill nor a requested shift,
    // so the supporting slot stays empty.
    if (employee.pillType == null && !employee.hasRequestedShift) return

    val pillContent = employee.pillType

    // FlowRow wraps the pills onto another line when they do not fit side by side, using the same
    // xxs gap horizontally and vertically.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xxs),
        verticalArrangement = Arrangement.spacedBy(
            LocalSpacing.current.xxs,
        ),
    ) {
        if (employee.hasRequestedShift) {
            OrbitPill(
                pillType = OrbitPillType.REQUEST,
                label = requestPillLabel,
                icon = requestPillIcon,
            )
        }

        if (pillContent != null) {
            // A click sets the target to the opposite of the current state, so clicking during an
            // animation reverses it. The pill gets expanded content only when pillContent is
            // non-empty; otherwise content is null.
            OrbitPill(
                pillType = pillContent,
                label = employeePillLabel(employee),
                onClick = { visibilityState.targetState = !visibilityState.currentState },
                icon = employeePillIcon(employee),
                content = employee.pillContent.takeIf { it.isNotEmpty() }?.let {
                    {
                        PillExpandedContent(visibilityState)
                    }
                },
            )
        }
    }

    // This mirrors the null content passed above: with no status pill or no detail entries there
    // is nothing to expand, so no card is composed.
    if (employee.pillType == null || employee.pillContent.isEmpty()) return

    // Details of the status pill, shown while the pill is expanded.
    AnimatedVisibility(
        visibleState = visibilityState,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.xxs),
            shape = LocalShapes.current.cardShape,
            colors = CardDefaults.cardColors(containerColor = LocalOrbitColor.current.cardBackground),
            border = BorderStroke(1.dp, LocalOrbitColor.current.border),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(LocalSpacing.current.s),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
                horizontalAlignment = Alignment.Start,
            ) {
                employee.pillContent.forEach {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Tint Unspecified keeps the drawable's own colours. The 2 dp top padding
                        // inside the 16 dp size moves the icon down to line up with the first line
                        // of text.
                        Icon(
                            painter = painterResource(id = it.icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .padding(top = 2.dp),
                            tint = Color.Unspecified,
                        )
                        // Descriptions are resolved with the current Context and capped at two
                        // lines with an ellipsis.
                        Text(
                            text = it.description.asString(LocalContext.current),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = LocalOrbitTypography.current.caption,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Content of a single employee row in the employee selector list.
 */
class EmployeeSelectorItemContent(
    private val employees: List<Employee>,
    private val selectedEmployeeId: Long?,
    private val viewState: EmployeeSelectorViewState,
    private val onEmployeeSelected: (Employee) -> Unit
) {
    /**
     * As an operator invoke on LazyItemScope, an instance can be called like an item lambda with
     * the item index, which must be a valid index into employees.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val employee: Employee = employees[index]
        // The unkeyed remember keeps the expand flag across recompositions of this item, and every
        // row starts collapsed.
        val isExpanded: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) }

        // A null selectedEmployeeId leaves every row unselected. The divider is hidden only for
        // the employee equal to the first of viewState.employees, which is not necessarily the
        // employees list. The click lambda is rebuilt only when the callback, employee or view
        // state changes. The supporting-content call resolves to the composable function by its
        // parameter names.
        QuickCreatePickerItem(
            text = employee.name,
            selected = selectedEmployeeId == employee.id,
            showDivider = employee != viewState.employees.first(),
            // Keeps the expanded layout while the expand/collapse transition is running.
            isExpanded = isExpanded.currentState || isExpanded.targetState,
            onClick = remember(
                onEmployeeSelected,
                employee,
                viewState
            ) {
                { onEmployeeSelected(employee) }
            },
            supportingContent = {
                EmployeeSelectorItemContent(
                    employee = employee,
                    visibilityState = isExpanded,
                )
            },
            leadingContent = {
                EmployeeAvatarContent(
                    employee = employee,
                )
            }
        )
    }
}
