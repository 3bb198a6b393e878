package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class AvatarRemoved(private val receiver: CreateOrEditEmployeeViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        val holder = receiver.viewStateHolder
        // Calls updateFieldValue with LambdaSwitch(8), while ImageRemoved calls
        // updateField; p0 picks the field.
        val fields = holder.viewState.value.updateAvatarValue({ it.copy(uri = null, isFileChanged = true) }, p0)
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
