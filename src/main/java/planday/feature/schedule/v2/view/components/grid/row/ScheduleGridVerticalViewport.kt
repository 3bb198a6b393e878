/*
 * Keeps the latest vertical viewport bounds in snapshot state, and the scroll listener overwrites
 * them on each call. Compose readers get the bounds through a lambda local whose default returns
 * null, meaning no viewport is known.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

@Stable
internal class ScheduleGridVerticalViewport {
    val viewportState = mutableStateOf<ScheduleVerticalViewportBounds?>(null)
    val scrollListener: (ScheduleVerticalViewportBounds) -> Unit = { viewportState.value = it }
}

/**
 * Because this local is static, providing a new lambda recomposes the whole subtree below it.
 */
internal val LocalScheduleGridVerticalViewport =
    staticCompositionLocalOf<() -> ScheduleVerticalViewportBounds?> { { null } }
