/*
 * Keeps four composable lambdas as static singletons, created on first use. Each wraps a
 * PreviewSlotLambda or ComposableLambdaDispatcher with its own integer argument.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableLambdaDispatcher
import unnamed.PreviewSlotLambda

object `ComposableSingletons$GroupSelectorKt` {

    /**
     * composableLambdaInstance takes the key first, then false for tracked, then the block.
     */
    @JvmField
    val `lambda-1` = composableLambdaInstance(1395544538, false, PreviewSlotLambda(26))

    @JvmField
    val `lambda-2` = composableLambdaInstance(839124746, false, PreviewSlotLambda(25))

    @JvmField
    val `lambda-3` = composableLambdaInstance(1465203174, false, ComposableLambdaDispatcher(9))

    @JvmField
    val `lambda-4` = composableLambdaInstance(373981748, false, PreviewSlotLambda(27))
}
