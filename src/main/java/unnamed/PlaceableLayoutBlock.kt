/*
 * Supplies placement lambdas that place one captured Placeable in a layout's placement scope, with
 * kind choosing which PlacementScope helper does it. Most kinds call q, l or G at (0, 0). Kind 9
 * instead computes its own x offset from the scope's layout direction.
 */
package unnamed

import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

// Placement blocks that place the captured Placeable; kind selects the variant
// Captures: Placeable
class PlaceableLayoutBlock(
    val placeable: Placeable,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        val s = scope as Placeable.PlacementScope
        when (kind) {
            0 -> { Placeable.PlacementScope.q(s, placeable, 0, 0); return Unit }
            1 -> { Placeable.PlacementScope.q(s, placeable, 0, 0); return Unit }
            2, 3, 4, 6, 8, 10, 13, 14, 18, 21 -> { Placeable.PlacementScope.l(s, placeable, 0, 0); return Unit }
            5, 7, 12, 15, 20, 22 -> { Placeable.PlacementScope.q(s, placeable, 0, 0); return Unit }
            // RTL-aware x-offset case
            9 -> {
                // With Ltr direction, or with s.h() equal to 0, the placeable sits at x 0.
                // Otherwise x is s.h() minus placeable.a.
                if (s.g() == LayoutDirection.Ltr || s.h() == 0) {
                    Placeable.PlacementScope.d(s, placeable)
                    placeable.q0(IntOffset.d(0L, placeable.i), 0f, null)
                } else {
                    // For example, an s.h() of 300 and a placeable.a of 100 give an offsetX of
                    // 200; a wider placeable gives a negative offset.
                    val offsetX = s.h() - placeable.a
                    Placeable.PlacementScope.d(s, placeable)
                    // Packs x into the high 32 bits, y stays 0
                    placeable.q0(IntOffset.d((offsetX - 0).toLong() shl 32, placeable.i), 0f, null)
                }
                return Unit
            }
            11 -> { Placeable.PlacementScope.G(s, placeable, 0, 0, null, 12); return Unit }
            16 -> { val sd = SliderDefaults.a; Placeable.PlacementScope.l(s, placeable, 0, 0); return Unit }
            17 -> { val sd = SliderDefaults.a; Placeable.PlacementScope.l(s, placeable, 0, 0); return Unit }
            19 -> { val tf = TextFieldImplKt.a; Placeable.PlacementScope.l(s, placeable, 0, 0); return Unit }
            else -> { Placeable.PlacementScope.l(s, placeable, 0, 0); return Unit }
        }
    }
}
