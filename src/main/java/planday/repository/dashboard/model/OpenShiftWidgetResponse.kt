/*
 * Serializable response for one date's open-shift widget that also serves as its domain entity: it
 * overrides date and shift directly and derives the other two entity properties from its own
 * fields.
 */
package planday.repository.dashboard.model

import java.time.LocalDate

import kotlinx.serialization.Serializable

import planday.domain.dashboard.model.OpenShiftWidgetEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer

@Serializable
data class OpenShiftWidgetResponse(
    @Serializable(JavaTimeLocalDateSerializer::class)
    override val date: LocalDate,
    override val shift: OpenShiftWidgetShiftResponse?,
    val shiftCount: Int,
    val isToday: Boolean?
) : OpenShiftWidgetEntity {
    /**
     * Reads straight through to isToday, so it is null whenever isToday is null.
     */
    override val isFilled: Boolean?
        get() = isToday

    /**
     * Reports shiftCount unchanged.
     */
    override val availableSlots: Int
        get() = shiftCount
}
