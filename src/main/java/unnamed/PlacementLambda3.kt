/*
 * Bundles four one-argument callbacks into one class, with kind choosing the branch in invoke, and
 * the generic fields plus dimension holding whatever the chosen constructor captured. Kind 0
 * builds a content transform from four animation specs. Kind 1 records layout coordinates and
 * refreshes two int states from the window's visible frame. Kind 3 and any other kind are
 * placement blocks for a Placeable.PlacementScope, as is kind 2. Each branch casts its fields and
 * the argument to the types it needs, so a mismatched field or argument makes invoke throw.
 */
package unnamed

import android.graphics.Rect
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSizeKt
import kotlin.jvm.internal.Ref

// Single-argument function that picks its behaviour by [kind]; the captured values depend on the constructor used.
class PlacementLambda3 private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val dimension: Int,
    val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind to 0; dimension is only used to build IntKindLambda(dimension, 3).
     */
    constructor(
        first: FiniteAnimationSpec<*>,
        second: FiniteAnimationSpec<*>,
        third: FiniteAnimationSpec<*>,
        dimension: Int,
        fourth: FiniteAnimationSpec<*>
    ) : this(0, first, second, third, dimension, fourth)

    /**
     * The only constructor that takes kind from the caller. For kind 1, third and fourth must
     * really be MutableIntState instances. For kind 2, fourth must be a MutableFloatState.
     */
    constructor(
        first: Any?,
        dimension: Int,
        second: Any?,
        third: MutableState<*>,
        fourth: MutableState<*>,
        kind: Int
    ) : this(kind, first, second, third, dimension, fourth)

    /**
     * Fixes kind to 3, which invoke handles in its else branch. Here dimension is the height the
     * two bottom lists align to.
     */
    constructor(
        first: ArrayList<*>,
        second: ArrayList<*>,
        third: ArrayList<*>,
        fourth: Ref.IntRef,
        dimension: Int
    ) : this(3, first, second, third, dimension, fourth)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val spec = first as FiniteAnimationSpec<*>
                val spec1 = second as FiniteAnimationSpec<*>
                val spec2 = third as FiniteAnimationSpec<*>
                val spec3 = fourth as FiniteAnimationSpec<*>
                val scope = arg as AnimatedContentTransitionScope<*>
                val datePickerConstant = DatePickerKt.a
                // When the a field of the DisplayMode from scope.d() equals 1, r gets
                // KindLambda(22) and v gets IntKindLambda(dimension, 3); otherwise the two lambdas
                // trade places. spec always drives both r and v, spec1 goes to g and spec2 to h.
                scope.e(
                    if ((scope.d() as DisplayMode).a == 1)
                        AnimatedContentKt.e(
                            EnterExitTransitionKt.r(spec, KindLambda(22)).b(EnterExitTransitionKt.g(spec1, 2)),
                            EnterExitTransitionKt.h(spec2, 2).b(EnterExitTransitionKt.v(spec, IntKindLambda(dimension, 3)))
                        )
                    else
                        AnimatedContentKt.e(
                            EnterExitTransitionKt.r(spec, IntKindLambda(dimension, 3)).b(EnterExitTransitionKt.g(spec1, 2)),
                            EnterExitTransitionKt.v(spec, KindLambda(22)).b(EnterExitTransitionKt.h(spec2, 2))
                        ),
                    AnimatedContentKt.c(CapturedKindLambda(spec3, 19))
                )
            }
            1 -> {
                val calculator = first as WindowBoundsCalculator
                val coordinatesState = second as MutableState<Any?>
                val widthState = third as MutableIntState
                val heightState = fourth as MutableIntState
                val coordinates = arg as LayoutCoordinates
                val menuConstant = ExposedDropdownMenuKt.a
                // Written before current is read back below, so the height is computed from these
                // coordinates rather than an earlier call's.
                coordinatesState.value = coordinates
                // The upper 32 bits of the packed size hold the width.
                widthState.j((coordinates.a() shr 32).toInt())
                val view = calculator.a
                val visibleFrame = Rect()
                // Android fills visibleFrame with the visible display frame of the window the view
                // is attached to.
                view.getWindowVisibleDisplayFrame(visibleFrame)
                val windowBounds = IntRect(visibleFrame.left, visibleFrame.top, visibleFrame.right, visibleFrame.bottom)
                val current = coordinatesState.value as LayoutCoordinates?
                heightState.j(
                    ExposedDropdownMenuKt.b(
                        windowBounds,
                        if (current != null && current.d()) RectKt.b(current.L(0L), IntSizeKt.e(current.a()))
                        else androidx.compose.ui.geometry.Rect.e,
                        dimension
                    )
                )
                Unit
            }
            2 -> {
                val drawerState = first as DrawerState
                val placeables = second as ArrayList<*>
                val initializedState = third as MutableState<Any?>
                val offsetState = fourth as MutableFloatState
                val scope = arg as Placeable.PlacementScope
                val draggableState = drawerState.c
                val closedValue = draggableState.b().c(DrawerValue.Closed)
                val drawerOffset = -dimension.toFloat()
                val drawerConstant = NavigationDrawerKt.a
                // Runs on the first placement and afterwards only when the Closed value no longer
                // equals -dimension. For example, if dimension becomes 300, the comparison is
                // against -300f. Otherwise, each pass leaves the anchors untouched.
                if (!(initializedState.value as Boolean) || closedValue != drawerOffset) {
                    if (!(initializedState.value as Boolean)) {
                        initializedState.value = true
                    }
                    // offsetState is written before the anchors are rebuilt, and the lambda
                    // captures the state itself rather than a copied number.
                    offsetState.s(drawerOffset)
                    AnchoredDraggableState.h(draggableState, AnchoredDraggableKt.a(StateKindLambda(offsetState, 4)))
                }
                for (index in 0 until placeables.size) {
                    Placeable.PlacementScope.q(scope, placeables[index] as Placeable, 0, 0)
                }
                Unit
            }
            else -> {
                val rowPlaceables = first as ArrayList<*>
                val bottomPlaceables = second as ArrayList<*>
                val otherBottomPlaceables = third as ArrayList<*>
                // Read through the Ref on each call, so a value stored after construction still
                // applies.
                val step = fourth as Ref.IntRef
                val scope = arg as Placeable.PlacementScope
                for (index in 0 until rowPlaceables.size) {
                    // Lays row items out left to right: with step.element 100, index 2 lands at x
                    // 200.
                    Placeable.PlacementScope.q(scope, rowPlaceables[index] as Placeable, step.element * index, 0)
                }
                for (index in 0 until bottomPlaceables.size) {
                    val placeable = bottomPlaceables[index] as Placeable
                    // Bottom-aligns against dimension: for dimension 500 and height 120, y is 380;
                    // a placeable taller than dimension gets a negative y.
                    Placeable.PlacementScope.q(scope, placeable, 0, dimension - placeable.height)
                }
                for (index in 0 until otherBottomPlaceables.size) {
                    val placeable = otherBottomPlaceables[index] as Placeable
                    Placeable.PlacementScope.q(scope, placeable, 0, dimension - placeable.height)
                }
                Unit
            }
        }
    }
}
