package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

/**
 * Remembers the id of the field being edited and requests a selection for it;
 * nothing is requested while the third argument is missing.
 */
internal class StateSelected(private val receiver: CreateOrEditEmployeeViewModel) : Function3<String, Long?, Long?, Unit> {
    override fun invoke(p0: String, p1: Long?, p2: Long?) {
        // Stored even when p2 is null, replacing any earlier pending state id.
        receiver.stateFieldId = p0
        if (p2 != null) {
            // The arguments go in swapped order: p2, then p1.
            receiver.goToSelectStateUseCase.navigate(p2, p1)
        }
    }
}
