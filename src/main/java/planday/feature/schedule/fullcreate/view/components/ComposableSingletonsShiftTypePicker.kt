/*
 * Holds a single composable lambda for the shift type picker. It is created once with a fixed key
 * and tracking off, and it wraps PreviewContentLambda with one integer argument.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewContentLambda

// Composable lambda instance shared by the shift type picker
object `ComposableSingletons$ShiftTypePickerKt` {
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = 1534164733,
            tracked = false,
            block = PreviewContentLambda(27),
        )
}
