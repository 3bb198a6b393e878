/*
 * Reacts to a chosen section by asking the view model to load the employee groups for that
 * section; it changes no view state itself.
 */
package planday.feature.schedule.fullcreate.view

import planday.domain.mobile_schedule.entities.SectionDetailsEntity
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

internal class OnSectionSelected(private val viewModel: FullCreateOrEditShiftViewModel) :
    (SectionDetailsEntity) -> Unit {
    override fun invoke(value: SectionDetailsEntity) {
        viewModel.getEmployeeGroups(value)
    }
}
