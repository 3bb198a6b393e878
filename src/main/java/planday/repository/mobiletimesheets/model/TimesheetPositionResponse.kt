/*
 * Serializable position model, an id and a name, that the domain reads as PositionEntity.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.PositionEntity

@Serializable
data class TimesheetPositionResponse(
    override val id: Long,
    override val name: String
): PositionEntity
