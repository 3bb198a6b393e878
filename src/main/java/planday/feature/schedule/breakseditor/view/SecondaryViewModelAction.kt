/*
 * Forwards a call with no arguments to finish() on the BreaksEditorViewModel held as the bound
 * receiver, the same way PrimaryViewModelAction does.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class SecondaryViewModelAction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        (receiver as BreaksEditorViewModel).finish()
    }
}
