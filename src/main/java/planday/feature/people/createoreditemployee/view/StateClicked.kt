package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

/**
 * Remembers the id of the field being edited and requests a selection for it;
 * nothing is requested while the third argument is missing.
 */
internal class StateClicked(private val receiver: CreateOrEditEmployeeViewModel) : Function3<String, Long?, Long?, Unit> {
    override fun invoke(fieldId: String, selectedStateId: Long?, countryId: Long?) {
        // Stored even when countryId is null, replacing any earlier pending state id.
        receiver.stateFieldId = fieldId
        if (countryId != null) {
            // The arguments go in swapped order: countryId, then selectedStateId.
            receiver.goToSelectStateUseCase.navigate(countryId, selectedStateId)
        }
    }
}
