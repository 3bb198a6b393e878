/*
 * Keeps seven composable lambdas as static singletons, built once when the object is first used.
 * Each wraps a PreviewSlotLambda or ComposableLambdaDispatcher, with its own integer argument,
 * alongside a fixed integer key.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaDispatcher
import unnamed.PreviewSlotLambda

object `ComposableSingletons$EmployeeSelectorKt` {

    @JvmField
    val `lambda-1` = ComposableLambdaImpl(PreviewSlotLambda(3), false, -1628772054)

    @JvmField
    val `lambda-2` = ComposableLambdaImpl(ComposableLambdaDispatcher(2), false, 1307164830)

    @JvmField
    val `lambda-3` = ComposableLambdaImpl(ComposableLambdaDispatcher(3), false, 1115013114)

    @JvmField
    val `lambda-4` = ComposableLambdaImpl(PreviewSlotLambda(4), false, 1743165239)

    @JvmField
    val `lambda-5` = ComposableLambdaImpl(PreviewSlotLambda(5), false, 115989720)

    @JvmField
    val `lambda-6` = ComposableLambdaImpl(PreviewSlotLambda(6), false, 719052182)

    @JvmField
    val `lambda-7` = ComposableLambdaImpl(PreviewSlotLambda(2), false, 1154433941)

    /**
     * This block runs only after all seven fields are assigned, because Kotlin runs initializers
     * and init blocks in source order.
     */
    init {
        // Created but never stored
        ComposableLambdaImpl(PreviewSlotLambda(7), false, 1340394042)
    }
}
