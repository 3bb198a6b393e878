/*
 * Holds one entry in the shift-skills menu, with its id, display name and selected flag.
 */
package planday.shared.shared.mobile.schedule.app.domain.result

data class MobileScheduleShiftSkillsOption(
    val optionId: Long,
    val name: String,
    val isSelected: Boolean,
) {
    /**
     * Labels optionId as id; otherwise it matches the generated data-class format.
     */
    override fun toString(): String = "MobileScheduleShiftSkillsOption(id=$optionId, name=$name, isSelected=$isSelected)"
}
