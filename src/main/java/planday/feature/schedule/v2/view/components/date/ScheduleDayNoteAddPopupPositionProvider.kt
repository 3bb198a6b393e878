/*
 * Places a popup just below its anchor with an extra vertical gap. It shifts the popup left or
 * right only as far as needed to keep it inside the window width.
 */
package planday.feature.schedule.v2.view.components.date

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

private class ScheduleDayNoteAddPopupPositionProvider(
    private val verticalOffset: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // This is the furthest-right x at which the popup still fits. It is clamped to 0 when the
        // popup is wider than the window.
        val availableWidth = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
        // Example: with a window 400 wide and a popup 150 wide, availableWidth is 250. An anchor
        // at left 300 gives x = 250, and an anchor at left -10 gives x = 0.
        val x = anchorBounds.left.coerceIn(0, availableWidth)
        return IntOffset(
            x = x,
            y = anchorBounds.bottom + verticalOffset,
        )
    }
}
