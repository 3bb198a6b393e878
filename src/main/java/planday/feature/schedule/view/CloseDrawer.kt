/*
 * Suspends until the drawer state finishes animating to closed.
 */
package planday.feature.schedule.view

import androidx.compose.material3.DrawerState

suspend fun closeDrawer(drawerState: DrawerState) = drawerState.close()
