package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The "$type" key is read into a plain field. A missing generatedId gets a fresh random UUID on
 * every decode, so ids differ between decodes.
 */
@Serializable
public data class TimeAfterStartBreakRuleAdjustmentResponse(
    @SerialName("\$type") public val type: String,
    public val startTime: LocalTime,
    public val endTime: LocalTime,
    public val durationInMinutes: Int,
    public val isPaid: Boolean,
    public val warnings: List<String>?,
    public val ruleId: Long,
    public val title: String?,
    public val isEnabled: Boolean,
    public val isForecasted: Boolean,
    public val isEditable: Boolean,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
