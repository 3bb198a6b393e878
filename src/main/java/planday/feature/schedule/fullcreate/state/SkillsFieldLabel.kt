package planday.feature.schedule.fullcreate.state

/**
 * Describes how the skills field label should be rendered by the UI layer.
 */
sealed interface SkillsFieldLabel {
    /** No skills are selected — the field should display an empty label. */
    data object Empty : SkillsFieldLabel

    /** A single skill is selected — show its name directly. */
    data class SingleSkillName(val name: String) : SkillsFieldLabel

    /** Shows the number of selected skills. */
    data class SelectedCount(val count: Int) : SkillsFieldLabel
}
