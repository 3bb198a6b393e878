package planday.feature.overview.channel

internal class OverviewWidgetAvailabilityHolder {
    /**
     * Volatile so that a set written on one thread is visible to readers on any other thread.
     */
    @Volatile
    var availableWidgets: Set<OverviewWidgetType>? = null
}
