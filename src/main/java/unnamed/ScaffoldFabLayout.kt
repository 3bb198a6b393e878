/*
 * Places the scaffold's pieces inside the given placement scope. Background and content go at the
 * origin, the navigation layout goes at layoutHeight minus bottomPadding, and the snackbar sits
 * flush with the bottom. The floating button is placed only when a FabPlacement is supplied.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPlacement
import androidx.compose.material3.ScaffoldKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

class ScaffoldFabLayout(
    val backgroundPlaceable: Placeable,
    val contentPlaceable: Placeable,
    val navigationPlaceable: Placeable,
    val layoutWidth: Int,
    val windowInsets: WindowInsets,
    val measureScope: SubcomposeMeasureScope,
    val layoutHeight: Int,
    val bottomPadding: Int,
    val snackbarPlaceable: Placeable,
    val fabPlacement: FabPlacement?,
    val fabPlaceable: Placeable?,
    val fabHeight: Int?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as Placeable.PlacementScope
        ScaffoldKt.a
        Placeable.PlacementScope.l(placementScope, backgroundPlaceable, 0, 0)
        placementScope.k(contentPlaceable, 0, 0, 0f)
        val navigationWidth = navigationPlaceable.a
        val layoutDirection = measureScope.layoutDirection
        val leftInset = windowInsets.d(measureScope, layoutDirection)
        // Centre horizontally between the side insets
        placementScope.k(
            navigationPlaceable,
            (leftInset + (layoutWidth - navigationWidth) - windowInsets.b(measureScope, measureScope.layoutDirection)) / 2,
            layoutHeight - bottomPadding,
            0f,
        )
        placementScope.k(snackbarPlaceable, 0, layoutHeight - snackbarPlaceable.b, 0f)
        if (fabPlacement != null) {
            // fabPlaceable and fabHeight are force-unwrapped, so both must be non-null whenever
            // fabPlacement is. The button's top sits fabHeight above the layout's bottom edge.
            placementScope.k(fabPlaceable!!, fabPlacement.a, layoutHeight - fabHeight!!, 0f)
        }
        return Unit
    }
}
