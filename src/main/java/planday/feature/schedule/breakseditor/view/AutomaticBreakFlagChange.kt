/*
 * Sets isEnabled on the automatic break whose id matches to the given value, then calls
 * recalculateBreaks. The value is assigned, not flipped, so calling it twice with true keeps the
 * break enabled.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class AutomaticBreakFlagChange(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Long, Boolean, Any?> {
    override fun invoke(breakId: Long, state: Boolean) {
        (receiver as BreaksEditorViewModel).apply {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                automaticBreaks = viewStateHolder.state.value.automaticBreaks.map {
                    if (it.id == breakId) {
                        // Only the matching break is copied; an unknown id changes nothing but
                        // still triggers the recalculation.
                        it.copy(isEnabled = state)
                    } else {
                        it
                    }
                },
            )
            recalculateBreaks()
        }
    }
}
