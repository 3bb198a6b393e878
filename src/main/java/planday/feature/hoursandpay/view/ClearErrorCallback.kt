/*
 * A no-argument function reference bound to a HoursAndPayViewModel. Invoking it reads the current
 * state, copies it with showInfoTooltip set to false and writes that copy to mutableState, so
 * every other field keeps its value.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class ClearErrorCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Unit =
        with(receiver as HoursAndPayViewModel) {
            viewState.mutableState.value = viewState.state.value.copy(
                showInfoTooltip = false,
            )
        }
}
