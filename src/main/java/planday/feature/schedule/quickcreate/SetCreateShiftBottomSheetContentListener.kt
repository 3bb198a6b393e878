/*
 * Applies a section choice from the schedule to the quick-create bottom sheet, working through a
 * view model held in a mutable reference. It first stores the confirm and reject callbacks on the
 * view model. It then rebuilds the view state with the chosen date, its formatted labels, the
 * time-format setting and the preselected picker item. Employee groups load only for open-shift or
 * employee sections. Time blocks and the save-enabled flag are refreshed on every selection.
 */
package planday.feature.schedule.quickcreate

import kotlin.jvm.internal.Ref
import java.time.LocalDate
import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.quickcreate.view.picker.events.PickerItemSelected
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import unnamed.PendingAction
import unnamed.PendingCallback

class SetCreateShiftBottomSheetContentListener(
    val viewModelRef: Ref.ObjectRef<QuickCreateShiftBottomSheetViewModel?>
) : QuickCreateUpdateListener {
    fun onSectionSelected(
        date: LocalDate,
        sectionDetails: SectionDetailsEntity?,
        confirm: PendingCallback?,
        reject: PendingAction?
    ) {
        // With no view model in the reference the call does nothing, so neither callback is
        // stored.
        val viewModel = viewModelRef.element ?: return
        // A null argument here clears any callback left from an earlier selection.
        viewModel.pendingAction = reject
        viewModel.pendingCallback = confirm
        // Sections that are neither open shifts nor employee rows preselect the open shift item
        val selectedSectionItem = when(sectionDetails){
            is SectionDetailsEntity.ScheduleOpenShift -> {
                null
            }
            is SectionDetailsEntity.ScheduleEmployeeView -> {
                null
            }
            else -> {
                PickerItemSelected.OpenShiftItemSelected
            }
        }
        // All fields come from one copy of the current state, so date, labels, section and
        // preselected item change together.
        val updatedViewState = viewModel.viewState.value.copy(
            is24HoursFormat = viewModel.getIs24HoursFormatUseCase.execute(),
            selectedDayOfTheWeek = date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_WEEKDAY),
            selectedMonth = date.formatWithSkeleton(DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY),
            selectedDate = date,
            selectedSectionDetails = sectionDetails,
            selectedItem = selectedSectionItem
        )
        viewModel.viewState.update { updatedViewState }
        // This must run after the state update because each branch reads selectedDate back from
        // the view state, where it now equals date.
        when (sectionDetails) {
            is SectionDetailsEntity.ScheduleOpenShift -> {
                // Open-shift sections pass their id as the location and no section id.
                viewModel.loadEmployeeGroups(
                    locationId = sectionDetails.id,
                    sectionId = null,
                    selectedDate = viewModel.viewState.value.selectedDate
                )
            }
            is SectionDetailsEntity.ScheduleEmployeeView -> {
                // Employee rows pass both their id and their own section id.
                viewModel.loadEmployeeGroups(
                    locationId = sectionDetails.id,
                    sectionId = sectionDetails.sectionId,
                    selectedDate = viewModel.viewState.value.selectedDate
                )
            }
            else -> {}
        }
        // These two refreshes also run for a null or other section, after the state holds the new
        // date.
        viewModel.getTimeBlocksInfo()
        viewModel.updateSaveEnabled()
    }
}
