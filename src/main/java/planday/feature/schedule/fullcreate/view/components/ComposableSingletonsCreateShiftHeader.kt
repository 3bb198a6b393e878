/*
 * Holds four composable lambdas that the create shift header shares. Each one is created once,
 * when the object is initialised, and is then reused on every composition instead of being
 * allocated again. Each lambda is registered under its own fixed key with tracking turned off, and
 * each wraps ThemedContentSwitch with a different integer argument.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ThemedContentSwitch

// Composable lambda instances shared by the create shift header
object `ComposableSingletons$CreateShiftHeaderKt` {
    /**
     * Being a JvmField, this is exposed as a plain static field, with no getter.
     */
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(
            key = -2116897937,
            tracked = false,
            block = ThemedContentSwitch(20),
        )

    @JvmField
    val lambda2: ComposableLambda =
        composableLambdaInstance(
            key = 1854060976,
            tracked = false,
            block = ThemedContentSwitch(21),
        )

    @JvmField
    val lambda3: ComposableLambda =
        composableLambdaInstance(
            key = -2090861544,
            tracked = false,
            block = ThemedContentSwitch(22),
        )

    @JvmField
    val lambda4: ComposableLambda =
        composableLambdaInstance(
            key = 707550466,
            tracked = false,
            block = ThemedContentSwitch(23),
        )
}
