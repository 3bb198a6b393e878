package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposableLambdaDispatcher
import unnamed.PreviewSlotLambda

object `ComposableSingletons$GroupSelectorKt` {

    /**
     * The false argument leaves the lambda untracked. The last number is its fixed group key, and
     * each key in this file differs.
     */
    @JvmField
    val `lambda-1` = ComposableLambdaImpl(PreviewSlotLambda(26), false, 1395544538)

    @JvmField
    val `lambda-2` = ComposableLambdaImpl(PreviewSlotLambda(25), false, 839124746)

    @JvmField
    val `lambda-3` = ComposableLambdaImpl(ComposableLambdaDispatcher(9), false, 1465203174)

    @JvmField
    val `lambda-4` = ComposableLambdaImpl(PreviewSlotLambda(27), false, 373981748)
}
