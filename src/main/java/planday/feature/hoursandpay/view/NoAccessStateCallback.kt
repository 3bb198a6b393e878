/*
 * A no-argument function reference that, when invoked, opens the date picker. It copies the bound
 * HoursAndPayViewModel's current state with showDatePicker set to true, and the tooltip and period
 * flags keep their values.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class NoAccessStateCallback(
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
                showDatePicker = true,
            )
        }
}
