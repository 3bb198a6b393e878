/*
 * Has the same fields as the other rule-linked BreakEntity subtypes plus isEnabled; as a data
 * class, equality compares every constructor field, including warnings.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class TimeOfDayBreakRuleAdjustmentEntity(
    override val generatedId: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<Any>?,
    val isEditable: Boolean,
    val ruleId: Long,
    val title: String?,
    val isEnabled: Boolean,
    val isForecasted: Boolean,
) : BreakEntity()
