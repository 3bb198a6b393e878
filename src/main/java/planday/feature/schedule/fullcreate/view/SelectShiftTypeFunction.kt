/*
 * Forwards a no-argument call to onSelectShiftTypeClicked on the FullCreateOrEditShiftViewModel
 * receiver. It makes no state change of its own, and a receiver of another type makes the cast
 * throw.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel

private class SelectShiftTypeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        ((this.receiver as FullCreateOrEditShiftViewModel).onSelectShiftTypeClicked())
    }
}
