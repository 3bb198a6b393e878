/*
 * Deserializable dashboard overview payload that implements OverviewEntity. It holds the nested
 * trial and profile data, and turns the decoded widget set into domain widget values each time the
 * set is read.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.OverviewAvailableWidgets
import planday.domain.dashboard.model.OverviewEntity

/**
 * The JSON key availableWidgets is bound to availableWidgetsDto because the name availableWidgets
 * belongs to the domain-typed override below.
 */
@Serializable
data class OverviewResponse(
    val trial: OverviewTrialResponse?,
    @SerialName("availableWidgets")
    val availableWidgetsDto: Set<OverviewAvailableWidgetsResponse>,
    override val profile: OverviewProfileResponse,
) : OverviewEntity {

    /**
     * The set is rebuilt on every access. Each response constant maps to the domain constant of
     * the same name, and the exhaustive when stops compiling if a new constant has no branch.
     */
    override val availableWidgets: Set<OverviewAvailableWidgets>
        get() = availableWidgetsDto.map { availableWidget ->
            when (availableWidget) {
                OverviewAvailableWidgetsResponse.ONBOARDING -> OverviewAvailableWidgets.ONBOARDING
                OverviewAvailableWidgetsResponse.REQUESTS -> OverviewAvailableWidgets.REQUESTS
                OverviewAvailableWidgetsResponse.ATTENDANCE -> OverviewAvailableWidgets.ATTENDANCE
                OverviewAvailableWidgetsResponse.PUNCH_CLOCK -> OverviewAvailableWidgets.PUNCH_CLOCK
                OverviewAvailableWidgetsResponse.YOUR_SHIFTS -> OverviewAvailableWidgets.YOUR_SHIFTS
                OverviewAvailableWidgetsResponse.OPEN_SHIFTS -> OverviewAvailableWidgets.OPEN_SHIFTS
                OverviewAvailableWidgetsResponse.NEWS -> OverviewAvailableWidgets.NEWS
                OverviewAvailableWidgetsResponse.EVENTS -> OverviewAvailableWidgets.EVENTS
                // UNKNOWN stays in the set as its own value and is not dropped.
                OverviewAvailableWidgetsResponse.UNKNOWN -> OverviewAvailableWidgets.UNKNOWN
            }
        }.toSet()
}
