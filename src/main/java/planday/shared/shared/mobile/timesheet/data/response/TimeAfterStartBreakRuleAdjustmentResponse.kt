/*
 * Describes one time-after-start break rule adjustment as a serializable BreakResponse subtype. It
 * carries the break's start and end times, duration, pay flag and warnings, plus the rule id,
 * title and enabled and forecast flags.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * Because generatedId defaults to a fresh randomUuid(), two decodes of identical data without that
 * field compare unequal under data class equality.
 */
@Serializable
public data class TimeAfterStartBreakRuleAdjustmentResponse(
    @SerialName("\$type") public override val type: String,
    public override val startTime: LocalTime,
    public override val endTime: LocalTime,
    public override val durationInMinutes: Int,
    public override val isPaid: Boolean,
    public override val warnings: List<String>?,
    public val ruleId: Long,
    public val title: String?,
    public val isEnabled: Boolean,
    public val isForecasted: Boolean,
    public override val isEditable: Boolean,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
