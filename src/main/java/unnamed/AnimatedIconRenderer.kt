/*
 * A three-argument Compose content function whose renderMode picks one of two UIs, with the
 * arguments passed in as Any? and cast: the first is the scope or colour set, the second the
 * Composer, the third the changed-flags Int. Mode 0 emits a column layout node by hand and places
 * an 80f-sized check-circle image inside it, tinted with the current palette's iconSuccess colour.
 * Any other mode uses the changed flags to decide whether to draw a Box backed by the context menu
 * colours or to skip.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.colors.ColorPalette

class AnimatedIconRenderer(
    val renderMode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (renderMode) {
            0 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                // The cast does nothing except check the type, so a non-Int third argument throws
                // ClassCastException before anything is emitted.
                arg3 as Int
                val modifier = BoxScopeInstance.k(Modifier)
                val policy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54)
                val hashCode = composer.m().hashCode()
                val localMap = composer.o()
                val composedModifier = ComposedModifierKt.c(composer, modifier)
                val factory = ComposeUiNode.Companion.b
                // When composer.j() is null, ComposablesKt.b() runs and a NullPointerException
                // follows, so the node code below only runs when j() returns a value.
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                // D() opens the node and s() closes it, so every step up to s() belongs to this
                // node and the pair must stay balanced.
                composer.D()
                // When f() is true the node is new and is built from the factory; otherwise p() is
                // called and the node already in the composition is used.
                if (composer.f()) {
                    composer.E(factory)
                } else {
                    composer.p()
                }
                // The measure policy, the composition locals and, further down, the modifier are
                // each written to the node through their own ComposeUiNode setter.
                Updater.d(composer, policy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                val setHash = ComposeUiNode.Companion.g
                // The key hash is written only for a new node or when the stored value y() differs
                // from the current hash, so an unchanged node avoids a repeated write.
                if (composer.f() || composer.y() != hashCode) {
                    ComposerHelpers.applyCompositeKeyHash(hashCode, hashCode, composer, setHash)
                }
                Updater.d(composer, composedModifier, ComposeUiNode.Companion.d)
                val iconModifier = SizeKt.p(Modifier, 80f)
                ImageKt.a(
                    PainterResources_androidKt.a(planday.features.timesheetapproval.R.drawable.check_circle, composer, 0),
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    ColorFilter.Companion.b((composer.l(LocalColorPalette) as ColorPalette).iconSuccess),
                    composer,
                    432,
                    56,
                )
                composer.s()
                Unit
            }
            else -> {
                val colors = arg1 as ContextMenuColors
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // When bits 6 are zero, the state of colors is not yet known, so M(colors) is
                // asked: a change sets 4, no change sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.M(colors)) 4 else 2)
                }
                // With changed = 2, (2 and 0x13) = 2, which is not 18, so the Box is drawn. With
                // changed = 18, the mask gives 18 and the drawing can be skipped if q allows it.
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    BoxKt.a(
                        BackgroundKt.b(
                            SizeKt.h(SizeKt.f(PaddingKt.h(Modifier, 0.0f, ContextMenuSpec.l, 1), 1.0f), ContextMenuSpec.k),
                            colors.c,
                            RectangleShapeKt.a,
                        ),
                        composer,
                        0,
                    )
                } else {
                    // In the skip branch nothing is drawn and F() is called in place of the Box.
                    composer.F()
                }
                Unit
            }
        }
    }
}
