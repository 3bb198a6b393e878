/*
 * Defines the flat list of entries a schedule grid is built from: headers for departments, open
 * shifts, employee categories, groups, positions, employees and the no-position section, plus the
 * matching data rows. Each entry wraps one section state with display flags and exposes a key made
 * of a type prefix and that section's id. Headers carry an expanded flag. Rows carry a
 * bottom-divider flag and a visibility flag, and position and employee sub-headers also carry a
 * visibility flag.
 */
package planday.feature.schedule.v2.view.components.grid

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.Employee
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.Group
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.NoPosition
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.OpenShifts
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.PositionDepartment
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.PositionSubSection
import planday.ui.components.theming.colors.ComposeColor

sealed interface ScheduleGridListItem {
    /**
     * Keys should differ across one list; the type prefix keeps a header and a row for the same
     * section id apart, e.g. "group-header:7" and "group-row:7".
     */
    val key: String

    data class DepartmentHeader(
        val section: PositionDepartment,
        val isExpanded: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "department-header:${section.id}"
    }

    data class OpenShiftsHeader(
        val section: OpenShifts,
        val isExpanded: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "open-shifts-header:${section.id}"
    }

    /**
     * Unlike the other headers, it holds its own id, title, colour and cost text plus the
     * employees under the category, rather than one section state.
     */
    data class EmployeeCategoryHeader(
        val categoryId: String,
        val title: String?,
        val backgroundColor: ComposeColor,
        val isExpanded: Boolean,
        val costSummary: String?,
        val employees: ArrayList<Employee>,
    ) : ScheduleGridListItem {
        /**
         * The key uses categoryId only, so two headers for the same category share a key even if
         * their titles differ.
         */
        override val key: String get() = "employee-category-header:$categoryId"

        // The shift count and hours summaries are always empty; they still take part in hashing and printing.
        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + backgroundColor.hashCode()
            result = result * 31 + isExpanded.hashCode()
            // costSummary is mixed in after two extra multiplications by 31. Changing this alters
            // hash values but not equality.
            result = result * 31 * 31 * 31 + (costSummary?.hashCode() ?: 0)
            result = result * 31 + employees.hashCode()
            return result
        }

        override fun toString(): String =
            "EmployeeCategoryHeader(categoryId=$categoryId, title=$title, backgroundColor=$backgroundColor, " +
                "isExpanded=$isExpanded, shiftCountSummary=, hoursSummary=, costSummary=$costSummary, " +
                "employees=$employees)"
    }

    data class GroupHeader(
        val section: Group,
        val isExpanded: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "group-header:${section.id}"
    }

    data class PositionSubHeader(
        val position: PositionSubSection,
        val isExpanded: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "position-header:${position.id}"
    }

    data class EmployeeHeader(
        val section: Employee,
        val isExpanded: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "employee-header:${section.id}"
    }

    data class NoPositionHeader(
        val section: NoPosition,
        val isExpanded: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "no-position-header:${section.id}"
    }

    /**
     * Rows have no expanded state, only whether to draw a bottom divider and whether they are
     * visible.
     */
    data class OpenShiftsRow(
        val section: OpenShifts,
        val showBottomDivider: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "open-shifts-row:${section.id}"
    }

    data class PositionRow(
        val position: PositionSubSection,
        val showBottomDivider: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "position-row:${position.id}"
    }

    data class GroupRow(
        val section: Group,
        val showBottomDivider: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "group-row:${section.id}"
    }

    data class EmployeeRow(
        val section: Employee,
        val showBottomDivider: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "employee-row:${section.id}"
    }

    data class NoPositionRow(
        val section: NoPosition,
        val showBottomDivider: Boolean,
        val visible: Boolean,
    ) : ScheduleGridListItem {
        override val key: String get() = "no-position-row:${section.id}"
    }
}
