/*
 * Kotlinx-serialization model for one colleague in a network response; it implements
 * ColleagueEntity, so the decoded object can be handed to domain code as that entity without
 * mapping.
 */
package planday.repositories.mobile_schedule.network.model

import java.time.LocalTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.mobile_schedule.entities.ColleagueEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * Both shift times are decoded with JavaTimeLocalTimeSerializer and may be null, while the JSON
 * key avatarUrl fills the avatarURL property.
 */
@Serializable
data class Colleague(
    override val id: Long,
    override val fullName: String,
    override val initials: String,
    override val groupName: String?,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    override val shiftStartTime: LocalTime?,
    @Serializable(JavaTimeLocalTimeSerializer::class)
    override val shiftEndTime: LocalTime?,
    override val canSendMessage: Boolean,
    @SerialName("avatarUrl")
    override val avatarURL: String?
) : ColleagueEntity
