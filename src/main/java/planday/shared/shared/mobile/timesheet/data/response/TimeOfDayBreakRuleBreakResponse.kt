/*
 * Holds one time-of-day break rule break from a serialized response, with the same fields as the
 * adjustment response except isEnabled.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.general.util.randomUuid

/**
 * A missing generatedId is filled by randomUuid(); because it is a constructor property, it takes
 * part in data-class equality and hashing, so two objects with identical break fields can still
 * differ.
 */
@Serializable
public data class TimeOfDayBreakRuleBreakResponse(
    @SerialName("\$type") override val type: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<String>?,
    val ruleId: Long,
    val title: String?,
    val isForecasted: Boolean,
    override val isEditable: Boolean,
    override val generatedId: String = randomUuid(),
) : BreakResponse()
