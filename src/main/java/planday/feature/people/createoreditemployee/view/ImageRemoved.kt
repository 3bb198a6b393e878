package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class ImageRemoved(private val receiver: CreateOrEditEmployeeViewModel) : Function1<String, Unit> {
    override fun invoke(fieldId: String) {
        val holder = receiver.viewStateHolder
        // Clears the image uri and marks the file as not local, while AvatarRemoved clears the
        // avatar; fieldId picks the field.
        val fields = holder.viewState.value.updateImageValue({ it.copy(uri = null, isFileLocal = false) }, fieldId)
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
