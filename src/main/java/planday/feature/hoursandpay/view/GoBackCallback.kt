/*
 * A no-argument function reference that, when invoked, calls goBack with the argument 1 on the
 * bound HoursAndPayViewModel's goBackUseCase. It does not touch state or tracking.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class GoBackCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Unit = (receiver as HoursAndPayViewModel).goBackUseCase.goBack(1)
}
