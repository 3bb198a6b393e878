package planday.feature.overview.view.widgets.events.viewmodel

internal data class EventsWidgetViewState(
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
    val eventItem: EventsItemViewState,
    val eventCount: Int,
    val hasMoreEvents: Boolean,
    val isRefreshing: Boolean
) {
    /**
     * Computed once at construction and left out of equals/hashCode. True only when neither empty
     * nor error is set and the item id is 0L.
     */
    val hasNoEvents = !isEmpty && !isError && eventItem.id == 0L

    companion object
}
