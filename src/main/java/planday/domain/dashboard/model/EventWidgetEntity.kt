/*
 * Event widget data pairing a nullable total count with a repository-layer event response.
 */
package planday.domain.dashboard.model

import planday.repository.dashboard.model.EventItemResponse

interface EventWidgetEntity {

    val totalCount: Int?
    val event: EventItemResponse
}
