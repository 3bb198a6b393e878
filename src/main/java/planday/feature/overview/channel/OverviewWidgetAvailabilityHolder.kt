/*
 * Holds the available overview widget set, which stays null until assigned; @Volatile makes each
 * write visible to reads on other threads.
 */
package planday.feature.overview.channel

import planday.domain.dashboard.model.OverviewAvailableWidgets

internal class OverviewWidgetAvailabilityHolder {
    @Volatile
    var availableWidgets: Set<OverviewAvailableWidgets>? = null
}
