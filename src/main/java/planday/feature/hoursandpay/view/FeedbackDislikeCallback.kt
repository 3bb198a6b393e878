/*
 * A no-argument function reference whose invocation casts its bound receiver to
 * HoursAndPayViewModel and forwards to onFeedbackDislike. A receiver of any other type makes the
 * cast throw ClassCastException.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class FeedbackDislikeCallback(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): Unit = (receiver as HoursAndPayViewModel).onFeedbackDislike()
}
