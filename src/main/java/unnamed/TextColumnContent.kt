/*
 * Implements a composable body as a function over (Any?, Any?) that casts its two arguments to a
 * Composer and an Int changed value. Both modes first pass the low changed bits to composer.q and
 * call composer.F() instead of drawing when it returns false. Mode 0 builds a column node step by
 * step through the composer and Updater, then emits the texts with colors and styles read from the
 * theme locals. Any other mode passes title and message, unchanged, to ComposableInvoker.c. Both
 * paths return Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.ComposableInvoker
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.typography.TypographySpecification

// Mode 0 shows an optional title above a message in a column;
// mode 1 invokes the composable named by title (class) and message (method) for previews
class TextColumnContent : Function2<Any?, Any?, Any?> {
    val mode: Int
    val title: String?
    val message: String?

    constructor(mode: Int, title: String?, message: String?) {
        this.mode = mode
        this.title = title
        this.message = message
    }

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Int, because the function is declared over Any?.
        val composer = composerValue as Composer
        val changed = changedValue as Int
        when (mode) {
            0 -> {
                // With changed = 2 the second argument is false, and with 0 or 3 it is true; only
                // a true result from composer.q leads to the column being built.
                if (composer.q(1 and changed, (changed and 3) != 2)) {
                    // The column policy is created first so that it can be written into the node
                    // together with the locals map, the modifier and the key hash.
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val baseModifier = Modifier
                    val modifier = ComposedModifierKt.c(composer, baseModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // A null result from composer.j() leads to ComposablesKt.b() and then an
                    // explicit NullPointerException, so the steps below run only when j() is
                    // non-null.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // When composer.f() is true the node is created through E with nodeFactory;
                    // otherwise composer.p() runs instead.
                    if (composer.f()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // The policy and the locals map are written first, the key hash next when
                    // needed, and the modifier last.
                    Updater.d(composer, policy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    val keyHashSetter = ComposeUiNode.Companion.g
                    // The key hash is written when f() is true or when composer.y() returns
                    // something other than the current hash; otherwise nothing is written.
                    if (composer.f() || composer.y() != hashCode) {
                        ComposeNodeUpdates.setCompositeKeyHash(hashCode, hashCode, composer, keyHashSetter)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
                    val currentTitle = title
                    if (currentTitle == null) {
                        // With a null title no text is emitted, and only N and H run, with a key
                        // that differs by one from the non-null branch's key.
                        composer.N(-1593778836)
                        composer.H()
                    } else {
                        composer.N(-1593778835)
                        // The title is drawn with textPrimary and titleStyle, both read from the
                        // locals at this point.
                        TextKt.d(
                            currentTitle, null, (composer.l(LocalColorPalette) as ColorPalette).textPrimary, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            (composer.l(LocalTypographySpecification) as TypographySpecification).titleStyle,
                            composer, 0, 0, 131066
                        )
                        composer.H()
                    }
                    val bodyStyle = (composer.l(LocalTypographySpecification) as TypographySpecification).bodyStyle
                    val messageColor = (composer.l(LocalColorPalette) as ColorPalette).textSecondary
                    val indentModifier = PaddingKt.j(baseModifier, 0.0f, 14f, 0.0f, 0.0f, 13)
                    // The message is drawn whether or not a title exists, using textSecondary and
                    // bodyStyle; indentModifier, built with 14f as the second value, applies to
                    // the message alone.
                    TextKt.d(message, indentModifier, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131064)
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }
            else -> {
                if (composer.q(1 and changed, (changed and 3) != 2)) {
                    val empty = arrayOf<Any>()
                    // In this mode title and message are not drawn as text; they go unchanged to
                    // ComposableInvoker.c together with the composer and a zero-length array.
                    ComposableInvoker.c(title, message, composer, empty)
                } else {
                    composer.F()
                }
                return Unit
            }
        }
    }
}
