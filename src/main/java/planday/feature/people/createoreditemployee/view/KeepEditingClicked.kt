package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class KeepEditingClicked(private val receiver: CreateOrEditEmployeeViewModel) : Function0<Unit> {
    override fun invoke() {
        val holder = receiver.viewStateHolder
        // Clears only isDismissChangesDialogVisible; copy keeps every other view state property as it was.
        holder.mutableViewState.value = holder.viewState.value.copy(isDismissChangesDialogVisible = false)
    }
}
