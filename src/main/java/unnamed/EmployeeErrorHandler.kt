/*
 * Handles any Throwable by copying the current CreateOrEditEmployeeViewState with
 * showActivityNotFoundToOpenFileDialog set to true and writing the copy to the view model's
 * mutable state. Both kinds do the same, and the throwable is never read.
 */
package unnamed

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState

class EmployeeErrorHandler(
    val `this$0`: CreateOrEditEmployeeViewModel,
    val kind: Int,
) : Function1<Throwable, Unit> {
  override fun invoke(it: Throwable) {
    when (kind) {
      0 -> {
        val holder = `this$0`.viewState
        // The cast requires state to hold a CreateOrEditEmployeeViewState. copy keeps every other
        // field unchanged.
        holder.mutableState.value =
            (holder.state.value as CreateOrEditEmployeeViewState).copy(showActivityNotFoundToOpenFileDialog = true)
      }
      else -> {
        val holder = `this$0`.viewState
        holder.mutableState.value =
            (holder.state.value as CreateOrEditEmployeeViewState).copy(showActivityNotFoundToOpenFileDialog = true)
      }
    }
  }

}
