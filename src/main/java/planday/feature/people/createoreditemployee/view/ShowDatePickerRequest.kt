/*
 * Turns a date field request into a ShowDatePicker event that the view model emits.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class ShowDatePickerRequest(private val receiver: CreateOrEditEmployeeViewModel) :
    Function2<String, String, Unit> {
    override fun invoke(fieldId: String, label: String) {
        // Field id and label keep their order inside the event.
        receiver.emitEvent(
            CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.ShowDatePicker(fieldId, label),
        )
    }
}
