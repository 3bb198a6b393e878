package planday.domain.dashboard.model

import planday.repository.dashboard.model.OverviewProfileResponse

interface OverviewEntity {

    /**
     * Duplicates collapse, and iteration order depends on the Set implementation.
     */
    val availableWidgets: Set<OverviewAvailableWidgets>
    val profile: OverviewProfileResponse
}
