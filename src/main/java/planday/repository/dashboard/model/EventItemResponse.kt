/*
 * Holds one event item as decoded from JSON by kotlinx.serialization and implements the domain
 * EventItemEntity. Dates and times go through custom serializers, since java.time types have no
 * built-in kotlinx serializer. The RSVP state is read from the rsvpState key, and
 * toRsvpStateEntity converts it to the domain enum.
 */
package planday.repository.dashboard.model

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.dashboard.model.EventItemEntity
import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateSerializer
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

@Serializable
data class EventItemResponse(
    val id: Long,
    val headline: String,
    val body: String?,
    val attachments: List<EventAttachmentResponse>,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val startDate: LocalDate?,
    @Serializable(with = JavaTimeLocalDateSerializer::class)
    val endDate: LocalDate?,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    val startTime: LocalTime?,
    @Serializable(with = JavaTimeLocalTimeSerializer::class)
    val endTime: LocalTime?,
    val isToday: Boolean,
    @SerialName("rsvpState")
    val rsvpStateDto: EventRSVPState?,
) : EventItemEntity {
    /**
     * Maps each network RSVP constant to the domain constant of the same name. An absent state
     * stays null rather than becoming UNKNOWN, so callers must handle null themselves.
     */
    fun toRsvpStateEntity(): EventRSVPStateEntity? =
        when (this.rsvpStateDto) {
            null -> null
            EventRSVPState.PENDING -> EventRSVPStateEntity.PENDING
            EventRSVPState.DECLINED -> EventRSVPStateEntity.DECLINED
            EventRSVPState.ATTENDING -> EventRSVPStateEntity.ATTENDING
            EventRSVPState.ATTENDANCE_LIMIT_REACHED -> EventRSVPStateEntity.ATTENDANCE_LIMIT_REACHED
            EventRSVPState.UNKNOWN -> EventRSVPStateEntity.UNKNOWN
        }
}
