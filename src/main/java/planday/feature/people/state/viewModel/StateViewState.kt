/*
 * One row in the state list. isSelected marks the entry whose id matches the preselected id.
 */
package planday.feature.people.state.viewModel

data class StateViewState(
    val id: Long,
    val name: String,
    val shortName: String,
    val isSelected: Boolean
) {
    companion object
}
