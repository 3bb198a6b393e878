package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

/**
 * Remembers the id of the field being edited and requests a selection for it.
 */
internal class CountryCodeClicked(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, Long?, Unit> {
    override fun invoke(fieldId: String, selectedPhonePrefixId: Long?) {
        // Stored before the launch, so the id is already set when the selection is requested.
        receiver.phoneFieldId = fieldId
        receiver.goToSelectPhonePrefixUseCase.navigate(selectedPhonePrefixId)
    }
}
