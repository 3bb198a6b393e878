package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * Same fields as the adjustment response except isEnabled. A missing generatedId is filled with a
 * new random UUID per decode.
 */
@Serializable
public data class TimeAfterStartBreakRuleResponse(
    @SerialName("\$type") public val type: String,
    public val startTime: LocalTime,
    public val endTime: LocalTime,
    public val durationInMinutes: Int,
    public val isPaid: Boolean,
    public val warnings: List<String>?,
    public val ruleId: Long,
    public val title: String?,
    public val isForecasted: Boolean,
    public val isEditable: Boolean,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
