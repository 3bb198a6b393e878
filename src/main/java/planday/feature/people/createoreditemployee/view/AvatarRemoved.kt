package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class AvatarRemoved(private val receiver: CreateOrEditEmployeeViewModel) : Function1<String, Unit> {
    override fun invoke(fieldId: String) {
        val holder = receiver.viewStateHolder
        // Clears the avatar uri and marks the file as changed, while ImageRemoved clears an image
        // field; fieldId picks the field.
        val fields = holder.viewState.value.updateAvatarValue({ it.copy(uri = null, isFileChanged = true) }, fieldId)
        holder.mutableViewState.value = holder.viewState.value.copy(fields = fields)
    }
}
