/*
 * Shows one captured string as text in one of five styles chosen by kind. Kinds 0 and the default
 * upper-case the string in the theme's button style for a row. Kind 1 passes it to SectionTitle,
 * kind 2 draws it with the material TextKt.b, and kind 3 prefixes "Hi " and applies theme spacing
 * and the title style. Every branch sits behind the same composer.q guard on changed. The scope is
 * cast to RowScope or LazyItemScope except in kind 2, so a scope of another type throws
 * ClassCastException there.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.dorvofen.ui.compose.SectionTitleKt
import planday.ui.components.theming.OrbitThemeKt
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

class TextContent(val text: String, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
  override fun invoke(scope: Any?, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        scope as RowScope
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          // uppercase() is locale-invariant, so "save" becomes "SAVE" whatever the device language
          // is.
          val label = text.uppercase()
          val style = (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).button
          // This differs from the default branch only in Color.m and TextAlign.Center, where the
          // default passes Color.e and no alignment.
          TextKt.d(
              label, null, Color.m, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, style,
              composer, 384, 0, 130042
          )
        } else {
          composer.F()
        }
      }
      1 -> {
        scope as LazyItemScope
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          SectionTitleKt.SectionTitle(text, composer, 0)
        } else {
          composer.F()
        }
      }
      2 -> {
        // Kind 2 reads SnackbarKt.a and ignores the scope argument entirely.
        SnackbarKt.a
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          androidx.compose.material.TextKt.b(
              text, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
              composer, 0, 0, 131070
          )
        } else {
          composer.F()
        }
      }
      3 -> {
        scope as LazyItemScope
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val spacing = OrbitThemeKt.LocalSpacing
          val top = (composer.consume(spacing) as SpacingSpecification).large
          val start = (composer.consume(spacing) as SpacingSpecification).medium
          val end = (composer.consume(spacing) as SpacingSpecification).medium
          // Start and end both read medium spacing and top reads large spacing, while the fourth
          // value is fixed at 0.0f.
          val modifier = PaddingKt.j(Modifier, start, top, end, 0.0f, 8)
          // For text "Team", the displayed string is "Hi Team".
          TextKt.d(
              "Hi $text", modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).title,
              composer, 0, 0, 131068
          )
        } else {
          composer.F()
        }
      }
      else -> {
        scope as RowScope
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
          val label = text.uppercase()
          val style = (composer.consume(OrbitThemeKt.LocalTypography) as TypographySpecification).button
          TextKt.d(
              label, null, Color.e, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
              composer, 384, 0, 131066
          )
        } else {
          composer.F()
        }
      }
    }
  }

}
