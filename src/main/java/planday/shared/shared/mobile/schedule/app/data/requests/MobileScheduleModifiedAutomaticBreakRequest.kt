/*
 * Builds the serializable request body for a modified automatic break from its domain entity. The
 * companion factory copies the entity's fields into the request. Serialization then writes
 * startTime with LocalTimeSerializer, and writes the two second-count fields through
 * TimeSpanSecondsSerializer under the JSON names startOffset and duration.
 */
package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * startTime and startOffsetInSeconds are both nullable, so either may be null in the request,
 * while durationInSeconds is always required.
 */
@Serializable
data class MobileScheduleModifiedAutomaticBreakRequest(
    val breakRuleId: Long,
    val type: MobileScheduleBreakType,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime?,
    @Serializable(with = TimeSpanSecondsSerializer::class)
    @SerialName("startOffset")
    val startOffsetInSeconds: Long?,
    @Serializable(with = TimeSpanSecondsSerializer::class)
    @SerialName("duration")
    val durationInSeconds: Long,
    val isPaid: Boolean,
    val isDisabled: Boolean,
) {
    companion object {
        /**
         * Copies each entity field unchanged, with no validation or unit conversion.
         */
        fun fromEntity(entity: MobileScheduleModifiedAutomaticBreakEntity) =
            MobileScheduleModifiedAutomaticBreakRequest(
                breakRuleId = entity.breakRuleId,
                type = entity.type,
                startTime = entity.startTime,
                startOffsetInSeconds = entity.startOffsetInSeconds,
                durationInSeconds = entity.durationInSeconds,
                isPaid = entity.isPaid,
                isDisabled = entity.isDisabled,
            )
    }
}
