/*
 * Predicate that is true when destination.b.d is not a key of navController.m; both kind branches
 * do the same lookup.
 */
package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

class DestinationNotInBackStack(val navController: NavControllerImpl, val kind: Int) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        val containsKey = when (kind) {
            0 -> navController.m.containsKey(destination.b.d)
            else -> navController.m.containsKey(destination.b.d)
        }
        return !containsKey
    }
}
