/*
 * Immutable widget state that the ViewModel copies or replaces at each refresh step.
 */
package planday.feature.overview.view.widgets.request.viewmodel

data class RequestsWidgetViewState(
    val requests: List<RequestWidgetItemViewState> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false
) {
    /**
     * True only for the default state: no items, no error and no empty placeholder.
     */
    val isInitialLoading = !isError && !isEmpty && requests.isEmpty()

    companion object
}
