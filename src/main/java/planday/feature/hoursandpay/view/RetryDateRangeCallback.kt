/*
 * On invoke, this calls updateDateRange on the bound HoursAndPayViewModel again, using the dates
 * already held in selectedStartDate and selectedEndDate, either of which may be null. No state
 * flags change.
 */
package planday.feature.hoursandpay.view

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel

@Suppress("detekt.UnusedPrivateMember")
private class RetryDateRangeCallback(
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
            updateDateRange(selectedStartDate, selectedEndDate)
        }
}
