/*
 * Immutable widget state of loading flags and month sections, defaulting to idle and empty.
 */
package planday.feature.overview.view.widgets.yourschedule.viewmodel

data class YourScheduleWidgetViewState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val isError: Boolean = false,
    val sections: List<YourScheduleWidgetSectionViewState> = emptyList(),
) {
    /**
     * True only until a first result, whether data, empty or error, has been stored.
     */
    val isInitialLoading = !isEmpty && !isError && sections.isEmpty()

    companion object
}
