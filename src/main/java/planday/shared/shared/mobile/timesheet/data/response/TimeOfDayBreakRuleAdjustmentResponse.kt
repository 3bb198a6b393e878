package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * Reads the JSON "$type" key. When generatedId is absent, each decode makes a new random UUID, so
 * equal payloads decode to unequal instances.
 */
@Serializable
public data class TimeOfDayBreakRuleAdjustmentResponse(
    @SerialName("\$type") val type: String,
    val startTime: LocalTime,
    val endTime: LocalTime,
    val durationInMinutes: Int,
    val isPaid: Boolean,
    val warnings: List<@Polymorphic Any>?,
    val ruleId: Long,
    val title: String?,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
    val isEditable: Boolean,
    val generatedId: String = randomUuid(),
) : BreakResponse()
