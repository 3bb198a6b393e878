/*
 * One automatic break rule, with its timing, pay, forecast and disabled flags.
 * startOffsetInSeconds is nullable, but startTime is not.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

interface MobileScheduleBreakRuleEntity {
    val breakRuleId: Long
    val title: String
    val startTime: LocalTime
    val durationInSeconds: Long
    val isPaid: Boolean
    val type: MobileScheduleBreakType
    val startOffsetInSeconds: Long?
    val isForecasted: Boolean
    val isDisabled: Boolean
}
