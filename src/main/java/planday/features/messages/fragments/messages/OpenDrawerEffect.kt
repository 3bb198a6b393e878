/*
 * Wraps a drawer state so invoking it suspends while the drawer opens.
 */
package planday.features.messages.fragments.messages

import androidx.compose.material3.DrawerState

internal class OpenDrawerEffect(private val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
