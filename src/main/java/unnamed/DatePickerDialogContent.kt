/*
 * Works as a three-argument composable body: it ignores the first argument, takes the Composer
 * from the second and the change flags from the third. Case 0 wraps a nested content lambda built
 * on the same state in OrbitTheme. Any other case passes state to DatePickerKt.b and leaves every
 * other argument null or false.
 */
package unnamed

import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import planday.ui.components.theming.OrbitTheme

// Body of a date picker dialog; caseIndex 0 hosts its content inside the Orbit theme.
class DatePickerDialogContent(val state: DatePickerState, val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {

            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The second argument to q is true unless the 0x11 bits of changed equal exactly
                // 16. For example, changed 0x10 gives false, while 0x11 or 0 gives true; both
                // cases apply the same check.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    OrbitTheme(48, 1, composer, ComposableLambdaKt.b(1687589094, DatePickerContentLambda(state, 0), composer))
                } else {
                    composer.F()
                }
                Unit
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Only the state is supplied here, so the callee falls back on its own
                    // handling for every other parameter.
                    DatePickerKt.b(state, null, null, null, null, null, false, null, composer, 0, 254)
                } else {
                    composer.F()
                }
                Unit
            }
        }

    }
}
