/*
 * Places a tab's two optional placeables inside a box of the given width and height. With both
 * present, it stacks them using baseline-derived offsets. With only one, it places that one at x
 * 0, centred vertically; with neither, it places nothing.
 */
package unnamed

import androidx.compose.material3.TabKt
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class TabPlacement(
    val primary: Placeable?,
    val secondary: Placeable?,
    val measureScope: MeasureScope,
    val width: Int,
    val height: Int,
    val primaryBaseline: Int?,
    val secondaryBaseline: Int?
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        val primaryPlaceable = primary
        val secondaryPlaceable = secondary
        val tabHeight = height

        if (primaryPlaceable != null && secondaryPlaceable != null) {
            // Both baselines must be non-null whenever both placeables are, or the !! throws
            // NullPointerException.
            val primaryBaselineValue = primaryBaseline!!
            val secondaryBaselineValue = secondaryBaseline!!
            val hasUniformBaseline = primaryBaselineValue == secondaryBaselineValue
            // Equal baselines pick TabKt.c and different ones pick TabKt.d; the choice is passed
            // through measureScope.O0 and added to the token distance.
            val distanceInDp = if (hasUniformBaseline) TabKt.c else TabKt.d
            val distanceToBaseline = measureScope.O0(distanceInDp)
            val secondaryBaselineDistance = measureScope.O0(PrimaryNavigationTabTokens.b)
            val primaryOffset = distanceToBaseline + secondaryBaselineDistance
            val primaryLineHeight = secondaryPlaceable.b
            val primaryTextHeight = measureScope.S1(TabKt.e)
            val primaryAscent = primaryLineHeight
            val caretOffset = primaryTextHeight + primaryAscent - primaryBaselineValue
            val x = (width - primaryPlaceable.a) / 2
            // For example, height 72, secondaryBaseline 20 and primaryOffset 30 give y = 22; width
            // 100 with primaryPlaceable.a = 40 gives x = 30.
            val y = tabHeight - secondaryBaselineValue - primaryOffset

            Placeable.PlacementScope.q(scope, primaryPlaceable, x, y)
            // The secondary placeable sits caretOffset above y, where caretOffset = S1(TabKt.e) +
            // secondaryPlaceable.b - primaryBaseline. A negative caretOffset moves it below y
            // instead.
            Placeable.PlacementScope.q(
                scope,
                secondaryPlaceable,
                (width - secondaryPlaceable.a) / 2,
                y - caretOffset
            )
        } else if (primaryPlaceable != null) {
            TabKt.a
            // Integer division truncates here: height 49 with b = 20 gives y = 14.
            Placeable.PlacementScope.q(
                scope,
                primaryPlaceable,
                0,
                (tabHeight - primaryPlaceable.b) / 2
            )
        } else if (secondaryPlaceable != null) {
            TabKt.a
            Placeable.PlacementScope.q(
                scope,
                secondaryPlaceable,
                0,
                (tabHeight - secondaryPlaceable.b) / 2
            )
        }
    }
}
