/*
 * Builds composable lambdas around PreviewContentLambda instances, each with its own integer
 * argument, when the object is first used. Only `lambda-4` is exposed as a static field.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.PreviewContentLambda

object `ComposableSingletons$QuickCreatePickerItemKt` {

    init {
        // Created but never stored
        ComposableLambdaImpl(PreviewContentLambda(10), false, -436951223)
        ComposableLambdaImpl(PreviewContentLambda(11), false, -1613225038)
        ComposableLambdaImpl(PreviewContentLambda(12), false, 505825937)
    }

    @JvmField
    val `lambda-4` = ComposableLambdaImpl(PreviewContentLambda(13), false, -897211919)

    /**
     * This block runs after `lambda-4` is assigned, since Kotlin runs property initializers and
     * init blocks top to bottom on first access.
     */
    init {
        // Created but never stored
        ComposableLambdaImpl(PreviewContentLambda(14), false, 2113374823)
        ComposableLambdaImpl(PreviewContentLambda(15), false, -1931491194)
        ComposableLambdaImpl(PreviewContentLambda(16), false, 469689621)
    }
}
