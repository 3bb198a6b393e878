/*
 * Holds one time-of-day break rule adjustment decoded from a serialized response, as a
 * BreakResponse subtype that also carries the rule's id, title, and enabled and forecasted flags.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * The JSON key "$type" fills type, while warnings and title may be null; when generatedId is
 * absent from the input, randomUuid() supplies a value for each decoded instance.
 */
@Serializable
public data class TimeOfDayBreakRuleAdjustmentResponse(
    @SerialName("\$type") override val type: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<String>?,
    val ruleId: Long,
    val title: String?,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
    override val isEditable: Boolean,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
