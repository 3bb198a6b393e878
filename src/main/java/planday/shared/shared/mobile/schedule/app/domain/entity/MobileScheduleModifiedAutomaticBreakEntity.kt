/*
 * Overrides an automatic break rule, keyed by breakRuleId. startTime and startOffsetInSeconds may
 * each be null.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

data class MobileScheduleModifiedAutomaticBreakEntity(
    val breakRuleId: Long,
    val type: MobileScheduleBreakType,
    val startTime: LocalTime?,
    val startOffsetInSeconds: Long?,
    val durationInSeconds: Long,
    val isPaid: Boolean,
    val isDisabled: Boolean
)
