/*
 * Sealed set of three skill-selection states for a shift: untouched, stored ids, or edited ids, so
 * a when over it can cover every case.
 */
package planday.shared.shared.mobile.schedule.app.domain.entity

sealed class MobileScheduleShiftSkillsSelection {
    data object Untouched : MobileScheduleShiftSkillsSelection()
    data class Stored(val skillIds: List<*>) : MobileScheduleShiftSkillsSelection()
    data class Edited(val skillIds: List<*>) : MobileScheduleShiftSkillsSelection()
}
