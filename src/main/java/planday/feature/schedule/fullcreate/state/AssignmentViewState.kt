/*
 * Holds the immutable screen state for assigning a section, an employee and a group or position,
 * plus picker visibility and a missing-selection error flag.
 */
package planday.feature.schedule.fullcreate.state

import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.state.GroupSelectorViewState

/**
 * sectionDetails and both selections may be null; only isGroupSearchActive has a default, so every
 * other field must be given at construction.
 */
data class AssignmentViewState(
    val sectionDetails : SectionDetailsEntity?,
    val selectedEmployee: SelectedEmployee?,
    val selectedGroupOrPosition: SelectedGroupOrPosition?,
    val groupSelectorViewState: GroupSelectorViewState,
    val showGroupPicker: Boolean,
    val showEmployeePicker: Boolean,
    val showNoGroupOrPositionSelectedError: Boolean,
    val isGroupSearchActive: Boolean = false,
)
