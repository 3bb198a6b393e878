/*
 * Models the grid's sections as five variants of a sealed interface whose only shared member is a
 * string id, so a `when` over them can be exhaustive. Most variants carry their own day columns.
 * PositionDepartment instead nests PositionSubSection entries, each with its own columns. Every
 * cost summary is nullable, while hour summaries are required wherever they appear.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import planday.ui.components.theming.colors.ComposeColor

sealed interface ScheduleGridSectionViewState {
    val id: String

    /**
     * Only variant with avatar, absence and category fields; these all default to null or empty,
     * so callers may omit them.
     */
    data class Employee(
        override val id: String,
        val displayName: String,
        val avatarInitials: String,
        val avatarUrl: String? = null,
        val hoursSummary: String,
        val costSummary: String?,
        val dayColumns: List<ScheduleGridDayColumnViewState>,
        val absences: List<ScheduleGridAbsenceViewState> = emptyList(),
        val categoryId: String? = null,
        val categoryName: String? = null,
        val categoryColor: ComposeColor? = null,
    ) : ScheduleGridSectionViewState

    data class OpenShifts(
        override val id: String,
        val hoursSummary: String,
        val costSummary: String?,
        val dayColumns: List<ScheduleGridDayColumnViewState>,
    ) : ScheduleGridSectionViewState

    data class NoPosition(
        override val id: String,
        val dayColumns: List<ScheduleGridDayColumnViewState>,
    ) : ScheduleGridSectionViewState

    /**
     * Has no dayColumns of its own; its days live in each nested PositionSubSection.
     */
    data class PositionDepartment(
        override val id: String,
        val title: String,
        val backgroundColor: ComposeColor,
        val shiftCountSummary: String,
        val hoursSummary: String,
        val costSummary: String?,
        val positions: List<PositionSubSection>,
    ) : ScheduleGridSectionViewState

    data class Group(
        override val id: String,
        val displayName: String,
        val shiftCountSummary: String,
        val hoursSummary: String,
        val costSummary: String?,
        val dayColumns: List<ScheduleGridDayColumnViewState>,
    ) : ScheduleGridSectionViewState

    /**
     * Not a section variant, so its id is a plain property and not an override of the interface's.
     */
    data class PositionSubSection(
        val id: String,
        val title: String?,
        val backgroundColor: ComposeColor,
        val groupId: Long?,
        val groupName: String?,
        val dayColumns: List<ScheduleGridDayColumnViewState>,
    ) {
        /**
         * Declared in the body, so it is left out of equals, hashCode and toString, but it is
         * recomputed from title on every construction, including copy, so it stays in step.
         */
        val hasTitle: Boolean = title != null
    }
}
