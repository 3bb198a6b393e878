/*
 * Suspending function object that closes the held drawer when invoked.
 */
package planday.feature.schedule.view

import androidx.compose.material3.DrawerState

internal class CloseDrawerEffect(val drawerState: DrawerState) : suspend () -> Unit {
    override suspend fun invoke() {
        drawerState.close()
    }
}
