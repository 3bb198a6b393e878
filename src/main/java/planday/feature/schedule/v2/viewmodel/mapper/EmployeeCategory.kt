/*
 * Holds an employee category's id, optional name and hex colour, which are copied into employee
 * section view states.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import planday.ui.components.theming.colors.ComposeColor

internal data class EmployeeCategory(
    val id: String,
    val name: String?,
    val color: ComposeColor.Hex,
)
