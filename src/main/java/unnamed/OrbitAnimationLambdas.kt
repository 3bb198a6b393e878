/*
 * Backs three Compose lambdas chosen by index, all sized by dimension. Index 1 is a measure block
 * that makes a child as wide as a fraction of the available width, but no wider than the child
 * asks for. Every other index draws a Box in an AnimatedVisibility content slot, with a background
 * using the theme palette's divider colour and a modifier built with dimension.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt

import planday.ui.components.theming.OrbitThemeKt

import kotlin.math.roundToInt

class OrbitAnimationLambdas(
    val dimension: Float,
    val index: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // The changed mask is only cast and never read, so the Box is emitted on every
                // call.
                third as Int
                BoxKt.a(
                    BackgroundKt.b(
                        SizeKt.h(SizeKt.f(Modifier, 1.0f), dimension),
                        OrbitThemeKt.getColorPalette(composer).divider,
                        RectangleShapeKt.a,
                    ),
                    composer,
                    0,
                )
                Unit
            }
            1 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // Width is the given fraction of the max width, capped by the intrinsic width
                var maxColumnWidth = (Constraints.i(constraints.a) * dimension).roundToInt()
                val size = constraints.a
                val intrinsicWidth = measurable.T(Constraints.h(size))
                // With 200 from above, an intrinsic width of 150 shrinks the result to 150, while
                // 250 leaves 200; equal values give the same width either way.
                if (intrinsicWidth <= maxColumnWidth) {
                    maxColumnWidth = intrinsicWidth
                }
                val placeable =
                    measurable.W(
                        ConstraintsKt.a(
                            Constraints.k(size),
                            maxColumnWidth,
                            Constraints.j(size),
                            Constraints.h(size),
                        ),
                    )
                // The reported width is the capped value rather than the placeable's own width,
                // and the other dimension is taken from placeable.b.
                MeasureScope.L1(scope, maxColumnWidth, placeable.b, PlacementLambdas(placeable, 12))
            }
            else -> {
                // Identical to index 0; any index other than 0 and 1 lands here.
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                third as Int
                BoxKt.a(
                    BackgroundKt.b(
                        SizeKt.h(SizeKt.f(Modifier, 1.0f), dimension),
                        OrbitThemeKt.getColorPalette(composer).divider,
                        RectangleShapeKt.a,
                    ),
                    composer,
                    0,
                )
                Unit
            }
        }
    }
}
