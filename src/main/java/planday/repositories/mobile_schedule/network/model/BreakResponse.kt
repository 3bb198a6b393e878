/*
 * Network models for the break kinds in a schedule, each one also the matching domain break
 * entity. BreakEntityPolymorphicDeserializer chooses the subclass, and callers can branch on the
 * sealed type.
 */
package planday.repositories.mobile_schedule.network.model

import java.time.LocalTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import planday.domain.mobile_schedule.entities.BreakEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalTimeSerializer

/**
 * Decoding picks the subclass from breakType first; that subclass's own serializer then reads the
 * body, breakType included, which it skips.
 */
@Serializable(BreakEntityPolymorphicDeserializer::class)
sealed class BreakResponse : BreakEntity {

    /**
     * A break with a fixed start and end time; breakType and any other extra keys are ignored.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    data class ClosedRangeBreakResponse(
        @Serializable(JavaTimeLocalTimeSerializer::class)
        override val startTime: LocalTime,
        @Serializable(JavaTimeLocalTimeSerializer::class)
        override val endTime: LocalTime,
        override val isPaid: Boolean
    ) : BreakResponse(), BreakEntity.ClosedRangeBreakEntity

    @Serializable
    @JsonIgnoreUnknownKeys
    data class OpenRangedBreakResponse(
        @Serializable(JavaTimeLocalTimeSerializer::class)
        override val startTime: LocalTime,
        private val durationInMinutes: Int,
        override val isPaid: Boolean
    ) : BreakResponse(), BreakEntity.OpenRangedBreakEntity {
        /**
         * Reads the JSON field durationInMinutes and exposes it under the entity's name, so
         * {"durationInMinutes": 30} gives durationMinutes = 30.
         */
        override val durationMinutes: Int get() = durationInMinutes
    }

    /**
     * It has no fields, so every unrecognised break decodes to this one shared instance and its
     * body is discarded.
     */
    @Serializable
    @JsonIgnoreUnknownKeys
    object UnknownBreakResponse : BreakResponse(), BreakEntity.UnknownBreakEntity
}
