/*
 * Places the children of one flow-layout line during the placement pass. For each placeable from
 * startIndex until endIndex, it asks the measure policy for a position within crossAxisSize,
 * shifts it by the line's base offset, and pairs it with a precomputed value from crossPositions.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

internal class FlowLinePlacer(
    val baseOffsets: IntArray?,
    val baseIndex: Int,
    val startIndex: Int,
    val endIndex: Int,
    val placeables: Array<Placeable?>,
    val measurePolicy: FlowLineMeasurePolicy,
    val mainAxisSize: Int,
    val layoutDirection: LayoutDirection,
    val crossAxisSize: Int,
    val crossPositions: IntArray,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // A null baseOffsets array means the line starts at 0; otherwise baseIndex must be a valid
        // index into it.
        val offset = baseOffsets?.get(baseIndex) ?: 0
        // crossPositions is indexed from zero for this line, so it needs at least endIndex -
        // startIndex entries.
        for (i in startIndex until endIndex) {
            // Every slot in the range must already hold a measured placeable, or the !! throws.
            val placeable = placeables[i]!!
            val mainOffset =
                measurePolicy.getCrossAxisPosition(
                    placeable,
                    crossAxisSize,
                    layoutDirection,
                    mainAxisSize,
                ) +
                    offset
            // The policy decides which coordinate the line positions go to
            with(scope) {
                if (measurePolicy.isHorizontal) {
                    placeable.place(
                        x = crossPositions[i - startIndex],
                        y = mainOffset,
                    )
                } else {
                    placeable.place(
                        x = mainOffset,
                        y = crossPositions[i - startIndex],
                    )
                }
            }
        }
    }
}
