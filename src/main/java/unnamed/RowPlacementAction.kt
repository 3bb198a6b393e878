/*
 * Places each measured child of a row, in array order, at its precomputed main-axis position. The
 * vertical offset comes from the child's own cross-axis alignment when its parent data has one.
 * Otherwise it comes from the policy's vertical alignment, applied to the child's height within
 * crossAxisSize.
 */
package unnamed

import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class RowPlacementAction(
    val placeables: Array<Placeable>,
    val measurePolicy: RowMeasurePolicy,
    val availableMainAxisSize: Int,
    val crossAxisSize: Int,
    val positions: IntArray,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        var i = 0
        placeables.forEach { placeable ->
            val cellHandler = placeable.parentData as? RowColumnParentData
            // LayoutDirection.Ltr is passed here whatever the real layout direction is.
            val crossAxisPosition = cellHandler?.crossAxisAlignment?.a(
                availableMainAxisSize,
                crossAxisSize,
                placeable,
                LayoutDirection.Ltr
            ) ?: measurePolicy.verticalAlignment.align(placeable.height, crossAxisSize)
            // positions must have at least as many entries as placeables; otherwise this index
            // throws.
            val position = positions[i]
            i+=1
            Placeable.PlacementScope.l(scope, placeable, position, crossAxisPosition)
        }

        return Unit
    }
}
