/*
 * Holds one rule-linked break as a BreakEntity subtype: the overridden fields carry its times,
 * duration, pay and warnings, while the extra fields carry rule identity and flags.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

data class TimeAfterStartBreakRuleEntity(
    override val generatedId: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<Any>?,
    val isEditable: Boolean,
    val ruleId: Long,
    val title: String?,
    val isForecasted: Boolean,
) : BreakEntity()
