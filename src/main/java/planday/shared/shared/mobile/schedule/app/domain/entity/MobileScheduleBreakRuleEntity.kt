package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

interface MobileScheduleBreakRuleEntity {
    val isPaid: Boolean
    /**
     * No unit is declared here; MobileScheduleModifiedAutomaticBreakEntity names seconds
     * explicitly.
     */
    val duration: Long
    val isDisabled: Boolean
    val startOffset: Long?
    val breakRuleId: Long
    val startTime: LocalTime
    val title: String
    val type: MobileScheduleBreakType
    val isAutomatic: Boolean
}
