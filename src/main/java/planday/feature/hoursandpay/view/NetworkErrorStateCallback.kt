/*
 * A no-argument function reference that, on invoke, copies the bound HoursAndPayViewModel's
 * current state with isDefaultPeriod set to false and showInfoTooltip set to true. All other
 * fields keep their values.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class NetworkErrorStateCallback(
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
                isDefaultPeriod = false,
                showInfoTooltip = true,
            )
        }
}
