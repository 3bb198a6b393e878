package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class ActivityNotFoundDialogDismissed(private val receiver: CreateOrEditEmployeeViewModel) : Function0<Unit> {
    override fun invoke() {
        val holder = receiver.viewStateHolder
        // Clears only showActivityNotFoundToOpenFileDialog; copy keeps every other view state property as it was.
        holder.mutableViewState.value = holder.viewState.value.copy(showActivityNotFoundToOpenFileDialog = false)
    }
}
