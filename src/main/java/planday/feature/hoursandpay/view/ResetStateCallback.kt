/*
 * A no-argument function reference that closes the date picker on the bound HoursAndPayViewModel.
 * It writes a copy of the current state with showDatePicker set to false, and nothing is tracked
 * or reloaded.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class ResetStateCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {

    override fun invoke() {
        with(receiver as HoursAndPayViewModel) {
            viewState.mutableState.value = viewState.state.value.copy(
                showDatePicker = false,
            )
        }
    }
}
