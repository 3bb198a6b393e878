/*
 * Decodes one break rule with kotlinx.serialization and serves directly as the domain break-rule
 * entity, so no mapping step sits between response and domain code.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakRuleEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.shared.shared.serialization.TimeSpanSecondsSerializer

/**
 * Both time spans are read from the keys duration and startOffset through
 * TimeSpanSecondsSerializer, and only startOffset may be null; no field has a default.
 */
@Serializable
data class MobileScheduleBreakRuleResponse(
    override val breakRuleId: Long,
    override val title: String,
    override val startTime: LocalTime,
    @Serializable(TimeSpanSecondsSerializer::class)
    @SerialName("duration")
    override val durationInSeconds: Long,
    override val isPaid: Boolean,
    override val type: MobileScheduleBreakType,
    @Serializable(TimeSpanSecondsSerializer::class)
    @SerialName("startOffset")
    override val startOffsetInSeconds: Long?,
    override val isForecasted: Boolean,
    override val isDisabled: Boolean,
) : MobileScheduleBreakRuleEntity
