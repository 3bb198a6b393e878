package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class PhoneValueChanged(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, String, Unit> {
    override fun invoke(p0: String, p1: String) {
        val holder = receiver.viewStateHolder
        // The updater sets value to p1; p0 picks the field inside updatePhoneValue.
        val fields =
            holder.viewState.value.updatePhoneValue(
                { it.copy(phoneNumber = p1) },
                p0,
            )
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
