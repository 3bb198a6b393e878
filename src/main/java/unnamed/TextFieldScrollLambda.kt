/*
 * Supplies three three-argument bodies that caseIndex selects, casting the untyped position and
 * interactionSource fields differently in each. Case 0 measures one child with width and height
 * limits derived from two int states and the incoming constraints, and places it through a
 * PlaceableLambda. Case 1 draws button content: a progress indicator when enabled is true,
 * otherwise an icon from an IconImageVector or IconResource. Case 2, which the secondary
 * constructor selects, returns a scrollable Modifier for a text field. It builds or reuses its
 * scroll-delta lambda and wrapped scrollable state through the composer.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollableStateKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.LayoutDirection
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.colors.ColorPalette

// caseIndex selects the body: 0 = measure block, 1 = button content, 2 = text field scrolling
class TextFieldScrollLambda(
    @JvmField val enabled: Boolean,
    @JvmField val position: Any?,
    @JvmField val interactionSource: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex at 2, so objects built this way always take the text-field scrolling branch,
     * with field types that match that branch's casts.
     */
    constructor(
        position: TextFieldScrollerPosition,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
    ) : this(enabled, position, interactionSource, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val empty = Composer.Companion.a

        when (caseIndex) {
            0 -> {
                val widthState: IntState = position as MutableIntState
                val heightState: IntState = interactionSource as MutableIntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val value = constraints.a

                ExposedDropdownMenuKt.a

                val width = ConstraintsKt.g(widthState.h(), value)
                val maxHeight = ConstraintsKt.f(heightState.h(), value)
                // enabled decides where both width bounds come from. When true, min and max are
                // the same width, so the child is measured at exactly that width. When false, both
                // come from Constraints.k and Constraints.i of the incoming value.
                val minWidth = if (enabled) width else Constraints.k(value)
                val maxWidth = if (!enabled) Constraints.i(value) else width
                // Min height is passed as 0, and max height as maxHeight.
                val placeable: Placeable = measurable.W(Constraints.b(constraints.a, minWidth, maxWidth, 0, maxHeight, 4))

                // MeasureScope.L1 receives placeable.a and placeable.b together with
                // PlaceableLambda(placeable, 6), and its result is this block's return value.
                return MeasureScope.L1(scope, placeable.a, placeable.b, PlaceableLambda(placeable, 6))
            }

            1 -> {
                val size = position as OrbitButtonSize
                val type = interactionSource as IconType
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // For example, changed 17 gives 1 and true, while changed 16 gives 0 and false,
                // which sends control to composer.F().
                if (composer.q(1 and changed, (changed and 0x11) != 16)) {
                    val baseModifier = Modifier.Companion.a

                    // Each composer.N call with a fixed key is matched by a composer.H() later on
                    // the same path. The indicator branch has one such pair, and either icon
                    // branch has an outer pair and an inner pair.
                    if (enabled) {
                        // loading state shows a progress indicator in place of the icon
                        composer.N(-1476982451)
                        val color = (composer.l(OrbitThemeKt.d) as ColorPalette).r
                        ProgressIndicatorKt.a(
                            SizeKt.p(baseModifier, size.getIconSize_D9Ej5fM()),
                            color,
                            2.0f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            384,
                            56
                        )
                        composer.H()
                    }
                    else {
                        composer.N(-1476816632)

                        if (type is IconType.IconImageVector) {
                            composer.N(-1476752462)
                            val modifier = SizeKt.p(baseModifier, size.getIconSize_D9Ej5fM())
                            val invalid = composer.M(null)
                            var semantics = composer.y()

                            // The semantics lambda is rebuilt only when composer.M(null) returns
                            // true or composer.y() yields the empty object; otherwise the object
                            // from y() is reused. The vector branch uses SemanticsLambda(5) and
                            // the resource branch uses SemanticsLambda(6).
                            if (invalid || semantics === empty) {
                                semantics = SemanticsLambda(5)
                                composer.r(semantics)
                            }

                            val iconModifier = SemanticsModifierKt.b(modifier, false, semantics as Function1<Any?, Unit>)
                            IconKt.b(type.a, null, iconModifier, 0L, composer, 48, 8)
                            composer.H()
                        }
                        else {
                            // Only the two IconType variants are handled; any other subtype throws
                            // the error built by ComposeErrors.noBranchMatched.
                            if (type !is IconType.IconResource) {
                                throw ComposeErrors.noBranchMatched(composer, 229455418)
                            }

                            composer.N(-1476307333)
                            val modifier = SizeKt.p(baseModifier, size.getIconSize_D9Ej5fM())
                            val invalid = composer.M(null)
                            var semantics = composer.y()

                            if (invalid || semantics === empty) {
                                semantics = SemanticsLambda(6)
                                composer.r(semantics)
                            }

                            val iconModifier = SemanticsModifierKt.b(modifier, false, semantics as Function1<Any?, Unit>)
                            // Resource icons pass type.a through PainterResources_androidKt.a
                            // before it reaches IconKt.a, whereas vector icons hand type.a to
                            // IconKt.b directly.
                            IconKt.a(
                                PainterResources_androidKt.a(type.a, composer, 0),
                                null,
                                iconModifier,
                                0L,
                                composer,
                                48,
                                8
                            )
                            composer.H()
                        }

                        composer.H()
                    }
                }
                else {
                    composer.F()
                }

                return Unit
            }

            else -> {
                // The orientation state is read from scrollerPosition.f. Its value is read twice
                // below: once for reverseDirection and once for the orientation argument.
                val scrollerPosition = position as TextFieldScrollerPosition
                val orientation: MutableState<*> = scrollerPosition.f
                val source = interactionSource as MutableInteractionSource
                p1 as Modifier
                val composer = p2 as Composer
                p3 as Int

                composer.N(-2137546592)

                // reverseDirection is true for vertical orientation or a left-to-right layout.
                // Horizontal in RTL gives false, horizontal in LTR gives true, and vertical gives
                // true in either direction.
                val isRtl: Boolean = composer.l(CompositionLocalsKt.n) == LayoutDirection.Rtl
                val reverseDirection: Boolean =
                    (orientation as SnapshotMutableStateImpl<*>).value as Orientation == Orientation.Vertical || !isRtl

                val positionChanged = composer.M(scrollerPosition)
                var consumeScrollDelta = composer.y()

                // The ScrollConsumerLambda over scrollerPosition is rebuilt only when
                // composer.M(scrollerPosition) returns true or composer.y() gives the empty
                // object.
                if (positionChanged || consumeScrollDelta === empty) {
                    consumeScrollDelta = ScrollConsumerLambda(scrollerPosition, 25)
                    composer.r(consumeScrollDelta)
                }

                val wrappedScrollableState: ScrollableState =
                    ScrollableStateKt.b(composer, consumeScrollDelta as (Float) -> Float)

                // Using or instead of || means both composer.M calls run every time, whatever the
                // first one returns.
                val stateChanged = composer.M(wrappedScrollableState) or composer.M(scrollerPosition)
                var wrapper = composer.y()

                if (stateChanged || wrapper === empty) {
                    wrapper = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(
                        wrappedScrollableState,
                        scrollerPosition
                    )
                    composer.r(wrapper)
                }

                val wrappedScrollableState2 =
                    wrapper as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`

                val value = (orientation as SnapshotMutableStateImpl<*>).value as Orientation
                // flag requires enabled and a non-zero float in scrollerPosition.b. A value of
                // exactly 0.0f turns it off even when enabled is true.
                val flag = enabled && (scrollerPosition.b as SnapshotMutableFloatStateImpl).a() != 0.0f

                val result = ScrollableKt.c(
                    Modifier.Companion.a,
                    wrappedScrollableState2,
                    value,
                    flag,
                    reverseDirection,
                    source,
                    160
                )

                // This call pairs with composer.N(-2137546592) at the start of this branch, and
                // the modifier is returned only after it runs.
                composer.H()

                return result
            }
        }
    }
}
