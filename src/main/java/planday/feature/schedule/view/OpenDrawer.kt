/*
 * Suspends until the drawer state finishes animating to open.
 */
package planday.feature.schedule.view

import androidx.compose.material3.DrawerState

suspend fun openDrawer(drawerState: DrawerState) = drawerState.open()
