/*
 * Filters the group selector as the user types. It records the query on the view model and, unless
 * the short-query rule skips this call, matches the trimmed, lowercased text against the view
 * model's selectedGroupIds. The result is written into the group selector's groups.
 */
package planday.feature.schedule.fullcreate.view

import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnGroupSearchQueryChanged(private val viewModel: FullCreateOrEditShiftViewModel) :
    (String) -> Unit {
    override fun invoke(query: String) {
            val previousState = viewModel.viewStateHolder.state.value
            // A query of at most one character only refilters when text was removed
            val shouldFilter = !(query.length <= 1 && query.length >= viewModel.searchText.length)

            // searchText is updated before the early return, so the next call compares against
            // this query even when no filtering happened.
            viewModel.searchText = query

            if (!shouldFilter) return

            val trimmedQuery = query.trim().lowercase()

            // A blank query such as "  " restores the full list.
            val updatedGroups = if (trimmedQuery.isBlank()) {
                viewModel.selectedGroupIds
            } else {
                viewModel.selectedGroupIds.mapNotNull { group ->
                    when {
                        // A group whose name matches is kept whole. Otherwise it is kept with only
                        // its matching positions, and it is dropped when none match or its
                        // positions are null.
                        group.name.contains(
                            trimmedQuery,
                            ignoreCase = true
                        ) -> group

                        else -> {
                            val matchingPositions = group.positions
                                ?.filter { position ->
                                    position.name.contains(trimmedQuery, ignoreCase = true)
                                }

                            if (matchingPositions.isNullOrEmpty()) null
                            else group.withPositions(matchingPositions)
                        }
                    }
                }
            }

            viewModel.viewStateHolder.apply {
                mutableState.value = previousState.copy(
                    assignmentState = previousState.assignmentState.copy(
                        groupSelectorViewState = previousState.assignmentState.groupSelectorViewState.copy(
                            groups = updatedGroups
                        )
                    )
                )
            }
    }
}
