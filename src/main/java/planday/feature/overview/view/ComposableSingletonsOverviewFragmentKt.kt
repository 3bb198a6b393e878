/*
 * Holds one composable lambda that is built once when the object initialises, so every user shares
 * that instance instead of creating it again on each composition.
 */
package planday.feature.overview.view

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.OrbitPreviewLambda

object ComposableSingletonsOverviewFragmentKt {
    val lambda: ComposableLambda = composableLambdaInstance(-1191905028, false, OrbitPreviewLambda(22))
}
