/*
 * Runs when discarding changes is confirmed. It takes the bound CreateOrEditEmployeeViewModel,
 * publishes a state copy with the discard dialog hidden, and then calls goBackUseCase.goBack(1).
 */
package planday.feature.people.createoreditemployee.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class DismissChangesConfirmed(
  arity: Int,
  boundReceiver: Any?,
  className: Class<*>,
  name: String,
  sig: String,
  flags: Int,
) :
  FunctionReferenceImpl(arity, boundReceiver, className, name, sig, flags),
  Function0<Any?> {
  override fun invoke() {
    val receiver = this.receiver as CreateOrEditEmployeeViewModel
    receiver.viewState.apply {
      // It writes through mutableState but copies from state, so every other property of the
      // current state is kept.
      mutableState.value = state.value
        .copy(isDismissChangesDialogVisible = false)
    }
    receiver.goBackUseCase.goBack(1)
  }
}
