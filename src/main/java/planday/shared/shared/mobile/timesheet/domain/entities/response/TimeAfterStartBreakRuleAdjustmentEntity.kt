/*
 * Models a break-rule adjustment as a BreakEntity with required start, end and duration, plus a
 * rule id, an optional title, and editable, enabled and forecasted flags.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class TimeAfterStartBreakRuleAdjustmentEntity(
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
    val isForecasted: Boolean
) : BreakEntity()
