/*
 * Handles an edit to a phone field's number: it rebuilds the field list with the new number and
 * publishes it as the next view state.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class PhoneValueChanged(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, String, Unit> {
    override fun invoke(fieldId: String, phoneNumber: String) {
        val holder = receiver.viewStateHolder
        // The updater sets the phone number; fieldId picks the field inside updatePhoneValue.
        val fields =
            holder.viewState.value.updatePhoneValue(
                { it.copy(phoneNumber = phoneNumber) },
                fieldId,
            )
        // The new list replaces only fields; every other view state property is taken from the
        // current value.
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
