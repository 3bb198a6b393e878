/*
 * Groups the skills field's visibility, enablement, label and menu options as immutable state.
 */
package planday.feature.schedule.fullcreate.state

/**
 * Has no defaults, and only effectiveSkillIds may be null.
 */
data class SkillsViewState(
    val showSkillsField: Boolean,
    val isFieldEnabled: Boolean,
    val fieldLabel: SkillsFieldLabel,
    val menuOptions: List<SkillOption>,
    val showSkillsMenu: Boolean,
    val effectiveSkillIds: List<Long>?,
)
