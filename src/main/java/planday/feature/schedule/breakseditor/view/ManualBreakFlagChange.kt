/*
 * Writes the given Boolean into showNoEndTimeSelectedError on the manual break whose breakId
 * matches, then calls recalculateBreaks. The value is assigned rather than flipped, and an unknown
 * id leaves the list unchanged.
 */
package planday.feature.schedule.breakseditor.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewModel

private class ManualBreakFlagChange(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<String, Boolean, Any?> {
    override fun invoke(breakId: String, state: Boolean) {
        (receiver as BreaksEditorViewModel).apply {
            viewStateHolder.mutableState.value = viewStateHolder.state.value.copy(
                manualBreaks = viewStateHolder.state.value.manualBreaks.map {
                    if (it.breakId == breakId) {
                        // Copies only the matching break. Every other field of the break,
                        // including its times, is kept.
                        it.copy(showNoEndTimeSelectedError = state)
                    } else {
                        it
                    }
                },
            )
            // Runs even when no break matched the id.
            recalculateBreaks()
        }
    }
}
