/*
 * Ends each fling at once, scrolling nothing and reporting zero velocity left over.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

object NoMomentumFlingBehavior : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = 0f
}
