/*
 * Wraps one event with an optional count and exposes eventCount as the domain totalCount. A null
 * count passes through unchanged.
 */
package planday.repository.dashboard.model

import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.EventWidgetEntity

@Serializable
data class EventWidgetResponse(
    override val event: EventItemResponse,
    val eventCount: Int?,
) : EventWidgetEntity {

    override val totalCount: Int?
        get() = eventCount
}
