/*
 * Pairs a skill's id and name with its selection state.
 */
package planday.feature.schedule.fullcreate.state

data class SkillOption(
    val id: Long,
    val name: String,
    val isSelected: Boolean,
)
