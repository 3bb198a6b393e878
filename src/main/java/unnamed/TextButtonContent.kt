/*
 * Composable content for a text button whose label is the string resource textResId, always shown
 * in upper case, with the styling chosen by variant. Each branch draws only when the composer
 * check passes and otherwise calls composer.F(). p1 is never read. Variant 0 uses the theme's
 * button typography. Variant 1 uses the palette's actionText colour and small spacing as padding.
 * Any other value uses the button typography with a fixed colour.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import java.util.Locale

import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

class TextButtonContent(@JvmField val textResId: Int, @JvmField val variant: Int) : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = p3 as Int
        when (variant) {
            0 -> {
                // The second argument is false only when the 0x11 bits of changed equal 0x10. For
                // example, changed 16 or 48 gives false, while 17 or 0 gives true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // Locale.ROOT keeps the upper-casing the same on every device, so the user's
                    // locale never changes which capital letters appear.
                    val upperCase = StringResources_androidKt.b(composer, textResId).uppercase(Locale.ROOT)
                    TextKt.d(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.l(LocalTypographySpecification) as TypographySpecification).button, composer, 0, 0, 131070)
                } else {
                    composer.F()
                }
            }
            1 -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val upperCase2 = StringResources_androidKt.b(composer, textResId).uppercase(Locale.ROOT)
                    val color = (composer.l(LocalColorPalette) as ColorPalette).actionText
                    val endPadding = (composer.l(LocalSpacing) as SpacingSpecification).small
                    // Mask 11, binary 1011, marks the first, second and fourth padding arguments
                    // as defaulted. That leaves only the third, endPadding, as given.
                    TextKt.d(upperCase2, PaddingKt.j(Modifier, 0.0f, 0.0f, endPadding, 0.0f, 11), color, 0L, null, 0L,
                        TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112)
                } else {
                    composer.F()
                }
            }
            else -> {
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val upperCase3 = StringResources_androidKt.b(composer, textResId).uppercase(Locale.ROOT)
                    val style: TextStyle = (composer.l(LocalTypographySpecification) as TypographySpecification).button
                    TextKt.d(upperCase3, null, Color.m, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 130042)
                } else {
                    composer.F()
                }
            }
        }
        return Unit
    }
}
