/*
 * Flips a shared Boolean cell and reports the new value when invoked; every index takes the same
 * steps, and nothing happens while enabled is false.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ToggleAction(
    @JvmField val enabled: Boolean,
    @JvmField val state: Ref.BooleanRef,
    @JvmField val onToggle: (() -> Unit)?,
    @JvmField val onValueChange: ((Boolean) -> Unit)?,
    @JvmField val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                if (!enabled) return
                // The flip happens before both callbacks, so each sees the new state: false
                // becomes true and onValueChange receives true.
                state.element = !state.element
                onToggle?.invoke()
                onValueChange?.invoke(state.element)
            }
            1 -> {
                if (!enabled) return
                state.element = !state.element
                onToggle?.invoke()
                onValueChange?.invoke(state.element)
            }
            else -> {
                if (!enabled) return
                state.element = !state.element
                onToggle?.invoke()
                onValueChange?.invoke(state.element)
            }
        }
    }
}
