package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class ImageRemoved(private val receiver: CreateOrEditEmployeeViewModel) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        val holder = receiver.viewStateHolder
        // Calls updateField with LambdaSwitch(7), while AvatarRemoved calls
        // updateFieldValue; p0 picks the field.
        val fields = holder.viewState.value.updateImageValue({ it.copy(uri = null, isFileLocal = false) }, p0)
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
