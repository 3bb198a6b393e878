/*
 * Immutable result of deriving a shift's skills field: visibility, enabled state, chosen skill ids
 * and names, menu options, and nullable position ids.
 */
package planday.shared.shared.mobile.schedule.app.domain.result

data class MobileScheduleShiftSkillsDerivation(
    val showSkillsField: Boolean,
    val isFieldEnabled: Boolean,
    val effectiveSkillIds: List<Long>,
    val selectedSkillNames: List<String>,
    val menuOptions: List<MobileScheduleShiftSkillsOption>,
    val applicablePositionIds: Set<Long>?,
)
