package planday.feature.overview.view.widgets.events.viewmodel

internal data class EventsWidgetViewState(
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
    val eventItem: EventsItemViewState,
    val eventCount: Int,
    val isRefreshing: Boolean,
    /**
     * Set while a load is running and cleared when it ends, whether it succeeded or failed.
     */
    val hasNoEvents: Boolean
) {
    companion object
}
