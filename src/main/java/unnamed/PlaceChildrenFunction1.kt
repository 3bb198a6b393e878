/*
 * Builds the callback a layout's measure pass hands back to place its already measured children.
 * The private constructor stores everything untyped, and each public constructor fixes kind
 * together with the concrete types that invoke casts back. Kind 0 takes precomputed y offsets,
 * while kind 1 works out its offsets from crossAxisSize and the measure policy.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList

// Places measured children either for a column (kind 0) or for a segmented button's icon and content (kind 1).
class PlaceChildrenFunction1 private constructor(
    val kind: Int,
    val items: Any?,
    val measureScope: MeasureScope,
    val measurePolicy: Any?,
    val mainAxisSize: Int,
    val positions: Any?,
    val crossAxisSize: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Column variant: positions holds one y offset per entry of items, read by the same index.
     */
    constructor(
        items: Array<out Placeable>,
        measurePolicy: ColumnMeasurePolicy,
        mainAxisSize: Int,
        crossAxisSize: Int,
        measureScope: MeasureScope,
        positions: IntArray,
    ) : this(0, items, measureScope, measurePolicy, mainAxisSize, positions, crossAxisSize)

    /**
     * Segmented-button variant: positions here is a second list of placeables, not offsets.
     */
    constructor(
        items: ArrayList<Placeable>,
        measureScope: MeasureScope,
        measurePolicy: SegmentedButtonContentMeasurePolicy,
        mainAxisSize: Int,
        positions: ArrayList<Placeable>,
        crossAxisSize: Int,
    ) : this(1, items, measureScope, measurePolicy, mainAxisSize, positions, crossAxisSize)

    override fun invoke(value: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                // These casts hold because kind is set only by the two public constructors, each
                // together with matching types.
                val items = items as Array<out Placeable>
                val measurePolicy = measurePolicy as ColumnMeasurePolicy
                val positions = positions as IntArray
                items.forEachIndexed { index, placeable ->
                    val parentData = placeable.parentData as? RowColumnParentData
                    val layoutDirection = measureScope.layoutDirection
                    // A child's own cross axis alignment wins over the column's alignment.
                    val x = parentData?.c?.a(mainAxisSize, crossAxisSize, placeable, layoutDirection)
                        ?: measurePolicy.b.align(placeable.width, mainAxisSize, layoutDirection)
                    with(value) {
                        placeable.place(x, positions[index])
                    }
                }
            }

            else -> {
                val items = items as ArrayList<Placeable>
                val measurePolicy = measurePolicy as SegmentedButtonContentMeasurePolicy
                val positions = positions as ArrayList<Placeable>
                items.forEach { placeable ->
                    with(value) {
                        // Centers vertically with integer division: crossAxisSize 40 and height 25
                        // give y 7, and a child taller than crossAxisSize gets a negative y.
                        placeable.place(0, (crossAxisSize - placeable.height) / 2)
                    }
                }
                val centerX = with(measureScope) {
                    val iconSpacing =
                        SegmentedButtonDefaults.b.roundToPx()
                    // Two dp values converted to pixels, plus measurePolicy.c?.d(), or
                    // mainAxisSize when c is null; every placeable in positions starts at this x.
                    iconSpacing + SegmentedButtonKt.a.roundToPx() + (measurePolicy.c?.d() ?: mainAxisSize)
                }
                positions.forEach { placeable ->
                    with(value) {
                        placeable.place(centerX, (crossAxisSize - placeable.height) / 2)
                    }
                }
            }
        }
    }
}
