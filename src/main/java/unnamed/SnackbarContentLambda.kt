/*
 * Supplies composable content for a snackbar, chosen by variant. Variant 0 hands snackbarData to a
 * shared lambda from the material snackbar host singletons. Any other value calls a material
 * function with snackbarData.a() and defaults for the remaining arguments.
 */
package unnamed

import androidx.compose.material.`ComposableSingletons$SnackbarHostKt`
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer

class SnackbarContentLambda(@JvmField val snackbarData: SnackbarData, @JvmField val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Both arguments come from the flags in p2: p2 = 2 gives 0 and false, and p2 = 3
                // gives 1 and true. When the call returns false, F() is called instead.
                if (composer.q(1 and intValue, (intValue and 3) != 2)) {
                    `ComposableSingletons$SnackbarHostKt`.a.invoke(snackbarData, composer, 0)
                } else {
                    composer.F()
                }
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.q(intValue and 1, (intValue and 3) != 2)) {
                    androidx.compose.material.b(snackbarData.a(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
            }
        }
        return Unit
    }
}
