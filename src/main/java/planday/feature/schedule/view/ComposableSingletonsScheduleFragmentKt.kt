/*
 * Holds three composable lambdas, each built once with its own integer key and a
 * ComposeContentLambda6 given a different argument, so callers reuse the same instances.
 */
package planday.feature.schedule.view

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeContentLambda6

object ComposableSingletonsScheduleFragmentKt {

    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-525804615, false, ComposeContentLambda6(3))

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(1823656308, false, ComposeContentLambda6(4))

    @JvmField
    val lambda3: ComposableLambda = composableLambdaInstance(-20961699, false, ComposeContentLambda6(5))
}
