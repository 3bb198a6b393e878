package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * Same fields as TimeOfDayBreakRuleAdjustmentResponse except isEnabled. The random default
 * generatedId is part of data-class equals and hashCode.
 */
@Serializable
public data class TimeOfDayBreakRuleBreakResponse(
    @SerialName("\$type") val type: String,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val durationInMinutes: Int,
    val isPaid: Boolean,
    val warnings: List<@Polymorphic Any>?,
    val ruleId: Long,
    val title: String?,
    val isForecasted: Boolean,
    val isEditable: Boolean,
    val generatedId: String = randomUuid(),
) : BreakResponse()
